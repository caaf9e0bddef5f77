/*
 * Holds the one cancel reason the SDK sends and gives its two-digit wire value through getValue.
 */
package com.brirara.android;

/**
 * challengeCancel values of a CReq.
 */
enum ChallengeCancelEnumeration implements HasValue {
    CANCEL_BY_CARDHOLDER("01");

    private final String value;

    ChallengeCancelEnumeration(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
