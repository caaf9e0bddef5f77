package com.sylatix.gateway.android.sdk

/**
 * The end of a payer authentication: the gateway's recommendation and, when the authentication
 * could not run to its end, the error that stopped it.
 */
data class AuthenticationResponse(
    val recommendation: AuthenticationRecommendation,
    val error: Throwable? = null
)
