/*
 * Base WebView client for the HTML challenge. It turns a redirect URL into a submitted challenge
 * response and can hand the WebView an empty page in place of a loaded resource.
 */
package com.brirara.android;

import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;

abstract class ChallengeWebViewClient2 extends WebViewClient {

  private final static String TAG = "k";
  ChallengeHtmlFragment challengeFragment;

  ChallengeWebViewClient2(ChallengeHtmlFragment fragment) {
    this.challengeFragment = fragment;
  }

  void handleRedirectUrl(String url) {
    final Uri uri = Uri.parse(url);
    // Posts the submission to the activity's UI thread. The fragment must still be attached, or
    // getActivity returns null and this line throws.
    challengeFragment.getActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // Only the URL's query part is submitted, e.g. a URL ending in ?a=1 submits "a=1". A URL
        // with no query submits an empty string, not null.
        challengeFragment.callback.onChallengeSubmitted(
                new ChallengeFragment.ChallengeResponse().setUserEntry(uri.getQuery() != null ? uri.getQuery() : ""));
      }
    });
  }

  WebResourceResponse createEmptyResponse(String url) {
    Log.d(TAG, "*************SKIPPED INTERCEPTED URL****************");
    Log.d(TAG, url);
    // An empty HTML body answers the request with no content.
    return new WebResourceResponse("text/html", "utf-8", new ByteArrayInputStream(new byte[0]));
  }

  @Override
  public void onLoadResource(WebView view, String url) {
    Log.d(TAG, "Skipped onLoadResource");
  }
}
