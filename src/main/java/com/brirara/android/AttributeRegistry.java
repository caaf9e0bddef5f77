/*
 * Sorts a list of attributes into two name-keyed maps when constructed. Attributes whose name
 * starts with "SW" become Warning objects only when their value is present and equals "true";
 * otherwise they are dropped. Every other attribute is stored as is. The getters return the maps
 * themselves, so callers see and can change the registry's contents.
 */
package com.brirara.android;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.emvco.threeds.core.Warning;

/**
 * Stores {@link Attribute}s and enabled {@link Warnings} in separate maps keyed by name.
 */
final class AttributeRegistry {
    private Map<String, Attribute> attributes = new HashMap<>();
    private Map<String, Warning> warnings = new HashMap<>();

    AttributeRegistry(Context context, List<Attribute> attributeList) {
        for (Attribute attribute : attributeList) {
            Map map = attributes;
            Object value = attribute;

            // Put enabled "SW" warnings in their own map instead of attributes
            if (attribute.getName().startsWith("SW")) {
                ValueMap<String> valueMap = attribute.getValue();
                if (valueMap.hasValue() && valueMap.getValue().equals("true")) {
                    map = warnings;
                    // Warnings.valueOf needs the whole attribute name to match an enum constant
                    // exactly, otherwise it throws IllegalArgumentException and construction
                    // fails.
                    value = createWarning(context, Warnings.valueOf(attribute.getName()));
                } else {
                    // A disabled or valueless SW attribute lands in neither map.
                    continue;
                }
            }

            // Keys are attribute names, so a later attribute with a repeated name replaces the
            // earlier entry.
            map.put(attribute.getName(), value);
        }
    }

    private Warning createWarning(Context context, Warnings warnings) {
        String id = warnings.getId();
        int messageId = warnings.getMessageId();
        Warning.Severity severity = warnings.getSeverity();
        return new Warning(id, context.getString(messageId), severity);
    }

    Map<String, Attribute> getAttributes() {
        return attributes;
    }

    Map<String, Warning> getWarnings() {
        return warnings;
    }
}
