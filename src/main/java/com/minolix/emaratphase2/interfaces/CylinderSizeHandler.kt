package com.minolix.emaratphase2.interfaces

import com.minolix.emaratphase2.modules.order.model.Product

/**
 * A cylinder product was chosen at a position of the list.
 */
interface CylinderSizeHandler {
    fun onProductSelected(product: Product, pos: Int)
}
