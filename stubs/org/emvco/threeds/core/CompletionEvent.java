// Stand-in for the EMVCo 3-D Secure SDK specification API (org.emvco.threeds), which no registry serves:
// only the members the 3DS SDK part (com.brirara.android) and its callers use.
package org.emvco.threeds.core;

public class CompletionEvent {

    private final String sdkTransactionID;
    private final String transactionStatus;

    public CompletionEvent(String sdkTransactionID, String transactionStatus) {
        this.sdkTransactionID = sdkTransactionID;
        this.transactionStatus = transactionStatus;
    }

    public String getSDKTransactionID() {
        return sdkTransactionID;
    }

    /** The transStatus of the final CRes, e.g. "Y" or "N". */
    public String getTransactionStatus() {
        return transactionStatus;
    }
}
