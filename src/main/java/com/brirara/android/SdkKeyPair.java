package com.brirara.android;

import java.io.Serializable;

/**
 * The SDK's ephemeral key pair of one transaction, as JWK JSON (UTF-8 bytes): the public JWK sent
 * as sdkEphemPubKey, and the private JWK the session keys with the ACS are derived from.
 */
final class SdkKeyPair implements Serializable {

    private final byte[] publicKeyJson;
    private final byte[] privateKeyJson;

    SdkKeyPair(byte[] publicKeyJson, byte[] privateKeyJson) {
        this.publicKeyJson = publicKeyJson;
        this.privateKeyJson = privateKeyJson;
    }

    byte[] getPublicKeyJson() {
        return publicKeyJson;
    }

    /** The private JWK (it holds the public part too). */
    byte[] getPrivateKey() {
        return privateKeyJson;
    }

    /** The private JWK, as the key agreement with the ACS uses it. */
    byte[] getKey() {
        return privateKeyJson;
    }
}
