/*
 * Shows cylinder-size products as tappable rows, tinting each icon white when the product's
 * isSelected flag is set and colorAccent otherwise. A tap on a row passes its Product and position
 * to the CylinderSizeHandler. This adapter never changes isSelected itself, so the highlighted row
 * changes only after the caller updates the products and refreshes the list.
 */
package com.minolix.emaratphase2.modules.cylinder.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.minolix.emarat.R
import com.minolix.emarat.databinding.CylinderSizeItemBinding
import com.minolix.emaratphase2.interfaces.CylinderSizeHandler
import com.minolix.emaratphase2.modules.order.model.Product

class CylinderAdapter(
    private val products: ArrayList<Product>,
    val handler: CylinderSizeHandler
) : RecyclerView.Adapter<CylinderAdapter.CylinderSizeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CylinderSizeViewHolder =
        CylinderSizeViewHolder(
            CylinderSizeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), handler
        )

    override fun onBindViewHolder(holder: CylinderSizeViewHolder, position: Int) =
        holder.onBind(products[position], position)

    override fun getItemCount(): Int = products.size

    inner class CylinderSizeViewHolder(val binding: CylinderSizeItemBinding, val listener: CylinderSizeHandler) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener{
        private lateinit var item: Product
        private var pos:Int = -1

        init {
            binding.root.setOnClickListener(this)
        }

        /**
         * Keeps item and pos for onClick; both tint branches set a filter, so recycled rows do not
         * carry over a previous tint.
         */
        fun onBind(item: Product, pos: Int) {
            this.item = item
            this.pos = pos
            binding.product = item
            if (item.isSelected) {
                binding.ivIcon.setColorFilter(
                    ContextCompat.getColor(
                        binding.ivIcon.context, R.color.white
                    ),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                binding.ivIcon.setColorFilter(
                    ContextCompat.getColor(
                        binding.ivIcon.context, R.color.colorAccent
                    ),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }

        /**
         * Passes the bound Product and the position recorded in onBind to the handler.
         */
        override fun onClick(view: View) = listener.onProductSelected(item, pos)
    }
}
