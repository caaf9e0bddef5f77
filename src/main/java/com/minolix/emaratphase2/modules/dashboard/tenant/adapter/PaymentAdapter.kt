/*
 * Shows a tenant's bills as payment cards and notifies a PaymentHandler when any card is tapped.
 * When a holder is created, the adapter reads the screen width from the hosting
 * DashBoardTenantActivity. At bind time it uses that width to size each card when more than one
 * bill is listed, then passes the bill to the layout's data binding. The tap callback carries no
 * bill, so the handler learns only that a card was pressed.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.adapter

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.minolix.emarat.databinding.PaymentItemBinding
import com.minolix.emaratphase2.interfaces.PaymentHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity

import java.util.ArrayList

class PaymentAdapter (
    private val invoices: ArrayList<Bill>,
    private val listener: PaymentHandler
) : RecyclerView.Adapter<PaymentAdapter.PaymentViewHolder>() {

    private var selectableInvoices: ArrayList<Bill>
    private var screenWidth = 0

    init {
        selectableInvoices = invoices
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        // The parent's context is cast to DashBoardTenantActivity, so this adapter can only be
        // used inside that activity; any other context throws ClassCastException.
        val displaymetrics = DisplayMetrics()
        (parent.context as DashBoardTenantActivity).windowManager.defaultDisplay.getMetrics(
            displaymetrics
        )
        screenWidth = displaymetrics.widthPixels.toInt()

        val binding = PaymentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        // With several invoices, cards take a fixed fraction of the screen width
        if (selectableInvoices.size>1) {
            // For example, a 1080-pixel-wide screen gives 1080 / 1.23 ≈ 878.05, which toInt
            // truncates to 878 pixels.
            val cardViewWidth: Double = screenWidth / 1.23

            val layoutParams = holder.cvItem?.layoutParams
            if (layoutParams != null) {
                layoutParams.height = layoutParams.height
            }
            layoutParams?.width = cardViewWidth.toInt()
            holder.cvItem?.layoutParams = layoutParams
        }
        val invoice = selectableInvoices[position]
        holder.bind(invoice)
    }

    override fun getItemCount(): Int = selectableInvoices.size

    inner class PaymentViewHolder(
        private val binding: PaymentItemBinding,
        private val listener: PaymentHandler
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        private lateinit var invoice: Bill
        val cvItem: CardView? = binding.cvItem

        init {
            // The whole row is the click target, not just the card.
            itemView.setOnClickListener(this)
        }

        fun bind(invoice: Bill) {
            this.invoice = invoice
            binding.invoice = invoice
        }

        override fun onClick(view: View?) {
            listener.onPaymentItemClick()
        }
    }
}
