/*
 * Wraps a Nimbus DirectEncrypter, so a CReq JWE with alg "dir" is encrypted with the given key
 * bytes as the content key, under a fresh IV per call. Every JWEEncrypter method forwards to the
 * delegate. getJcaContext exposes its provider choice.
 */
package com.brirara;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWECryptoParts;
import com.nimbusds.jose.JWEEncrypter;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.crypto.DirectEncrypter;
import com.nimbusds.jose.jca.JWEJCAContext;

import java.util.Set;

/**
 * Encrypts a CReq for the ACS with the SDK-to-ACS half of the session key, used directly as the
 * AES-GCM content key.
 */
public class AesKwEncrypter implements JWEEncrypter {

    private final DirectEncrypter encrypter;

    /**
     * The key length must suit a supported content encryption method (16 bytes for A128GCM);
     * otherwise the JOSEException comes out as JweException.
     */
    public AesKwEncrypter(byte[] key) throws JweException {
        try {
            encrypter = new DirectEncrypter(key);
        } catch (JOSEException e) {
            throw JweException.wrap(e);
        }
    }

    public JcaContext getJcaContext() {
        return new JcaContext(getJCAContext());
    }

    @Override
    public JWECryptoParts encrypt(JWEHeader header, byte[] clearText, byte[] aad) throws JOSEException {
        // The header's enc must match the key length, or the delegate throws JOSEException.
        return encrypter.encrypt(header, clearText, aad);
    }

    @Override
    public Set<JWEAlgorithm> supportedJWEAlgorithms() {
        return encrypter.supportedJWEAlgorithms();
    }

    @Override
    public Set<EncryptionMethod> supportedEncryptionMethods() {
        return encrypter.supportedEncryptionMethods();
    }

    @Override
    public JWEJCAContext getJCAContext() {
        return encrypter.getJCAContext();
    }
}
