/*
 * One-letter errorComponent codes of the 3DS components, each with a display name;
 * EnumUtils.fromValue maps "S" to THREE_DS_SERVER and an unknown letter to null.
 */
package com.brirara.android;

/**
 * errorComponent of an error message: the 3DS component that found the error.
 */
enum ErrorComponent implements HasValue {
    THREE_DS_SDK("C", "3DS SDK"),
    THREE_DS_SERVER("S", "3DS Server"),
    DIRECTORY_SERVER("D", "DS"),
    ACS("A", "ACS");

    private final String value;
    private final String humanReadableValue;

    ErrorComponent(String value, String humanReadableValue) {
        this.value = value;
        this.humanReadableValue = humanReadableValue;
    }

    @Override
    public String getValue() {
        return value;
    }

    /**
     * For display only; getValue gives the wire text.
     */
    String getHumanReadableValue() {
        return humanReadableValue;
    }
}
