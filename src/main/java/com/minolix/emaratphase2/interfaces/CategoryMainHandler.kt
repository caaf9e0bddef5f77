package com.minolix.emaratphase2.interfaces

import com.minolix.emaratphase2.modules.order.model.Category

/**
 * Opens the products of a category.
 */
interface CategoryMainHandler {
    fun onCategorySelected(category: Category)
}
