/*
 * Shows one Estimate passed in the arguments, lists its line items, and lets the tenant approve or
 * reject it. Approve goes from a yes/no dialog to invokeApprove. Reject goes from a yes/no dialog
 * to a reason dialog and then invokeReject. Both paths open a progress dialog and call the same
 * viewModel.approveEstimation with a different status. Every result comes back through the
 * apiStatus observer set up in initView, which closes the progress dialog and shows a success or
 * info dialog. viewModel is only set in onViewCreated, so the buttons must not fire before the
 * view exists.
 */
package com.minolix.emaratphase2.modules.servicerequest.view.estimation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentEstimateDetailsBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.customdialog.CancelReasonDialogFragment
import com.minolix.emaratphase2.data.Estimate
import com.minolix.emaratphase2.data.EstimateApproveParam
import com.minolix.emaratphase2.data.EstimateLineItem
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.interfaces.CancelReasonHandler
import com.minolix.emaratphase2.interfaces.InvoiceDetailsHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity
import com.minolix.emaratphase2.modules.servicerequest.adapter.EstimateLineItemAdapter
import com.minolix.emaratphase2.modules.servicerequest.viewmodel.ServiceRequestViewModel
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.EstimationApproveStatus
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.TenantApprovalStatus
import com.minolix.emaratphase2.utilities.showProgress
import kotlin.jvm.JvmStatic

private const val ESTIMATE = "estimate"

class EstimateDetailsFragment : BaseFragment() {
    private lateinit var binding: FragmentEstimateDetailsBinding
    private var estimate: Estimate? = null
    private lateinit var viewModel: ServiceRequestViewModel
    private var invoicesDetailsListener: InvoiceDetailsHandler? = null

    private var user: User? = null
    private var estimateLineAdapter: EstimateLineItemAdapter? = null
    /**
     * Starts as true and changes only when the logged-in user has a status id. tenantApprovedMsg
     * likewise stays null unless the user carries a status text.
     */
    private var isTenantApproved: Boolean = true
    /**
     * Set by invokeApprove or invokeReject and dismissed on each apiStatus emission, so at most
     * one request's spinner is tracked at a time.
     */
    private var custProgressDialog: SweetAlertDialog? = null
    private var tenantApprovedMsg: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            estimate = it.getParcelable(ESTIMATE)
        }
        val loggedInUser = Constants.loggedInUser
        loggedInUser?.let {
            it.tenantApprovalStatusId?.let { statusId ->
                isTenantApproved = statusId.toInt() == TenantApprovalStatus.APPROVED.status
            }
            if (it.tenantApprovalStatus != null) {
                tenantApprovedMsg = it.tenantApprovalStatus
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as DashBoardTenantActivity).onUpdateTitle(getString(R.string.estimate_details),true,false,false)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentEstimateDetailsBinding.inflate(inflater)
        binding.lifecycleOwner = this
        // The estimate is assigned before the root is returned so that the layout's bindings read
        // its fields. It is null if no arguments were given.
        binding.estimate = this.estimate
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        user = Constants.loggedInUser
        // Scoped to this fragment, so the apiStatus it exposes belongs to this screen alone.
        viewModel = ViewModelProvider(this).get(ServiceRequestViewModel::class.java)
        initView()
    }

    companion object {

        @JvmStatic
        fun newInstance(estimate: Estimate) =
            EstimateDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ESTIMATE, estimate)
                }
            }
    }

    private fun initView() {
        // The host activity must be DashBoardTenantActivity, otherwise the cast throws when the
        // view is created.
        invoicesDetailsListener = requireActivity() as DashBoardTenantActivity
        updateLineItems()
        binding.btnApprove.setOnClickListener {
            showAlert(this.estimate)
        }

        binding.btnReject.setOnClickListener {
            showRejectAlert(this.estimate)
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. The
        // progress dialog is dismissed for every status, including those that fall to else.
        viewModel.apiStatus.observe(viewLifecycleOwner) {
            custProgressDialog?.dismissWithAnimation()
            when (it.statusEnum) {
                StatusEnum.APPROVE_ESTIMATION_SUCCESS -> {
                    val responseData = JsonManager.getInstance()
                        .getResponse(it.data.toString())
                    // A true status shows the server message and pops back when it is dismissed.
                    // Any other status shows the message as info. A null message shows no dialog
                    // at all.
                    if (responseData.status == true) {
                        responseData.apply {
                            message?.let {
                                showSuccessDialog(it){ dialog ->
                                    dialog.dismissWithAnimation()
                                    onBackPress()
                                }
                            }
                        }
                    } else {
                        responseData.apply {
                            message?.let {
                                showInfoDialog(it){
                                    it.dismissWithAnimation()
                                }
                            }
                        }
                    }
                }
                // A network or parse failure reported by the ViewModel shows a generic error
                // instead of a server message.
                StatusEnum.APPROVE_ESTIMATION_ERROR -> {
                    showInfoDialog(getString(R.string.api_not_working_error)){
                        it.dismissWithAnimation()
                    }
                }
                else -> {

                }
            }
        }
    }

    private fun updateLineItems() {
        // The list is cast to ArrayList for the adapter. A null list leaves the recycler without
        // an adapter.
        estimate?.lineItems?.let { lineItems ->
            setUpEstimateLineRecyclerView(lineItems as ArrayList<EstimateLineItem>)
        }
    }

    private fun showAlert(estimation:Estimate?){
        showInfoYesNoDialog(
            getString(R.string.are_you_sure_estimation_msg),
            {
                // The request starts before this dialog closes, and invokeApprove opens the
                // progress dialog on top of it.
                invokeApprove(estimation)
                it.dismissWithAnimation()
            },
            {
                it.dismissWithAnimation()
            })
    }

    private fun invokeApprove(estimation:Estimate?){
        // A missing estimate or id sends 0. Approval carries no reason, so the third argument is
        // null.
        val param = EstimateApproveParam(estimation?.id?:0,
            EstimationApproveStatus.APPROVE.status,
        null)
        custProgressDialog = requireContext().showProgress()
        viewModel.approveEstimation(param)
    }

    private fun showRejectAlert(estimation:Estimate?){
        showInfoYesNoDialog(
            getString(R.string.are_you_sure_estimation_msg_reject),
            {
                // Rejecting does not call the API here. The request waits until the reason dialog
                // returns a reason.
                showCancelReasonDialog(estimation)
                it.dismissWithAnimation()
            },
            {
                it.dismissWithAnimation()
            })
    }

    private fun invokeReject(estimation:Estimate?,reason:String){
        val param = EstimateApproveParam(estimation?.id?:0,
            EstimationApproveStatus.REJECT.status,
            reason)
        // Uses the same ViewModel call as approval, so results arrive as APPROVE_ESTIMATION
        // statuses in the shared observer.
        custProgressDialog = requireContext().showProgress()
        viewModel.approveEstimation(param)
    }

    private fun setUpEstimateLineRecyclerView(estimateItems: ArrayList<EstimateLineItem>) {
        estimateLineAdapter = EstimateLineItemAdapter(estimateItems)
        binding.rvEstimateLine.adapter = estimateLineAdapter
    }


    private fun showCancelReasonDialog(estimation: Estimate?) {
        val fm: FragmentManager = childFragmentManager
        // The tag is this fragment's class name. Removing any earlier dialog with that tag keeps a
        // second reason dialog from stacking on the first.
        var prev = fm.findFragmentByTag(javaClass.canonicalName)
        if (prev != null) {
            val ft: FragmentTransaction = fm.beginTransaction()
            ft.remove(prev).commit()
        }
        val cancelReasonDialogFragment = CancelReasonDialogFragment.newInstance(getString(R.string.reason_for_rejection))
        cancelReasonDialogFragment.isCancelable = true
        cancelReasonDialogFragment.show(fm, javaClass.canonicalName)
        // The listener is attached after show. Each reason submitted triggers invokeReject with
        // the estimate captured when the dialog was opened.
        cancelReasonDialogFragment.setButtonsClickListener(object :
            CancelReasonHandler {
            override fun onCancelReason(reason: String) {
                invokeReject(estimation,reason)
            }

        })
    }
}
