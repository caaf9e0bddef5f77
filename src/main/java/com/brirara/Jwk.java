package com.brirara;

import com.nimbusds.jose.jwk.ECKey;
import com.nimbusds.jose.jwk.JWK;
import com.nimbusds.jose.jwk.RSAKey;

import java.text.ParseException;

/**
 * A JSON Web Key: an EC key ({@link EcJwk}) or an RSA key ({@link RsaJwk}).
 */
public abstract class Jwk {

    /**
     * @throws ParseException if the text is no JWK or holds a key type other than EC or RSA
     */
    public static Jwk parse(String json) throws ParseException {
        JWK jwk = JWK.parse(json);
        if (jwk instanceof ECKey) {
            return new EcJwk((ECKey) jwk);
        }
        if (jwk instanceof RSAKey) {
            return new RsaJwk((RSAKey) jwk);
        }
        throw new ParseException("Unsupported JWK key type: " + jwk.getKeyType(), 0);
    }

    abstract JWK toNimbus();

    /** The JWK as JSON text. */
    public String toJson() {
        return toNimbus().toJSONString();
    }

    @Override
    public String toString() {
        return toJson();
    }
}
