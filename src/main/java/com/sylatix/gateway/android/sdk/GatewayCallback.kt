package com.sylatix.gateway.android.sdk

/** The outcome of a gateway call, delivered on the main thread. */
interface GatewayCallback {

    fun onSuccess(response: GatewayMap)

    fun onError(throwable: Throwable)
}
