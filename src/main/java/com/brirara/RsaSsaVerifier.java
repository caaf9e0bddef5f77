package com.brirara;

import com.nimbusds.jose.crypto.RSASSAVerifier;

import java.security.interfaces.RSAPublicKey;

/**
 * Verifies RS256/PS256 (and the other RSA) JWS signatures.
 */
public class RsaSsaVerifier extends RSASSAVerifier implements JwsVerifier {

    public RsaSsaVerifier(RSAPublicKey publicKey) {
        super(publicKey);
    }
}
