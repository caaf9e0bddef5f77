package com.minolix.emaratphase2.interfaces

import com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill

/**
 * Bills were paid by credit card.
 */
interface CreditCardHandler {
    fun onCreditCardSubmit(paymentType: Int, bills: ArrayList<Bill>, refNo: String)
}
