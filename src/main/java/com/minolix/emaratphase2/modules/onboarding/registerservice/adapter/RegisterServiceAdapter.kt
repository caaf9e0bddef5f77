/*
 * Shows a list of Service items in a RecyclerView, binding each to a data-bound row layout, and
 * reports a tap on a row to the RegisterServiceHandler with that service's id. selectableInvoices
 * refers to the same list object that was passed in, so the adapter sees later changes to it. Each
 * view holder keeps the last Service bound to it, so a click reports the row currently on screen.
 */
package com.minolix.emaratphase2.modules.onboarding.registerservice.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.minolix.emarat.databinding.RegisterServiceItemBinding
import com.minolix.emaratphase2.data.Service
import com.minolix.emaratphase2.interfaces.RegisterServiceHandler

import java.util.ArrayList

class RegisterServiceAdapter (private val services: ArrayList<Service>, private val listener: RegisterServiceHandler)
    : RecyclerView.Adapter<RegisterServiceAdapter.RegisterServiceViewHolder>()
{
    private var selectableInvoices: ArrayList<Service>

    init { selectableInvoices = services}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegisterServiceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: RegisterServiceItemBinding = RegisterServiceItemBinding.inflate(inflater, parent, false)
        return RegisterServiceViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: RegisterServiceViewHolder, position: Int) {
        holder.bind(selectableInvoices[position])
    }

    override fun getItemCount() = selectableInvoices.size

    inner class RegisterServiceViewHolder (
        private val binding: RegisterServiceItemBinding,
        private val listener: RegisterServiceHandler):
        RecyclerView.ViewHolder(binding.root), View.OnClickListener{
        private lateinit var service: Service
        init {
            itemView.setOnClickListener(this)
        }
        val cvItem: CardView = binding.cvItem

        fun bind(mService: Service) {
            service = mService
            binding.service = mService
        }

        override fun onClick(v: View?) {
            // A null id is reported as 0, which the handler cannot tell apart from a real id of 0.
            listener.onRegisterServiceClick(service.id ?: 0)
        }
    }

}
