// Stand-in for the EMVCo 3-D Secure SDK specification API (org.emvco.threeds), which no registry serves:
// only the members the 3DS SDK part (com.brirara.android) and its callers use.
package org.emvco.threeds.core.ui;

public class ButtonCustomization extends Customization {

    private String backgroundColor;
    private Integer cornerRadius;

    public void setBackgroundColor(String hexColorCode) {
        this.backgroundColor = hexColorCode;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public Integer getCornerRadius() {
        return cornerRadius;
    }
}
