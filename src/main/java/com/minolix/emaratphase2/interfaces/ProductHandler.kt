package com.minolix.emaratphase2.interfaces

import com.minolix.emaratphase2.modules.order.model.Product

/**
 * Product list: open a product, or add it to the cart.
 */
interface ProductHandler {
    fun onProductSelected(product: Product)
    fun onAddToCart(product: Product)
}
