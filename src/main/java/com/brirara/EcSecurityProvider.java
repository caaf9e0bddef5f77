package com.brirara;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.security.Provider;

/**
 * The security provider the SDK puts first while it does its crypto (EC key generation, ECDH,
 * AES-GCM, RSA-OAEP, RSA/ECDSA signatures, X.509), so the same algorithms are there on every
 * platform version. It holds Bouncy Castle's services under the name "SC", the name the SDK removes
 * it by afterwards.
 */
public final class EcSecurityProvider extends Provider {

    public static final String NAME = "SC";

    @SuppressWarnings("deprecation")
    public EcSecurityProvider() {
        super(NAME, 1.0, "3DS SDK crypto (Bouncy Castle services)");
        putAll(new BouncyCastleProvider());
    }
}
