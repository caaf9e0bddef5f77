/*
 * Carries the result of a password check: an overall flag plus one flag per rule.
 */
package com.minolix.emaratphase2.utilities

data class PasswordValidationResult(
    val isValid: Boolean,
    val isTooShort: Boolean,
    val isTooLong: Boolean,
    val hasUpperCase: Boolean,
    val hasLowerCase: Boolean,
    val hasDigit: Boolean,
    val hasSpecialChar: Boolean
)
