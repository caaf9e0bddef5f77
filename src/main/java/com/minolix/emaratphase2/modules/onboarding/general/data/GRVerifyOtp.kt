/*
 * Pairs an OTP string with a user id; neither field may be null.
 */
package com.minolix.emaratphase2.modules.onboarding.general.data

data class GRVerifyOtp(val otp:String,val userId:Int)
