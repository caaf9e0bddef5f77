/*
 * Shows a list of bills as rows, each with two card views, cvNormal and cvSelected, that share one
 * set of click and long-click handlers. Outside selection mode a tap on cvNormal opens the bill
 * through listener.onItemClick. A long press turns on the adapter-wide isLongPress flag and
 * selects the pressed bill; while the flag is on, taps set or clear each bill's isSelected. A
 * second long press turns the flag off and clears every flag through unSelectAll. Each change is
 * reported through listener.onMultiSelect and the row is redrawn with notifyItemChanged, and
 * getSelectedItem returns the flagged bills.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.minolix.emarat.databinding.InvoiceItemBinding
import com.minolix.emaratphase2.interfaces.InvoiceHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity

class InvoiceAdapter(
    private val invoices: ArrayList<Bill>,
    private val listener: InvoiceHandler
) : RecyclerView.Adapter<InvoiceAdapter.InvoiceViewHolder>() {

    /**
     * Selection-mode flag shared by every holder; it is public, so the host can also read or reset
     * it.
     */
    var isLongPress = false
    /**
     * Points to the same list object as invoices, so isSelected changes made by holders show
     * through both names.
     */
    private var selectableInvoices: ArrayList<Bill> = invoices

    inner class InvoiceViewHolder(
        private val binding: InvoiceItemBinding,
        private val listener: InvoiceHandler
    ) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener, View.OnLongClickListener {

        /**
         * Set in bind; the click handlers read it, so they depend on bind having run first.
         */
        private lateinit var invoice: Bill
        /**
         * Position captured when the row is bound, passed to notifyItemChanged to redraw this row.
         */
        private var pos: Int = 0

        init {
            binding.cvNormal.setOnClickListener(this)
            binding.cvSelected.setOnClickListener(this)
            binding.cvNormal.setOnLongClickListener(this)
            binding.cvSelected.setOnLongClickListener(this)
        }

        fun bind(invoice: Bill, pos: Int) {
            this.invoice = invoice
            this.pos = pos
            binding.invoice = invoice
            // The prefix comes from a static flag on the activity, not from the bill itself. For
            // example, invoiceNo 42 shows "Reference No: 42" when isBillsExist is true.
            if (DashBoardTenantActivity.isBillsExist) {
                binding.tvReff.text = "Reference No: " + "${invoice.invoiceNo}"
            } else {
                binding.tvReff.text = "Invoice No: " + "${invoice.invoiceNo}"
            }

        }

        override fun onClick(p0: View?) {
            when (p0) {
                binding.cvNormal -> {
                    // In selection mode a tap on cvNormal selects the bill instead of opening it.
                    if (isLongPress) {
                        invoice.isSelected = true
                        listener.onMultiSelect(invoice)
                        notifyItemChanged(pos)
                    } else {
                        listener.onItemClick(invoice)
                    }
                }
                // Taps on cvSelected only deselect, and do nothing outside selection mode.
                binding.cvSelected -> {
                    if (isLongPress) {
                        invoice.isSelected = false
                        listener.onMultiSelect(invoice)
                        notifyItemChanged(pos)
                    }
                }
            }
        }

        override fun onLongClick(p0: View?): Boolean {
            when (p0) {
                binding.cvNormal -> {
                    // Long press while already selecting leaves the mode. onMultiSelect is called
                    // here before the flags are cleared, and unSelectAll then calls it again.
                    if (isLongPress) {
                        isLongPress = false
                        listener.onMultiSelect(invoice)
                        unSelectAll()
                    } else {
                        isLongPress = true
                        invoice.isSelected = true
                        listener.onMultiSelect(invoice)
                        notifyItemChanged(pos)
                    }
                }
                binding.cvSelected -> {
                    if (isLongPress) {
                        isLongPress = false
                        listener.onMultiSelect(invoice)
                        unSelectAll()
                    }
                }
            }
            // Returning true consumes the long press, so the tap handler does not also run for it.
            return true
        }
    }

    fun getSelectedItem(): ArrayList<Bill> {
        // Keeps only bills whose isSelected is true, in list order; the result is empty when none
        // are selected.
        return selectableInvoices.filter { it.isSelected } as ArrayList<Bill>
    }

    fun unSelectAll() {
        selectableInvoices.forEach { it.isSelected = false }
        // Notifies the listener once, passing the first bill; because this indexes element 0, the
        // list must hold at least one bill.
        listener.onMultiSelect(invoices[0])
        // Redraws every row, because any of the flags may have changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder {
        val binding = InvoiceItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return InvoiceViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
        holder.bind(selectableInvoices[position], position)
    }

    override fun getItemCount() = selectableInvoices.size

}
