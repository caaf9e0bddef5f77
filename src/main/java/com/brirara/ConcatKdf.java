package com.brirara;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.crypto.impl.ConcatKDF;

import javax.crypto.SecretKey;

/**
 * Concatenation key derivation function (NIST SP 800-56A, as JWA uses it for ECDH-ES).
 */
public class ConcatKdf extends ConcatKDF {

    /** @param jcaHashAlgorithm the JCA name of the hash, e.g. "SHA-256" */
    public ConcatKdf(String jcaHashAlgorithm) {
        super(jcaHashAlgorithm);
    }

    public SecretKey derive(SecretKey sharedSecret, int keyLengthBits, byte[] algorithmId, byte[] partyUInfo,
                            byte[] partyVInfo, byte[] suppPubInfo, byte[] suppPrivInfo) throws JweException {
        return deriveKey(sharedSecret, keyLengthBits, algorithmId, partyUInfo, partyVInfo, suppPubInfo, suppPrivInfo);
    }

    @Override
    public SecretKey deriveKey(SecretKey sharedSecret, int keyLengthBits, byte[] algorithmId, byte[] partyUInfo,
                               byte[] partyVInfo, byte[] suppPubInfo, byte[] suppPrivInfo) throws JweException {
        try {
            return super.deriveKey(sharedSecret, keyLengthBits, algorithmId, partyUInfo, partyVInfo, suppPubInfo, suppPrivInfo);
        } catch (JOSEException e) {
            throw JweException.wrap(e);
        }
    }

    @Override
    public SecretKey deriveKey(SecretKey sharedSecret, int keyLengthBits, byte[] otherInfo) throws JweException {
        try {
            return super.deriveKey(sharedSecret, keyLengthBits, otherInfo);
        } catch (JOSEException e) {
            throw JweException.wrap(e);
        }
    }

    /** Length-prefixed UTF-8 bytes of the text; a null text gives a zero length. */
    public static byte[] encode(String text) {
        return encodeStringData(text);
    }

    /** Length-prefixed bytes of the party info; null gives a zero length. */
    public static byte[] encode(PartyInfo partyInfo) {
        return encodeDataWithLength(partyInfo);
    }

    /** The value as 4 big-endian bytes (SuppPubInfo = key length in bits). */
    public static byte[] encode(int value) {
        return encodeIntData(value);
    }

    /** An empty SuppPrivInfo. */
    public static byte[] suppPrivInfo() {
        return encodeNoData();
    }
}
