/*
 * A selectable cylinder size with its icon, price and a mutable selection flag.
 */
package com.minolix.emaratphase2.modules.cylinder.data

data class CylinderSize(
    val icon: Int,
    val id: Int,
    var isSelected: Boolean,
    val price: Double,
    val size: String
)
