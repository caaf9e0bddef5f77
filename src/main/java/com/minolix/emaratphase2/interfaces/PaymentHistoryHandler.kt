package com.minolix.emaratphase2.interfaces

/**
 * Payment history: open one payment, or show the payments as a graph.
 */
interface PaymentHistoryHandler {
    fun onPaymentHistoryItemClick(paymentID: Int?)
    fun onViewPaymentInGraph()
}
