/*
 * Lists accessory products with plus and minus buttons and an add-to-cart area, storing quantities
 * directly in the Product objects of the list it was given. Each click edits item.quantity and
 * redraws that row; these clicks do not call the handler. The caller reads the result back through
 * getSelectedItem, which returns the products with a quantity above zero. It can highlight one row
 * through updateSelection, which rewrites every isSelected flag and redraws the whole list.
 */
package com.minolix.emaratphase2.modules.cylinder.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.minolix.emarat.R
import com.minolix.emarat.databinding.AccessoryItemBinding
import com.minolix.emaratphase2.interfaces.CylinderSizeHandler
import com.minolix.emaratphase2.modules.order.model.Product

class AccessoriesAdapter(
    private val products: ArrayList<Product>,
    val handler: CylinderSizeHandler
) : RecyclerView.Adapter<AccessoriesAdapter.CylinderSizeViewHolder>() {

    /**
     * Makes pos the only selected product: with four items and pos 2, index 2 becomes true and the
     * rest false; a pos outside 0 to size-1 clears them all.
     */
    fun updateSelection(pos: Int) {
        products.forEachIndexed { index, cylinderModel ->
            cylinderModel.isSelected = index == pos
        }
        notifyDataSetChanged()
    }

    /**
     * Picks by quantity, not by isSelected: products with quantities 0, 2 and 1 yield the last
     * two, in list order.
     */
    fun getSelectedItem(): List<Product> {
        val list = arrayListOf<Product>()
        products.forEach {
            if (it.quantity>0) {
                list.add(it)
            }
        }
        return list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CylinderSizeViewHolder =
        CylinderSizeViewHolder(
            AccessoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), handler
        )

    override fun onBindViewHolder(holder: CylinderSizeViewHolder, position: Int) =
        holder.onBind(products[position], position)

    override fun getItemCount(): Int = products.size

    inner class CylinderSizeViewHolder(val binding: AccessoryItemBinding, val listener: CylinderSizeHandler) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener{
        /**
         * Set in onBind before any click can reach onClick, which reads it; pos stays -1 until the
         * first bind.
         */
        private lateinit var item: Product
        private var pos:Int = -1

        init {
            binding.btnSub.setOnClickListener(this)
            binding.btnAdd.setOnClickListener(this)
            binding.llAddToCart.setOnClickListener(this)
        }

        fun onBind(item: Product, pos: Int) {
            this.item = item
            this.pos = pos
            binding.product = item
            // A single-quantity product already at 1 cannot go higher, so the plus button takes
            // color_et_boarder; otherwise it takes colorAccent.
            if (item.quantity == 1 && !item.multipleQtyAllowed) {
                binding.btnAdd.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_et_boarder
                    )
                )
            } else {
                binding.btnAdd.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorAccent
                    )
                )
            }
            // Both branches set a filter, so a recycled view never keeps the tint of its previous
            // row.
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

        override fun onClick(view: View) {
            if (view == binding.btnAdd){
                // Multi-quantity items grow with no upper limit; single-quantity items can only go
                // from 0 to 1, so a tap at 1 leaves the quantity at 1.
                if (item.multipleQtyAllowed) {
                    item.quantity = item.quantity+1
                }else{
                    if (item.quantity==0){
                        item.quantity = item.quantity+1
                    }
                }
                notifyItemChanged(pos)
            }else if(view == binding.btnSub){
                // Quantity never drops below 0; a tap at 0 changes nothing and skips the redraw.
                if (item.quantity>0){
                    item.quantity = item.quantity-1
                    notifyItemChanged(pos)
                }
            }else if(view == binding.llAddToCart){
                // Follows the same limits as the plus button: a single-quantity item goes from 0
                // to 1 only, and a multi-quantity item gains one on each tap.
                if (!item.multipleQtyAllowed){
                    if (item.quantity==0){
                        notifyItemChanged(pos)
                        item.quantity = item.quantity+1
                    }
                }else{
                    if (item.multipleQtyAllowed){
                        notifyItemChanged(pos)
                        item.quantity = item.quantity+1
                    }
                }
            }
        }
    }
}
