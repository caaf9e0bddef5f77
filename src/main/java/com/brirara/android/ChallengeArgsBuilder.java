package com.brirara.android;

import java.io.Serializable;

import org.emvco.threeds.core.ChallengeParameters;
import org.emvco.threeds.core.ui.UiCustomization;

/**
 * The whole state of one challenge: what TransactionImpl hands over, the message counters and the
 * last CRes. It travels to ChallengeActivity in an Intent (and its saved state), so everything but
 * the UI customizer is serializable.
 */
final class ChallengeArgsBuilder implements Serializable {

    private ChallengeParameters challengeParameters;
    /** The SDK transaction id (sdkTransID). */
    private String transactionId;
    private UiCustomization uiCustomization;
    /** Absolute deadline of the challenge, ms since the epoch. */
    private long timeoutTime;
    private SdkKeyPair sdkKeys;
    /** The ACS's ephemeral public JWK (JSON). */
    private String acsEphemPubKey;
    /** The ACS URL of the signed content; CReqs and error messages go there. */
    private String acsUrl;
    private MessageVersion messageVersion;
    /** The card the SCA data is stored for (AuthFlow path); null otherwise. */
    private String sdkReferenceNumber;
    private Integer toolbarBackgroundColor;
    private Integer toolbarTextColor;
    private Integer statusBarColor;
    private boolean screenProtection;
    /** sdkCounterStoA of the next CReq. */
    private int sdkCounterStoA;
    /** acsCounterAtoS expected in the next CRes. */
    private int messageCounter;
    private String lastResponse;
    private String deviceKey;
    private String deviceKeyId;
    private transient UiCustomizer uiCustomizer;

    void setChallengeParameters(ChallengeParameters challengeParameters) {
        this.challengeParameters = challengeParameters;
    }

    ChallengeParameters getChallengeParameters() {
        return challengeParameters;
    }

    void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    String getSdkTransactionId() {
        return transactionId;
    }

    /** Usage counts of a challenge are kept under the SDK transaction id. */
    String getUsageCounterId() {
        return transactionId;
    }

    void setUiCustomization(UiCustomization uiCustomization) {
        this.uiCustomization = uiCustomization;
    }

    UiCustomization getUiCustomization() {
        return uiCustomization;
    }

    UiCustomization q() {
        return uiCustomization;
    }

    void setTimeoutTime(long timeoutTime) {
        this.timeoutTime = timeoutTime;
    }

    long getExpirationTime() {
        return timeoutTime;
    }

    void setSdkKeys(SdkKeyPair sdkKeys) {
        this.sdkKeys = sdkKeys;
    }

    /** The SDK key pair a CReq is encrypted with. */
    SdkKeyPair getKeyStorage() {
        return sdkKeys;
    }

    /** The SDK key pair a CRes is decrypted with. */
    SdkKeyPair getDecryptionContext() {
        return sdkKeys;
    }

    void setAcsEphemPubKey(String acsEphemPubKey) {
        this.acsEphemPubKey = acsEphemPubKey;
    }

    /** The ACS key a CReq is encrypted for. */
    String getEncryptionKey() {
        return acsEphemPubKey;
    }

    /** The ACS key a CRes is decrypted with. */
    String getCek() {
        return acsEphemPubKey;
    }

    void setAcsUrl(String acsUrl) {
        this.acsUrl = acsUrl;
    }

    /** The ACS URL the CReq is posted to. */
    String getSdkReferenceNumber() {
        return acsUrl;
    }

    void setMessageVersion(MessageVersion messageVersion) {
        this.messageVersion = messageVersion;
    }

    MessageVersion getMessageVersion() {
        return messageVersion;
    }

    MessageVersion getTransactionContext() {
        return messageVersion;
    }

    void setSdkReferenceNumber(String sdkReferenceNumber) {
        this.sdkReferenceNumber = sdkReferenceNumber;
    }

    /** The key the SCA data of the card is stored under (may be null). */
    String getStorageKey() {
        return sdkReferenceNumber;
    }

    void setToolbarBackgroundColor(Integer toolbarBackgroundColor) {
        this.toolbarBackgroundColor = toolbarBackgroundColor;
    }

    /** Toolbar background colour, or null. */
    Integer k() {
        return toolbarBackgroundColor;
    }

    void setToolbarTextColor(Integer toolbarTextColor) {
        this.toolbarTextColor = toolbarTextColor;
    }

    /** Toolbar text colour, or null. */
    Integer c() {
        return toolbarTextColor;
    }

    void setStatusBarColor(Integer statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    /** Status bar colour, or null. */
    Integer p() {
        return statusBarColor;
    }

    void setScreenProtection(boolean screenProtection) {
        this.screenProtection = screenProtection;
    }

    /** Whether the challenge screen is protected from screenshots. */
    boolean s() {
        return screenProtection;
    }

    int getSdkCounterStoA() {
        return sdkCounterStoA;
    }

    void setSdkCounterStoA(int sdkCounterStoA) {
        this.sdkCounterStoA = sdkCounterStoA;
    }

    int getMessageCounter() {
        return messageCounter;
    }

    void setMessageCounter(int messageCounter) {
        this.messageCounter = messageCounter;
    }

    /** The raw body of the last valid CRes (a JWE). */
    String getLastResponse() {
        return lastResponse;
    }

    void setLastResponse(String lastResponse) throws WrappedException, SdkException {
        this.lastResponse = lastResponse;
    }

    String getDeviceKey() {
        return deviceKey;
    }

    void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    String getDeviceKeyId() {
        return deviceKeyId;
    }

    void setDeviceKeyId(String deviceKeyId) {
        this.deviceKeyId = deviceKeyId;
    }

    JsonImageLoader getIssuerImage() {
        return UiCustomization2.issuerImage;
    }

    JsonImageLoader getPaymentSystemImage() {
        return UiCustomization2.paymentSystemImage;
    }

    void setUiCustomizer(UiCustomizer uiCustomizer) {
        this.uiCustomizer = uiCustomizer;
    }

    UiCustomizer getUiCustomizer() {
        return uiCustomizer;
    }

    /** Applies the UI customization to the challenge screen (the same customizer). */
    UiCustomizer getUiHelper() {
        return uiCustomizer;
    }
}
