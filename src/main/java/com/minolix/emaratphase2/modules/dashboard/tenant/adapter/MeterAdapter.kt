/*
 * Binds each Meter to a data-bound row from MeterItemBinding and reports a tap on the meter card
 * to a MeterHandler. The adapter reads meters by position from the list it was given, the holder
 * stores the meter passed to bind, and a click on the card hands only that meter's id to the
 * handler.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.minolix.emarat.databinding.MeterItemBinding
import com.minolix.emaratphase2.interfaces.MeterHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Meter

import java.util.ArrayList

class MeterAdapter(
    private val meters:ArrayList<Meter>,
    private val listener: MeterHandler,
) : RecyclerView.Adapter<MeterAdapter.MeterHolder>() {

    /**
     * Points to the same list as meters, so edits to either name affect the same items.
     */
    private var selectableMeter = meters

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeterHolder {
        /*Inflating the meter item layout with applied Data Binding*/
        return MeterHolder(
            MeterItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            listener
        )
    }

    override fun onBindViewHolder(holder: MeterHolder, position: Int) {
        val item = selectableMeter[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = selectableMeter.size

    inner class MeterHolder(
        private val binding: MeterItemBinding,
        private val listener: MeterHandler,
       ) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * Set by bind, so onClick reads the meter most recently bound to this holder.
         */
        private lateinit var meter : Meter
        init {
            // Here in ViewHolder we assigned the listener to the CardView
            binding.cvItemMeter.setOnClickListener(this)
        }

        fun bind(meter:Meter) {
            // Here we receive a Meter Object that binds with the field `meter` in the binding
            this.meter = meter
            binding.meter=meter
        }
        override fun onClick(v: View?) {
            // meterId must be non-null for any meter that can be clicked; the !! throws
            // NullPointerException otherwise.
            listener.onMeterItemClick(this.meter.meterId!!)
        }


    }
}
