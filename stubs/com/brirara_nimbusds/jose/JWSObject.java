// Thin adapter standing in for the relocated copy of Nimbus JOSE+JWT the 3DS SDK part was built with
// (com.brirara_nimbusds, with shortened member names): it hands every call on to the served
// com.nimbusds:nimbus-jose-jwt.
package com.brirara_nimbusds.jose;

import com.brirara.JweException;
import com.brirara.JwsVerifier;
import com.brirara.PemDecoder;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.util.Base64;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public final class JWSObject {

    private final com.nimbusds.jose.JWSObject jws;

    private JWSObject(com.nimbusds.jose.JWSObject jws) {
        this.jws = jws;
    }

    /** Parses a compact serialization. */
    public static JWSObject b(String compact) throws ParseException {
        return new JWSObject(com.nimbusds.jose.JWSObject.parse(compact));
    }

    /** The header. */
    public Header d() {
        return new Header(jws.getHeader());
    }

    /** Verifies the signature. */
    public boolean a(JwsVerifier verifier) throws JweException {
        try {
            return jws.verify(verifier);
        } catch (JOSEException e) {
            throw JweException.wrap(e);
        }
    }

    /** The payload. */
    public Payload b() {
        return new Payload(jws.getPayload());
    }

    public static final class Header {

        private final JWSHeader header;

        Header(JWSHeader header) {
            this.header = header;
        }

        /** The x5c certificate chain (base64 DER, leaf first), or null if the header has none. */
        public List<PemDecoder> e() {
            List<Base64> chain = header.getX509CertChain();
            if (chain == null) {
                return null;
            }
            List<PemDecoder> result = new ArrayList<>();
            for (Base64 cert : chain) {
                result.add(new PemDecoder(cert.toString()));
            }
            return result;
        }
    }
}
