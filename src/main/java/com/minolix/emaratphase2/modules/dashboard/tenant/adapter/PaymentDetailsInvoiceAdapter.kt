/*
 * Lists payment invoice items and tells an InvoiceClickListener which invoice was tapped. Each
 * holder receives the binding, the adapter itself and the listener. bind sets the item, its
 * position and the adapter as data-binding variables, so layout expressions can read all three. A
 * tap anywhere on the row passes the bound item's invoiceId to onCardClicked.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.minolix.emarat.R
import com.minolix.emarat.databinding.PaymentInvoiceItemBinding
import com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentInvoiceItem

import java.util.ArrayList

class PaymentDetailsInvoiceAdapter(
    private val list: ArrayList<PaymentInvoiceItem>,
    private var itemClickListener: InvoiceClickListener
) : RecyclerView.Adapter<PaymentDetailsInvoiceAdapter.PaymentDetailsInvoiceVH>() {
    private lateinit var context: Context
    lateinit var inflater: LayoutInflater
    /**
     * Overwritten on every onCreateViewHolder call, so it holds only the most recently inflated
     * binding, not that of any particular row. The same is true of context and inflater.
     */
    lateinit var binding: PaymentInvoiceItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentDetailsInvoiceVH {
        context = parent.context
        inflater = LayoutInflater.from(parent.context)
        binding = DataBindingUtil.inflate(inflater, R.layout.payment_invoice_item,parent,false)
        return PaymentDetailsInvoiceVH(binding, this, itemClickListener)
    }

    override fun onBindViewHolder(holder: PaymentDetailsInvoiceVH, position: Int) {
        val item = list[position]
        holder.bind(item,position)
    }

    override fun getItemCount(): Int = list.size

    /**
     * Declared nested rather than inner, so the adapter reference must be passed in explicitly for
     * the binding's adapter variable.
     */
    class PaymentDetailsInvoiceVH(
        viewParam: PaymentInvoiceItemBinding,
        adapterParam: PaymentDetailsInvoiceAdapter,
        private val listener: InvoiceClickListener
    ) : RecyclerView.ViewHolder(viewParam.root), View.OnClickListener {

        private var binding: PaymentInvoiceItemBinding
        private var adapter: PaymentDetailsInvoiceAdapter
        private lateinit var item: PaymentInvoiceItem
        val cvItem: CardView

        init {
            binding = viewParam
            adapter = adapterParam
            itemView.setOnClickListener(this)
            cvItem = binding.cvItem
        }

        fun bind(item: PaymentInvoiceItem, pos: Int) {
            binding.sourceData = item
            this.item = item
            binding.position = pos
            binding.adapter = adapter
            // Applies the new variables at once instead of waiting for the next frame, so a
            // recycled row does not draw the previous item's values.
            binding.executePendingBindings()
        }

        override fun onClick(view: View?) {
            // Throws NullPointerException if the bound item's invoiceId is null.
            listener.onCardClicked(item.invoiceId!!)
        }
    }
    interface InvoiceClickListener {
        fun onCardClicked(id: Int)
    }
}
