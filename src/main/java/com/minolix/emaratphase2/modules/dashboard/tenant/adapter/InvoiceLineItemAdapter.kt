/*
 * Renders each invoice line item in the given list as a row through the layout binding. The
 * unit-of-measurement block is hidden when no unit applies. Holders receive the listener, but
 * their click handler is empty and no view in this code registers it.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.minolix.emarat.databinding.InvoiceLineItemBinding
import com.minolix.emaratphase2.interfaces.PaymentHistoryHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.data.InvoiceItem

class InvoiceLineItemAdapter(
    private val lineItem: ArrayList<InvoiceItem>,
    private val listener: PaymentHistoryHandler
) : RecyclerView.Adapter<InvoiceLineItemAdapter.InvoiceLineHolder>() {

    /**
     * Same list object as lineItem; rows are read from it by position, and its size sets the row
     * count.
     */
    private var invoiceLineItems: ArrayList<InvoiceItem> = lineItem

    inner class InvoiceLineHolder(
        private val binding: InvoiceLineItemBinding,
        private val listener: PaymentHistoryHandler
    ) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        private lateinit var lineItem: InvoiceItem

        fun bind(invoiceItem: InvoiceItem) {
            // Recycled holders get a new item on each bind, so lineItem always matches the row
            // being shown.
            this.lineItem = invoiceItem
            binding.invoiceItem = invoiceItem

            // Hidden when the unit is null or exactly "NotApplicable"; a value such as "kg" keeps
            // the block visible. The comparison is case-sensitive.
            binding.llUom.visibility = if (lineItem.unitOfMeasurement == null)
                View.GONE
            else if (lineItem.unitOfMeasurement == "NotApplicable")
                View.GONE
            else
                View.VISIBLE
        }

        override fun onClick(p0: View?) {}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceLineHolder {
        val binding = InvoiceLineItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return InvoiceLineHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: InvoiceLineHolder, position: Int) {
        holder.bind(invoiceLineItems[position])
    }

    override fun getItemCount() = invoiceLineItems.size
}
