package com.brirara.android;

/**
 * challengeInfoTextIndicator of a CRes: whether the warning icon is shown with the info text.
 */
enum ChallengeInfoTextIndicator implements HasValue {
    DISPLAY("Y"),
    NOT_DISPLAY("N");

    private final String value;

    ChallengeInfoTextIndicator(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
