package com.brirara.android;

/**
 * acsUiType of a CRes: which challenge screen the ACS asks for.
 */
enum UIType implements HasValue {
    TEXT("01"),
    SINGLE_SELECT("02"),
    MULTI_SELECT("03"),
    OOB("04"),
    HTML("05");

    private final String value;

    UIType(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
