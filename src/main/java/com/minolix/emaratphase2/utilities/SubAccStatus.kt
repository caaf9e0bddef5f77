/*
 * Maps sub-account states to integer ids: Active 1, Inactive 2, Deleted 3.
 */
package com.minolix.emaratphase2.utilities

enum class SubAccStatus(val id: Int) {
    Active(1),
    Inactive(2),
    Deleted(3),
}
