package com.brirara.android;

import com.google.gson.annotations.SerializedName;

/**
 * An error message ("Erro") of the ACS, as the challenge flow reports it.
 */
class AcsErrorMessage extends ProtocolMessage {

    @SerializedName("threeDSServerTransID")
    String threeDsServerTransId;

    @SerializedName("acsTransID")
    String acsTransId;

    @SerializedName("sdkTransID")
    String sdkTransId;

    @SerializedName("errorCode")
    @FormatValidation(minLength = 3, maxLength = 3, inclusionType = FormatValidation.InclusionType.REQUIRED)
    String errorCode;

    @SerializedName("errorComponent")
    @FormatValidation(minLength = 1, maxLength = 1, inclusionType = FormatValidation.InclusionType.REQUIRED)
    String errorComponentValue;

    @SerializedName("errorDescription")
    @FormatValidation(maxLength = 2048, inclusionType = FormatValidation.InclusionType.REQUIRED)
    String errorDescription;

    @SerializedName("errorDetail")
    @FormatValidation(maxLength = 2048, inclusionType = FormatValidation.InclusionType.REQUIRED)
    String errorDetail;

    @SerializedName("errorMessageType")
    @FormatValidation(minLength = 4, maxLength = 4, inclusionType = FormatValidation.InclusionType.CONDITIONAL)
    String errorMessageTypeValue;

    /** errorComponent as a constant; null if absent or unknown. */
    transient ErrorComponent errorComponent;
    /** errorMessageType as a constant; null if absent or unknown. */
    transient MessageType errorMessageType;

    String getErrorCode() {
        return errorCode;
    }

    String getErrorDescription() {
        return errorDescription;
    }

    String getErrorDetail() {
        return errorDetail;
    }
}
