/*
 * Lists a tenant's orders or service requests and reports taps on a row to a
 * MyServiceRequestHandler. The adapter maps each position to an OrderOrRequest in the list it was
 * given. Each holder sets that item as the layout's data-binding variable and also keeps it, so a
 * tap on the row's card forwards whichever item the holder bound last.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.minolix.emarat.R
import com.minolix.emarat.databinding.OrderOrRequestItemBinding
import com.minolix.emaratphase2.data.OrderOrRequest
import com.minolix.emaratphase2.interfaces.MyServiceRequestHandler

import java.util.ArrayList

class OrderOrRequestAdapter(
    private val serviceRequests: ArrayList<OrderOrRequest>,
    private val listener: MyServiceRequestHandler
) : RecyclerView.Adapter<OrderOrRequestAdapter.OrderOrRequestHolder>() {
    /**
     * Set in init to the constructor's list object itself, not a copy, so the caller's list is
     * what is shown.
     */
    private var selectableServiceRequests: ArrayList<OrderOrRequest>

    init {
        selectableServiceRequests = serviceRequests
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderOrRequestHolder {

        val binding = OrderOrRequestItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderOrRequestHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: OrderOrRequestHolder, position: Int) {
        val serviceRequest = selectableServiceRequests!![position]
        holder.bind(serviceRequest)
    }

    override fun getItemCount(): Int = selectableServiceRequests!!.size

    inner class OrderOrRequestHolder(
        private val binding: OrderOrRequestItemBinding,
        private val listener: MyServiceRequestHandler
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        private lateinit var orderOrReq: OrderOrRequest

        init {
            // Only the card view is registered, so taps elsewhere in the row do not reach onClick.
            // The listener is attached once per holder, not on every bind.
            binding.cvItemMsr.setOnClickListener(this)
        }

        fun bind(serviceRequest: OrderOrRequest) {
            orderOrReq = serviceRequest
            binding.orderOrRequest = serviceRequest
        }

        /**
         * Ids other than the card's are ignored. orderOrReq must already have been set by bind
         * before any tap arrives.
         */
        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.cv_item_msr -> listener.onItemClick(orderOrReq)
            }
        }
    }
}
