/*
 * Shows OrderOrRequest items as data-bound cards from latest_order_item and sends taps to a
 * LatestOrderHandler. onCreateViewHolder reads the screen width and inflates the row, and
 * onBindViewHolder narrows the card when the list has more than one entry before binding. Each
 * holder listens on two views and routes by view id: a tap on the card calls onItemClick and a tap
 * on the track view calls onTrackClick, both with the order last bound to that holder.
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
import com.minolix.emarat.databinding.LatestOrderItemBinding
import com.minolix.emaratphase2.data.OrderOrRequest
import com.minolix.emaratphase2.interfaces.LatestOrderHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity

import java.util.ArrayList

class LatestOrderAdapter(
    private val list: ArrayList<OrderOrRequest>,
    private var itemClickListener: LatestOrderHandler,
) :
    RecyclerView.Adapter<LatestOrderAdapter.LatestOrderVH>() {
    private lateinit var context: Context
    lateinit var inflater: LayoutInflater
    /**
     * Screen width in pixels, updated each time a holder is created and used to size cards at bind
     * time; 0 before the first holder exists.
     */
    private var screenWidth:Int = 0

    /**
     * Keeps only the most recently inflated binding; holders use the one passed to them.
     */
    lateinit var binding: LatestOrderItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LatestOrderVH {
        val displayMetrics = DisplayMetrics()
        (parent.context as DashBoardTenantActivity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenWidth = displayMetrics.widthPixels
        context = parent.context
        inflater = LayoutInflater.from(parent.context)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.latest_order_item, parent, false)
        return LatestOrderVH(binding, this, itemClickListener)
    }

    override fun onBindViewHolder(holder: LatestOrderVH, position: Int) {
        // For two or more entries the card width becomes screenWidth / 1.23 cut to Int, e.g. 1440
        // px gives 1170 px; with one entry the layout width is left as it is.
        if (list.size > 1) {
            val sizeDiv1 = screenWidth / 1.23
            val params =holder.cvItem.layoutParams
            params?.height = params.height
            params?.width = sizeDiv1.toInt()

            holder.cvItem.layoutParams = params
        }

        val item: OrderOrRequest = list[position]
        holder.bind(item, position)
    }

    override fun getItemCount(): Int = list.size

    class LatestOrderVH
        (
        viewParam: LatestOrderItemBinding,
        adapterParam: LatestOrderAdapter,
        private val listener: LatestOrderHandler,
    ) : RecyclerView.ViewHolder(viewParam.root), View.OnClickListener {
        private var binding: LatestOrderItemBinding
        private lateinit var item: OrderOrRequest
        private var adapter: LatestOrderAdapter
        val cvItem :CardView

        init {
            binding = viewParam
            adapter = adapterParam
            // Only the card and tv_track are registered, so those are the only ids onClick has to
            // tell apart.
            binding.cvItem.setOnClickListener(this)
            binding.tvTrack.setOnClickListener(this)
            cvItem = binding.cvItem
        }

        fun bind(item: OrderOrRequest, pos: Int) {
            binding.sourceData = item
            this.item = item
            binding.position = pos
            binding.adapter = adapter
            // Forces the binding to update now so a reused row shows the new order straight away.
            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            val id: Int? = v?.id
            // Any other id falls through with no call; item must already be set by bind, which
            // happens before the row is shown.
            when(id){
                R.id.cv_item ->{ listener.onItemClick(item = item)}
                R.id.tv_track ->{ listener.onTrackClick(item = item)}
            }
        }
    }

}
