/*
 * Holds a Nimbus JWEHeader. The Builder fixes alg and enc at creation from the SDK's constants,
 * then takes an optional key ID and ephemeral public key, the "epk" of ECDH-ES. Encrypters consume
 * the result through toNimbus.
 */
package com.brirara;

import com.nimbusds.jose.JWEHeader;

/**
 * The protected header of a JWE built by the SDK.
 */
public final class JweHeader {

    private final JWEHeader header;

    private JweHeader(JWEHeader header) {
        this.header = header;
    }

    /** The Nimbus header this one stands for. */
    public JWEHeader toNimbus() {
        return header;
    }

    public static class Builder {

        private final JWEHeader.Builder builder;

        public Builder(JweAlgorithm algorithm, EncryptionMethod encryptionMethod) {
            builder = new JWEHeader.Builder(algorithm.toNimbus(), encryptionMethod.toNimbus());
        }

        public Builder setKeyId(String keyId) {
            builder.keyID(keyId);
            return this;
        }

        public Builder setEphemeralPublicKey(Jwk ephemeralPublicKey) {
            // The Nimbus form of the key is put into the header as given, so whatever that JWK
            // holds appears in "epk".
            builder.ephemeralPublicKey(ephemeralPublicKey.toNimbus());
            return this;
        }

        public JweHeader build() {
            return new JweHeader(builder.build());
        }
    }
}
