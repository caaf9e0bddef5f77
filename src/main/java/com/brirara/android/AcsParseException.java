package com.brirara.android;

/**
 * A response of the ACS could not be parsed (unexpected content type or no JSON).
 */
class AcsParseException extends SdkException {

    AcsParseException() {
        super();
    }

    AcsParseException(Exception ex) {
        super(ex);
    }
}
