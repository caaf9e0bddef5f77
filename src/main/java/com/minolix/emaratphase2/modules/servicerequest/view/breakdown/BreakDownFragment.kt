/*
 * Lets a tenant send a breakdown request. On submit, the fragment reads the description and
 * rejects an empty one. It then asks for confirmation, shows progress and passes a BreakdownParam
 * to the view model. The view model's apiStatus result goes back to the hosting
 * DashBoardTenantActivity, which this fragment requires as its host, or is shown in a dialog.
 */
package com.minolix.emaratphase2.modules.servicerequest.view.breakdown

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentBreakdownBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.data.BreakdownParam
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.interfaces.ServiceRequestHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity
import com.minolix.emaratphase2.modules.servicerequest.viewmodel.ServiceRequestViewModel
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.ServiceType
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.hideKeyboard
import com.minolix.emaratphase2.utilities.showProgress

class BreakDownFragment : BaseFragment() {

	private lateinit var viewmodel: ServiceRequestViewModel

	private lateinit var binding: FragmentBreakdownBinding

	/**
	 * Null until the first submit; validateForm fills it from the text field.
	 */
	private var description: String? = null

	private var user: User? = null

    private var custProgressDialog: SweetAlertDialog? = null

	private lateinit var listener: ServiceRequestHandler

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
		}
		listener = (requireActivity() as DashBoardTenantActivity)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {

		binding = FragmentBreakdownBinding.inflate(inflater)
		// Scoped to this fragment, so its state is not shared with the host activity.
		viewmodel = ViewModelProvider(this).get(ServiceRequestViewModel::class.java)
		binding.lifecycleOwner = this

		return binding.root
	}

	override fun onResume() {
		super.onResume()
		(activity as DashBoardTenantActivity).onUpdateTitle(
			getString(R.string.breakdown),
			true,
			false,
			false
		)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		user = Constants.loggedInUser

		binding.btnSubmit.setOnClickListener {
			binding.etDesc.hideKeyboard()
			// Must run before validate(), which checks only the stored copy. An empty field gives
			// "" and fails, while text of only spaces passes.
			validateForm()
			if (validate()) {
				val message = getString(R.string.break_down_request_confirm_msg)
					showInfoYesNoDialog(
						message,
						{ invokeBreakDown()
							it.dismissWithAnimation()
						},
						{ it.dismissWithAnimation() },
					)
			}
		}

		viewmodel.apiStatus.observe(viewLifecycleOwner, { apiStatus ->
			custProgressDialog?.dismissWithAnimation()
			if (apiStatus.statusEnum == StatusEnum.BREAK_DOWN_REQ_SUCCESS) {
				// The raw data is turned into a string and parsed as a generic Response.
				val response = JsonManager.getInstance().getResponse(apiStatus.data.toString())
				if (response.status == true)
					// A successful response with a null message leads to no callback and no
					// dialog.
					response.message?.let {
						listener.onServiceRequestCompleted(ServiceType.BREAK_DOWN, it)
					}
				else
					response.message?.let {
						showErrorDialog(it) { sweetAlertDialog ->
							sweetAlertDialog.dismissWithAnimation()
						}
					}
			} else if (apiStatus.statusEnum == StatusEnum.BREAK_DOWN_REQ_ERROR) {
				showInfoDialog(
					getString(R.string.api_not_working_error)
				) { sweetAlertDialog ->
					sweetAlertDialog.dismissWithAnimation()

				}
			}
		})
	}

	private fun invokeBreakDown() {
		if (isNetworkConnected()) {
			// Kept in a field so the apiStatus observer can dismiss it.
			custProgressDialog = showProgress(requireContext())
			// A null user or description still sends a request, with tenantId 0 or an empty
			// description.
			val breakdownParam = BreakdownParam(
				description = description ?: "",
				tenantId = user?.tenantId ?: 0L
			)
			viewmodel.breakDownRequest(breakdownParam)
		} else {
			showInfoDialog(getString(R.string.no_internet)) { sweetAlertDialog ->
				sweetAlertDialog.dismissWithAnimation()
			}
		}
	}

	private fun validateForm() {
		description = binding.etDesc.text.toString()
	}

	private fun validate(): Boolean {
		if (description.isNullOrEmpty()) {
			showInfoDialog("Please enter break down description") { sweetAlertDialog ->
				sweetAlertDialog.dismissWithAnimation()
			}
			return false
		}
		return true
	}

	companion object {
		@JvmStatic
		fun newInstance() =
			BreakDownFragment().apply {
				// The bundle is left empty; onCreate reads nothing from it.
				arguments = Bundle().apply { }
			}
	}
}
