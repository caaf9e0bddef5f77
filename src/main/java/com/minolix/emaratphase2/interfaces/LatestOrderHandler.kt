package com.minolix.emaratphase2.interfaces

import com.minolix.emaratphase2.data.OrderOrRequest

/**
 * Taps on a latest order row (callers pass the argument by the name item).
 */
interface LatestOrderHandler {
    fun onItemClick(item: OrderOrRequest)
    fun onTrackClick(item: OrderOrRequest)
}
