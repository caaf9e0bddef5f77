package com.minolix.emaratphase2.interfaces

/**
 * A forgot-password step succeeded; from tells which step, otpTime the OTP lifetime.
 */
interface ForgotPasswordHandler {
    fun onForgotPasswordSuccess(email: String, from: Int, otpTime: Int)
}
