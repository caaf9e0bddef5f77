package com.brirara.android;

/**
 * Values are the single-letter transaction status codes carried in 3DS messages.
 */
@SuppressWarnings("unused")
enum TransactionStatus implements HasValue {

    AUTHENTICATED("Y"),
    NOT_AUTHENTICATED("N"),
    NOT_AUTHENTICATED_TECHNICAL_OR_OTHER_PROBLEM("U"),
    CHALLENGE_REQUESTED("C"),
    DECOUPLED_AUTHENTICATION("D"),
    REJECTED("R"),
    INFORMATIONAL_ONLY("I"),
    PROOF("A");

    private final String value;

    /**
     * @param value the code of the status
     */
    TransactionStatus(String value) {
        this.value = value;
    }

    /**
      * <b>isInvalidStatusForFinalCRes:</b>checks whether the status is not allowed in a final CRes
      *
      * @param status a status to be checked
      * @return boolean true if the status is not allowed, false otherwise
      */
    static boolean isInvalidStatusForFinalCRes(TransactionStatus status) {
        // Only AUTHENTICATED ("Y") and NOT_AUTHENTICATED ("N") return false, as does null; every
        // other status returns true.
        return status == NOT_AUTHENTICATED_TECHNICAL_OR_OTHER_PROBLEM
                || status == CHALLENGE_REQUESTED
                || status == DECOUPLED_AUTHENTICATION
                || status == REJECTED
                || status == INFORMATIONAL_ONLY
                || status == PROOF;
    }

    /**
     * <b>getValue:</b>gets the code of this {@link TransactionStatus} enum
     *
     * @return the value of this enum
     */
    @Override
    public String getValue() {
        return this.value;
    }
}
