package com.minolix.emaratphase2.interfaces

import com.minolix.emaratphase2.data.OrderOrRequest

/**
 * Taps on a service request row.
 */
interface MyServiceRequestHandler {
    fun onItemClick(data: OrderOrRequest)
    fun onCancel(data: OrderOrRequest)
}
