/*
 * Called with the rebate the user chose to view.
 */
package com.minolix.emaratphase2.interfaces

import com.minolix.emaratphase2.modules.dashboard.tenant.data.Rebate

/**
 * Opens a rebate.
 */
interface RebateHandler {
    fun onViewRebateClick(rebate: Rebate)
}
