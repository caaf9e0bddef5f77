/*
 * Rotates the expand arrow of header rows in ItemsExpandableAdapter from its angle before layout
 * to its angle after layout, while other rows keep DefaultItemAnimator behaviour. The two
 * snapshots of a header are HeaderItemInfo objects holding the arrow rotation, and animateChange
 * compares them.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.AdapterChanges

class ExpandableItemAnimator : DefaultItemAnimator() {

    /**
     * A header row gets a HeaderItemInfo so the arrow's rotation is captured before the layout
     * change; other rows get the default record.
     */
    override fun recordPreLayoutInformation(state: RecyclerView.State, viewHolder: RecyclerView.ViewHolder, @AdapterChanges changeFlags: Int, payloads: List<Any>): RecyclerView.ItemAnimator.ItemHolderInfo {
        return if (viewHolder is ItemsExpandableAdapter.ViewHolder.HeaderVH) {
            HeaderItemInfo().also {
                it.setFrom(viewHolder)
            }
        } else {
            super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads)
        }
    }

    override fun recordPostLayoutInformation(state: RecyclerView.State, viewHolder: RecyclerView.ViewHolder): RecyclerView.ItemAnimator.ItemHolderInfo {
        return if (viewHolder is ItemsExpandableAdapter.ViewHolder.HeaderVH) {
            HeaderItemInfo().also {
                it.setFrom(viewHolder)
            }
        } else {
            super.recordPostLayoutInformation(state, viewHolder)
        }
    }

    /**
     * For a header whose arrow goes from 0 before to 180 after, the arrow spins from 0 to 180 and
     * is set to exactly 180 at the end. The default change handling from super still runs
     * afterwards.
     */
    override fun animateChange(
            oldHolder: RecyclerView.ViewHolder,
            holder: RecyclerView.ViewHolder,
            preInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
            postInfo: RecyclerView.ItemAnimator.ItemHolderInfo
    ): Boolean {
        if (preInfo is HeaderItemInfo && postInfo is HeaderItemInfo && holder is ItemsExpandableAdapter.ViewHolder.HeaderVH) {
            val animator = ObjectAnimator.ofFloat(holder.icExpand, View.ROTATION, preInfo.arrowRotation, postInfo.arrowRotation)
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    holder.icExpand.rotation = postInfo.arrowRotation
                    dispatchAnimationFinished(holder)
                }
            })
            animator.start()
        }
        return super.animateChange(oldHolder, holder, preInfo, postInfo)
    }

    /**
     * Returning true makes RecyclerView reuse the same holder for a change, so the arrow rotates
     * in place instead of being swapped for a new view.
     */
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
        return true
    }

}
