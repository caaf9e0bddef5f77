/*
 * Describes one order line by product name, quantity and nullable gross, VAT and net amounts.
 */
package com.minolix.emaratphase2.data

data class OrderItem(
    val grossAmount: Double?,

    val netAmount: Double?,

    val productName: String?,
    val qty: Int?,
    val vatAmount: Double?
)
