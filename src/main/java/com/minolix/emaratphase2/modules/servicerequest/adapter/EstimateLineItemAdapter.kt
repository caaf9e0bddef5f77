/*
 * Displays the line items of an estimate as a read-only RecyclerView list with no click handling.
 * Each holder binds one line item to its layout through data binding. It then shows or hides the
 * unit-of-measure row according to the item's uom value.
 */
package com.minolix.emaratphase2.modules.servicerequest.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minolix.emarat.databinding.EstimateLineItemBinding
import com.minolix.emaratphase2.data.EstimateLineItem

class EstimateLineItemAdapter(private val lineItem: ArrayList<EstimateLineItem>) :
    RecyclerView.Adapter<EstimateLineItemAdapter.EstimateLineHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EstimateLineHolder {

        val binding: EstimateLineItemBinding = EstimateLineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EstimateLineHolder(binding)

    }

    override fun onBindViewHolder(holderLineItem: EstimateLineHolder, position: Int) {

        val itemsList = estimateLineItems[position]
        holderLineItem.bind(itemsList)


    }

    override fun getItemCount(): Int {
        return estimateLineItems.size
    }

    inner class EstimateLineHolder(private val binding: EstimateLineItemBinding) : RecyclerView.ViewHolder(binding.root){

        private lateinit var lineItem: EstimateLineItem

        /**
         * Visibility is set on every branch because holders are recycled. A row hidden for one
         * item must be shown again when the holder is rebound to an item that has a unit.
         */
        fun bind(estimateItem: EstimateLineItem) {

            this.lineItem = estimateItem

            binding.estimateItem = estimateItem
            // The unit row is only shown when a real unit of measure is set
            if(lineItem.uom!=null){

                // A uom of "NotApplicable" hides the row just as null does; any other non-null
                // value shows it.
                if(lineItem.uom!="NotApplicable"){

                    binding.llUom.visibility= View.VISIBLE
                }else{

                    binding.llUom.visibility= View.GONE
                }
            }else{

                binding.llUom.visibility= View.GONE
            }



        }
    }


    /**
     * Same list reference as lineItem, so the item count follows whatever that list holds when the
     * view asks.
     */
    private var estimateLineItems: ArrayList<EstimateLineItem> = lineItem

}
