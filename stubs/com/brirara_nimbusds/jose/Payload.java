// Thin adapter standing in for the relocated copy of Nimbus JOSE+JWT the 3DS SDK part was built with
// (com.brirara_nimbusds, with shortened member names): it hands every call on to the served
// com.nimbusds:nimbus-jose-jwt.
package com.brirara_nimbusds.jose;

import java.nio.charset.StandardCharsets;

public final class Payload {

    private final com.nimbusds.jose.Payload payload;

    public Payload(String text) {
        this(new com.nimbusds.jose.Payload(text));
    }

    public Payload(byte[] bytes) {
        this(new com.nimbusds.jose.Payload(bytes));
    }

    Payload(com.nimbusds.jose.Payload payload) {
        this.payload = payload;
    }

    com.nimbusds.jose.Payload unwrap() {
        return payload;
    }

    /** The payload as UTF-8 text. */
    @Override
    public String toString() {
        byte[] bytes = payload.toBytes();
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }
}
