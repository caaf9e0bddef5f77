/*
 * Gson-mapped reply with a message and an OTP expiry time, both of which may be null.
 */
package com.minolix.emaratphase2.modules.onboarding.forgotpassword.data

import com.google.gson.annotations.SerializedName

data class OTPExpTime(
    @SerializedName("message")
    val message: String?,
    @SerializedName("otpExpiryTime")
    val otpExpiryTime: Int?
)
