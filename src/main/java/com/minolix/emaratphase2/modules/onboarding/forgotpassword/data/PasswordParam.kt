package com.minolix.emaratphase2.modules.onboarding.forgotpassword.data

/**
 * Request body for setting a new password after the reset OTP; password is the encrypted value.
 */
data class PasswordParam(
    val email: String,
    val password: String
)
