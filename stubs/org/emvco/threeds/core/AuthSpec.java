// Stand-in for the EMVCo 3-D Secure SDK specification API (org.emvco.threeds), which no registry serves:
// only the members the 3DS SDK part (com.brirara.android) and its callers use.
package org.emvco.threeds.core;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** Extension of this SDK: what ThreeDS2Service.authenticate needs (card, 3DS server URLs, purchase). */
public class AuthSpec {

    /** The purchase of an authentication, sent as the "purchaseInfo" object of the auth request. */
    public interface PurchaseInfo {
        JSONObject toJson();
    }

    private final Activity currentActivity;
    private final String cardId;
    private final boolean paymentAuthentication;
    private final String authURL;
    private final String supportedVersionsURL;
    private final Map<String, String> authorizationHeaders;
    private final PurchaseInfo purchaseInfo;
    private final String threeDSRequestorAppURL;

    public AuthSpec(Activity currentActivity, String cardId, boolean paymentAuthentication, String authURL,
                    String supportedVersionsURL, Map<String, String> authorizationHeaders,
                    PurchaseInfo purchaseInfo, String threeDSRequestorAppURL) {
        this.currentActivity = currentActivity;
        this.cardId = cardId;
        this.paymentAuthentication = paymentAuthentication;
        this.authURL = authURL;
        this.supportedVersionsURL = supportedVersionsURL;
        this.authorizationHeaders = authorizationHeaders == null ? new HashMap<String, String>() : authorizationHeaders;
        this.purchaseInfo = purchaseInfo;
        this.threeDSRequestorAppURL = threeDSRequestorAppURL;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public String getCardId() {
        return cardId;
    }

    public boolean isPaymentAuthentication() {
        return paymentAuthentication;
    }

    public String getAuthURL() {
        return authURL;
    }

    public String getSupportedVersionsURL() {
        return supportedVersionsURL;
    }

    public Map<String, String> getAuthorizationHeaders() {
        return authorizationHeaders;
    }

    public PurchaseInfo getPurchaseInfo() {
        return purchaseInfo;
    }

    public String getThreeDSRequestorAppURL() {
        return threeDSRequestorAppURL;
    }
}
