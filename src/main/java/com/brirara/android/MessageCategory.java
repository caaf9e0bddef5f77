/*
 * Two-digit messageCategory codes; EnumUtils.fromValue maps "01" to PAYMENT, "02" to NON_PAYMENT
 * and anything else to null.
 */
package com.brirara.android;

/**
 * messageCategory of an authentication request.
 */
enum MessageCategory implements HasValue {
    PAYMENT("01"),
    NON_PAYMENT("02");

    private final String value;

    MessageCategory(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
