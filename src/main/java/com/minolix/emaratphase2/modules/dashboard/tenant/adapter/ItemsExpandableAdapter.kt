package com.minolix.emaratphase2.modules.dashboard.tenant.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.minolix.emarat.databinding.ItemDrawerBinding
import com.minolix.emaratphase2.interfaces.DrawerHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.data.DrawerItem
import com.minolix.emaratphase2.modules.dashboard.tenant.data.ItemsGroup

/**
 * One drawer group: its header row, followed by its items while the group is open. A header
 * without items reports its own drawerID when tapped; a header with items opens or closes the
 * group instead. The view-type ids are the same in every instance, so the adapters can share
 * holders inside one ConcatAdapter.
 */
class ItemsExpandableAdapter(
    private val group: ItemsGroup,
    private val handler: DrawerHandler
) : RecyclerView.Adapter<ItemsExpandableAdapter.ViewHolder>() {

    override fun getItemViewType(position: Int): Int =
        if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDrawerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return if (viewType == VIEW_TYPE_HEADER) ViewHolder.HeaderVH(binding) else ViewHolder.ItemVH(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder.HeaderVH -> holder.bind(group, ::onHeaderClick)
            is ViewHolder.ItemVH -> holder.bind(group.items[position - 1], handler)
        }
    }

    override fun getItemCount(): Int = 1 + if (group.isOpen) group.items.size else 0

    private fun onHeaderClick() {
        if (group.items.isEmpty()) {
            handler.onDrawerClick(group.drawerID)
            return
        }
        group.isOpen = !group.isOpen
        // Rebinding the header sets the new arrow angle; ExpandableItemAnimator turns the arrow
        // from the angle it recorded before the change.
        notifyItemChanged(0)
        if (group.isOpen) notifyItemRangeInserted(1, group.items.size)
        else notifyItemRangeRemoved(1, group.items.size)
    }

    sealed class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        class HeaderVH(private val binding: ItemDrawerBinding) : ViewHolder(binding.root) {
            val icExpand: ImageView = binding.ivArrow

            fun bind(group: ItemsGroup, onClick: () -> Unit) {
                binding.itemDrawer = DrawerItem(group.drawerID, group.title, group.iconID)
                icExpand.visibility = if (group.items.isEmpty()) View.GONE else View.VISIBLE
                icExpand.rotation = if (group.isOpen) 180f else 0f
                binding.root.setOnClickListener { onClick() }
                binding.executePendingBindings()
            }
        }

        class ItemVH(private val binding: ItemDrawerBinding) : ViewHolder(binding.root) {

            fun bind(item: DrawerItem, handler: DrawerHandler) {
                binding.itemDrawer = item
                binding.ivArrow.visibility = View.GONE
                binding.root.setOnClickListener { handler.onDrawerClick(item.drawerID) }
                binding.executePendingBindings()
            }
        }
    }

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ITEM = 1
    }
}
