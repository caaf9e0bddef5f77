package com.brirara;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.crypto.ECDSAVerifier;

import java.security.interfaces.ECPublicKey;

/**
 * Verifies ES256 (and the other ECDSA) JWS signatures.
 */
public class EcdsaVerifier extends ECDSAVerifier implements JwsVerifier {

    /** @throws JOSEException if the key's curve is not supported */
    public EcdsaVerifier(ECPublicKey publicKey) throws JOSEException {
        super(publicKey);
    }
}
