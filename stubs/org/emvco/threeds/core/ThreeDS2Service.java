// Stand-in for the EMVCo 3-D Secure SDK specification API (org.emvco.threeds), which no registry serves:
// only the members the 3DS SDK part (com.brirara.android) and its callers use.
package org.emvco.threeds.core;

import android.content.Context;

import java.util.List;

import org.emvco.threeds.core.ui.UiCustomization;

public interface ThreeDS2Service {

    void initialize(Context applicationContext, ConfigParameters configParameters, String locale, UiCustomization uiCustomization);

    Transaction createTransaction(String directoryServerID, String messageVersion);

    void cleanup(Context applicationContext);

    String getSDKVersion();

    List<Warning> getWarnings();

    /** Extension of this SDK: the protocol versions it supports. */
    List<String> getSDKProtocolVersions();

    /** Extension of this SDK: the SDK's own authentication flow. */
    void authenticate(AuthSpec spec, AuthCallback callback);
}
