/*
 * Receives the approve, reject and open actions for one estimate row.
 */
package com.minolix.emaratphase2.interfaces

import com.minolix.emaratphase2.data.Estimate

/**
 * Actions on an estimate row.
 */
interface EstimateHandler {
    fun onApprove(estimation: Estimate)
    fun onReject(estimation: Estimate)
    fun onItemClick(estimation: Estimate)
}
