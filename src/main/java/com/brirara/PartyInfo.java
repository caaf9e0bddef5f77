package com.brirara;

import com.nimbusds.jose.util.Base64URL;

/**
 * A Concat KDF party info (PartyUInfo / PartyVInfo) value.
 */
public class PartyInfo extends Base64URL {

    private PartyInfo(String base64url) {
        super(base64url);
    }

    /** The party info holding the UTF-8 bytes of the given text. */
    public static PartyInfo parse(String text) {
        return new PartyInfo(Base64URL.encode(text).toString());
    }
}
