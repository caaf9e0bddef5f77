package com.minolix.emaratphase2.interfaces

/**
 * A side-menu entry was tapped.
 */
interface DrawerHandler {
    fun onDrawerClick(drawerID: Int)
}
