package com.brirara.android;

import android.content.Context;

/**
 * Reading of a one-time code the issuer sends by SMS, to fill it in for the cardholder. The SDK has
 * no SMS source on this platform set-up (no SMS retriever service), so the cardholder types the code:
 * start and release register nothing and the listener is not called.
 */
final class ChallengeResources {

    interface CodeListener {
        void onTimeout();

        void onCodeReceived(String code);
    }

    private final CodeListener listener;

    ChallengeResources(CodeListener listener) {
        this.listener = listener;
    }

    void start(Context context) {
    }

    void release(Context context) {
    }
}
