package com.brirara.android;

/**
 * The acsCounterAtoS of a CRes is not the one expected.
 */
class MessageCounterException extends RuntimeException {

    MessageCounterException() {
        super("Unexpected acsCounterAtoS in CRes");
    }
}
