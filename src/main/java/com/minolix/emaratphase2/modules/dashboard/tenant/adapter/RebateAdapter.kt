/*
 * Lists rebates as cards and forwards a tap on a card's view button to the RebateHandler, together
 * with the rebate that card shows. Each holder keeps the item from its latest bind, so a recycled
 * holder reports the item it displays now rather than an earlier one.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minolix.emarat.databinding.RebateItemBinding
import com.minolix.emaratphase2.interfaces.RebateHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Rebate

class RebateAdapter(
    private val rebates: ArrayList<Rebate>,
    private val listener: RebateHandler
) : RecyclerView.Adapter<RebateAdapter.RebateHolder>() {

    /**
     * Same list object as rebates; no copy is made, so changes to the caller's list show up here
     * after a redraw.
     */
    private var selectableRebates: ArrayList<Rebate> = rebates

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RebateHolder {
        val binding = RebateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RebateHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: RebateHolder, position: Int) {
        holder.bind(selectableRebates[position])
    }

    override fun getItemCount(): Int {
        return selectableRebates.size
    }

    inner class RebateHolder(
        private val binding: RebateItemBinding,
        private val listener: RebateHandler
    ) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * Set in bind and read in onClick, so a click can only be handled once the holder has been
         * bound.
         */
        private lateinit var rebate: Rebate

        init {
            binding.cvViewRebate.setOnClickListener(this)
        }

        fun bind(rebate: Rebate) {

            this.rebate = rebate
            binding.tenant = rebate
        }

        override fun onClick(p0: View?) {
            listener.onViewRebateClick(this.rebate)
        }
    }
}
