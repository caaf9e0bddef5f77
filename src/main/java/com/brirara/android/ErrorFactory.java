package com.brirara.android;

import com.google.gson.annotations.SerializedName;

import org.emvco.threeds.core.ChallengeParameters;

/**
 * Builds the error message ("Erro") the SDK sends to the ACS when a challenge fails on its side.
 */
final class ErrorFactory {

    /** Where the error message goes: the ACS URL of the challenge. */
    final String acsUrl;
    private final Message message = new Message();

    private ErrorFactory(ChallengeArgsBuilder session, Error error, String details) {
        acsUrl = session.getSdkReferenceNumber();
        ChallengeParameters parameters = session.getChallengeParameters();
        if (parameters != null) {
            message.threeDsServerTransId = parameters.get3DSServerTransactionID();
            message.acsTransId = parameters.getAcsTransactionID();
        }
        message.sdkTransId = session.getSdkTransactionId();
        message.messageVersion = session.getMessageVersion() == null ? null : session.getMessageVersion().getValue();
        message.errorCode = error.getCode();
        message.errorDescription = error.getDescription();
        message.errorDetail = details;
    }

    static ErrorFactory create(ChallengeArgsBuilder session, Error error, String details) {
        return new ErrorFactory(session, error, details);
    }

    static ErrorFactory createErrorMessage(ChallengeArgsBuilder session, Error error, String details) {
        return new ErrorFactory(session, error, details);
    }

    /** The type of the received message the error is about (e.g. "CRes"). */
    void setErrorMessageType(String errorMessageType) {
        message.errorMessageType = errorMessageType;
    }

    /** The error message as JSON; absent values are left out. */
    String buildMessage() {
        return ThreeDsUtils.getGson().toJson(message);
    }

    private static final class Message {
        @SerializedName("messageType")
        String messageType = MessageType.ERROR.getValue();

        @SerializedName("messageVersion")
        String messageVersion;

        @SerializedName("threeDSServerTransID")
        String threeDsServerTransId;

        @SerializedName("acsTransID")
        String acsTransId;

        @SerializedName("sdkTransID")
        String sdkTransId;

        @SerializedName("errorCode")
        String errorCode;

        @SerializedName("errorComponent")
        String errorComponent = ErrorComponent.THREE_DS_SDK.getValue();

        @SerializedName("errorDescription")
        String errorDescription;

        @SerializedName("errorDetail")
        String errorDetail;

        @SerializedName("errorMessageType")
        String errorMessageType;
    }
}
