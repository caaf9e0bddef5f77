/*
 * Shows a list of order items in a RecyclerView. Each row inflates an OrderItemBinding and hands
 * the item to the layout's data binding, which fills in the views.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.minolix.emarat.databinding.OrderItemBinding
import com.minolix.emaratphase2.data.OrderItem

import java.util.ArrayList

class OrderDetailsAdapter(
    private val orderItems: ArrayList<OrderItem>
) : RecyclerView.Adapter<OrderDetailsAdapter.OrderItemHolder>() {
    /**
     * Refers to the same list object that was passed in, not a copy, so getItemCount and
     * onBindViewHolder read the caller's list directly.
     */
    private var selectableOrderItems=orderItems

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemHolder {
        val binding = OrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderItemHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderItemHolder, position: Int) {
        val orderItem = selectableOrderItems[position]
        holder.bind(orderItem)
    }

    override fun getItemCount() = selectableOrderItems.size

    inner class OrderItemHolder(
        private val binding: OrderItemBinding
    ): RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        private var orderItem: OrderItem? = null

        /**
         * Runs on every rebind of a recycled holder, so both the field and the binding variable
         * are replaced with the row's current item.
         */
        fun bind(orderItem: OrderItem) {
            this.orderItem = orderItem
            binding.orderItem = orderItem
        }

        override fun onClick(view: View?) {}
    }
}
