package com.brirara.android;

import org.emvco.threeds.core.ui.TextBoxCustomization;

/**
 * The SDK's own TextBoxCustomization (copies of it keep this class).
 */
public class TextBoxCustomizationImpl extends TextBoxCustomization {
}
