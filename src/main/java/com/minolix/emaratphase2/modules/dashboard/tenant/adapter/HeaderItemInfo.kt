/*
 * An item snapshot that also records a header row's expand-arrow rotation; for other holders it
 * stays at 0.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.adapter

import androidx.recyclerview.widget.RecyclerView

class HeaderItemInfo : RecyclerView.ItemAnimator.ItemHolderInfo() {

    internal var arrowRotation = 0f

    override fun setFrom(holder: RecyclerView.ViewHolder): RecyclerView.ItemAnimator.ItemHolderInfo {
        return super.setFrom(holder).also {
            if (holder is ItemsExpandableAdapter.ViewHolder.HeaderVH)
                arrowRotation = holder.icExpand.rotation
        }
    }
}
