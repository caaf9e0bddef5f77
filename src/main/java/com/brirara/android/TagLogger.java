/*
 * Thin wrapper over android.util.Log that tags every debug and error message with the owning
 * class's simple name.
 */
package com.brirara.android;

import android.util.Log;

final class TagLogger {

    private String tag;

    TagLogger(Class myclass) {
        tag = myclass.getSimpleName();
    }

    void logDebug(String message) {
        Log.d(tag, message);
    }

    void logError(String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
