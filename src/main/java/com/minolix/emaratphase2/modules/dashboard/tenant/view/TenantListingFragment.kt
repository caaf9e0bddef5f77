/*
 * Shows the tenants of the logged-in user's corporate customer and lets the user search them once
 * more than three are listed. onViewCreated gets a fragment-scoped TenantListViewModel and runs
 * initView. initView reads the customer ID and, when online with a non-zero ID, shows a progress
 * dialog and asks the view model for the list. A single apiStatus observer closes the dialog,
 * parses the JSON into tenantList and either builds a new TenantAdapter or shows the empty label.
 * The search box's watcher filters through that adapter, so it does nothing until the first
 * successful load has created one.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentTenantListingBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.interfaces.PaymentHistoryHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.adapter.TenantAdapter
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Tenant
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.TenantListViewModel
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.makeGone
import com.minolix.emaratphase2.utilities.makeVisible
import com.minolix.emaratphase2.utilities.showProgress

/**
 * Bundle keys that newInstance writes and onCreate reads back into param1 and param2.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class TenantListingFragment : BaseFragment() {
    private var param1: String? = null
    private var param2: String? = null
    private var custProgressDialog: SweetAlertDialog? = null
    private lateinit var binding: FragmentTenantListingBinding
    /**
     * Stays 0 when there is no logged-in user or no corporate customer ID, and 0 stops initView
     * from sending any request.
     */
    private var userID: Int = 0
    private lateinit var viewModel: TenantListViewModel
    private lateinit var tenantAdapter: TenantAdapter
    /**
     * Replaced by a fresh list on every GET_TENANT_LIST_SUCCESS.
     */
    private var tenantList = arrayListOf<Tenant>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as DashBoardTenantActivity).onUpdateTitle(getString(R.string.tenant_listing),true,false,false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentTenantListingBinding.inflate(inflater, container, false)

        // Lets LiveData expressions in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model and its apiStatus outlive configuration
        // changes but are not shared with the activity.
        viewModel = ViewModelProvider(this).get(TenantListViewModel::class.java)
        initView()
    }

    private fun initView() {
        Constants.getLoggedInUser()?.corporateCustomerID?.let {
            userID = it
        }

        // This brace-less if takes the whole inner if/else as its body, so the outer else below
        // pairs with the network check.
        if (isNetworkConnected())

            if(userID != 0) {
                // Kept in a field so the apiStatus observer can dismiss it when the response
                // arrives.
                custProgressDialog = requireContext().showProgress()

                viewModel.getTenantList(
                    userID
                )
            }else{

            }
        else {
            showInfoDialog(getString(R.string.no_internet)) {
                it.dismissWithAnimation()
            }
        }


        // Tied to the view lifecycle, so the observer goes away with the view, and a new view gets
        // the last status again and re-renders it.
        viewModel.apiStatus.observe(viewLifecycleOwner) {

            // Dismissed for every status, including those the else branch ignores.
            custProgressDialog?.dismissWithAnimation()
            when (it.statusEnum) {

                StatusEnum.GET_TENANT_LIST_SUCCESS  -> {
                    tenantList = ArrayList(JsonManager.getInstance().getTenantList(it.data.toString()))
                    // An empty result only shows the not-found label and leaves the search box and
                    // any earlier adapter as they were.
                    if(tenantList.size > 0){

                        setUpTenantRecyclerView(tenantList)
                        binding.tvTenantNotFound.makeGone()

                    }else{
                        binding.tvTenantNotFound.makeVisible()
                    }
                }
                StatusEnum.GET_TENANT_LIST_ERROR  -> {
                    binding.tvTenantNotFound.makeVisible()
                    showInfoDialog(getString(R.string.api_not_working_error)) {
                        it.dismissWithAnimation()
                    }

                }

                else -> {}

            }

        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence ?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence ?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(editable: Editable?) {
              // Text typed before the first successful load is not filtered, and the isInitialized
              // check avoids touching the lateinit adapter before it is assigned.
              if (::tenantAdapter.isInitialized) {
                    tenantAdapter.getFilter().filter(editable)

                }
            }
        })

    }
        /**
         * Shows the search box only above three items: 4 tenants show it, 3 hide it.
         */
        private fun setUpTenantRecyclerView(tenantList:ArrayList<Tenant>) {

            //show search box if number of item exceeds 3
            if(tenantList.size > 3 ) {
                binding.etSearch.makeVisible()
            }else {
                binding.etSearch.makeGone()
            }
            // A new adapter is built on each call and replaces the old one on the RecyclerView, so
            // filtering done on the previous adapter does not carry over.
            tenantAdapter = TenantAdapter(tenantList, object : PaymentHistoryHandler{
                override fun onPaymentHistoryItemClick(paymentID: Int?) {

                }

                override fun onViewPaymentInGraph() {
                }

            })

            binding.rvTenant.setAdapter(tenantAdapter)

        }



    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            TenantListingFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
