package com.brirara;

import com.nimbusds.jose.util.Base64;

/**
 * Base64 text of a DER structure (a PEM body without its header lines, or an x5c entry); line
 * breaks are skipped when decoding.
 */
public class PemDecoder extends Base64 {

    public PemDecoder(String base64) {
        super(base64);
    }
}
