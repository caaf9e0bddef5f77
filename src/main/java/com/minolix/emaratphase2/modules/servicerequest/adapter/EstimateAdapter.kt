/*
 * Shows a list of estimates in a RecyclerView, one data-bound card per estimate, and forwards taps
 * to an EstimateHandler. onCreateViewHolder inflates the item binding and onBindViewHolder hands
 * the estimate at each position to its holder. The holder then routes approve, reject and card
 * taps to the handler, passing the estimate it was last bound to.
 */
package com.minolix.emaratphase2.modules.servicerequest.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minolix.emarat.R
import com.minolix.emarat.databinding.EstimateItemBinding
import com.minolix.emaratphase2.data.Estimate
import com.minolix.emaratphase2.interfaces.EstimateHandler

class EstimateAdapter(private val estimations: ArrayList<Estimate>,
private val listener: EstimateHandler) :
    RecyclerView.Adapter<EstimateAdapter.EstimateHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EstimateHolder {

        val binding: EstimateItemBinding = EstimateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EstimateHolder(binding, listener)

    }

    override fun onBindViewHolder(holderSelection: EstimateHolder, position: Int) {

        val itemsList = selectableEstimations[position]

        holderSelection.bind(itemsList)


    }

    override fun getItemCount(): Int {
        return selectableEstimations.size
    }

    /**
     * Click listeners are attached once, when the holder is created. Because holders are reused
     * across positions, the estimate sent to the listener is whatever bind stored most recently.
     */
    inner class EstimateHolder(private val binding: EstimateItemBinding, private val listener: EstimateHandler) : RecyclerView.ViewHolder(binding.root), View.OnClickListener{

        /**
         * Set by bind; onClick depends on bind having run first, since reading an unset lateinit
         * throws.
         */
        private lateinit var estimation: Estimate

        init{
            binding.cvItemEstimate.setOnClickListener(this)

            binding.btnApprove.setOnClickListener(this)
            binding.btnReject.setOnClickListener(this)
        }

        fun bind(estimation: Estimate) {
            this.estimation = estimation
            binding.estimate = estimation

        }

        override fun onClick(view: View?) {

            // One listener serves all three views, and the view id picks the handler method. A
            // click from any other id does nothing.
            when(view?.id){

                R.id.btn_approve -> listener.onApprove(estimation)
                R.id.btn_reject -> listener.onReject(estimation)
                R.id.cv_item_estimate -> listener.onItemClick(estimation)
            }
        }

    }


    /**
     * Refers to the same list object passed to the constructor, not a copy, so getItemCount and
     * onBindViewHolder always read that list's current contents.
     */
    private var selectableEstimations: ArrayList<Estimate> = estimations

}
