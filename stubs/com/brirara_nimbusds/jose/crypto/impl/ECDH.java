// Thin adapter standing in for the relocated copy of Nimbus JOSE+JWT the 3DS SDK part was built with
// (com.brirara_nimbusds, with shortened member names): it hands every call on to the served
// com.nimbusds:nimbus-jose-jwt.
package com.brirara_nimbusds.jose.crypto.impl;

import com.brirara.JweException;
import com.nimbusds.jose.JOSEException;

import java.security.Provider;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

import javax.crypto.SecretKey;

public final class ECDH {

    private ECDH() {
    }

    /** The ECDH shared secret Z of the two keys; a null provider means the default one. */
    public static SecretKey a(ECPublicKey publicKey, ECPrivateKey privateKey, Provider provider) throws JweException {
        try {
            return com.nimbusds.jose.crypto.impl.ECDH.deriveSharedSecret(publicKey, privateKey, provider);
        } catch (JOSEException e) {
            throw JweException.wrap(e);
        }
    }
}
