/*
 * Binds one drawer entry to its row. A tap anywhere on the row passes that entry's drawerID to the
 * DrawerHandler.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.minolix.emarat.databinding.ItemDrawerBinding
import com.minolix.emaratphase2.interfaces.DrawerHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.data.DrawerItem

class DrawerViewHolder(private val itemBinding:ItemDrawerBinding, private val listener:DrawerHandler) : RecyclerView.ViewHolder(itemBinding.root), View.OnClickListener {

    init {
        itemBinding.root.setOnClickListener(this)
    }

    /**
     * bind must run before any tap, because onClick reads this lateinit field.
     */
    private lateinit var drawerItem: DrawerItem

    fun bind(drawerItem: DrawerItem, position: Int, items: ArrayList<DrawerItem>) {
        this.drawerItem = drawerItem
        itemBinding.itemDrawer = drawerItem
    }

    override fun onClick(v: View?) {
        listener.onDrawerClick(drawerItem.drawerID)
    }
}
