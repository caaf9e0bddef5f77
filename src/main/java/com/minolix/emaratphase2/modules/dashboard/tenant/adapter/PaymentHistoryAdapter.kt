/*
 * Lists a tenant's past payments and reports the payment id of a tapped row to a
 * PaymentHistoryHandler. Each position maps to a PaymentHistory in the given list. The holder
 * keeps the item it bound last and sets it as the layout's data-binding variable, so after
 * recycling a tap reports the row now shown.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.minolix.emarat.databinding.PaymentHistoryItemBinding
import com.minolix.emaratphase2.interfaces.PaymentHistoryHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentHistory

import java.util.ArrayList

class PaymentHistoryAdapter(
    private val paymentHistories: ArrayList<PaymentHistory>,
    private val listener: PaymentHistoryHandler
) : RecyclerView.Adapter<PaymentHistoryAdapter.PaymentHistoryHolder>() {
    /**
     * Holds the same list object as the constructor argument, assigned in init, so the adapter
     * reads the caller's list.
     */
    private var selectablePaymentHistories: ArrayList<PaymentHistory>

    init {
        selectablePaymentHistories = paymentHistories
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentHistoryHolder {
        val binding = PaymentHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentHistoryHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: PaymentHistoryHolder, position: Int) {
        val paymentHistory = selectablePaymentHistories[position]
        holder.bind(paymentHistory)
    }

    override fun getItemCount(): Int = selectablePaymentHistories.size

    inner class PaymentHistoryHolder(
        private val binding: PaymentHistoryItemBinding,
        private val listener: PaymentHistoryHandler
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        private lateinit var paymentHistory: PaymentHistory

        init {
            // Only taps on the card view reach onClick. The listener is set once per holder, not
            // on every bind.
            binding.cvItemPHistory.setOnClickListener(this)
        }

        fun bind(paymentHistory: PaymentHistory) {
            this.paymentHistory = paymentHistory
            binding.paymentHistory = paymentHistory
        }

        override fun onClick(view: View?) {
            listener.onPaymentHistoryItemClick(paymentHistory.paymentId)
        }
    }
}
