package com.brirara.android;

/**
 * Outcome of a challenge, sent by name in the "result" extra of the "challengesFinished" broadcast.
 */
enum TransactionResult {
    AUTHENTICATED,
    NOT_AUTHENTICATED,
    CANCELLED,
    PROTOCOL_ERROR,
    RUNTIME_ERROR,
    TIMEOUT
}
