// Stand-in for the EMVCo 3-D Secure SDK specification API (org.emvco.threeds), which no registry serves:
// only the members the 3DS SDK part (com.brirara.android) and its callers use.
package org.emvco.threeds.core.ui;

public class ToolbarCustomization extends Customization {

    private String backgroundColor;
    private String headerText;
    private String buttonText;

    public void setBackgroundColor(String hexColorCode) {
        this.backgroundColor = hexColorCode;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getButtonText() {
        return buttonText;
    }
}
