/*
 * Describes an order by an id, a payment id, nullable Double amounts and a list of OrderItem
 * lines.
 */
package com.minolix.emaratphase2.data

data class OrderDetails(
    val grossAmount: Double?,
    val id: Int?,
    val lineItems: List<OrderItem>?,
    val netAmount: Double?,
    val paymentId: Int?,
    val vatAmount: Double?
)
