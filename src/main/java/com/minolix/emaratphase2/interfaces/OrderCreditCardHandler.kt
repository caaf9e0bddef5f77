package com.minolix.emaratphase2.interfaces

import com.minolix.emaratphase2.modules.order.model.Product

/**
 * An order was paid by credit card.
 */
interface OrderCreditCardHandler {
    fun onCreditCardOrderSubmit(paymentType: Int, products: ArrayList<Product>, refNo: String)
}
