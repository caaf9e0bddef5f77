package com.minolix.emaratphase2.interfaces

/**
 * A payment option was tapped.
 */
interface PaymentOptionHandler {
    fun onPaymentOptionItemClick()
}
