/*
 * Lets a tenant request meters. A spinner picks a count from 1 to 99, two cards toggle whether the
 * request is a replacement, and Submit sends a NewMeterParam through ServiceRequestViewModel. The
 * result arrives through apiStatus, which is observed with the view lifecycle. Each emission
 * closes the progress dialog opened on submit, then shows a success, info or error dialog by
 * status. isExisting and selectedMeterNo hold the form state shared between the click listeners
 * and submission, and a successful request resets both to their defaults.
 */
package com.minolix.emaratphase2.modules.servicerequest.view.meter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentNewMeterBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.data.NewMeterParam
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity
import com.minolix.emaratphase2.modules.servicerequest.viewmodel.ServiceRequestViewModel
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.showProgress

class NewMeterFragment: BaseFragment() {

	private lateinit var viewmodel : ServiceRequestViewModel
	private lateinit var binding: FragmentNewMeterBinding
	private var bills: ArrayList<Bill>? = null
	private var paymentID: Int? = null
	private var user: User? = null
	private var custProgressDialog: SweetAlertDialog? = null
	/**
	 * Sent as isReplace. It starts as true and is set back to true after a successful request.
	 */
	private var isExisting: Boolean = true
	/**
	 * Sent as noOfMeters. Spinner position p maps to p + 1, so the default of 1 matches position
	 * 0.
	 */
	private var selectedMeterNo: Int = 1

	companion object {
		@JvmStatic
		fun newInstance() =
			NewMeterFragment().apply {
				arguments = Bundle()
			}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
			bills = it.getParcelableArrayList("bills")
			// Bundle.getInt returns 0 when the key is absent, so with the empty Bundle from
			// newInstance paymentID becomes 0 rather than staying null.
			paymentID = it.getInt("payment_id")
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = FragmentNewMeterBinding.inflate(inflater)
		// Scoped to this fragment, so the ViewModel and its apiStatus outlive view recreation.
		viewmodel = ViewModelProvider(this)[ServiceRequestViewModel::class.java]
		binding.lifecycleOwner = this
		return binding.root
	}

	override fun onResume() {
		super.onResume()
		val activity: DashBoardTenantActivity = activity as DashBoardTenantActivity
		activity.onUpdateTitle(getString(com.minolix.emarat.R.string.new_meter), true, false, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		user = Constants.loggedInUser
		setUpNoOfMeters()

		// The text field only mirrors the spinner: tapping it opens the spinner, and the spinner's
		// selection listener writes the chosen number back into it.
		binding.etMeter.setOnClickListener {
			binding.spMeter.performClick()
		}

		binding.cvYes.setOnClickListener {
			updateReplace(true)
		}

		binding.cvNo.setOnClickListener {
			updateReplace(false)
		}

		binding.btnSubmit.setOnClickListener {
			if (isNetworkConnected()) {
				custProgressDialog = requireContext().showProgress()
				// If no user is logged in, tenantId and userId fall back to 0 instead of blocking
				// the request.
				val newMeterParam = NewMeterParam(isReplace = isExisting, noOfMeters = selectedMeterNo, tenantId = user?.tenantId
					?: 0, userId = user?.loginId ?: 0)
				viewmodel.newMeterRequest(newMeterParam)
			} else {
				showInfoDialog(getString(R.string.no_internet)) {
					it.dismissWithAnimation()
				}
			}
		}

		viewmodel.apiStatus.observe(viewLifecycleOwner, Observer {
			// Runs for every status, including those the else branch ignores, so the dialog closes
			// whatever comes back.
			custProgressDialog?.dismissWithAnimation()
			when (it.statusEnum) {
				StatusEnum.NEW_METER_REQ_SUCCESS -> {
					// NEW_METER_REQ_SUCCESS only means the call returned. The status field of the
					// parsed body decides between a success dialog and an info dialog.
					val newMeterRequestResponse = JsonManager.instance.getResponse(it.data.toString())
					when (newMeterRequestResponse.status) {
						true -> {
							// When the message is null, no dialog is shown and the form is not
							// reset.
							newMeterRequestResponse.message?.let { message ->
								showSuccessDialog(message) {
									selectedMeterNo = 1
									// Position 0 holds "1", keeping the spinner consistent with
									// selectedMeterNo set just above.
									binding.spMeter.setSelection(0)
									updateReplace(true)
									it.dismissWithAnimation()
								}
							}
						}
						else -> {
							newMeterRequestResponse.message?.let { message ->
								showInfoDialog(message) {
									it.dismissWithAnimation()
								}
							}
						}
					}
				}
				StatusEnum.NEW_METER_REQ_ERROR -> {
					// Falls back to a generic string when no message can be extracted from the
					// error data.
					val error = JsonManager.instance
						.getErrorMessage(it.data) ?: getString(R.string.api_not_working_error)
					showErrorDialog(error) {
						it.dismissWithAnimation()
					}
				}
				else -> {}
			}
		})
	}

	/**
	 * Stores the choice, then gives the chosen card the accent background with white text and the
	 * other a white background with black text. Both tick icons stay white in either case.
	 */
	private fun updateReplace(isYes: Boolean) {
		isExisting = isYes
		if (isYes) {
			binding.cvYes.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
			binding.tvYes.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
			binding.ivTickYes.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))

			binding.cvNo.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
			binding.tvNo.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
			binding.ivTickNo.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))

		} else {
			binding.cvYes.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
			binding.tvYes.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
			binding.ivTickYes.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))

			binding.cvNo.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
			binding.tvNo.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
			binding.ivTickNo.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))
		}
	}

	private fun setUpNoOfMeters() {
		val typeNameList = ArrayList<String>()
		// The range is inclusive, giving 99 entries. Position p holds the string of p + 1; for
		// example, position 4 holds "5".
		for (i in 1..99) {
			typeNameList.add(i.toString())
		}
		val typeAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, typeNameList)
		typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
		binding.spMeter.adapter = typeAdapter
		binding.spMeter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
			override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
				// Parsing back from the list makes the sent count equal to the visible label
				// rather than the raw position.
				selectedMeterNo = typeNameList[position].toInt()
				binding.etMeter.setText(selectedMeterNo.toString())
			}

			override fun onNothingSelected(parent: AdapterView<*>?) {

			}
		}
	}

}
