package com.brirara.android;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.nio.charset.StandardCharsets;

/**
 * Shows the ACS's HTML in a WebView that loads nothing from the network. The page submits by
 * navigating to https://emv3ds/challenge?..., which {@link ChallengeWebViewClient} turns into the
 * challenge data entry.
 */
public abstract class ChallengeWebFragment extends ChallengeHtmlFragment {

    protected WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(getContext());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        webView.setWebViewClient(new ChallengeWebViewClient(this));
        String html = presenter.getAcsHtml();
        String encoded = Base64.encodeToString((html == null ? "" : html).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        webView.loadData(encoded, "text/html; charset=utf-8", "base64");
        return webView;
    }
}
