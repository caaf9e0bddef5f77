// Stand-in for the EMVCo 3-D Secure SDK specification API (org.emvco.threeds), which no registry serves:
// only the members the 3DS SDK part (com.brirara.android) and its callers use.
package org.emvco.threeds.core.ui;

public class TextBoxCustomization extends Customization {

    private Integer borderWidth;
    private String borderColor;
    private Integer cornerRadius;

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public Integer getBorderWidth() {
        return borderWidth;
    }

    public void setBorderColor(String hexColorCode) {
        this.borderColor = hexColorCode;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public Integer getCornerRadius() {
        return cornerRadius;
    }
}
