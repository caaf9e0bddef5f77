package com.brirara;

import com.nimbusds.jose.crypto.RSAEncrypter;

import java.security.interfaces.RSAPublicKey;

/**
 * Encrypts a JWE to an RSA public key (RSA-OAEP key transport of a random content key).
 */
public class RsaJweEncrypter extends RSAEncrypter {

    public RsaJweEncrypter(RSAPublicKey publicKey) {
        super(publicKey);
    }

    public JcaContext getJcaContext() {
        return new JcaContext(getJCAContext());
    }
}
