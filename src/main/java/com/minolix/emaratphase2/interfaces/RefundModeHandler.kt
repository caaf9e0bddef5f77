package com.minolix.emaratphase2.interfaces

import com.minolix.emaratphase2.modules.servicerequest.data.RefundPaymentMode

/**
 * A refund payment mode was chosen.
 */
interface RefundModeHandler {
    fun onRefundModeSelected(paymentMode: RefundPaymentMode)
}
