/*
 * Shows the tenant's service menu as a fixed list of five ServiceRequest entries, built from
 * string and drawable resources and bound to rvService through a ServiceRequestAdapter.
 * onCreateView inflates the binding and takes the host activity as the ServiceRequestHandler.
 * onViewCreated builds the list afterwards, so the listener is already set when a row is tapped.
 * Row selections are forwarded to the host activity, and the adapter's completion callback is
 * ignored. onResume sets the activity title each time the fragment becomes visible.
 */
package com.minolix.emaratphase2.modules.servicerequest.view.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentServiceListingBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.data.ServiceRequest
import com.minolix.emaratphase2.interfaces.ServiceRequestHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity
import com.minolix.emaratphase2.modules.servicerequest.adapter.ServiceRequestAdapter
import com.minolix.emaratphase2.utilities.ServiceType

class ServiceListingFragment: BaseFragment() {

    private lateinit var serviceRequestAdapter: ServiceRequestAdapter
    private lateinit var binding : FragmentServiceListingBinding
    private lateinit var listener: ServiceRequestHandler

    companion object {
        @JvmStatic
        fun newInstance() = ServiceListingFragment ()
    }

    override fun onResume() {
        super.onResume()
        // The cast throws if the fragment is hosted by any activity other than
        // DashBoardTenantActivity.
        val activity: DashBoardTenantActivity = activity as DashBoardTenantActivity
        activity.onUpdateTitle(getString(com.minolix.emarat.R.string.tech_support), true, false, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentServiceListingBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // Must run before the adapter is created, because the wrapper handler in
        // setUpTenantRecyclerView calls listener on every selection.
        listener =  requireActivity() as DashBoardTenantActivity
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView(){
        setUpTenantRecyclerView(getServiceRequestList())
    }

    /**
     * Entries appear in the order added, and each gets a distinct number from 1 to 5 as its second
     * argument.
     */
    private fun getServiceRequestList(): ArrayList<ServiceRequest>{
        val serviceRequestList = ArrayList<ServiceRequest>()
        serviceRequestList.add(ServiceRequest(getString(R.string.breakdown_desc),
                1, R.drawable.ic_emarat_breakdown, getString(R.string.breakdown)))
        serviceRequestList.add(ServiceRequest(getString(R.string.fitout_desc),
                2, R.drawable.ic_emarat_fitout, getString(R.string.fitouts)))
        serviceRequestList.add(ServiceRequest(getString(R.string.moveout_desc),
                3, R.drawable.ic_emarat_icon_move_out, getString(R.string.move_out)))
        serviceRequestList.add(ServiceRequest(getString(R.string.call_for_emergency_desc),
                4, R.drawable.ic_emergency_call, getString(R.string.call_for_emergency)))
        serviceRequestList.add(ServiceRequest(getString(R.string.feedback_desc),
                5, R.drawable.ic_contact_us, getString(R.string.contact_us)))
        return serviceRequestList
    }

    private fun setUpTenantRecyclerView(serviceList: ArrayList<ServiceRequest>) {
        // The anonymous handler forwards only selections to the activity.
        // onServiceRequestCompleted is left empty, so completion events from the adapter go
        // nowhere.
        serviceRequestAdapter = ServiceRequestAdapter(serviceList,object :
            ServiceRequestHandler{
            override fun onServiceSelected(service: ServiceRequest) {
                listener.onServiceSelected(service)
            }
            override fun onServiceRequestCompleted(type: ServiceType, msg: String) {

            }
        })
        binding.rvService.adapter = serviceRequestAdapter
    }

}
