package com.minolix.emaratphase2.interfaces

import com.minolix.emaratphase2.modules.order.model.Category

/**
 * A category row was chosen.
 */
interface CategoryHandler {
    fun onItemSelected(category: Category)
}
