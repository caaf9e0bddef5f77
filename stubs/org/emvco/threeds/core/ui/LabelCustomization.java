// Stand-in for the EMVCo 3-D Secure SDK specification API (org.emvco.threeds), which no registry serves:
// only the members the 3DS SDK part (com.brirara.android) and its callers use.
package org.emvco.threeds.core.ui;

public class LabelCustomization extends Customization {

    private String headingTextColor;
    private String headingTextFontName;
    private Integer headingTextFontSize;

    public void setHeadingTextColor(String hexColorCode) {
        this.headingTextColor = hexColorCode;
    }

    public String getHeadingTextColor() {
        return headingTextColor;
    }

    public void setHeadingTextFontName(String fontName) {
        this.headingTextFontName = fontName;
    }

    public String getHeadingTextFontName() {
        return headingTextFontName;
    }

    public void setHeadingTextFontSize(int fontSize) {
        this.headingTextFontSize = fontSize;
    }

    public Integer getHeadingTextFontSize() {
        return headingTextFontSize;
    }
}
