/*
 * Shows drawer menu entries in a RecyclerView. Each row is bound by a DrawerViewHolder that
 * reports taps to the shared DrawerHandler.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minolix.emarat.databinding.ItemDrawerBinding
import com.minolix.emaratphase2.interfaces.DrawerHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.data.DrawerItem

class DrawerAdapter(private val listener: DrawerHandler) : RecyclerView.Adapter<DrawerViewHolder>() {

    private val items = ArrayList<DrawerItem>()

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list don't
     * appear until setItems is called again. It redraws every row.
     */
    fun setItems(items: ArrayList<DrawerItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrawerViewHolder {
        val itemBinding = ItemDrawerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DrawerViewHolder(itemBinding, listener)
    }

    override fun onBindViewHolder(holder: DrawerViewHolder, position: Int) {
        holder.bind(items[position], position, items)
    }

    override fun getItemCount(): Int = items.size

}
