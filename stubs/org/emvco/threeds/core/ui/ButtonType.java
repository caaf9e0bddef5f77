// Stand-in for the EMVCo 3-D Secure SDK specification API (org.emvco.threeds), which no registry serves:
// only the members the 3DS SDK part (com.brirara.android) and its callers use.
package org.emvco.threeds.core.ui;

public enum ButtonType {
    SUBMIT, CONTINUE, NEXT, CANCEL, RESEND
}
