package com.minolix.emaratphase2.interfaces

import com.minolix.emaratphase2.data.OrderOrRequest

/**
 * Opens an order or request; isFromMap tells it came from the tracking map.
 */
interface OrderOrRequestHandler {
    fun onOrderOrRequestSelected(orderOrRequest: OrderOrRequest, isFromMap: Boolean)
}
