package com.minolix.emaratphase2.modules.order.model.param

/**
 * OrderItem refers to the product in a given order
 */
data class OrderItem(
    val productId: Int?,
    val qty: Int?,
    val unitPrice: Double?,
    val totalAmount: Double?,
    val vatAmount: Double?,
    val uom: String?
)
