package com.minolix.emaratphase2.utilities

/**
 * Card payment outcomes: success is coded one, failure zero.
 */
enum class CardPaymentStatus(val status: Int) {
    SUCCESS(1),
    FAILURE(0),
}
