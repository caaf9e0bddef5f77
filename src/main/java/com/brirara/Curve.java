package com.brirara;

/**
 * The elliptic curves the SDK uses for its ephemeral keys.
 */
public final class Curve {

    /** NIST P-256 (secp256r1), the curve of the EMV 3DS ephemeral keys. */
    public static final Curve P256 = new Curve(com.nimbusds.jose.jwk.Curve.P_256);

    private final com.nimbusds.jose.jwk.Curve curve;

    private Curve(com.nimbusds.jose.jwk.Curve curve) {
        this.curve = curve;
    }

    com.nimbusds.jose.jwk.Curve toNimbus() {
        return curve;
    }

    @Override
    public String toString() {
        return curve.getName();
    }
}
