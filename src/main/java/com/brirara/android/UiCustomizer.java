/*
 * Applies the parts of a UiCustomization to widgets that callers pass in. Buttons are styled by
 * their type, text boxes by the text-box part, and labels, check boxes and radio buttons by the
 * label part. The toolbar part goes either onto the support action bar or onto the challenge
 * screen's title and cancel button. Each entry point returns unchanged when its view, the
 * customization or the relevant part is null. The helpers applyText, parseColor and dp handle text
 * styling, colour parsing that yields null instead of failing, and density conversion.
 */
package com.brirara.android;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import org.emvco.threeds.core.ui.ButtonCustomization;
import org.emvco.threeds.core.ui.ButtonType;
import org.emvco.threeds.core.ui.Customization;
import org.emvco.threeds.core.ui.LabelCustomization;
import org.emvco.threeds.core.ui.TextBoxCustomization;
import org.emvco.threeds.core.ui.ToolbarCustomization;
import org.emvco.threeds.core.ui.UiCustomization;

/**
 * Applies the app's UI customization to the challenge screens. Whatever the app did not customize
 * keeps the look of the layouts; a colour that does not parse is ignored.
 */
final class UiCustomizer {

    private static final String TAG = "UiCustomizer";

    /**
     * Used only by dp for display metrics, so it must be non-null whenever a corner radius or
     * border width is converted.
     */
    private final Activity activity;
    /**
     * May be null; every entry point checks it before reading any part.
     */
    private final UiCustomization uiCustomization;

    UiCustomizer(Activity activity, UiCustomization uiCustomization) {
        this.activity = activity;
        this.uiCustomization = uiCustomization;
    }

    void customizeButton(Button button, ButtonType buttonType) {
        if (button == null || uiCustomization == null) {
            return;
        }
        // When no customization is set for this button type, the button keeps its layout style.
        ButtonCustomization customization = uiCustomization.getButtonCustomization(buttonType);
        if (customization == null) {
            return;
        }
        applyText(button, customization);
        Integer background = parseColor(customization.getBackgroundColor());
        // The background drawable is built only when the colour parses, so a corner radius given
        // without a usable background colour has no effect.
        if (background != null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(background);
            if (customization.getCornerRadius() != null) {
                // For example, a radius of 8 on a screen with density 2.0 becomes 16 px.
                drawable.setCornerRadius(dp(customization.getCornerRadius()));
            }
            button.setBackground(drawable);
        }
    }

    /** For the toolbar's cancel button and other buttons styled by type. */
    void styleButton(Button button, ButtonType buttonType) {
        customizeButton(button, buttonType);
    }

    void customizeEditText(EditText editText) {
        if (editText == null || uiCustomization == null) {
            return;
        }
        TextBoxCustomization customization = uiCustomization.getTextBoxCustomization();
        if (customization == null) {
            return;
        }
        applyText(editText, customization);
        Integer borderColor = parseColor(customization.getBorderColor());
        // A border is drawn when any one of colour, width or radius is set; a missing width falls
        // back to 1 dp and a missing colour to gray.
        if (borderColor != null || customization.getBorderWidth() != null || customization.getCornerRadius() != null) {
            GradientDrawable drawable = new GradientDrawable();
            // The transparent fill means the box shows only its stroke, not a fill colour.
            drawable.setColor(Color.TRANSPARENT);
            // The cast truncates, so 1 dp at density 1.5 gives 1.5 px and then a 1 px stroke.
            drawable.setStroke(customization.getBorderWidth() == null ? (int) dp(1) : (int) dp(customization.getBorderWidth()),
                    borderColor == null ? Color.GRAY : borderColor);
            if (customization.getCornerRadius() != null) {
                drawable.setCornerRadius(dp(customization.getCornerRadius()));
            }
            editText.setBackground(drawable);
        }
    }

    void customizeHeaderLabel(TextView label) {
        // The customization is read before the label check; labelCustomization already returns
        // null when uiCustomization is null.
        LabelCustomization customization = labelCustomization();
        if (label == null || customization == null) {
            return;
        }
        Integer color = parseColor(customization.getHeadingTextColor());
        if (color != null) {
            label.setTextColor(color);
        }
        if (customization.getHeadingTextFontSize() != null) {
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, customization.getHeadingTextFontSize());
        }
        if (!TextUtils.isEmpty(customization.getHeadingTextFontName())) {
            // Headings use the bold style of the named font, while applyText uses the normal
            // style.
            label.setTypeface(Typeface.create(customization.getHeadingTextFontName(), Typeface.BOLD));
        }
    }

    void customizeLabel(TextView label) {
        LabelCustomization customization = labelCustomization();
        if (label != null && customization != null) {
            applyText(label, customization);
        }
    }

    void customizeCheckBox(CheckBox checkBox) {
        // CheckBox is a TextView, so it takes the ordinary label text styling.
        customizeLabel(checkBox);
    }

    void styleCheckBox(CheckBox checkBox) {
        customizeLabel(checkBox);
    }

    void customizeRadioButton(RadioButton radioButton) {
        customizeLabel(radioButton);
    }

    /** Applies the toolbar customization (background colour, title) to the activity's action bar. */
    void attachTo(Activity target) {
        ToolbarCustomization customization = uiCustomization == null ? null : uiCustomization.getToolbarCustomization();
        // Only an AppCompatActivity exposes a support action bar; any other activity is left as it
        // is.
        if (customization == null || !(target instanceof AppCompatActivity)) {
            return;
        }
        ActionBar actionBar = ((AppCompatActivity) target).getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        Integer background = parseColor(customization.getBackgroundColor());
        if (background != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(background));
        }
        if (!TextUtils.isEmpty(customization.getHeaderText())) {
            actionBar.setTitle(customization.getHeaderText());
        }
    }

    /** Applies the toolbar customization's text to the challenge screen's title and cancel button. */
    void attachView(ChallengeActivity challengeActivity) {
        ToolbarCustomization customization = uiCustomization == null ? null : uiCustomization.getToolbarCustomization();
        if (customization == null) {
            return;
        }
        // A failure while looking up the title is logged at debug level and does not stop the
        // cancel button from being styled.
        try {
            TextView title = challengeActivity.getToolbarTextView();
            if (title != null) {
                applyText(title, customization);
            }
        } catch (RuntimeException e) {
            Log.d(TAG, "No toolbar title to customize", e);
        }
        // The cancel button takes the toolbar's text styling and, if set, its button text, not a
        // button-type customization.
        Button cancelButton = challengeActivity.cancelButton;
        if (cancelButton != null) {
            applyText(cancelButton, customization);
            if (!TextUtils.isEmpty(customization.getButtonText())) {
                cancelButton.setText(customization.getButtonText());
            }
        }
    }

    private LabelCustomization labelCustomization() {
        return uiCustomization == null ? null : uiCustomization.getLabelCustomization();
    }

    /**
     * Shared by buttons, text boxes, labels and the toolbar; any attribute left unset keeps the
     * view's current value.
     */
    private void applyText(TextView view, Customization customization) {
        Integer color = parseColor(customization.getTextColor());
        if (color != null) {
            view.setTextColor(color);
        }
        if (customization.getTextFontSize() != null) {
            // The size is in sp, so it also scales with the user's font-size setting.
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, customization.getTextFontSize());
        }
        if (!TextUtils.isEmpty(customization.getTextFontName())) {
            view.setTypeface(Typeface.create(customization.getTextFontName(), Typeface.NORMAL));
        }
    }

    private float dp(int value) {
        // Multiplies by the screen density; for example, 4 at density 3.0 gives 12.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }

    /**
     * Returns a boxed Integer so that null can mean "not set", which the callers test before
     * applying a colour.
     */
    private static Integer parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return null;
        }
        try {
            // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
            // IllegalArgumentException for text it cannot read.
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "Invalid colour in UI customization: " + color);
            return null;
        }
    }
}
