package com.brirara;

import com.nimbusds.jose.JWSVerifier;

/**
 * Verifies the signature of a JWS (the ACS signed content).
 */
public interface JwsVerifier extends JWSVerifier {
}
