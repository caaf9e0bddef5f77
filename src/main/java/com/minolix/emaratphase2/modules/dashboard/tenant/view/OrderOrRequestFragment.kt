/*
 * Lists the logged-in tenant's orders and requests, with a spinner that filters them by status.
 * initView asks for the list by tenantId and loginId and observes apiStatus. A successful load
 * stores the full list in mainServiceRequests. sortAndUpdate then builds tempServiceRequests for
 * the chosen status and hands it to setUpTenantRecyclerView, which creates a new adapter each
 * time. Spinner selections and list loads can arrive in either order, and selectedType keeps the
 * two in step.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentOrdersRequestBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.data.OrderOrRequest
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.interfaces.MyServiceRequestHandler
import com.minolix.emaratphase2.interfaces.OrderOrRequestHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.adapter.OrderOrRequestAdapter
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.OrderOrRequestViewModel
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.makeGone
import com.minolix.emaratphase2.utilities.makeVisible
import com.minolix.emaratphase2.utilities.showProgress

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class OrderOrRequestFragment : BaseFragment() {

    private var param1: String? = null
    private var param2: String? = null
    /**
     * The host activity, cast in onCreate; item taps are forwarded to it.
     */
    private lateinit var listener: OrderOrRequestHandler
    private var user: User? = null
    private var custProgressDialog: SweetAlertDialog? = null
    private lateinit var orderOrReqAdapter: OrderOrRequestAdapter

    private lateinit var binding: FragmentOrdersRequestBinding
    private lateinit var viewModel: OrderOrRequestViewModel
    /**
     * Holds the full list from the last successful load; the filtered view is built from it and
     * never changes it.
     */
    private var mainServiceRequests = ArrayList<OrderOrRequest>()
    /**
     * The list currently shown: either mainServiceRequests itself or a filtered copy.
     */
    private var tempServiceRequests = ArrayList<OrderOrRequest>()
    /**
     * -1 until the spinner reports a selection; 0 means All, and 1 to 3 are compared directly with
     * each item's statusId.
     */
    private var selectedType: Int = -1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        listener = requireActivity() as DashBoardTenantActivity
    }

    override fun onResume() {
        super.onResume()

        with(activity as DashBoardTenantActivity) {
            onUpdateTitle(getString(R.string.orders_request), true, false, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentOrdersRequestBinding.inflate(inflater,container, false)
        binding.lifecycleOwner = this
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        user = Constants.loggedInUser
        viewModel = ViewModelProvider(this).get(OrderOrRequestViewModel::class.java)
        initView()
    }

    private fun initView() {
        user = Constants.loggedInUser

        if (isNetworkConnected()) {
            custProgressDialog = requireContext().showProgress()
            // With no logged-in user, both ids fall back to 0.
            val tenantId = user?.tenantId ?: 0
            val loginId = user?.loginId ?: 0
            viewModel.getOrderOrRequests(tenantId, loginId, false)
        } else {
            showInfoDialog(getString(R.string.no_internet)) {
                it.dismissWithAnimation()
            }
        }

        viewModel.apiStatus.observe(viewLifecycleOwner) {
            custProgressDialog?.let {
                it.dismissWithAnimation()
            }

            if (it.statusEnum == StatusEnum.ORDER_OR_REQ_SUCCESS) {
                val ordersOrRequestResponse =
                    JsonManager.getInstance().getOrdersOrRequestResponse(it.data.toString())
                ordersOrRequestResponse.let {
                    it.response?.let { response ->
                        if (response.status == true) {
                            // A null result changes nothing: the old list and tvNotFound stay as
                            // they were.
                            if (ordersOrRequestResponse.result != null) {
                                mainServiceRequests =
                                    ordersOrRequestResponse.result as ArrayList<OrderOrRequest>

                                val requestList = mainServiceRequests

                                if (requestList.size > 0) {
                                    // The full list is shown here, then narrowed when the spinner
                                    // already holds a status. Filtering happens only in sortAndUpdate.
                                    tempServiceRequests = requestList
                                    setUpTenantRecyclerView(tempServiceRequests)
                                    binding.tvNotFound.makeGone()
                                    // Filters again only for a specific status; for All (0) the
                                    // full list just set is already correct.
                                    if (selectedType > 0) sortAndUpdate()

                                } else {
                                    // tvNotFound is shown, but the RecyclerView keeps whatever
                                    // adapter it had before.
                                    binding.tvNotFound.makeVisible()
                                }
                            }
                        } else {
                            response.message?.let { m ->
                                showInfoDialog(m) {
                                    it.dismissWithAnimation()
                                }
                            }
                        }
                    }
                }
            } else if (it.statusEnum == StatusEnum.ORDER_OR_REQ_ERROR) {
                showInfoDialog(getString(R.string.api_not_working_error)) {
                    it.dismissWithAnimation()
                }
            } else if (it.statusEnum == StatusEnum.CANCEL_SERVICE_REQ_SUCCESS) {
            } else if (it.statusEnum == StatusEnum.CANCEL_SERVICE_REQ_ERROR) {
                // The CANCEL_SERVICE_REQ_SUCCESS branch above takes no action; only the error case
                // shows a dialog.
                showInfoDialog(getString(R.string.api_not_working_error)) {
                    it.dismissWithAnimation()
                }
            }
        }

        // The whole row opens the spinner's dropdown, not just the small spinner view.
        binding.rlType.setOnClickListener {
            binding.spType.performClick()
        }

        setUpSpinner()
    }

    /**
     * The labels are fixed, and onItemSelected maps them to status codes by matching the text.
     * Android normally reports the first position once the spinner is laid out, which sets
     * selectedType to 0.
     */
    private fun setUpSpinner() {
        val selectionList = ArrayList<String>()
        selectionList.add("All")
        selectionList.add("Pending")
        selectionList.add("Completed")
        selectionList.add("Cancelled")

        if (selectionList.size > 0) {
            val adaptor =
                ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_item, selectionList)
            adaptor.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spType.adapter = adaptor
            binding.spType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(p0: AdapterView<*>?) {

                }

                override fun onItemSelected(adapter: AdapterView<*>?, p1: View?, pos: Int, p3: Long) {
                    // tvType mirrors the chosen label, because the spinner sits behind the custom
                    // row.
                    val selectedType: String = adapter?.getItemAtPosition(pos).toString()
                    binding.tvType.text = selectedType
                    when (selectedType) {
                        "All" -> this@OrderOrRequestFragment.selectedType = 0
                        "Pending" -> this@OrderOrRequestFragment.selectedType = 1
                        "Completed" -> this@OrderOrRequestFragment.selectedType = 2
                        "Cancelled" -> this@OrderOrRequestFragment.selectedType = 3
                    }

                    // Stays -1 only if no label matched, so any real choice refreshes the list.
                    if(this@OrderOrRequestFragment.selectedType != -1){
                        sortAndUpdate()
                    }
                }
            }

        }
    }

    private fun sortAndUpdate() {
        // Example: items with statusIds [1, 2, 2, 3] and selectedType 2 give a list of the two
        // items with statusId 2.
        tempServiceRequests = if(selectedType == 0){
            mainServiceRequests
        }else{
            mainServiceRequests.filter { it.statusId == this@OrderOrRequestFragment.selectedType } as ArrayList<OrderOrRequest>
        }

        // On an empty result the RecyclerView gets an empty adapter, and tvNotFound is shown.
        if (tempServiceRequests.isNotEmpty()) {
            binding.tvNotFound.makeGone()
            setUpTenantRecyclerView(tempServiceRequests)

        } else {
            binding.tvNotFound.makeVisible()
            setUpTenantRecyclerView(tempServiceRequests)
        }
    }


    /**
     * A new adapter is built on every call; taps pass the item to the host with false, and
     * onCancel does nothing.
     */
    private fun setUpTenantRecyclerView(serviceList: ArrayList<OrderOrRequest>) {
        orderOrReqAdapter = OrderOrRequestAdapter(
            serviceList,
            object : MyServiceRequestHandler {
                override fun onItemClick(data: OrderOrRequest) {
                    listener.onOrderOrRequestSelected(data, false)
                }


                override fun onCancel(data: OrderOrRequest) {

                }

            }
        )
        binding.rvServices.adapter = orderOrReqAdapter
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            OrderOrRequestFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
