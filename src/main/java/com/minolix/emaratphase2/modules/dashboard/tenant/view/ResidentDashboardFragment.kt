/*
 * Shows a resident's dashboard and picks one of two loads from the logged-in user's connection
 * type: cylinder users get the resident dashboard, everyone else gets the bulk LPG dashboard. All
 * results arrive on the view model's single apiStatus stream. A dashboard result, whether success
 * or error, fills the binding and then starts a fetch of recent orders or requests, and that
 * result fills the list. The approval and deactivated banners come from a user copy taken in
 * onCreate, while role-based hiding reads the shared logged-in user. The host activity must be
 * DashBoardTenantActivity, because it is cast both for the listener and for title updates.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentResidentDashboardBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.data.OrderOrRequest
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.delegate.MyApplication
import com.minolix.emaratphase2.interfaces.LatestOrderHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.adapter.LatestOrderAdapter
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.DashboardViewModel
import com.minolix.emaratphase2.utilities.ConnectionType
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.Roles
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.TenantApprovalStatus
import com.minolix.emaratphase2.utilities.TenantStatus
import com.minolix.emaratphase2.utilities.getUserFromSharedPreferences
import com.minolix.emaratphase2.utilities.makeGone
import com.minolix.emaratphase2.utilities.makeVisible
import com.minolix.emaratphase2.utilities.setValue
import com.minolix.emaratphase2.utilities.showProgress

/**
 * Keys under which newInstance stores its two strings and onCreate reads them back into param1 and
 * param2.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Use the [ResidentDashboardFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ResidentDashboardFragment : BaseFragment() {
    private lateinit var binding: FragmentResidentDashboardBinding
    private lateinit var viewmodel: DashboardViewModel
    /**
     * A new adapter replaces this one on every non-empty orders load.
     */
    private lateinit var ordersAdapter: LatestOrderAdapter
    private var user: User? = null
    /**
     * Set in onCreateView by casting the host activity, so button handlers can only fire after
     * that point.
     */
    private lateinit var listener: ResidentPayNowListener
    /**
     * Carries the move-out refund flag to the rest of the app through moveOutRefundEnabled.
     */
    private lateinit var app: MyApplication

    private var param1: String? = null
    private var param2: String? = null

    /**
     * Shown by getData and dismissed on the next apiStatus emission of any kind.
     */
    private var custProgressDialog: SweetAlertDialog? = null
    private var tenantApprovedMsg: String? = null
    /**
     * Defaults to true, so a missing user or a null status id counts as approved: no banner, and
     * the history and profile taps work.
     */
    private var isTenantApproved = true
    private var ordersOrRequests = ArrayList<OrderOrRequest>()
    /**
     * Set once a cylinder dashboard success has been handled, so later successes are skipped and
     * do not fetch the orders again. onResume and pull-to-refresh clear it. Bulk dashboard results
     * are not guarded by it.
     */
    private var residentDashboardApiCalled = false
    /**
     * Comes from the dashboard response. While it is true, the place-order and cylinder buttons
     * show an info dialog instead of calling the listener.
     */
    private var isMoveOutRefundAvailable = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        // Casting here requires the application class to be MyApplication.
        app = requireActivity().application as MyApplication
        // This keeps a copy taken at creation. If the in-memory user is gone, the copy is read
        // from preferences so the orders list and the approval and deactivated banners still work.
        user = Constants.loggedInUser ?: requireActivity().getUserFromSharedPreferences()
        if (user != null) {
            // Each field is checked for null separately, so a missing field keeps its default. For
            // example, a status id equal to APPROVED.status gives true, and any other non-null id
            // gives false.
            if (user!!.tenantApprovalStatusId != null)
                isTenantApproved = user!!.tenantApprovalStatusId == TenantApprovalStatus.APPROVED.status
            if (user!!.tenantApprovalStatus != null)
                tenantApprovedMsg = user!!.tenantApprovalStatus
        }

    }

    /**
     * Clears the guard so that the next cylinder dashboard success is handled again, then asks the
     * host activity to refresh its title and its sub-account status.
     */
    override fun onResume() {
        super.onResume()
        residentDashboardApiCalled = false
        (activity as DashBoardTenantActivity).onUpdateTitle(getString(R.string.app_name), false, true  ,true)
        (activity as DashBoardTenantActivity).onSubAccStatusCheck()
    }

    /**
     * Inflates the binding, creates the view model, wires the buttons, starts the first load and
     * registers the result observer. The observer is added after getData, which works because
     * LiveData delivers to an observer once it is active, so a result is not missed.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_resident_dashboard,
            container,
            false
        )
        // Scoped to the fragment rather than to its view, so the view model outlives a view
        // rebuild, and LiveData hands its last value to the new observer.
        viewmodel = ViewModelProvider(this)[DashboardViewModel::class.java]

        listener = requireActivity() as DashBoardTenantActivity

        // The banner shows the stored status text only when the text is non-null. Otherwise the
        // layout's default text stays.
        if (!isTenantApproved) {
            makeVisible(binding.llStatus)
            if (tenantApprovedMsg != null) binding.tvAccStatus.text = tenantApprovedMsg
        } else {
            makeGone(binding.llStatus)
        }
        binding.btnMoveOut.setOnClickListener {
            listener.onResidentMoveOutRefund()
        }
        // While a move-out refund exists, a cylinder request is replaced by an explanatory dialog.
        binding.btnCylinder.setOnClickListener {
            if (!isMoveOutRefundAvailable)
                listener.onResidentRequestCylinder()
            else{
                showInfoDialog(getString(R.string.move_out_refund_msg)) { sweetAlertDialog -> sweetAlertDialog.dismissWithAnimation() }

            }
        }
        binding.btnContactUs.setOnClickListener {
            listener.onResidentContactUs()
        }


        // When the tenant is not approved, taps on payment history and update profile do nothing.
        binding.paymentHistory.setOnClickListener {
            if (isTenantApproved)
                listener.onResidentPaymentHistoryClicked()
        }
        binding.updateProfile.setOnClickListener {
            if (isTenantApproved)
                listener.onResidentUpdateProfileClicked()
        }

        binding.btnPlaceOrder.setOnClickListener {
            if (!isMoveOutRefundAvailable)
                listener.onResidentPlaceOrder()
            else{
                showInfoDialog(getString(R.string.move_out_refund_msg)) { sweetAlertDialog -> sweetAlertDialog.dismissWithAnimation() }
            }
        }
        getData()
        // The view is the lifecycle owner, so this observer stays registered only while this
        // view exists.
        viewmodel.apiStatus.observe(viewLifecycleOwner, Observer {
            // Stops the progress dialog and the refresh spinner before any branching, so every
            // result, errors included, ends the loading state. Exceptions from either call are
            // swallowed.
            try {
                custProgressDialog?.dismissWithAnimation()
                binding.swiperefresh.isRefreshing = false
            } catch (e: Exception) {
            }
            // This check is a standalone if, separate from the chain below, so a sub-account
            // details result re-applies the role-based hiding.
            if (it.statusEnum == StatusEnum.GET_SUB_ACC_DETAILS_SUCCESS) {
                updateUIByRole()
            }
            if (it.statusEnum == StatusEnum.GET_RESIDENT_DASHBOARD_SUCCESS && !residentDashboardApiCalled) {
                residentDashboardApiCalled = true
                // The payload is turned into a string and parsed into the dashboard model that the
                // layout binds to.
                val data = JsonManager.instance.getResidentDashboard(it.data.toString())
                // Each contact value is written to preferences only when the response has it, so
                // an earlier stored value is kept otherwise.
                data.contactPersonName?.let {
                    setValue(requireContext(), "contactPersonName", it)
                }
                data.contactPersonEmail?.let {
                    setValue(requireContext(), "contactPersonEmail", it)
                }
                // Uses the current shared logged-in user, not the copy taken in onCreate, to
                // choose the cylinder flag and the rate heading.
                data.isCylinder = Constants.loggedInUser != null && Constants.loggedInUser!!.connectionTypeID == ConnectionType.CYLINDER.type
                if (Constants.loggedInUser != null && Constants.loggedInUser!!.connectionTypeID == ConnectionType.CYLINDER.type)
                    data.rateTitle = "Today's LPG Cylinder Rates"
                else data.rateTitle = "Today's Bulk LPG Rate"


                isMoveOutRefundAvailable=data.isMoveRefundDetailExists
                // Stored on the application so that other screens can read the same flag.
                app.moveOutRefundEnabled=isMoveOutRefundAvailable
                binding.sourceData = data
                // Pushes the new data to the views at once instead of waiting for the next frame.
                binding.executePendingBindings()
                // Both branches make the same title call; only the place-order button's visibility
                // differs.
                if (data.isOrderEnabled) {
                    makeVisible(binding.btnPlaceOrder)
                    (activity as DashBoardTenantActivity).onUpdateTitle(
                        getString(R.string.app_name),
                        false,
                        true,
                        true
                    )
                }
                else {
                    makeGone(binding.btnPlaceOrder)
                    (activity as DashBoardTenantActivity).onUpdateTitle(
                        getString(R.string.app_name),
                        false,
                        true,
                        true
                    )
                }


                // The orders fetch runs only after the dashboard call has answered, so the two
                // requests run one after the other. A null tenant or login id is sent as 0, and no
                // fetch happens without a user.
                user?.let { u ->
                    viewmodel.getOrderOrRequests(u.tenantId ?: 0, u.loginId ?: 0, isRecent = true)
                }

            } else if (it.statusEnum == StatusEnum.GET_RESIDENT_DASHBOARD_ERROR) {
                // A dashboard error still loads the recent orders, so the list can fill even when
                // the dashboard itself failed.
                user?.let { u ->
                    viewmodel.getOrderOrRequests(u.tenantId ?: 0, u.loginId ?: 0, isRecent = true)
                }

            } else if (it.statusEnum == StatusEnum.GET_BULK_DASHBOARD_SUCCESS) {
                // Same handling as the cylinder path, except there is no guard, no contact values
                // are saved and the move-out refund flag is not updated.
                val data = JsonManager.instance.getResidentDashboard(it.data.toString())
                data.isCylinder = Constants.loggedInUser != null && Constants.loggedInUser!!.connectionTypeID == ConnectionType.CYLINDER.type
                if (Constants.loggedInUser != null && Constants.loggedInUser!!.connectionTypeID == ConnectionType.CYLINDER.type)
                    data.rateTitle = "Today's LPG Cylinder Rates"
                else data.rateTitle = "Today's Bulk LPG Rate"
                binding.sourceData = data
                binding.executePendingBindings()
                if (data.isOrderEnabled) {
                        makeVisible(binding.btnPlaceOrder)
                        (activity as DashBoardTenantActivity).onUpdateTitle(
                            getString(R.string.app_name),
                            false,
                            true,
                            true
                        )
                    }
                    else {
                        makeGone(binding.btnPlaceOrder)
                        (activity as DashBoardTenantActivity).onUpdateTitle(
                            getString(R.string.app_name),
                            false,
                            true,
                            true
                        )
                    }

                user?.let { u ->
                    viewmodel.getOrderOrRequests(u.tenantId ?: 0, u.loginId ?: 0, isRecent = true)
                }


            } else if (it.statusEnum == StatusEnum.GET_BULK_DASHBOARD_ERROR) {
                user?.let { u ->
                    viewmodel.getOrderOrRequests(u.tenantId ?: 0, u.loginId ?: 0, isRecent = true)
                }

            } else if (it.statusEnum == StatusEnum.ORDER_OR_REQ_SUCCESS) {

                // When response is null, nothing changes. When status is false, the server message
                // is shown in a dialog. When status is true, the list is filled from result.
                val data = JsonManager.instance.getOrdersOrRequestResponse(it.data.toString())
                data.response?.let { it1 ->
                    if (it1.status == true) {
                        // A null result leaves the current list and adapter as they were.
                        data.result?.let { item ->
                            ordersOrRequests = item as ArrayList<OrderOrRequest>
                            // An empty result shows the not-found text and removes any adapter
                            // from an earlier load, so old rows are cleared.
                            if (ordersOrRequests.size > 0) {
                                setUpOrderRecyclerView(ordersOrRequests)
                                makeGone(binding.tvOrderNotFound)
                            } else {
                                binding.rvLatestOrders.adapter = null
                                makeVisible(binding.tvOrderNotFound)
                            }

                        }
                    } else {
                        // The dialog appears only when the server sent a message.
                        it1.message?.let { it1 ->
                            showInfoDialog(it1) { dialog ->
                                dialog.dismissWithAnimation()

                            }
                        }
                    }
                }
            } else if (it.statusEnum == StatusEnum.ORDER_OR_REQ_ERROR) {


            }
        })
        // Clears the guard so that the reload is handled. When offline, getData only shows a
        // dialog and no emission arrives, so the spinner is stopped here instead.
        binding.swiperefresh.setOnRefreshListener {
            residentDashboardApiCalled = false
            getData()
            if (!isNetworkConnected()) binding.swiperefresh.isRefreshing = false
        }
        return binding.root
    }

    /**
     * Applies role-based hiding and the deactivated banner. The banner shows only when the user
     * copy has a statusId equal to DEACTIVATED.status, and it is hidden in every other case,
     * including a missing user.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        updateUIByRole()
        if (user != null)
            if (user!!.statusId != null && user!!.statusId == TenantStatus.DEACTIVATED.status)
                binding.deactive.visibility =  View.VISIBLE
            else
                binding.deactive.visibility =  View.GONE
        else
            binding.deactive.visibility =  View.GONE

    }

    /**
     * When offline, only a no-internet dialog is shown and nothing is requested. When online, the
     * shared user is first restored from preferences if it is missing. A null user or tenant id
     * falls back to tenant 0 and the bulk dashboard, because only a matching cylinder connection
     * type selects the resident call.
     */
    private fun getData() {
        if (isNetworkConnected()) {
            if (Constants.loggedInUser == null) {
                Constants.loggedInUser = requireActivity().getUserFromSharedPreferences()
            }
            val tenantId = Constants.loggedInUser?.tenantId?.toLong() ?: 0
            if (Constants.loggedInUser != null && Constants.loggedInUser!!.connectionTypeID == ConnectionType.CYLINDER.type) {
                custProgressDialog = showProgress(requireContext())
                viewmodel.getResidentDashboard(tenantId)
            }
            else {
                custProgressDialog = showProgress(requireContext())
                viewmodel.getBulkLPGDashboard(tenantId)
            }
        } else
            showInfoDialog(getString(R.string.no_internet)) { dialog ->
                dialog.dismissWithAnimation()
            }
    }

    /**
     * Builds a new adapter over the given list each time. Row taps and track taps are passed
     * straight to the host listener.
     */
    private fun setUpOrderRecyclerView(items: ArrayList<OrderOrRequest>) {
        ordersAdapter = LatestOrderAdapter(items, object : LatestOrderHandler {
            override fun onItemClick(item: OrderOrRequest) {
                listener.onResidentOrderItemClick(item)
            }

            override fun onTrackClick(item: OrderOrRequest) {
                listener.onResidentOrderTrackClick(item)
            }

        })
        binding.rvLatestOrders.adapter = ordersAdapter
        ordersAdapter.notifyDataSetChanged()
    }

    /**
     * Only affects sub-accounts whose roles are non-null; main accounts and sub-accounts without
     * roles keep the layout as it is. Without the Order role, all order widgets are hidden. This
     * method only ever hides widgets and never shows them again.
     */
    private fun updateUIByRole() {
        if (Constants.loggedInUser != null) {
            if (Constants.loggedInUser!!.isSubAccount == true) {
                val roles = Constants.loggedInUser!!.roles
                if (roles != null) {
                    val isOrderRole = roles.contains(Roles.Order.id)
                    if (!isOrderRole){
                        binding.btnPlaceOrder.visibility=View.GONE
                        binding.btnCylinder.visibility=View.GONE
                        binding.latestBillHeading.visibility=View.GONE
                        binding.rvLatestOrders.visibility=View.GONE
                        binding.tvOrderNotFound.visibility=View.GONE
                    }
                    // For example, roles that include Finance keep payment history visible.
                    // Without Finance, history is hidden and update profile is widened to fill the
                    // row.
                    if (roles.contains(Roles.Finance.id)) binding.paymentHistory.visibility=View.VISIBLE else {
                        binding.paymentHistory.visibility=View.GONE
                        binding.updateProfile.layoutParams.width=ViewGroup.LayoutParams.MATCH_PARENT
                    }

                }
            }
        }

    }


    /**
     * newInstance returns a fragment whose arguments hold both strings under the keys declared at
     * the top.
     */
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ResidentDashboardFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ResidentDashboardFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * Implemented by the host activity. Each button, row tap and track tap in this fragment is
     * routed to one of these callbacks.
     */
    interface ResidentPayNowListener {
        fun onResidentPayNowClicked()
        fun onResidentPlaceOrder()
        fun onResidentPaymentHistoryClicked()
        fun onResidentContactUs()
        fun onResidentOrderItemClick(item: OrderOrRequest)
        fun onResidentOrderTrackClick(item: OrderOrRequest)
        fun onResidentRequestCylinder()
        fun onResidentUpdateProfileClicked()
        fun onResidentMoveOutRefund()
    }
}
