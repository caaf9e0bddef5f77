package com.sylatix.gateway.android.sdk

/**
 * A gateway session as the merchant server created it, with the order it pays. Amount and currency
 * go to the payer authentication; apiVersion, id and orderId build the gateway URLs.
 */
data class Session(
    val id: String,
    val amount: String,
    val currency: String,
    val apiVersion: String,
    val orderId: String
)
