/*
 * Maps the one-letter wire values of the completion flag to constants; EnumUtils.fromValue gives
 * null for any other letter.
 */
package com.brirara.android;

/**
 * challengeCompletionInd of a CRes.
 */
enum ChallengeCompletionIndicator implements HasValue {
    COMPLETED("Y"),
    NOT_COMPLETED("N");

    private final String value;

    ChallengeCompletionIndicator(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
