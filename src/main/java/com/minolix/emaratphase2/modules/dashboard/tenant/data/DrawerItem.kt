package com.minolix.emaratphase2.modules.dashboard.tenant.data

//here this data class is used to keep the data of item
data class DrawerItem(
        var drawerID:Int,
        //this is the text of the item
        var title: String,

        //this is the icon of the item
        var iconID:Int
)
