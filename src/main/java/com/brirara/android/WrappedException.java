/*
 * Checked exception whose only constructor takes another exception as cause.
 */
package com.brirara.android;

class WrappedException extends Exception {

    WrappedException(Exception ex) {
        super(ex);
    }
}
