/*
 * Holds a titled drawer group with an icon and its items, plus an expand flag that starts closed.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.data

data class ItemsGroup(var drawerID:Int,
                      var title: String,
                      var iconID:Int,
                      val items: List<DrawerItem>,
                      var isOpen: Boolean = false
)
