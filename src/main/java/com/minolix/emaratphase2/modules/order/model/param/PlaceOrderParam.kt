/*
 * Holds everything needed to place one order, serialized to JSON by Gson.
 */
package com.minolix.emaratphase2.modules.order.model.param

import com.google.gson.annotations.SerializedName
import com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentParam

data class PlaceOrderParam(
    val orderItems: List<OrderItem>?,
    val payment: PaymentParam?,
    val tenantId: Long?,
    val totalAmount: Double?,
    val totalVat: Double?,
    val userId: Long?,
    var isShopOrder: Boolean,
    @SerializedName("PreferredDateTime") var preferredDateTime: String?,
)
