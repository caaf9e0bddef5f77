/*
 * Holds device data for an authentication exchange, mostly as plain fields. The two map setters
 * build nested maps from separate arguments and replace any earlier map on each call.
 */
package com.brirara.android;

import java.util.HashMap;
import java.util.Map;

public class ScaDeviceInfo {
    private String deviceCookie;
    private String deviceAngle;
    private Map<String, String> usdkPrompt;
    private Map<String, Object> webauthn;
    private LocalBioAuth localBioAuth;

    public String getDeviceAngle() {
        return deviceAngle;
    }

    public String getDeviceCookie() {
        return deviceCookie;
    }

    public LocalBioAuth getLocalBioAuth() {
        return localBioAuth;
    }

    public Map<String, String> getUsdkPrompt() {
        return usdkPrompt;
    }

    public Map<String, Object> getWebauthn() {
        return webauthn;
    }

    public void setDeviceAngle(String deviceAngle) {
        this.deviceAngle = deviceAngle;
    }

    public void setDeviceCookie(String deviceCookie) {
        this.deviceCookie = deviceCookie;
    }

    public void setLocalBioAuth(LocalBioAuth localBioAuth) {
        this.localBioAuth = localBioAuth;
    }

    /**
     * Builds a map with the keys "input" and "typing".
     */
    public void setUsdkPrompt(String text, String typing) {
        usdkPrompt = new HashMap<>();
        usdkPrompt.put("input", text);
        usdkPrompt.put("typing", typing);
    }

    public void setWebauthn(String loginId, String credentialJson) {
        Map<String, Object> login = new HashMap<>();
        login.put("loginId", loginId);
        // credentialJson is parsed into a generic Map and placed beside loginId, which gives the
        // shape {login: {loginId, credential}}.
        login.put("credential", ThreeDsUtils.getGson().fromJson(credentialJson, Map.class));
        this.webauthn = new HashMap<>();
        this.webauthn.put("login", login);

    }
}
