package com.minolix.emaratphase2.interfaces

import com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill

/**
 * Taps on invoice rows: open, toggle in the multi-selection, long press.
 */
interface InvoiceHandler {
    fun onItemClick(invoice: Bill)
    fun onMultiSelect(invoice: Bill)
    fun onLongPress(invoice: Bill)
}
