package com.minolix.emaratphase2.interfaces

import com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill

/**
 * Submits bills paid by cheque.
 */
interface ChequeHandler {
    fun onChequeSubmit(paymentType: Int, bills: ArrayList<Bill>, refNo: String)
}
