package com.brirara;

import com.nimbusds.jose.jca.JCAContext;

import java.security.Provider;

/**
 * Chooses the security provider an encrypter or decrypter uses for its JCA operations.
 */
public final class JcaContext {

    private final JCAContext context;

    public JcaContext(JCAContext context) {
        this.context = context;
    }

    public void setSecurityProvider(Provider provider) {
        context.setProvider(provider);
    }

    public void setProvider(Provider provider) {
        context.setProvider(provider);
    }
}
