package com.brirara;

import com.nimbusds.jose.JOSEException;

/**
 * A JOSE (JWE/JWS/JWK/key derivation) failure of the 3DS SDK's crypto.
 */
public class JweException extends JOSEException {

    public JweException(String message) {
        super(message);
    }

    public JweException(String message, Throwable cause) {
        super(message, cause);
    }

    /** Returns the cause as a JweException, wrapping it when it is another JOSE failure. */
    public static JweException wrap(JOSEException e) {
        return e instanceof JweException ? (JweException) e : new JweException(e.getMessage(), e);
    }
}
