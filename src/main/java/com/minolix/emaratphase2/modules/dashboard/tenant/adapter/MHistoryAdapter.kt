/*
 * Binds each MaintenanceHistory entry to a row inflated from MHistoryItemBinding for a
 * RecyclerView. The adapter reads entries by position from the list it was given, and each holder
 * stores its entry and hands it to the binding's history variable; the PaymentHistoryHandler is
 * passed on to every holder when it is created.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.minolix.emarat.databinding.MHistoryItemBinding
import com.minolix.emaratphase2.data.MaintenanceHistory
import com.minolix.emaratphase2.interfaces.PaymentHistoryHandler

import java.util.ArrayList

class MHistoryAdapter(
    mHistoryList:ArrayList<MaintenanceHistory>,
    private val listener: PaymentHistoryHandler,
) : RecyclerView.Adapter<MHistoryAdapter.MHistoryHolder>() {

    /**
     * Same list object as the constructor argument, not a copy, so the caller's later changes
     * appear once the adapter is notified.
     */
    private var selectableMHistoryList = mHistoryList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MHistoryHolder {
        return MHistoryHolder(
            MHistoryItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            listener
        )
    }

    override fun onBindViewHolder(holder: MHistoryHolder, position: Int) {
        val item = selectableMHistoryList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = selectableMHistoryList.size

    inner class MHistoryHolder(
        private val binding: MHistoryItemBinding,
        private val listener: PaymentHistoryHandler,
    ) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        private var history: MaintenanceHistory? = null

        /**
         * Keeps the entry on the holder and sets the binding's history variable; with no
         * executePendingBindings call, the views update on the binding's next scheduled pass.
         */
        fun bind(history: MaintenanceHistory) {
            this.history = history
            binding.history = this.history
        }

        override fun onClick(v: View?) {
        }


    }

}
