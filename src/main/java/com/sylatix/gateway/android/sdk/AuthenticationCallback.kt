package com.sylatix.gateway.android.sdk

/** Receives the end of AuthenticationHandler.authenticate once, on the main thread. */
interface AuthenticationCallback {

    fun onComplete(response: AuthenticationResponse)
}
