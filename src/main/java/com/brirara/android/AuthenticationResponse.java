/*
 * Gson fills these fields from the JSON by the names in @SerializedName, and the getters only read
 * them. Any field missing from the reply stays null.
 */
package com.brirara.android;

import com.google.gson.annotations.SerializedName;

/**
 * The 3DS server's reply to the auth request (the outcome of the AReq/ARes).
 */
final class AuthenticationResponse {

    @SerializedName("transStatus")
    private String transStatus;

    @SerializedName("threeDSServerTransID")
    private String threeDSServerTransID;

    @SerializedName("acsTransID")
    private String acsTransID;

    @SerializedName("acsReferenceNumber")
    private String acsReferenceNumber;

    /**
     * Kept as the raw string from the reply; nothing here parses or checks it.
     */
    @SerializedName("acsSignedContent")
    private String acsSignedContent;

    String getTransStatus() {
        return transStatus;
    }

    String getThreeDSServerTransID() {
        return threeDSServerTransID;
    }

    String getAcsTransID() {
        return acsTransID;
    }

    String getAcsReferenceNumber() {
        return acsReferenceNumber;
    }

    String getAcsSignedContent() {
        return acsSignedContent;
    }
}
