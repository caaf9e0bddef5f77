package com.brirara.android;

import org.emvco.threeds.core.ui.LabelCustomization;

/**
 * The SDK's own LabelCustomization (copies of it keep this class).
 */
public class LabelCustomizationImpl extends LabelCustomization {
}
