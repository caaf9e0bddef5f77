/*
 * Binds each Tenant to a data-bound row from MultipleTenantItemBinding and sends taps to a
 * MultipleTenantHandler. The adapter reads tenants by position, each holder stores the tenant
 * passed to bind, and clicks on the card or the continue button are routed by view id: the card
 * calls onTenantSelected and the button calls onContinue, both with that holder's tenant.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.minolix.emarat.R
import com.minolix.emarat.databinding.MultipleTenantItemBinding
import com.minolix.emaratphase2.data.Tenant
import com.minolix.emaratphase2.interfaces.MultipleTenantHandler

import java.util.ArrayList

class MultipleTenantAdapter(
    private val tenants:ArrayList<Tenant>,
    private val listener: MultipleTenantHandler,
) : RecyclerView.Adapter<MultipleTenantAdapter.MultipleTenantHolder>() {

    /**
     * Same list object as tenants, not a copy, so changes to it show after the adapter is
     * notified.
     */
    private var selectableTenants = tenants

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultipleTenantHolder {
        return MultipleTenantHolder(
            MultipleTenantItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener
        )
    }

    override fun onBindViewHolder(holder: MultipleTenantHolder, position: Int) {
        val item = selectableTenants[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = selectableTenants.size

    inner class MultipleTenantHolder(
        private val binding: MultipleTenantItemBinding,
        private val listener: MultipleTenantHandler,
       ) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * Assigned in bind before the row is displayed, so both click paths read the tenant last
         * bound here.
         */
        private lateinit var tenant : Tenant
        init {
            // Here in ViewHolder we assigned the listener to the CardView and the Button
            binding.cvItem.setOnClickListener(this)
            binding.btnContinue.setOnClickListener(this)
        }

        fun bind(tenant:Tenant) {
            // Here we receive a Tenant Object that binds with the field `tenant` in the binding using
            //data binding
            this.tenant = tenant
            binding.tenant=tenant
        }
        override fun onClick(v: View?) {
            val id: Int? = v?.id
            // Dispatches on the id of the view that was tapped; any other id makes no call.
            when(id){
                R.id.cv_item ->{ listener.onTenantSelected(tenant)}
                R.id.btn_continue ->{listener.onContinue(tenant)}
            }
        }


    }
}
