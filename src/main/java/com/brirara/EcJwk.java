/*
 * Wraps a Nimbus ECKey. A Builder makes one from a curve and a public key, with an optional
 * private key. Key getters convert to JCA keys, turning library failures into JweException.
 * toPublicJwk gives a copy that can be sent without the private part.
 */
package com.brirara;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.jwk.ECKey;
import com.nimbusds.jose.jwk.JWK;

import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

/**
 * An elliptic-curve JWK (kty "EC"). Its public form holds only kty, crv, x and y.
 */
public class EcJwk extends Jwk {

    private final ECKey key;

    EcJwk(ECKey key) {
        this.key = key;
    }

    @Override
    JWK toNimbus() {
        return key;
    }

    public ECPublicKey getPublicKey() throws JweException {
        try {
            return key.toECPublicKey();
        } catch (JOSEException e) {
            throw JweException.wrap(e);
        }
    }

    /** @return the private key, or null if this JWK holds none */
    public ECPrivateKey getPrivateKey() throws JweException {
        // Nimbus returns null here when the JWK carries no private value "d", so callers must
        // check for null.
        try {
            return key.toECPrivateKey();
        } catch (JOSEException e) {
            throw JweException.wrap(e);
        }
    }

    /**
     * toPublicJWK drops the private value, so the result carries only the public fields.
     */
    public EcJwk toPublicJwk() {
        return new EcJwk(key.toPublicJWK());
    }

    public static class Builder {

        private final ECKey.Builder builder;

        /**
         * The curve is taken from the argument, not read from the key, so it should be the curve
         * the key was made on.
         */
        public Builder(Curve curve, ECPublicKey publicKey) {
            builder = new ECKey.Builder(curve.toNimbus(), publicKey);
        }

        public Builder setPrivateKey(ECPrivateKey privateKey) {
            builder.privateKey(privateKey);
            return this;
        }

        public EcJwk build() {
            // Each call builds a new ECKey from the builder's current values.
            return new EcJwk(builder.build());
        }
    }
}
