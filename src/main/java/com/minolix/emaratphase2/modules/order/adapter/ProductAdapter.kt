/*
 * Shows products in a RecyclerView where each row can be opened, have its quantity stepped up or
 * down, or be added to the cart. A single listener on the holder routes every click by comparing
 * the clicked view with the binding's views. Opening a row and adding it to the cart are passed to
 * ProductHandler, while quantity changes are made in place on the Product and the row is then
 * redrawn.
 */
package com.minolix.emaratphase2.modules.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minolix.emarat.databinding.ItemProductBinding
import com.minolix.emaratphase2.interfaces.ProductHandler
import com.minolix.emaratphase2.modules.order.model.Product

class ProductAdapter(
    private val products: ArrayList<Product>,
    val handler: ProductHandler
) :
    RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding =
            ItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding, handler)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val o = products[position]
        holder.onBind(o, position)
    }

    override fun getItemCount() = products.size

    /**
     * Declared inner so its click handler can call the adapter's notifyItemChanged.
     */
    inner class ProductViewHolder(
        val binding: ItemProductBinding,
        val listener: ProductHandler
    ) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        private lateinit var item: Product
        private var pos: Int = -1

        init {
            binding.root.setOnClickListener(this)
            binding.btnSub.setOnClickListener(this)
            binding.btnAdd.setOnClickListener(this)
            binding.llAddToCart.setOnClickListener(this)
        }

        fun onBind(item: Product, pos: Int) {
            this.item = item
            this.pos = pos
            binding.product = item
        }

        override fun onClick(view: View) {
            if (view == binding.root) {
                listener.onProductSelected(item)
            } else if (view == binding.btnAdd) {
                item.quantity = item.quantity + 1
                // Rebinding the row at the position stored in onBind shows the new quantity. The
                // change is made on the Product object held in the list, so a later onAddToCart
                // receives the chosen quantity.
                notifyItemChanged(pos)
            } else if (view == binding.btnSub) {
                // Keeps the quantity at 1 or more: at 1, a tap on btnSub does nothing.
                if (item.quantity > 1) {
                    item.quantity = item.quantity - 1
                    notifyItemChanged(pos)
                }
            }else if (view == binding.llAddToCart) {
                listener.onAddToCart(item)
            }
        }
    }
}
