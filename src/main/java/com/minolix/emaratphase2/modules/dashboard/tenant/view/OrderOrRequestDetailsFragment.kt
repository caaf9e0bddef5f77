/*
 * Shows the details of one order or service request, whose id arrives through the fragment
 * arguments. onCreate reads the id and takes the host activity as the navigation handler.
 * onViewCreated sets up the view model and calls initView, which starts the details request and
 * observes a single apiStatus LiveData, branching on statusEnum. A successful details response
 * binds the model and then chains the estimate and order-details requests, whose results arrive
 * through the same observer. The cancel button leads through a confirm dialog and a reason dialog
 * to cancelServiceRequest, and a successful cancel reloads the details; serviceRequest and
 * estimate keep the latest results for the button handlers.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentOrdersRequestDetailsBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.customdialog.CancelReasonDialogFragment
import com.minolix.emaratphase2.data.Estimate
import com.minolix.emaratphase2.data.OrderDetails
import com.minolix.emaratphase2.data.OrderItem
import com.minolix.emaratphase2.data.OrderOrRequest
import com.minolix.emaratphase2.data.OrderOrRequestDetails
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.interfaces.CancelReasonHandler
import com.minolix.emaratphase2.interfaces.OrderDetailsHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.adapter.OrderDetailsAdapter
import com.minolix.emaratphase2.modules.dashboard.tenant.data.param.CancelReasonParam
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.OrderOrRequestViewModel
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.makeGone
import com.minolix.emaratphase2.utilities.makeVisible
import com.minolix.emaratphase2.utilities.showProgress

/**
 * Its value matches the literal key that newInstance and onCreate write and read.
 */
private const val ARG_ID = "arg_id"

class OrderOrRequestDetailsFragment : BaseFragment() {
    private lateinit var binding: FragmentOrdersRequestDetailsBinding
    private lateinit var orderItemAdapter: OrderDetailsAdapter

    private lateinit var viewModel: OrderOrRequestViewModel
    /**
     * This is the host activity, cast in onCreate; it receives the estimate and track navigation
     * calls.
     */
    private lateinit var listener: OrderDetailsHandler
    /**
     * Replaced each time a request starts and dismissed by the observer on whatever status comes
     * back, so one dialog covers one request at a time.
     */
    private var custProgressDialog: SweetAlertDialog? = null

    /**
     * Stays null when the fragment has no arguments, and then initView makes no details request.
     */
    private var id: Long? = null
    /**
     * Set only from a successful details response; until then the cancel text and track button
     * have nothing to use.
     */
    private var serviceRequest: OrderOrRequestDetails? = null
    /**
     * Set only when the estimation request succeeds with status true; until then the estimate
     * button does nothing.
     */
    private var estimate: Estimate? = null
    private var user: User? = null

    companion object {
        @JvmStatic
        fun newInstance(id: Long): OrderOrRequestDetailsFragment {
            return OrderOrRequestDetailsFragment().apply {
                Bundle().apply {
                    putLong("arg_id", id)
                }.also {
                    arguments = it
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getLong returns 0 when the key is absent, so id becomes 0 rather than null in
            // that case.
            id = it.getLong("arg_id")
        }
        // The cast throws ClassCastException if any other activity hosts this fragment.
        listener = requireActivity() as DashBoardTenantActivity
    }

    override fun onResume() {
        super.onResume()
        (activity as DashBoardTenantActivity).onUpdateTitle(
            getString(R.string.orders_request_details),
            true,
            false,
            false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrdersRequestDetailsBinding.inflate(
            inflater,
            container,
            false
        )
        // Lets LiveData used in the layout's binding expressions update the views.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        user = Constants.getLoggedInUser()
        // ViewModelProvider(this) scopes the view model to this fragment, so apiStatus belongs
        // only to this screen.
        viewModel = ViewModelProvider(this).get(OrderOrRequestViewModel::class.java)
        initView()
    }

    // region setup features
    private fun initView() {

        user = Constants.getLoggedInUser()

        id?.let {
            // Without a network only a dialog is shown, and nothing retries the load later.
            if (isNetworkConnected()) {
                custProgressDialog = requireContext().showProgress()
                viewModel.getOrderOrRequestDetails(it)
            } else {
                showInfoDialog(getString(R.string.no_internet)) {
                    it.dismissWithAnimation()
                }
            }
        }

        // One LiveData carries the results of every request here, told apart by statusEnum. The
        // observer is tied to the fragment view's lifecycle.
        viewModel.apiStatus.observe(viewLifecycleOwner) { orderOrRequestDetailResponse ->
            custProgressDialog?.dismissWithAnimation() // handle the loader view
            // The raw data is turned into a string and parsed by JsonManager; each branch parses
            // it into the type its request returns.
            if (orderOrRequestDetailResponse.statusEnum == StatusEnum.ORDER_OR_REQ_DETAILS_SUCCESS) {
                val orderOrRequestResponse =
                    JsonManager.getInstance().getOrdersOrRequestDetailResponse(
                        orderOrRequestDetailResponse.data.toString()
                    )
                // If the response wrapper is null, nothing is shown and the screen stays empty.
                orderOrRequestResponse.response?.let { response ->
                    if (response.status == true) {
                        orderOrRequestResponse.result?.let { result ->
                            serviceRequest = result
                            // For example, a type of "Order" gives "Cancel the order"; toLowerCase
                            // uses the default locale.
                            binding.tvCancel.text = "Cancel the ${serviceRequest?.type?.toLowerCase()}"
                            serviceRequest?.let {
                                binding.model = serviceRequest
                                binding.executePendingBindings()

                                // The estimation request is sent only with a network, while the
                                // order-details request below has no network check; both answer
                                // through this same observer.
                                it.estimationId?.let {
                                    if (isNetworkConnected())
                                        viewModel.getEstimationDetails(it)
                                }

                                it.orderId?.let {
                                    viewModel.getOrderDetails(it)
                                }
                            }
                        }
                    } else {
                        // A failed status shows a dialog only when the server sent a message.
                        response.message?.let { message ->
                            showInfoDialog(message) { dialog ->
                                dialog.dismissWithAnimation()
                            }
                        }
                    }
                }
            } else if (orderOrRequestDetailResponse.statusEnum == StatusEnum.ORDER_OR_REQ_DETAILS_ERROR) {
                showInfoDialog(getString(R.string.api_not_working_error)) {
                    it.dismissWithAnimation()
                }
            } else if (orderOrRequestDetailResponse.statusEnum == StatusEnum.GET_ESTIMATION_DTS_SUCCESS) {
                // The payload is parsed twice: first as a generic response to read the status,
                // then as estimate details.
                val response =
                    JsonManager.getInstance().getResponse(orderOrRequestDetailResponse.data.toString())
                if (response.status == true) {
                    estimate =
                        JsonManager.getInstance().getEstimateDetails(orderOrRequestDetailResponse.data.toString())
                } else {
                    response.message?.let { message ->
                        showInfoDialog(message) { dialog ->
                            dialog.dismissWithAnimation()
                        }
                    }
                }
            } else if (orderOrRequestDetailResponse.statusEnum == StatusEnum.GET_ESTIMATION_DTS_ERROR) {
                showInfoDialog(getString(R.string.api_not_working_error)) {
                    it.dismissWithAnimation()
                }
            } else if (orderOrRequestDetailResponse.statusEnum == StatusEnum.CANCEL_SERVICE_REQ_SUCCESS) {
                val response =
                    JsonManager.getInstance().getResponse(orderOrRequestDetailResponse.data.toString())
                // The confirm action of the success dialog reloads the details by id, so the
                // screen shows the request's state after cancellation.
                if (response.status == true) {
                    response.message?.let { message ->
                        showSuccessDialog(message) { dialog1 ->
                            id?.let {
                                if (isNetworkConnected()) {
                                    custProgressDialog = requireContext().showProgress()
                                    viewModel.getOrderOrRequestDetails(it)
                                } else {
                                    showInfoDialog(getString(R.string.no_internet)) { dialog ->
                                        dialog.dismissWithAnimation()
                                    }
                                }
                            }

                            dialog1.dismissWithAnimation()
                        }
                    }
                } else {
                    response.message?.let { message ->
                        showInfoDialog(message) { dialog ->
                            dialog.dismissWithAnimation()
                        }
                    }
                }
            } else if (orderOrRequestDetailResponse.statusEnum == StatusEnum.CANCEL_SERVICE_REQ_ERROR) {
                showInfoDialog(getString(R.string.api_not_working_error)) {
                    it.dismissWithAnimation()
                }
            } else if (orderOrRequestDetailResponse.statusEnum == StatusEnum.GET_ORDER_DETAILS_SUCCESS) {
                val orderDetailsResponse =
                    JsonManager.getInstance().getOrderDetailsResponse(orderOrRequestDetailResponse.data.toString())
                // A null result or a false status hides the order section, but a null response
                // wrapper leaves it unchanged.
                orderDetailsResponse.response?.let { response ->
                    if (response.status == true) {
                        orderDetailsResponse.result?.let { orderDetails ->
                            updateOrderItemDetails(orderDetails)
                        } ?: binding.llOrderDetails.makeGone()
                    } else {
                        binding.llOrderDetails.makeGone()
                    }
                }
            } else if (orderOrRequestDetailResponse.statusEnum == StatusEnum.GET_ORDER_DETAILS_ERROR) {
                showInfoDialog(getString(R.string.api_not_working_error)) {
                    it.dismissWithAnimation()
                }
            }
        }

        // Cancel flow: yes/no confirmation, then the reason dialog, then cancelOrderOrRequest with
        // the entered reason.
        binding.btnCancel.setOnClickListener {
            val message = String.format(
                getString(R.string.are_you_sure_cancel),
                serviceRequest?.type?.toLowerCase()
            )
            showInfoYesNoDialog(message, { dialog ->
                showCancelReasonDialog()
                dialog.dismissWithAnimation()
            }, { dialog ->
                dialog.dismissWithAnimation()
            }
            )
        }

        binding.btnEstimate.setOnClickListener {
            estimate?.let { estimate ->
                listener.onOrderOrRequestEstimate(estimate)
            }
        }

        // Builds the tracking model from the loaded details, with 0 or "" in place of nulls; any
        // exception thrown while building or dispatching it is caught and dropped.
        binding.btnTrack.setOnClickListener {
            try {
                serviceRequest?.let { request ->
                    listener.onOrderOrRequestTrack(
                        OrderOrRequest(
                            request.id ?: 0,
                            request.type ?: "",
                            request.referenceNumber ?: "",
                            request.statusId ?: 0,
                            request.status ?: "",
                            request.date ?: "",
                            request.isTrackingEnabled,
                            0.0,
                            "",
                            request.driverName,
                            request.driverMobile
                        )
                    )
                }
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Binds and shows the order section; the item list is rebuilt only when lineItems is
     * non-empty, so an empty list leaves the RecyclerView as it was.
     */
    private fun updateOrderItemDetails(orderDetails: OrderDetails) {
        binding.orderModel = orderDetails
        binding.executePendingBindings()
        binding.llOrderDetails.makeVisible()

        orderDetails.lineItems.apply {
            if (!this.isNullOrEmpty()) {
                setUpOrderItemRecyclerView(this)
            }
        }
    }

    private fun setUpOrderItemRecyclerView(itemList: List<OrderItem>) {
        // The runtime list must be an ArrayList; otherwise the cast throws ClassCastException.
        orderItemAdapter = OrderDetailsAdapter((itemList as ArrayList<OrderItem>))

        binding.rvOrderItem.apply {
            adapter = orderItemAdapter
        }
    }

    // region Private functions
    private fun cancelOrderOrRequest(reason: String) {
        // The result arrives in the observer's CANCEL_SERVICE_REQ branches, which also dismiss
        // this progress dialog.
        if (isNetworkConnected()) {
            custProgressDialog = requireContext().showProgress()
            val cancelOrderOrRequestParam = CancelReasonParam(
                reason,
                id ?: 0
            )
            viewModel.cancelServiceRequest(cancelOrderOrRequestParam)
        } else {
            showInfoDialog(getString(R.string.no_internet)) { dialog ->
                dialog.dismissWithAnimation()
            }
        }
    }

    private fun showCancelReasonDialog() {
        // Removes any earlier reason dialog with the same tag, so two dialogs never stack.
        val prev: Fragment? =
            childFragmentManager.findFragmentByTag(javaClass.canonicalName)
        if (prev != null) {
            childFragmentManager.beginTransaction().remove(prev).commit()
        }
        val dialog = CancelReasonDialogFragment.newInstance(getString(R.string.reason_for_cancellation))
        dialog.setCancelable(true)
        dialog.show(childFragmentManager, javaClass.canonicalName)

        // The handler is attached after show; the entered reason goes straight to
        // cancelOrderOrRequest.
        dialog.setButtonsClickListener(object : CancelReasonHandler {
            override fun onCancelReason(reason: String) {
                cancelOrderOrRequest(reason)
            }
        })
    }
    // endregion
    // endregion
}
