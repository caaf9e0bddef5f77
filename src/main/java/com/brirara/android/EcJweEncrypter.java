package com.brirara.android;

import com.brirara.EcJwk;
import com.brirara.JcaContext;
import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWECryptoParts;
import com.nimbusds.jose.JWEEncrypter;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.crypto.impl.ConcatKDF;
import com.nimbusds.jose.crypto.impl.ContentCryptoProvider;
import com.nimbusds.jose.crypto.impl.ECDH;
import com.nimbusds.jose.jca.JWEJCAContext;
import com.nimbusds.jose.util.Base64URL;

import java.security.interfaces.ECPublicKey;
import java.util.Collections;
import java.util.Set;

import javax.crypto.SecretKey;

/**
 * Encrypts the device data for a directory server with an EC key (ECDH-ES, direct key agreement).
 * The agreement uses the transaction's SDK ephemeral key (the epk of the header), not a key of its
 * own: Z = ECDH(SDK private key, DS public key), and the content key is Concat KDF (SHA-256) over Z
 * with AlgorithmID = enc, an empty PartyUInfo and PartyVInfo = the directory server id.
 */
final class EcJweEncrypter implements JWEEncrypter {

    private final EcJwk sdkKey;
    private final ECPublicKey dsPublicKey;
    private final String directoryServerId;
    private final JWEJCAContext jcaContext = new JWEJCAContext();

    EcJweEncrypter(EcJwk sdkKey, ECPublicKey dsPublicKey, String directoryServerId) {
        this.sdkKey = sdkKey;
        this.dsPublicKey = dsPublicKey;
        this.directoryServerId = directoryServerId;
    }

    JcaContext getJcaContext() {
        return new JcaContext(jcaContext);
    }

    @Override
    public JWECryptoParts encrypt(JWEHeader header, byte[] clearText, byte[] aad) throws JOSEException {
        if (!JWEAlgorithm.ECDH_ES.equals(header.getAlgorithm())) {
            throw new JOSEException("Unsupported JWE algorithm " + header.getAlgorithm() + ", must be ECDH-ES");
        }
        EncryptionMethod enc = header.getEncryptionMethod();
        SecretKey sharedSecret = ECDH.deriveSharedSecret(dsPublicKey, sdkKey.getPrivateKey(), jcaContext.getKeyEncryptionProvider());
        ConcatKDF kdf = new ConcatKDF("SHA-256");
        kdf.getJCAContext().setProvider(jcaContext.getMACProvider());
        int keyLength = enc.cekBitLength();
        SecretKey cek = kdf.deriveKey(sharedSecret, keyLength,
                ConcatKDF.encodeStringData(enc.getName()),
                ConcatKDF.encodeDataWithLength((Base64URL) null),
                ConcatKDF.encodeDataWithLength(Base64URL.encode(directoryServerId)),
                ConcatKDF.encodeIntData(keyLength),
                ConcatKDF.encodeNoData());
        return ContentCryptoProvider.encrypt(header, clearText, aad, cek, null, jcaContext);
    }

    @Override
    public Set<JWEAlgorithm> supportedJWEAlgorithms() {
        return Collections.singleton(JWEAlgorithm.ECDH_ES);
    }

    @Override
    public Set<EncryptionMethod> supportedEncryptionMethods() {
        return ContentCryptoProvider.SUPPORTED_ENCRYPTION_METHODS;
    }

    @Override
    public JWEJCAContext getJCAContext() {
        return jcaContext;
    }
}
