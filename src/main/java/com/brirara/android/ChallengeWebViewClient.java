/*
 * Confines a challenge WebView to inline content. Data URLs for HTML and images load normally, the
 * challenge redirect URL is handed to handleRedirectUrl, and every other request gets an empty
 * response or is blocked from navigating.
 */
package com.brirara.android;

import android.util.Log;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

class ChallengeWebViewClient extends ChallengeWebViewClient2 {

    private static final String TAG2 = "k";

    ChallengeWebViewClient(ChallengeWebFragment challengeFragment) {
        super(challengeFragment);
    }


    /**
     * WebView calls this off the UI thread, so stopLoading is posted to the activity's UI thread.
     * The prefix check is case-insensitive.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view,
                                                      String url) {
        String urlLowerCase = url.toLowerCase();
        if (urlLowerCase.startsWith("https://emv3ds/challenge")) {
            challengeFragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.stopLoading();
                }
            });
            handleRedirectUrl(url);
            return createEmptyResponse(url);
        } else if (
            urlLowerCase.startsWith("data:text/html") ||
            urlLowerCase.startsWith("data:image/")) { //referenced images are base64 encoded
            return null;
        }
        return createEmptyResponse(url);
    }

    /**
     * Returning true stops the WebView from navigating itself in every case; URLs other than the
     * challenge redirect are only logged.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view,
                                            String url) {
        if (url.toLowerCase().startsWith("https://emv3ds/challenge")) {
            handleRedirectUrl(url);
        } else {
            Log.d(TAG2, "*************SKIPPED LOADING URL****************");
            Log.d(TAG2, url);
        }
        return true;
    }
}
