package com.minolix.emaratphase2.interfaces

import com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill

/**
 * Submits bills to be paid cash on delivery.
 */
interface CashOnDeliveryHandler {
    fun onCashOnDeliveryPay(paymentType: Int, bills: ArrayList<Bill>, refNo: String)
}
