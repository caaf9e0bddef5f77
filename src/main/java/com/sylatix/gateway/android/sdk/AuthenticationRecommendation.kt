package com.sylatix.gateway.android.sdk

/** Whether the gateway recommends going on with the payment after payer authentication. */
enum class AuthenticationRecommendation {
    PROCEED,
    DO_NOT_PROCEED
}
