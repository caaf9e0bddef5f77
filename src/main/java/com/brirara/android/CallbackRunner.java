/*
 * Invokes a caller-supplied callback synchronously on the calling thread through a one-method
 * interface.
 */
package com.brirara.android;

import android.content.Context;

class CallbackRunner {

    interface Callback {
        void onResult();
    }

    void dispatch(Context context, String intentAction, String errorMessage, final Callback callback) {
        callback.onResult();
    }
}
