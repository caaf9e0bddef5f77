package com.brirara.android;

import org.emvco.threeds.core.ui.ButtonCustomization;

/**
 * The SDK's own ButtonCustomization (copies of it keep this class).
 */
public class ButtonCustomizationImpl extends ButtonCustomization {
}
