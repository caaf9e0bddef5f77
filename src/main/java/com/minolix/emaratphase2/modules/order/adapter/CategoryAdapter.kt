/*
 * Lists categories in a RecyclerView and reports which one the user taps. Each row is an inflated
 * ItemCategoryBinding whose category variable is set on bind. The whole row is the click target,
 * and the holder passes its bound Category to CategoryHandler.onItemSelected.
 */
package com.minolix.emaratphase2.modules.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minolix.emarat.databinding.ItemCategoryBinding
import com.minolix.emaratphase2.interfaces.CategoryHandler
import com.minolix.emaratphase2.modules.order.model.Category

class CategoryAdapter(
    private val categories: ArrayList<Category>,
    val handler: CategoryHandler
) :
    RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding =
            ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding, handler)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val o = categories[position]
        holder.onBind(o, position)
    }

    override fun getItemCount() = categories.size

    inner class CategoryViewHolder(
        val binding: ItemCategoryBinding,
        val listener: CategoryHandler
    ) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        private lateinit var item: Category
        private var pos: Int = -1

        init {
            // The listener is attached once, when the holder is created, and not on each bind. It
            // reads item at click time, so it acts on whatever category the holder was last bound
            // to.
            binding.root.setOnClickListener(this)
        }

        fun onBind(item: Category, pos: Int) {
            this.item = item
            this.pos = pos
            binding.category = item
        }

        override fun onClick(view: View) {
            listener.onItemSelected(item)
        }
    }
}
