/*
 * A functional interface, so a lambda can implement it; it is fired to open the cart.
 */
package com.minolix.emaratphase2.interfaces

fun interface ViewCartHandler {
    fun onViewCart()
}
