/*
 * Shows service requests as a clickable RecyclerView list, binding each ServiceRequest to its item
 * layout through data binding. A tap anywhere on a row's root view reports that row's request to
 * the ServiceRequestHandler.
 */
package com.minolix.emaratphase2.modules.servicerequest.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minolix.emarat.databinding.ServiceItemBinding
import com.minolix.emaratphase2.data.ServiceRequest
import com.minolix.emaratphase2.interfaces.ServiceRequestHandler

class ServiceRequestAdapter(private val serviceRequest: ArrayList<ServiceRequest>, private val listener: ServiceRequestHandler) :
    RecyclerView.Adapter<ServiceRequestAdapter.ServiceRequestHolder>() {

    /**
     * Same list object as the constructor argument, so rows and count reflect its current
     * contents.
     */
    private var selectableServiceRequest: ArrayList<ServiceRequest> = serviceRequest

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):ServiceRequestHolder {

        val binding: ServiceItemBinding = ServiceItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ServiceRequestHolder(binding, listener)

    }

    override fun onBindViewHolder(holderSelection: ServiceRequestHolder, position: Int) {

        val itemsList = selectableServiceRequest[position]

        holderSelection.bind(itemsList)


    }

    override fun getItemCount(): Int {
        return selectableServiceRequest.size
    }

    inner class ServiceRequestHolder(private val binding: ServiceItemBinding, private val listener: ServiceRequestHandler) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        private lateinit var serviceRequest: ServiceRequest

        /**
         * The listener is attached once per holder, on its root view. Since holders are recycled,
         * onClick reads the request stored by the latest bind rather than one captured at
         * creation.
         */
        init {
            itemView.setOnClickListener(this)

        }

        /**
         * Must run before any click can be handled, because serviceRequest is lateinit and reading
         * it unset throws.
         */
        fun bind(service: ServiceRequest) {

            this.serviceRequest = service
            binding.sourceData = service

        }

        override fun onClick(view: View?) {

            listener.onServiceSelected(serviceRequest)

        }

    }

}
