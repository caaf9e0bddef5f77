/*
 * Pairs an integer id with a title, and neither field accepts null.
 */
package com.minolix.emaratphase2.data

data class Month (
    val id: Int,
    val title: String)
