package com.minolix.emaratphase2.modules.order.dialog

/**
 * Argument key shared by newInstance and onCreate for the Product parcelable.
 */
private const val PRODUCT = "product"
