/*
 * Produces a copy of a UiCustomization by round-tripping each label, text box, button and toolbar
 * customization through JSON with the shared Gson instance, so the copy shares no customization
 * objects with the original. Parts that are null stay unset, and the theme is assigned directly
 * rather than copied.
 */
package com.brirara.android;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brirara.android.ButtonCustomizationImpl;
import com.brirara.android.LabelCustomizationImpl;
import com.brirara.android.TextBoxCustomizationImpl;

import java.lang.reflect.Type;

import org.emvco.threeds.core.ui.ButtonCustomization;
import org.emvco.threeds.core.ui.ButtonType;
import org.emvco.threeds.core.ui.LabelCustomization;
import org.emvco.threeds.core.ui.TextBoxCustomization;
import org.emvco.threeds.core.ui.ToolbarCustomization;
import org.emvco.threeds.core.ui.UiCustomization;

/**
 * Utility class to make a deep copy of a UiCustomization instance.
 */
final class CustomizationCopier {

    /**
     * Serializing uses the object's runtime class, but deserializing builds the requested type. An
     * Impl instance is rebuilt as its Impl class with all its fields, while any other instance
     * comes back as a plain ButtonCustomization and loses fields that only its own subclass
     * declares.
     */
    private static ButtonCustomization copyButtonCustomization(ButtonCustomization customization) {
        Gson gson = ThreeDsUtils.getGson();
        Type type;
        if (customization instanceof ButtonCustomizationImpl) {
            type = new TypeToken<ButtonCustomizationImpl>() {}.getType();
        } else {
            type = new TypeToken<ButtonCustomization>() {}.getType();
        }
        return gson.fromJson(gson.toJson(customization), type);
    }

    /**
     * Uses the same type choice as for buttons: LabelCustomizationImpl when the instance is one,
     * the base type otherwise.
     */
    private static LabelCustomization copyLabelCustomization(LabelCustomization customization) {
        Gson gson = ThreeDsUtils.getGson();
        Type type;
        if (customization instanceof LabelCustomizationImpl) {
            type = new TypeToken<LabelCustomizationImpl>() {}.getType();
        } else {
            type = new TypeToken<LabelCustomization>() {}.getType();
        }
        return gson.fromJson(gson.toJson(customization), type);
    }

    /**
     * Uses the same rule again, with TextBoxCustomizationImpl as the concrete type.
     */
    private static TextBoxCustomization copyTextBoxCustomization(TextBoxCustomization customization) {
        Gson gson = ThreeDsUtils.getGson();
        Type type;
        if (customization instanceof TextBoxCustomizationImpl) {
            type = new TypeToken<TextBoxCustomizationImpl>() {}.getType();
        } else {
            type = new TypeToken<TextBoxCustomization>() {}.getType();
        }
        return gson.fromJson(gson.toJson(customization), type);
    }

    /**
     * There is no Impl check here, so the copy is always built as ToolbarCustomization.
     */
    private static ToolbarCustomization copyToolbarCustomization(ToolbarCustomization customization) {
        Gson gson = ThreeDsUtils.getGson();
        Type type = new TypeToken<ToolbarCustomization>() {}.getType();
        return gson.fromJson(gson.toJson(customization), type);
    }

    /**
     * Builds a fresh UiCustomization and fills only the parts present in the original; a null part
     * leaves the new object's default in place.
     */
    static UiCustomization copyUiCustomization(UiCustomization originUiCustomization) {
        UiCustomization newUiCustomization = new UiCustomization();

        LabelCustomization labelCustomization = originUiCustomization.getLabelCustomization();
        if (labelCustomization != null) {
            newUiCustomization.setLabelCustomization(copyLabelCustomization(labelCustomization));
        }

        TextBoxCustomization textBoxCustomization = originUiCustomization.getTextBoxCustomization();
        if (textBoxCustomization != null) {
            newUiCustomization.setTextBoxCustomization(copyTextBoxCustomization(textBoxCustomization));
        }

        // Buttons are stored per type, so every ButtonType value is queried, and each non-null
        // customization is copied under the same type.
        for (ButtonType buttonType : ButtonType.values()) {
            ButtonCustomization buttonCustomization = originUiCustomization.getButtonCustomization(buttonType);
            if (buttonCustomization != null) {
                newUiCustomization.setButtonCustomization(
                        copyButtonCustomization(buttonCustomization), buttonType);
            }
        }

        ToolbarCustomization toolbarCustomization = originUiCustomization.getToolbarCustomization();
        if (toolbarCustomization != null) {
            newUiCustomization.setToolbarCustomization(copyToolbarCustomization(toolbarCustomization));
        }

        // The theme is set as the same value, not round-tripped, and only when it is non-null.
        if (originUiCustomization.getTheme() != null) {
            newUiCustomization.setTheme(originUiCustomization.getTheme());
        }

        return newUiCustomization;
    }

}
