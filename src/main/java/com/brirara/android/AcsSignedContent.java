package com.brirara.android;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The payload of the ACS signed content (verified beforehand): the ACS's ephemeral public key, the
 * SDK's ephemeral public key as the ACS received it, and the ACS URL the CReqs go to.
 */
final class AcsSignedContent {

    private final String acsEphemPubKey;
    private final String sdkEphemPubKey;
    private final String acsUrl;

    private AcsSignedContent(String acsEphemPubKey, String sdkEphemPubKey, String acsUrl) {
        this.acsEphemPubKey = acsEphemPubKey;
        this.sdkEphemPubKey = sdkEphemPubKey;
        this.acsUrl = acsUrl;
    }

    /**
     * @param payload the verified JWS payload (JSON)
     * @throws IllegalArgumentException naming the element that is missing or not of its type
     */
    static AcsSignedContent build(Activity activity, String payload) {
        JsonObject json = JsonParser.parseString(payload).getAsJsonObject();
        String acsEphemPubKey = jwk(activity, json, "acsEphemPubKey");
        String sdkEphemPubKey = jwk(activity, json, "sdkEphemPubKey");
        JsonElement url = json.get("acsURL");
        if (url == null || !url.isJsonPrimitive() || TextUtils.isEmpty(url.getAsString())) {
            throw new IllegalArgumentException(activity.getString(R.string.invlid_payload_parameter, "acsURL"));
        }
        return new AcsSignedContent(acsEphemPubKey, sdkEphemPubKey, url.getAsString());
    }

    private static String jwk(Activity activity, JsonObject json, String name) {
        JsonElement key = json.get(name);
        if (key == null || !key.isJsonObject()) {
            throw new IllegalArgumentException(activity.getString(R.string.invlid_payload_parameter, name));
        }
        return key.toString();
    }

    /** The ACS's ephemeral public JWK (JSON). */
    String getAcsEphemPubKey() {
        return acsEphemPubKey;
    }

    /** The SDK's ephemeral public JWK (JSON) as the ACS signed it. */
    String getSdkEphemPubKey() {
        return sdkEphemPubKey;
    }

    String getAcsUrl() {
        return acsUrl;
    }
}
