/*
 * Performs the SDK's JOSE work. It encrypts data to a directory server key with RSA-OAEP or
 * ECDH-ES, verifies a JWS against its x5c chain and a CA certificate, and encrypts or decrypts
 * JWEs under AES key-wrap keys derived by ECDH and a SHA-256 Concat KDF. Keys arrive as JWK JSON
 * or PEM bytes and become JCA keys through the Jwk parser, parsePublicKey and parseCertificate.
 * The encryption, decryption, verification and key-generation methods put the bundled provider
 * first in the process-wide provider list on entry and remove the provider named SC in a finally
 * block, so provider lookups inside them prefer it.
 */
package com.brirara.android;

import android.os.Build;
import android.util.Log;

import com.brirara.EcSecurityProvider;
import com.brirara.ByteSplitter;
import com.brirara.JweException;
import com.brirara.RsaJweEncrypter;
import com.brirara.RsaJwk;
import com.brirara.AesKwDecrypter;
import com.brirara.ConcatKdf;
import com.brirara.AesKwEncrypter;
import com.brirara.JweAlgorithm;
import com.brirara.RsaSsaVerifier;
import com.brirara.JweHeader;
import com.brirara.EcdsaVerifier;
import com.brirara.EcJwk;
import com.brirara.Jwk;
import com.brirara.Curve;
import com.brirara.EncryptionMethod;
import com.brirara.JwsVerifier;
import com.brirara.PemDecoder;
import com.brirara.PartyInfo;
import com.brirara_nimbusds.jose.JWEObject;
import com.brirara_nimbusds.jose.JWSObject;
import com.brirara_nimbusds.jose.Payload;
import com.brirara_nimbusds.jose.crypto.impl.ECDH;

import java.io.ByteArrayInputStream;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.crypto.SecretKey;

import org.emvco.threeds.core.exceptions.InvalidInputException;

final class JoseCrypto {
    
    /**
     * One provider instance is reused for every insert, and it is also set directly on each
     * encrypter and decrypter.
     */
    private static final EcSecurityProvider securityProvider = new EcSecurityProvider();
    private static final TagLogger logger = new TagLogger(JoseCrypto.class);
    /**
     * Every JWE built here uses A256GCM content encryption.
     */
    private static final EncryptionMethod encryptionMethod = EncryptionMethod.A256GCM;
    
    /**
     * The type of the parsed directory server key picks the scheme. An RSA key gives an RSA-OAEP
     * header; an EC key gives ECDH-ES, whose ephemeral key field is the public part of
     * derivedSDKPrivateJwk. kid is set only for a non-empty key id, and any other key type returns
     * null. The input bytes are decoded with the platform default charset.
     */
    String encryptForRsaOrEc(String dataToEncrypt, String encryptionKeyTypeField, String encryptionKeyIdField,
                             byte[] dsPublicKeyPem, byte[] derivedSDKPrivateJwk) throws JweException, ParseException {
        try {
            insertSecurityProvider();
            
            String dsPublicKey = new String(dsPublicKeyPem);
            JweHeader jweHeader;
            JWEObject jweObject;
            PublicKey publicKey = parsePublicKey(dsPublicKey);
            if (publicKey instanceof RSAPublicKey) {
                JweHeader.Builder jweHeaderBuilder = new JweHeader.Builder(JweAlgorithm.RSA_OAEP, encryptionMethod);
                if (StringUtil.isNotEmpty(encryptionKeyIdField)) {
                    jweHeaderBuilder.setKeyId(encryptionKeyIdField);
                }
                
                jweHeader = jweHeaderBuilder.build();
                
                Payload payload = new Payload(dataToEncrypt);
                
                jweObject = new JWEObject(jweHeader, payload);
                
                RsaJweEncrypter encrypter = new RsaJweEncrypter((RSAPublicKey) publicKey);
                encrypter.getJcaContext().setSecurityProvider(securityProvider);
                jweObject.a(encrypter);
            } else if (publicKey instanceof ECPublicKey) {
                // derivedSDKPrivateJwk must be an EC JWK holding a private key, or the EcJwk cast
                // fails. The same key fills the header and is passed to EcJweEncrypter along with
                // the server key and encryptionKeyTypeField.
                Jwk derivedSDKKey = Jwk.parse(new String(derivedSDKPrivateJwk));
                JweHeader.Builder jweHeaderBuilder = new JweHeader.Builder(JweAlgorithm.ECDH_ES, encryptionMethod)
                    .setEphemeralPublicKey(((EcJwk) derivedSDKKey).toPublicJwk());
                
                if (StringUtil.isNotEmpty(encryptionKeyIdField)) {
                    jweHeaderBuilder.setKeyId(encryptionKeyIdField);
                }
                
                jweHeader = jweHeaderBuilder.build();
                
                Payload payload = new Payload(dataToEncrypt);
                
                jweObject = new JWEObject(jweHeader, payload);
                
                EcJweEncrypter encrypter = new EcJweEncrypter((EcJwk) derivedSDKKey, (ECPublicKey) publicKey, encryptionKeyTypeField);
                encrypter.getJcaContext().setSecurityProvider(securityProvider);
                jweObject.a(encrypter);
            } else {
                return null;
            }
            
            return jweObject.k();
        } finally {
            // Runs on every path, including the null return and exceptions, so the provider list
            // is restored after each call.
            removeSecurityProvider();
        }
    }
    
    /**
     * Returns the JWS payload only after the certificate chain and the signature check out. Every
     * failure, including this method's own CryptoExceptions and the unsupported key type, is
     * rethrown as one CryptoException with the original as its cause.
     */
    String verifySignature(String acsSignedContentStr, byte[] dsCaCertificatePem) {
        logger.logDebug("Entered verifySignature, acsSignedContentStr: '" + acsSignedContentStr +
            "', dsCaCertificatePem: '" +
            new String(dsCaCertificatePem) + "'");
        
        JwsVerifier verifier;
        try {
            insertSecurityProvider();
            
            JWSObject signedContent = JWSObject.b(acsSignedContentStr);
            List<PemDecoder> x5cs = signedContent.d().e();
            // At least one x5c entry is required before any certificate is parsed.
            if (x5cs == null || x5cs.size() < 1) {
                throw new CryptoException("No x5c certificates found in AcsSignedContent");
            }
            // The CA certificate may be given with or without BEGIN and END lines; stripPemHeaders
            // passes bare text through unchanged.
            X509Certificate dsCaCertificate = parseCertificate(new PemDecoder(stripPemHeaders(new String(dsCaCertificatePem))).decode());
            
            List<X509Certificate> certificateList = new ArrayList<X509Certificate>();
            for (int i = 0; i < signedContent.d().e().size(); i++) {
                PemDecoder pemDecoder = (PemDecoder) signedContent.d().e().get(i);
                X509Certificate cert = parseCertificate(pemDecoder.decode());
                certificateList.add(cert);
            }
            
            // X509Certificate equality compares the encoded bytes, so the CA is appended only when
            // the x5c list does not already hold an identical certificate. Example: x5c [leaf,
            // intermediate] becomes [leaf, intermediate, CA].
            if (!certificateList.contains(dsCaCertificate)) {
                certificateList.add(dsCaCertificate);
            }
            
            // check certificate dates
            Date currentDate = new Date();
            // Every certificate, the CA included, must be valid at the device's current time;
            // failing either bound throws.
            for (X509Certificate cert : certificateList) {
                if (currentDate.before(cert.getNotBefore())) {
                    String message = String.format("Attempt to use certificate '%s' before %s", 
                        cert.getSerialNumber().toString(), cert.getNotBefore().toString());
                    Log.e("MSJWE", message);
                    throw new CryptoException(message);
                }
                if (currentDate.after(cert.getNotAfter())) {
                    String message = String.format("Attempt to use certificate '%s' after %s", 
                        cert.getSerialNumber().toString(), cert.getNotAfter().toString());
                    Log.e("MSJWE", message);
                    throw new CryptoException(message);
                }
            }
            
            // Each certificate is verified with the public key of the one after it, so x5c must be
            // ordered leaf first. For [leaf, intermediate, CA] this checks the leaf with the
            // intermediate's key and the intermediate with the CA's key, and verify throws on a
            // mismatch.
            for (int i = 0; i < certificateList.size() - 1; i++) {
                X509Certificate cert = certificateList.get(i);
                PublicKey publicKey = certificateList.get(i + 1).getPublicKey();
                cert.verify(publicKey);
            }
            
            // The signing key is the leaf's at index 0, and its type picks RSA or ECDSA
            // verification.
            PublicKey publicKey = certificateList.get(0).getPublicKey();
            
            if (publicKey instanceof RSAPublicKey) {
                verifier = new RsaSsaVerifier((RSAPublicKey) publicKey);
            } else if (publicKey instanceof ECPublicKey) {
                verifier = new EcdsaVerifier((ECPublicKey) publicKey);
            } else {
                throw new IllegalArgumentException("Public key not supported, only RSAPublicKey and ECPublicKey allowed!");
            }
            
            if (!signedContent.a(verifier)) {
                throw new CryptoException("Failed to verify JWS");
            }
            Log.e("MSJWE", "Signature verified! Payload:" + signedContent.b().toString());
            return signedContent.b().toString();
        } catch (Exception e) {
            Log.e("MSJWE", "Failed to parse/verify the signature", e);
            throw new CryptoException("Failed to parse/verify the signature", e);
        } finally {
            removeSecurityProvider();
        }
    }
    
    /**
     * Derives a shared key from the ACS private JWK and the ephemeral public JWK, with
     * threeDSServerTransID as party V info, then unwraps the JWE with part of that key. Both
     * inputs must be EC JWKs, and the second must hold a private key.
     */
    String decryptJwe(byte[] serializedJwe,
                      byte[] ephemeralPublicKey, byte[] acsPrivateKey, String threeDSServerTransID) throws JweException, ParseException {
        try {
            insertSecurityProvider();
            Jwk punkJwk = Jwk.parse(new String(ephemeralPublicKey));
            
            ECPublicKey acsPunk = ((EcJwk) punkJwk).getPublicKey();
            Jwk acsPrivJwk = Jwk.parse(new String(acsPrivateKey));
            ECPrivateKey csPrivateKey = ((EcJwk) acsPrivJwk).getPrivateKey();
            
            SecretKey secretKey = deriveSecret(csPrivateKey, acsPunk, threeDSServerTransID);
            
            // ByteSplitter.split gets half the key length as both its second and third arguments,
            // 16 and 16 for a 32-byte key. encryptJwe passes 0 and half, so the two methods take
            // different ranges of the derived key.
            byte[] C = ByteSplitter.split(secretKey.getEncoded(), secretKey.getEncoded().length / 2, secretKey.getEncoded().length / 2);
            
            JWEObject jweObject = JWEObject.b(new String(serializedJwe));
            
            AesKwDecrypter decrypter = new AesKwDecrypter(C);
            decrypter.getJcaContext().setProvider(securityProvider);
            jweObject.a(decrypter);
            return jweObject.b().toString();
        } finally {
            removeSecurityProvider();
        }
    }
    
    /**
     * Uses the same derivation as decryptJwe with the roles swapped: the SDK private JWK and the
     * peer public JWK, with threeDSSdkTransactionID as party V info. The header is ECDH-ES+A256KW
     * with kid set to sdkTerminalID, and the content key is wrapped under the split key bytes.
     */
    String encryptJwe(byte[] payload, byte[] usPunk, byte[] derivedSDKPrivateJwk, String sdkTerminalID, String threeDSSdkTransactionID)
        throws JweException, ParseException {
        try {
            insertSecurityProvider();
            Jwk usPunkJwk = Jwk.parse(new String(usPunk));
            
            ECPublicKey usPunkKey = ((EcJwk) usPunkJwk).getPublicKey();
            Jwk derivedSDKKey = Jwk.parse(new String(derivedSDKPrivateJwk));
            ECPrivateKey sdkKey = ((EcJwk) derivedSDKKey).getPrivateKey();
            
            SecretKey secretKey = deriveSecret(sdkKey, usPunkKey, threeDSSdkTransactionID);
            byte[] secretBytes = secretKey.getEncoded();
            
            byte[] preparedKey = ByteSplitter.split(secretBytes, 0, secretBytes.length / 2);
            
            JweHeader jweHeader = new JweHeader.Builder(JweAlgorithm.ECDH_ES_A256KW, encryptionMethod)
                .setKeyId(sdkTerminalID)
                .build();
            
            JWEObject jweObject = new JWEObject(jweHeader, new Payload(payload));
            
            AesKwEncrypter encrypter = new AesKwEncrypter(preparedKey);
            encrypter.getJcaContext().setSecurityProvider(securityProvider);
            jweObject.a(encrypter);
            return jweObject.k();
        } finally {
            removeSecurityProvider();
        }
    }
    
    /**
     * Any exception from stripping, decoding or parsing becomes an InvalidInputException that
     * quotes the input.
     */
    void validateCertificate(String dsCaCertificate) {
        try {
            parseCertificate(new PemDecoder(stripPemHeaders(dsCaCertificate)).decode());
        } catch (Exception ex) {
            throw new InvalidInputException("X509 Certificate could not be parsed: " + dsCaCertificate);
        }
    }
    
    /**
     * Accepts every format parsePublicKey accepts, so a certificate or a PEM public key passes
     * too. Any failure becomes an InvalidInputException quoting the input.
     */
    void validateJwk(String jwkString) {
        try {
            parsePublicKey(jwkString);
        } catch (Exception ex) {
            throw new InvalidInputException("JWK public key could not be parsed: " + jwkString);
        }
    }
    
    /**
     * Creates a P-256 pair and serializes it as two JWK JSON strings, the first holding only the
     * public point and the second adding the private value. Both become bytes in the default
     * charset and go into SdkKeyPair with the public key first.
     */
    SdkKeyPair generateEphemeralKeys() {
        try {
            insertSecurityProvider();
            KeyPair ephemeralKeyPair = generateEphemeralKeyPair();
            
            String publicKey = new EcJwk.Builder(Curve.P256, (ECPublicKey) ephemeralKeyPair.getPublic())
                .build()
                .toJson();
            
            String privateKey = new EcJwk.Builder(Curve.P256, (ECPublicKey) ephemeralKeyPair.getPublic())
                .setPrivateKey((ECPrivateKey) ephemeralKeyPair.getPrivate())
                .build()
                .toJson();
            return new SdkKeyPair(publicKey.getBytes(), privateKey.getBytes());
        } finally {
            removeSecurityProvider();
        }
    }
    
    
    /**
     * Tries the X.509 factory of each installed provider in list order and keeps the first result
     * that is an X509Certificate with a public key; provider errors are swallowed. Null or empty
     * input fails at once with RuntimeException, and finding no usable result throws
     * CryptoException.
     */
    private X509Certificate parseCertificate(byte[] base64DecodedCertificate) {
        if (base64DecodedCertificate == null || base64DecodedCertificate.length == 0) {
            throw new RuntimeException("Failed to parse certificate!");
        }
        X509Certificate certificate = null;
        for (Provider provider : Security.getProviders()) {
            try {
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509", provider.getName());
                Certificate tmpCert = certificateFactory.generateCertificate(new ByteArrayInputStream(base64DecodedCertificate));
                if (tmpCert instanceof X509Certificate && tmpCert.getPublicKey() != null) {
                    certificate = (X509Certificate) tmpCert;
                    break;
                }
            } catch (Exception ex) {
                //ignore
            }
        }
        if (certificate == null) {
            throw new CryptoException("Neither of security providers were able to parse certificate!");
        }
        return certificate;
    }
    
    /**
     * Uses the first provider in list order that can initialise EC on secp256r1. Inside
     * generateEphemeralKeys that is the inserted provider, as long as it supports the curve.
     */
    private KeyPair generateEphemeralKeyPair() {
        KeyPair result = null;
        for (Provider secProvider : Security.getProviders()) {
            try {
                KeyPairGenerator keyGen = KeyPairGenerator.getInstance("EC", secProvider);
                keyGen.initialize(new ECGenParameterSpec("secp256r1"));
                result = keyGen.generateKeyPair();
                break;
            } catch (Exception ex) {
                //ignore
            }
        }
        if (result == null) {
            throw new RuntimeException("Neither of security providers were able to generate ephemeral key!");
        }
        return result;
    }
    
    /**
     * Runs the raw secret through a SHA-256 Concat KDF with a key length of 256 and empty
     * AlgorithmID and PartyUInfo. str_Apu_Apv is the PartyVInfo, 256 the SuppPubInfo and
     * suppPrivInfo() the last field. Peers using the same ID string and the matching key pair
     * therefore derive the same key.
     */
    private SecretKey deriveSecret(ECPrivateKey coPartyA_PrivateKey, ECPublicKey coPartyB_PublicKey,
                                   String str_Apu_Apv) throws JweException {
        ConcatKdf kdf = new ConcatKdf("SHA-256");
        SecretKey dkm = null;
        // Below Android N, ECDH.a is tried with each installed provider and its exceptions are
        // ignored; from N on it is called once with a null provider. A null result from either
        // path throws RuntimeException.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            for (Provider provider : Security.getProviders()) {
                try {
                    dkm = ECDH.a(coPartyB_PublicKey, coPartyA_PrivateKey, provider);
                } catch (Exception ex) {
                    //ignore
                }
            }
        } else {
            dkm = ECDH.a(coPartyB_PublicKey, coPartyA_PrivateKey, null);
        }
        if (dkm == null) {
            throw new RuntimeException("Neither of security providers were able to generate ECDHSecret!");
        }
        return kdf.derive(dkm,
            256,
            ConcatKdf.encode((String) null),//AlgorithmID
            ConcatKdf.encode((PartyInfo) null),//apu -> PartyUInfo
            ConcatKdf.encode(PartyInfo.parse(str_Apu_Apv)), ConcatKdf.encode(256),
            ConcatKdf.suppPrivInfo());
    }
    
    /**
     * Tries formats in order: a JWK (RSA or EC; other JWK types fall through), then a PEM or
     * base64 X.509 certificate, then a SubjectPublicKeyInfo blob read as RSA and then as EC. Each
     * failure is logged at debug level before the next format is tried, and RuntimeException is
     * thrown when none fits. The stripping and decoding steps are not inside a try, so their
     * exceptions propagate directly.
     */
    private PublicKey parsePublicKey(String dsPublicKeyPem) {
        try {
            Jwk dsJwk = Jwk.parse(dsPublicKeyPem);
            if (dsJwk instanceof RsaJwk) {
                return ((RsaJwk) dsJwk).getPublicKey();
            } else if (dsJwk instanceof EcJwk) {
                return ((EcJwk) dsJwk).getPublicKey();
            }
        } catch (Exception ex) {
            Log.d("MSJWE", "DS Public Key is not in JWK format", ex);
        }
        //try X509
        String dsPublicKeyPemStr = stripPemHeaders(dsPublicKeyPem);
        byte[] dsPublicKeyPemBytes = new PemDecoder(dsPublicKeyPemStr).decode();
        try {
            X509Certificate certificate = parseCertificate(dsPublicKeyPemBytes);
            return certificate.getPublicKey();
        } catch (Exception ex) {
            Log.d("MSJWE", "DS Public Key is not in X509 format", ex);
        }
        
        //maybe pem formatted RSA key
        X509EncodedKeySpec pemKeySpec = new X509EncodedKeySpec(dsPublicKeyPemBytes);
        try {
            KeyFactory rsaKeyFactory = KeyFactory.getInstance("RSA");
            PublicKey dsPublicKey = rsaKeyFactory.generatePublic(pemKeySpec);
            return dsPublicKey;
        } catch (Exception ex) {
            Log.d("MSJWE", "DS Public Key is not RSA key or is not in PEM format", ex);
        }
        //maybe pem formatted EC key
        try {
            KeyFactory ecKeyFactory = KeyFactory.getInstance("EC");
            PublicKey dsPublicKey = ecKeyFactory.generatePublic(pemKeySpec);
            return dsPublicKey;
        } catch (Exception ex) {
            Log.d("MSJWE", "DS Public Key is not EC key or is not in PEM format", ex);
        }
        throw new RuntimeException("Can not parse directory server public key");
    }
    
    private void insertSecurityProvider() {
        // Position 1 makes the provider the most preferred. If a provider with the same name is
        // already installed, the call returns -1 and leaves the list unchanged.
        Security.insertProviderAt(securityProvider, 1);
        
    }
    
    private void removeSecurityProvider() {
        // Removal is by name and affects whichever provider is registered as SC.
        Security.removeProvider("SC");
    }
    
    /**
     * Text without a BEGIN marker is returned unchanged. Otherwise the result runs from the
     * newline that ends the BEGIN line up to the END marker, so that newline stays: "-----BEGIN
     * X-----\nABC\n-----END X-----" yields "\nABC\n". A BEGIN line with no following newline, or
     * no END marker, makes substring throw.
     */
    private String stripPemHeaders(String pemPublicKey) {
        int startIndex = pemPublicKey.indexOf("-----BEGIN");
        if (startIndex == -1){
            return pemPublicKey;
        }
        startIndex = pemPublicKey.indexOf("\n", startIndex);
        int endIndex = pemPublicKey.indexOf("-----END");
        return pemPublicKey.substring(startIndex, endIndex);
    }
    
    /**
     * Unchecked and non-static, so it can only be created from a JoseCrypto instance.
     */
    class CryptoException extends RuntimeException {
        
        CryptoException(String message, Throwable cause) {
            super(message, cause);
        }
        
        CryptoException(String message) {
            super(message);
        }
    }
    
}
