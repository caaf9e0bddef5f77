/*
 * Shows Bill items as data-bound cards from latest_bill_item and reports a tap on a card to a
 * BillClickListener. onCreateViewHolder reads the screen width and inflates the row, and
 * onBindViewHolder narrows the card when there is more than one bill and then calls the holder's
 * bind. The holder pushes the bill, its position and this adapter into the binding and forwards
 * clicks on its whole item view.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.adapter

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.minolix.emarat.R
import com.minolix.emarat.databinding.LatestBillItemBinding
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity

import java.util.ArrayList

class LatestBillAdapter(
    private val list: ArrayList<Bill>,
    private var itemClickListener: BillClickListener
) :
    RecyclerView.Adapter<LatestBillAdapter.LatestBillVH>() {
    private lateinit var context: Context
    lateinit var inflater: LayoutInflater
    /**
     * Screen width in pixels, refreshed on every onCreateViewHolder call and read in
     * onBindViewHolder; it stays 0 until the first holder is created.
     */
    private var screenWidth:Int = 0

    /**
     * Holds only the binding from the latest onCreateViewHolder call; each holder keeps its own
     * binding.
     */
    lateinit var binding: LatestBillItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LatestBillVH {
        val displayMetrics = DisplayMetrics()
        (parent.context as DashBoardTenantActivity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenWidth = displayMetrics.widthPixels
        context = parent.context
        inflater = LayoutInflater.from(parent.context)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.latest_bill_item, parent, false)
        return LatestBillVH(binding, this, itemClickListener)
    }

    override fun onBindViewHolder(holder: LatestBillVH, position: Int) {
        // With two or more bills each card gets width screenWidth / 1.23 truncated to Int, e.g.
        // 1080 px gives 878 px; a single bill keeps the width set in the layout.
        if (list.size > 1) {
            val sizeDiv1 = screenWidth / 1.23
            val params =holder.cvItem.layoutParams
            params?.height = params.height
            params?.width = sizeDiv1.toInt()

            holder.cvItem.layoutParams = params
        }

        val item: Bill = list[position]
        holder.bind(item, position)
    }

    override fun getItemCount(): Int = list.size

    class LatestBillVH
        (
        viewParam: LatestBillItemBinding,
        adapterParam: LatestBillAdapter,
        private val listener: BillClickListener,

    ) : RecyclerView.ViewHolder(viewParam.root), View.OnClickListener {
        private var binding: LatestBillItemBinding
        private lateinit var item: Bill
        private var adapter: LatestBillAdapter
        val cvItem :CardView

        init {
            binding = viewParam
            adapter = adapterParam
            // The whole row is clickable, and onClick reports whichever bill bind stored last on
            // this holder.
            itemView.setOnClickListener(this)
            cvItem = binding.cvItem
        }

        fun bind(item: Bill, pos: Int) {
            binding.sourceData = item
            this.item = item
            binding.position = pos
            binding.adapter = adapter
            // Applies the new values at once so a recycled view does not briefly show the previous
            // bill.
            binding.executePendingBindings()

        }

        override fun onClick(v: View?) {
            listener.onCardClicked(item = item)

        }
    }

    interface BillClickListener {
        fun onCardClicked(item: Bill)
    }
}
