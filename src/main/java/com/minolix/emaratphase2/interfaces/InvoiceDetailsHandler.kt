package com.minolix.emaratphase2.interfaces

import com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill

/**
 * Pays the invoice shown in the details.
 */
interface InvoiceDetailsHandler {
    fun onPayInvoiceDetails(invoice: Bill)
}
