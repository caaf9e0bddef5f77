/*
 * Displays the cart's products as a RecyclerView list, with one inflated ItemCartBinding row for
 * each entry of the list passed in. onCreateViewHolder builds the rows and onBindViewHolder fills
 * each one with the product at its position. A tap on a row's delete area hands that product to
 * the CartHandler, which is left to remove it from the list and refresh the view.
 */
package com.minolix.emaratphase2.modules.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minolix.emarat.databinding.ItemCartBinding
import com.minolix.emaratphase2.interfaces.CartHandler
import com.minolix.emaratphase2.modules.order.model.Product

class CartAdapter(private val products: ArrayList<Product>,
                      val handler: CartHandler) :
    RecyclerView.Adapter<CartAdapter.ProductViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
            val binding =
                ItemCartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ProductViewHolder(binding, handler)
        }

        override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
            val o = products[position]
            holder.onBind(o, position)
        }

        override fun getItemCount() = products.size

        inner class ProductViewHolder(
            val binding: ItemCartBinding,
            val listener: CartHandler
        ) :
            RecyclerView.ViewHolder(binding.root), View.OnClickListener {

            /**
             * Set on every bind, so a recycled holder reports the product it currently shows and
             * not the one it first displayed; RecyclerView binds a holder before showing it, so a
             * click always finds this set.
             */
            private lateinit var item: Product
            private var pos: Int = -1

            init {
                binding.llDelete.setOnClickListener(this)
            }

            fun onBind(item: Product, pos: Int) {
                this.item = item
                this.pos = pos
                binding.product = item
            }

            override fun onClick(view: View) {

                listener.onDelete(item)
            }
        }
    }
