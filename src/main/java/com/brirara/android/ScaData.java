package com.brirara.android;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Strong customer authentication data an issuer's ACS left for a card (the
 * "usdk.strong-customer-auth" message extension), stored between transactions.
 */
final class ScaData {

    /** SCA methods offered, e.g. "DEVICE_COOKIE", "USDK_PROMPT_TEXT", "BEHAVIORAL_METRICS", "WEBAUTHN". */
    @SerializedName("methods")
    private List<String> methods;

    @SerializedName("issuerId")
    private String issuerId;

    @SerializedName("acsReferenceNumber")
    private String acsReferenceNumber;

    @SerializedName("deviceCookie")
    private String deviceCookie;

    /** Never null. */
    List<String> getMethods() {
        return methods == null ? new ArrayList<String>() : methods;
    }

    String getIssuerId() {
        return issuerId;
    }

    String getAcsReferenceNumber() {
        return acsReferenceNumber;
    }

    String getDeviceCookie() {
        return deviceCookie;
    }
}
