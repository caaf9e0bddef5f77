/*
 * Lists tenants and lets a search query narrow them by apartment or company name. getFilter builds
 * the matching sublist from the full tenants list in performFiltering, which Android's Filter runs
 * off the main thread. publishResults then swaps that sublist into tenantsFilterList, which both
 * binding and the item count read. The full list is never modified, so each new query starts again
 * from every tenant.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.minolix.emarat.databinding.TenantItemBinding
import com.minolix.emaratphase2.interfaces.PaymentHistoryHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Tenant
import java.util.Locale

class TenantAdapter(
    private val tenants: ArrayList<Tenant>,
    private val listener: PaymentHistoryHandler
) : RecyclerView.Adapter<TenantAdapter.TenantHolder>(), Filterable {
    /**
     * Holds the list currently displayed; init points it at tenants so the full list shows before
     * any filtering.
     */
    private var tenantsFilterList = ArrayList<Tenant>()

    init {
        tenantsFilterList = tenants
    }
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(chars: CharSequence?): FilterResults {
                val charSearch = chars.toString()
                // An empty query returns the full tenants list object itself; otherwise a fresh
                // list of matches is built.
                val filteredList = if (charSearch.isEmpty()) {
                    tenants
                } else {
                    val resultList = ArrayList<Tenant>()
                    for (row in tenants) {
                        // Case-insensitive substring match using the root locale, so the query
                        // tower keeps a tenant named Al Tower. A tenant whose name is null makes
                        // the !! throw.
                        if (row.apartmentOrCompanyName!!.lowercase(Locale.ROOT)
                                .contains(charSearch.lowercase(Locale.ROOT))
                        ) {
                            resultList.add(row)
                        }
                    }
                    resultList
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(chars: CharSequence?, filterResults: FilterResults?) {
                // The cast expects values to be the ArrayList built in performFiltering; the whole
                // list is redrawn because any rows may have changed.
                tenantsFilterList = filterResults?.values as ArrayList<Tenant>
                notifyDataSetChanged()
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TenantHolder {
        val binding = TenantItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TenantHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: TenantHolder, position: Int) {
        holder.bind(tenantsFilterList[position])
    }

    override fun getItemCount(): Int {
        return tenantsFilterList.size
    }

    inner class TenantHolder(
        private val binding: TenantItemBinding,
        private val listener: PaymentHistoryHandler
    ) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        private var tenant: Tenant? = null

        init {
            binding.cvItemTenant.setOnClickListener(this)
        }

        /**
         * Stores the tenant on the holder and passes it to the layout's data binding variable.
         */
        fun bind(tenant: Tenant) {

            this.tenant = tenant
            binding.tenant = tenant
        }

        override fun onClick(p0: View?) {
        }
    }
}
