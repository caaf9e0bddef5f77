package com.brirara.android;

/**
 * challengeDataEntryMasking: whether the cardholder's entry is shown masked.
 */
enum ChallengeDataEntryMasking implements HasValue {
    YES("Y"),
    NO("N");

    private final String value;

    ChallengeDataEntryMasking(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
