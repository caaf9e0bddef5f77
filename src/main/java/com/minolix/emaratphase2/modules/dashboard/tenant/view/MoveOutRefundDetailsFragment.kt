/*
 * Shows the logged-in tenant's move-out refund details by requesting them through
 * MoveOutRefundDetailsViewModel and binding the parsed result into the layout's model variable.
 * initView sends the request only when the user has a tenant id and the device is online, then
 * observes apiStatus. Each emission closes the progress dialog. The success payload is parsed by
 * JsonManager into a wrapper: its response part carries the status and message, and its result
 * part carries the details.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentMoveOutDetailsBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.interfaces.OrderDetailsHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.data.MoveOutRefundDetails
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.MoveOutRefundDetailsViewModel
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.showProgress

class MoveOutRefundDetailsFragment : BaseFragment() {

    private lateinit var viewModel: MoveOutRefundDetailsViewModel
    private lateinit var binding: FragmentMoveOutDetailsBinding
    private var custProgressDialog: SweetAlertDialog? = null
    private var moveOutRefundDetails: MoveOutRefundDetails? = null
    private var user: User? = null
    private lateinit var listener: OrderDetailsHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be DashBoardTenantActivity. The cast throws ClassCastException in any
        // other activity, here already at creation time.
        listener = requireActivity() as DashBoardTenantActivity
    }

    override fun onResume() {
        // Resets the host title each time the fragment returns to the foreground.
        super.onResume()
        (activity as DashBoardTenantActivity).onUpdateTitle(
            getString(R.string.move_out_refund_details),
            true,
            false,
            false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentMoveOutDetailsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        user = Constants.loggedInUser
        viewModel = ViewModelProvider(this).get(MoveOutRefundDetailsViewModel::class.java)
        initView()
    }

    private fun initView() {
        user = Constants.loggedInUser
        // With no logged-in user or a null tenant id, no request is made and no dialog appears, so
        // the screen stays unbound.
        user?.tenantId?.let {
            if (isNetworkConnected()) {
                custProgressDialog = showProgress(requireContext())
                viewModel.getMoveOutRefundDetails(it)
            } else {
                showInfoDialog(getString(R.string.no_internet)) {
                    it.dismissWithAnimation()
                }
            }
        }
        viewModel.apiStatus.observe(viewLifecycleOwner, {
            // Runs for every status. The dialog reference is null when no request was sent.
            custProgressDialog?.dismissWithAnimation()
            if (it.statusEnum == StatusEnum.GET_MOVE_OUT_REFUND_DETAILS_SUCCESS) {
                val moveOutRefundDetailResponse =
                    JsonManager.getInstance()
                        .getMoveOutRefundDetailResponse(it.data.toString())
                // A payload without a response part is ignored silently, leaving the screen as it
                // was.
                moveOutRefundDetailResponse.response?.let { response ->
                    when (response.status) {
                        true -> {
                            moveOutRefundDetailResponse.result?.let {
                                moveOutRefundDetails = it
                                if (moveOutRefundDetails != null) {
                                    // Setting the model and calling executePendingBindings updates
                                    // the bound views immediately, instead of waiting for the next
                                    // frame.
                                    binding.model = moveOutRefundDetails
                                    binding.executePendingBindings()
                                }
                            }
                        }
                        else -> {
                            // A non-true status shows the server message, or nothing when that
                            // message is null.
                            response.message?.let {
                                showInfoDialog(it) {
                                    it.dismissWithAnimation()
                                }
                            }
                        }
                    }
                }

            } else if (it.statusEnum == StatusEnum.GET_MOVE_OUT_REFUND_DETAILS_ERROR) {
                // An error status only shows a generic dialog. No fallback text is displayed in
                // the layout.
                val message = getString(R.string.api_not_working_error)
                showInfoDialog(message) {
                    it.dismissWithAnimation()
                }
            }

        })

    }

    /**
     * Takes no arguments. The tenant id comes from Constants.loggedInUser at view creation
     * instead.
     */
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment MoveOutRefundDetailsFragment.
         */
        @JvmStatic
        fun newInstance() =
            MoveOutRefundDetailsFragment()
    }
}
