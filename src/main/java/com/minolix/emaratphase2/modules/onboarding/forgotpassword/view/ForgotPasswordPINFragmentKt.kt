/*
 * Defines bundle keys for passing an email and an OTP time.
 */
package com.minolix.emaratphase2.modules.onboarding.forgotpassword.view

private const val ARG_EMAIL = "email"
private const val ARG_OTP_TIME = "otp_time"
