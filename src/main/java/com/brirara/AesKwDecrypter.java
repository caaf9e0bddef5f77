/*
 * Wraps a Nimbus DirectDecrypter, so a CRes JWE with alg "dir" is decrypted with the given key
 * bytes used directly as the content key. Every JWEDecrypter method forwards to that one delegate.
 * Construction failures surface as JweException. getJcaContext lets the caller choose the security
 * provider before decrypt runs.
 */
package com.brirara;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEDecrypter;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.crypto.DirectDecrypter;
import com.nimbusds.jose.jca.JWEJCAContext;
import com.nimbusds.jose.util.Base64URL;

import java.util.Set;

/**
 * Decrypts a CRes from the ACS with the ACS-to-SDK half of the session key, used directly as the
 * AES-GCM content key.
 */
public class AesKwDecrypter implements JWEDecrypter {

    private final DirectDecrypter decrypter;

    /**
     * The delegate checks the key length against the content encryption methods it supports (16
     * bytes matches A128GCM). A rejected key's JOSEException is rethrown as JweException.
     */
    public AesKwDecrypter(byte[] key) throws JweException {
        try {
            decrypter = new DirectDecrypter(key);
        } catch (JOSEException e) {
            throw JweException.wrap(e);
        }
    }

    public JcaContext getJcaContext() {
        return new JcaContext(getJCAContext());
    }

    @Override
    public byte[] decrypt(JWEHeader header, Base64URL encryptedKey, Base64URL iv, Base64URL cipherText,
                          Base64URL authTag, byte[] aad) throws JOSEException {
        // The delegate checks the header's enc against the key and verifies the GCM tag over the
        // aad; a mismatch or bad tag throws JOSEException.
        return decrypter.decrypt(header, encryptedKey, iv, cipherText, authTag, aad);
    }

    @Override
    public Set<JWEAlgorithm> supportedJWEAlgorithms() {
        return decrypter.supportedJWEAlgorithms();
    }

    @Override
    public Set<EncryptionMethod> supportedEncryptionMethods() {
        return decrypter.supportedEncryptionMethods();
    }

    @Override
    public JWEJCAContext getJCAContext() {
        return decrypter.getJCAContext();
    }
}
