/*
 * Shows the logged-in tenant's estimates in a list and lets the user approve or reject each one.
 * Once the view exists, it fetches estimates through ServiceRequestViewModel, and one apiStatus
 * observer either rebuilds the list or shows a dialog. Approve goes from a yes/no dialog straight
 * to approveEstimation. Reject goes through a yes/no dialog and then a reason dialog, whose text
 * feeds the same call with the reject status. A successful approve or reject fetches the list
 * again once its success dialog is confirmed, and tapping an item passes it to the hosting
 * DashBoardTenantActivity.
 */
package com.minolix.emaratphase2.modules.servicerequest.view.estimation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentEstimatesBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.customdialog.CancelReasonDialogFragment
import com.minolix.emaratphase2.data.Estimate
import com.minolix.emaratphase2.data.EstimateApproveParam
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.interfaces.CancelReasonHandler
import com.minolix.emaratphase2.interfaces.EstimateDetailsHandler
import com.minolix.emaratphase2.interfaces.EstimateHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity
import com.minolix.emaratphase2.modules.servicerequest.adapter.EstimateAdapter
import com.minolix.emaratphase2.modules.servicerequest.viewmodel.ServiceRequestViewModel
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.EstimationApproveStatus
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.makeGone
import com.minolix.emaratphase2.utilities.makeVisible
import com.minolix.emaratphase2.utilities.showProgress

/**
 * A simple [Fragment] subclass.
 * Use the [EstimateFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class EstimateFragment : BaseFragment() {

    /**
     * Shared by the list load and by approve/reject. Each request replaces it with a new progress
     * dialog, and the apiStatus observer dismisses it.
     */
    private var custProgressDialog: SweetAlertDialog? = null

    private lateinit var binding: FragmentEstimatesBinding

    private lateinit var viewModel: ServiceRequestViewModel

    /**
     * Replaced by a new list on each successful load rather than changed in place.
     */
    private var estimateList: ArrayList<Estimate> = ArrayList()

    private var user: User? = null

    private lateinit var estimateAdapter: EstimateAdapter

    /**
     * Assigned in initView by casting the host activity, so this fragment can only live inside
     * DashBoardTenantActivity; any other host throws ClassCastException.
     */
    private lateinit var listener: EstimateDetailsHandler


    companion object {
        @JvmStatic
        fun newInstance() =
            EstimateFragment()
    }

    /**
     * Resets the host's title on every resume, including when returning from a screen the host
     * opened. It uses the same cast as the listener, so it has the same host requirement.
     */
    override fun onResume() {
        super.onResume()
        (activity as DashBoardTenantActivity).onUpdateTitle(
            getString(R.string.estimates),
            true,
            false,
            false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEstimatesBinding.inflate(inflater, container, false)
        // Lets binding expressions in the layout observe LiveData for as long as this fragment is
        // alive.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Provider keyed on this fragment, so the ViewModel outlives configuration changes but is
        // not shared with the activity or other fragments.
        viewModel = ViewModelProvider(this).get(ServiceRequestViewModel::class.java)
        initView()
    }

    private fun initView() {
        // If no user is logged in this stays null, and the requests below fall back to tenant id
        // 0.
        user = Constants.loggedInUser

        listener = (requireActivity() as DashBoardTenantActivity)

        // When offline, no request is sent and no progress dialog is opened, but the observer
        // below is still registered.
        if (isNetworkConnected()) {
            custProgressDialog = requireContext().showProgress()
            viewModel.getEstimations(user?.tenantId ?: 0)
        } else {
            showInfoDialog(getString(R.string.no_internet)){
                it.dismissWithAnimation()

            }
        }

        // A single observer handles both the list load and the approve/reject result. Every status
        // first closes whichever progress dialog is open, so each request must set
        // custProgressDialog before it is sent. The observer is bound to the view's lifecycle.
        viewModel.apiStatus.observe(viewLifecycleOwner) { status ->
            custProgressDialog?.dismissWithAnimation()

            if (status.statusEnum == StatusEnum.GET_ESTIMATIONS_SUCCESS) {
                // The payload is parsed twice: once for the status flag and message, then again
                // for the estimate list. A null status counts as failure, the same as false.
                val response = JsonManager.getInstance().getResponse(status.data.toString())
                if (response.status == true) {
                    estimateList =
                        ArrayList(JsonManager.getInstance().getEstimates(status.data.toString()))

                    // An empty list shows tvEmpty and replaces the current adapter with an empty one.
                    if (estimateList.size > 0) {
                        binding.tvEmpty.makeGone()
                        setUpEstimateRecyclerView(estimateList)
                    } else {
                        binding.tvEmpty.makeVisible()
                        setUpEstimateRecyclerView(estimateList)
                    }

                } else {
                    // A failed response with no message closes the progress dialog and shows
                    // nothing.
                    response.message?.let {
                        showInfoDialog(it){
                            it.dismissWithAnimation()
                        }
                    }

                }

            } else if (status.statusEnum == StatusEnum.GET_ESTIMATIONS_ERROR) {
                // Error statuses show a generic string rather than anything from the response.
                showInfoDialog(getString(R.string.api_not_working_error)){
                    it.dismissWithAnimation()
                }
            }
            else if (status.statusEnum == StatusEnum.APPROVE_ESTIMATION_SUCCESS) {
                val response = JsonManager.getInstance().getResponse(status.data.toString())
                if (response.status == true) {
                    // A successful response without a message shows no dialog, so the list is not
                    // fetched again.
                    response.message?.let {
                        showSuccessDialog(it){
                          // The new fetch reports through this same observer, which rebuilds the
                          // list from the fresh response.
                          viewModel.getEstimations(user?.tenantId ?: 0)
                          it.dismissWithAnimation()
                        }

                    }

                }
                else{
                    response.message?.let {
                        showInfoDialog(it){
                            it.dismissWithAnimation()
                        }
                    }
                }
            }
            else if (status.statusEnum == StatusEnum.APPROVE_ESTIMATION_ERROR) {
                showInfoDialog(getString( R.string.api_not_working_error)){
                    it.dismissWithAnimation()
                }
            }
        }
    }

    private fun setUpEstimateRecyclerView(it: ArrayList<Estimate>) {
        // A new adapter is built on every load, not updated in place. Its handler sends approve
        // and reject to the confirmation dialogs and item taps to the activity.
        estimateAdapter = EstimateAdapter(it, object : EstimateHandler {

            override fun onApprove(estimation: Estimate) {
                showAlert(estimation)
            }
            override fun onReject(estimation: Estimate) {
                showRejectAlert(estimation)
            }
            override fun onItemClick(estimation: Estimate) {
                listener.onEstimateDetailsSelected(estimation)
            }

        })
        binding.rvEstimate.adapter = estimateAdapter
    }

    private fun showAlert(estimation: Estimate) {
        // The Yes callback sends the request before closing the confirmation dialog. No request is
        // made on No.
        showInfoYesNoDialog(getString(R.string.are_you_sure_estimation_msg),{
            invokeApprove(estimation)
            it.dismissWithAnimation()
        },{
            it.dismissWithAnimation()
        })
    }

    private fun invokeApprove(estimation: Estimate){
        // Approval carries no reason, so the third argument is null.
        val param = EstimateApproveParam(estimation.id, EstimationApproveStatus.APPROVE.status,null)
        custProgressDialog = requireContext().showProgress()
        viewModel.approveEstimation(param)
    }

    private fun showRejectAlert(estimation: Estimate) {

        showInfoYesNoDialog(getString(R.string.are_you_sure_estimation_msg_reject),{
            // Confirming here does not reject yet; it only opens the reason dialog, and nothing is
            // sent if that dialog is cancelled.
            showCancelReasonDialog(estimation)
            it.dismissWithAnimation()
        },{
            it.dismissWithAnimation()
        })
    }

    /**
     * Reached only from the reason dialog's callback, with the text the user entered there.
     */
    private fun invokeReject(estimation: Estimate, reason: String) {
        val param = EstimateApproveParam(estimation.id, EstimationApproveStatus.REJECT.status,reason)
        custProgressDialog = requireContext().showProgress()
        viewModel.approveEstimation(param)
    }

    private fun showCancelReasonDialog(estimation: Estimate) {
        val fm: FragmentManager = childFragmentManager
        // The tag is this fragment's canonical class name. Removing an older dialog with that tag
        // first keeps repeated rejects from stacking dialogs.
        val fragment: Fragment? = fm.findFragmentByTag(this.javaClass.canonicalName)
        if (fragment != null) {
            fm.beginTransaction().remove(fragment).commit()
        }
        val reason = CancelReasonDialogFragment.newInstance(
            getString(R.string.reason_for_rejection)
        )
        reason.isCancelable = true
        reason.show(fm, this.javaClass.canonicalName)
        // The listener is attached after show() and captures this estimation, so the entered
        // reason applies to the item whose Reject button was tapped.
        reason.setButtonsClickListener(object : CancelReasonHandler {
            override fun onCancelReason(reason: String) {
                invokeReject(estimation, reason)
            }
        })
    }
}
