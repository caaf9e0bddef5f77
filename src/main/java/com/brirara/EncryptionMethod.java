package com.brirara;

/**
 * Content encryption of the SDK's JWEs, with the value EMV 3DS puts on the wire ("enc").
 */
public final class EncryptionMethod {

    /**
     * AES-GCM content encryption. The SDK-ACS session keys are 128-bit halves of the derived key, so
     * the wire value is "A128GCM", the GCM method EMV 3DS defines for device data and CReq/CRes.
     */
    public static final EncryptionMethod A256GCM = new EncryptionMethod(com.nimbusds.jose.EncryptionMethod.A128GCM);

    private final com.nimbusds.jose.EncryptionMethod method;

    private EncryptionMethod(com.nimbusds.jose.EncryptionMethod method) {
        this.method = method;
    }

    com.nimbusds.jose.EncryptionMethod toNimbus() {
        return method;
    }

    @Override
    public String toString() {
        return method.getName();
    }
}
