package com.minolix.emaratphase2.interfaces

import com.minolix.emaratphase2.modules.dashboard.tenant.data.AllowedPaymentMethod
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill

/**
 * Payment screen: a row tapped, or the payment of the chosen bills started.
 */
interface PaymentHandler {
    fun onPaymentItemClick()
    fun onCompletePayment(type: Int, methodId: Int, bills: ArrayList<Bill>, totalAmount: Double, selectedItem: AllowedPaymentMethod?)
}
