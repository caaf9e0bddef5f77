/*
 * Wraps a Nimbus RSAKey parsed from a JWK.
 */
package com.brirara;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.jwk.JWK;
import com.nimbusds.jose.jwk.RSAKey;

import java.security.interfaces.RSAPublicKey;

/**
 * An RSA JWK (kty "RSA").
 */
public class RsaJwk extends Jwk {

    private final RSAKey key;

    RsaJwk(RSAKey key) {
        this.key = key;
    }

    @Override
    JWK toNimbus() {
        return key;
    }

    /**
     * getPublicKey converts its modulus and exponent to a JCA key, turning library failures into
     * JweException.
     */
    public RSAPublicKey getPublicKey() throws JweException {
        try {
            return key.toRSAPublicKey();
        } catch (JOSEException e) {
            throw JweException.wrap(e);
        }
    }
}
