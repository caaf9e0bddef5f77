/*
 * Holds the Bundle key used to pass the product to the dialog.
 */
package com.minolix.emaratphase2.modules.order.dialog

internal const val PRODUCT = "product"
