/*
 * Checked exception that can optionally carry another exception as cause.
 */
package com.brirara.android;

class SdkException extends Exception {

    SdkException() {
        super();
    }

    SdkException(Exception ex) {
        super(ex);
    }
}
