// Thin adapter standing in for the relocated copy of Nimbus JOSE+JWT the 3DS SDK part was built with
// (com.brirara_nimbusds, with shortened member names): it hands every call on to the served
// com.nimbusds:nimbus-jose-jwt.
package com.brirara_nimbusds.jose;

import com.brirara.JweException;
import com.brirara.JweHeader;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEDecrypter;
import com.nimbusds.jose.JWEEncrypter;

import java.text.ParseException;

public final class JWEObject {

    private final com.nimbusds.jose.JWEObject jwe;

    public JWEObject(JweHeader header, Payload payload) {
        this(new com.nimbusds.jose.JWEObject(header.toNimbus(), payload.unwrap()));
    }

    private JWEObject(com.nimbusds.jose.JWEObject jwe) {
        this.jwe = jwe;
    }

    /** Parses a compact serialization. */
    public static JWEObject b(String compact) throws ParseException {
        return new JWEObject(com.nimbusds.jose.JWEObject.parse(compact));
    }

    /** Encrypts. */
    public void a(JWEEncrypter encrypter) throws JweException {
        try {
            jwe.encrypt(encrypter);
        } catch (JOSEException e) {
            throw JweException.wrap(e);
        } catch (IllegalStateException e) {
            throw new JweException(e.getMessage(), e);
        }
    }

    /** Decrypts. */
    public void a(JWEDecrypter decrypter) throws JweException {
        try {
            jwe.decrypt(decrypter);
        } catch (JOSEException e) {
            throw JweException.wrap(e);
        } catch (IllegalStateException e) {
            throw new JweException(e.getMessage(), e);
        }
    }

    /** The payload (after decryption). */
    public Payload b() {
        com.nimbusds.jose.Payload payload = jwe.getPayload();
        return payload == null ? null : new Payload(payload);
    }

    /** The compact serialization (after encryption). */
    public String k() {
        return jwe.serialize();
    }
}
