package com.minolix.emaratphase2.modules.dashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.minolix.emarat.R
import com.minolix.emarat.databinding.LastPaymentsItemBinding
import com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentHistory

class LatestPaymentsAdapter(private val list: ArrayList<PaymentHistory>, private var itemClickListener: PaymentClickListener) :
    RecyclerView.Adapter<LatestPaymentsAdapter.LatestPaymentsVH>() {
    private var context: Context? = null
    lateinit var inflater: LayoutInflater
    /**
     * Holds only the most recently inflated row; each view holder keeps its own binding reference.
     */
    lateinit var binding: LastPaymentsItemBinding

    /**
     * It inflate the view.
     *
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LatestPaymentsVH {
        // Taken from the parent on every row creation, so it stays null until the first row
        // exists.
        context = parent.context
        inflater = LayoutInflater.from(parent.context)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.last_payments_item, parent, false
        )
        return LatestPaymentsVH(binding, this, itemClickListener)
    }

    /**
     * It return the list size.
     *
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * It  initialize the view holder.
     *
     * @param holder  View holder
     * @param  pos Item position.
     */
    override fun onBindViewHolder(holder: LatestPaymentsVH, pos: Int) {
        holder.bind(list[pos], pos)
    }

    /**
     * local view holder
     *
     *
     */
    class LatestPaymentsVH(
        viewParam: LastPaymentsItemBinding,
        adapterParam: LatestPaymentsAdapter,
        private val itemClickListener: PaymentClickListener
    ) : RecyclerView.ViewHolder(viewParam.root), View.OnClickListener {
        private val binding: LastPaymentsItemBinding
        private val adapter: LatestPaymentsAdapter
        /**
         * Set on every bind; a click before the first bind would throw because this is lateinit.
         */
        private lateinit var item: PaymentHistory

        init {
            binding = viewParam
            adapter = adapterParam
            // One listener per holder, reporting whichever item was bound to it last.
            itemView.setOnClickListener(this)
        }

        /**
         *[bind]  Binding data and getting clicked item position
         * @param item  Data to bind
         * @param pos  Selected position
         *
         */

        fun bind(item: PaymentHistory, pos: Int) {
            binding.sourceData = item
            this.item = item
            // Position and adapter are passed into the layout so its binding expressions can use
            // them.
            binding.position = pos
            binding.adapter = adapter
            // Applies the bindings immediately so a recycled row never shows the previous item's
            // data for a frame.
            binding.executePendingBindings()
        }

        /**
         *[onClick]It represents the click of the selected view
         *@param v  View
         *
         */

        override fun onClick(v: View) {
            itemClickListener.onPaymentCardClicked(item)
        }
    }


    /**
     *
     *
     * interface to handle click
     *
     */
    interface PaymentClickListener {
        fun onPaymentCardClicked(item: PaymentHistory)
    }
}
