/*
 * Holds one product category's id, display name and image reference.
 */
package com.minolix.emaratphase2.modules.order.model

data class Category(
    val categoryId: Int,
    val categoryName: String,
    val image: String,
)
