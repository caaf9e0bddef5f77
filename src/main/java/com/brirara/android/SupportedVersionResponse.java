package com.brirara.android;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The 3DS server's reply to the supported-versions request.
 */
final class SupportedVersionResponse {

    @SerializedName("directoryServers")
    private List<DirectoryServerItem> directoryServers;

    @SerializedName("extraAuthParams")
    private JsonElement extraAuthParams;

    /** Never null. */
    List<DirectoryServerItem> getDirectoryServers() {
        return directoryServers == null ? new ArrayList<DirectoryServerItem>() : directoryServers;
    }

    /** Parameters to hand back with the auth request, as JSON text, or null. */
    String getExtraAuthParams() {
        return extraAuthParams == null || extraAuthParams.isJsonNull() ? null : extraAuthParams.toString();
    }
}
