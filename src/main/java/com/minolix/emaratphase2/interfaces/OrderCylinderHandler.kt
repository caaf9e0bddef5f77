package com.minolix.emaratphase2.interfaces

/**
 * Opens the cart from the cylinder order screen.
 */
interface OrderCylinderHandler {
    fun onOrderCylinderViewCart()
}
