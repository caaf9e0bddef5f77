package com.minolix.emaratphase2.interfaces

import com.minolix.emaratphase2.modules.order.model.Product

/**
 * Removes an item from the cart.
 */
interface CartHandler {
    fun onDelete(item: Product)
}
