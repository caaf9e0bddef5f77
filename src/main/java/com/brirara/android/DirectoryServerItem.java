package com.brirara.android;

import com.google.gson.annotations.SerializedName;

/**
 * A directory server the 3DS server supports for the card (supported-versions reply).
 */
final class DirectoryServerItem {

    @SerializedName("dsIdentifier")
    private String dsIdentifier;

    @SerializedName("threeDSServerTransID")
    private String threeDSServerTransID;

    @SerializedName("messageVersion")
    private String messageVersion;

    String getDsIdentifier() {
        return dsIdentifier;
    }

    String getThreeDSServerTransID() {
        return threeDSServerTransID;
    }

    String getMessageVersion() {
        return messageVersion;
    }
}
