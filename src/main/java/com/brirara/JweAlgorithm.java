package com.brirara;

import com.nimbusds.jose.JWEAlgorithm;

/**
 * Key management algorithms of the SDK's JWEs, with the values EMV 3DS puts on the wire ("alg").
 */
public final class JweAlgorithm {

    /** Device data for a directory server with an RSA key. */
    public static final JweAlgorithm RSA_OAEP = new JweAlgorithm(JWEAlgorithm.RSA_OAEP_256);

    /** Device data for a directory server with an EC key (key agreement with the SDK's ephemeral key). */
    public static final JweAlgorithm ECDH_ES = new JweAlgorithm(JWEAlgorithm.ECDH_ES);

    /**
     * CReq/CRes between SDK and ACS: the content key is the directional half of the session key the
     * two parties agreed by ECDH-ES + Concat KDF, used directly ("dir").
     */
    public static final JweAlgorithm ECDH_ES_A256KW = new JweAlgorithm(JWEAlgorithm.DIR);

    private final JWEAlgorithm algorithm;

    private JweAlgorithm(JWEAlgorithm algorithm) {
        this.algorithm = algorithm;
    }

    JWEAlgorithm toNimbus() {
        return algorithm;
    }

    @Override
    public String toString() {
        return algorithm.getName();
    }
}
