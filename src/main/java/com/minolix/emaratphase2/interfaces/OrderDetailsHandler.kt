package com.minolix.emaratphase2.interfaces

import com.minolix.emaratphase2.data.Estimate
import com.minolix.emaratphase2.data.OrderOrRequest

/**
 * From the details of an order or request: open its estimate, or track it.
 */
interface OrderDetailsHandler {
    fun onOrderOrRequestEstimate(estimate: Estimate)
    fun onOrderOrRequestTrack(item: OrderOrRequest)
}
