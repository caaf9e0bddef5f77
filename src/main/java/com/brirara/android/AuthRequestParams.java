/*
 * Holds the caller's settings for one authentication, which AuthFlow reads when it builds
 * requests, sets up the transaction and runs a challenge. It is Serializable, and every field type
 * is serializable too. The timeouts and the interaction count are Integer objects that stay null
 * unless set.
 */
package com.brirara.android;

import java.io.Serializable;
import java.util.HashMap;

class AuthRequestParams implements Serializable {
    private String sdkAppId;
    private String deviceData;
    private String transactionId;
    /**
     * Declared as HashMap rather than Map because HashMap is Serializable, which keeps the
     * enclosing class serializable.
     */
    private HashMap<String, String> purchaseInfo;
    /**
     * AuthFlow sends messageCategory PAYMENT when this is true and NON_PAYMENT otherwise.
     */
    private boolean isChallengeRequired;
    private String sdkTransactionId;
    /**
     * Passed to runChallenge together with challengeTimeout and interactionCount.
     */
    private Integer maxTimeout;
    private Integer challengeTimeout;
    private Integer interactionCount;
    private String extraAuthParams;

    void setTransactionId(String transactionId) {
        this.sdkTransactionId = transactionId;
    }

    void setPurchaseInfo(HashMap<String, String> purchaseInfo) {
        this.purchaseInfo = purchaseInfo;
    }

    void setChallengeRequired(boolean challengeRequired) {
        this.isChallengeRequired = challengeRequired;
    }

    String getTransactionId() {
        return sdkTransactionId;
    }

    public Integer getMaxTimeout() {
        return maxTimeout;
    }

    public void setMaxTimeout(Integer maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

    void setSdkAppId(String sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    HashMap<String, String> getPurchaseInfo() {
        return purchaseInfo;
    }

    public void setStatusBarColor(Integer interactionCount) {
        this.interactionCount = interactionCount;
    }

    void setDeviceData(String deicDeviceData) {
        this.deviceData = deicDeviceData;
    }

    String getSdkAppId() {
        return sdkAppId;
    }

    void setSdkReferenceNumber(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setExtraAuthParams(String extraAuthParams) {
        this.extraAuthParams = extraAuthParams;
    }

    public Integer getChallengeTimeout() {
        return challengeTimeout;
    }

    public void setChallengeTimeout(Integer challengeTimeout) {
        this.challengeTimeout = challengeTimeout;
    }

    public Integer getInteractionCount() {
        return interactionCount;
    }

    String getSdkReferenceNumber() {
        return transactionId;
    }

    String getDeviceData() {
        return deviceData;
    }

    public String getExtraAuthParams() {
        return extraAuthParams;
    }

    boolean isChallengeRequired() {
        return isChallengeRequired;
    }
}
