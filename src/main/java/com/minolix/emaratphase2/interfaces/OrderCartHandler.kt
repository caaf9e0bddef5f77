package com.minolix.emaratphase2.interfaces

import com.minolix.emaratphase2.modules.dashboard.tenant.data.AllowedPaymentMethod
import com.minolix.emaratphase2.modules.order.model.Product

/**
 * Checkout of the cart, by card (or other method) or cash.
 */
interface OrderCartHandler {
    fun onOrderCartPaymentClick(paymentType: Int, paymentID: Int, products: ArrayList<Product>, totalAmount: Double, selectedItem: AllowedPaymentMethod?)
    fun onCashOrderSubmit(paymentType: Int, products: ArrayList<Product>, refNo: String)
}
