/*
 * Biometric readiness states: ready is positive, unavailability causes are negative.
 */
package com.minolix.emaratphase2.utilities

enum class BiometricAuthStatus(val code: Int) {
    READY(1),
    NOT_AVAILABLE(-1),
    TEMPORARY_NOT_AVAILABLE(-2),
    AVAILABLE_BUT_NOT_ENROLLED(-3),
}
