package com.brirara.android;

/**
 * A response of the ACS could not be decrypted.
 */
class AcsDecryptionException extends WrappedException {

    AcsDecryptionException(Exception ex) {
        super(ex);
    }
}
