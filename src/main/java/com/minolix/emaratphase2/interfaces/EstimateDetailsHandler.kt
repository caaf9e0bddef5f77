package com.minolix.emaratphase2.interfaces

import com.minolix.emaratphase2.data.Estimate

/**
 * Opens the details of an estimate.
 */
interface EstimateDetailsHandler {
    fun onEstimateDetailsSelected(estimate: Estimate)
}
