// Stand-in for the EMVCo 3-D Secure SDK specification API (org.emvco.threeds), which no registry serves:
// only the members the 3DS SDK part (com.brirara.android) and its callers use.
package org.emvco.threeds.core.ui;

import java.io.Serializable;

/** Text font, colour ("#RRGGBB") and size shared by all customizations; null = not customized. */
public class Customization implements Serializable {

    private String textFontName;
    private String textColor;
    private Integer textFontSize;

    public void setTextFontName(String fontName) {
        this.textFontName = fontName;
    }

    public String getTextFontName() {
        return textFontName;
    }

    public void setTextColor(String hexColorCode) {
        this.textColor = hexColorCode;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextFontSize(int fontSize) {
        this.textFontSize = fontSize;
    }

    public Integer getTextFontSize() {
        return textFontSize;
    }
}
