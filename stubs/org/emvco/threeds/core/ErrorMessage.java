// Stand-in for the EMVCo 3-D Secure SDK specification API (org.emvco.threeds), which no registry serves:
// only the members the 3DS SDK part (com.brirara.android) and its callers use.
package org.emvco.threeds.core;

public class ErrorMessage {

    private final String transactionID;
    private final String errorCode;
    private final String errorComponent;
    private final String errorDescription;
    private final String errorDetails;
    private final String errorMessageType;
    private final String messageVersionNumber;

    public ErrorMessage(String transactionID, String errorCode, String errorDescription, String errorDetails) {
        this.transactionID = transactionID;
        this.errorCode = errorCode;
        this.errorComponent = null;
        this.errorDescription = errorDescription;
        this.errorDetails = errorDetails;
        this.errorMessageType = null;
        this.messageVersionNumber = null;
    }

    public ErrorMessage(String errorCode, String errorComponent, String errorDescription, String errorDetails,
                        String errorMessageType, String messageVersionNumber) {
        this.transactionID = null;
        this.errorCode = errorCode;
        this.errorComponent = errorComponent;
        this.errorDescription = errorDescription;
        this.errorDetails = errorDetails;
        this.errorMessageType = errorMessageType;
        this.messageVersionNumber = messageVersionNumber;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorComponent() {
        return errorComponent;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getErrorDetails() {
        return errorDetails;
    }

    public String getErrorMessageType() {
        return errorMessageType;
    }

    public String getMessageVersionNumber() {
        return messageVersionNumber;
    }
}
