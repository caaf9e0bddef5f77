/*
 * Collects a tenant's fit-out request, made of a required description and an optional date and
 * time, and submits it through ServiceRequestViewModel. When the view is created it fetches
 * general info, which supplies the minimum number of lead days for a fit-out. One apiStatus
 * observer handles the results of both the general-info call and the submit call. Tapping the date
 * field opens a date picker that starts the lead days from today, and choosing a date then opens a
 * time picker. Submitting reads the description, requires it to be non-empty, asks for
 * confirmation, and sends the formatted date and tenant id; on success the message is passed to
 * the host through ServiceRequestHandler.
 */
package com.minolix.emaratphase2.modules.servicerequest.view.fitout

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentFitoutBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.data.FitOutParam
import com.minolix.emaratphase2.data.FitOutType
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.interfaces.ServiceRequestHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity
import com.minolix.emaratphase2.modules.servicerequest.data.GeneralInfoResponse
import com.minolix.emaratphase2.modules.servicerequest.viewmodel.ServiceRequestViewModel
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.ServiceType
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.hideKeyboard
import com.minolix.emaratphase2.utilities.showProgress
import java.util.Calendar
import java.util.Locale

/**
 * Bundle keys read in onCreate. newInstance puts neither key in its empty Bundle, so bills stays
 * null and paymentID becomes 0, because Bundle.getInt defaults to 0.
 */
private const val ARG_BILLS = "bills"
private const val ARG_PAYMENT_ID = "payment_id"

class FitOutFragment : BaseFragment(), DatePickerDialog.OnDateSetListener {
    private lateinit var viewmodel: ServiceRequestViewModel
    private var custProgressDialog: SweetAlertDialog? = null
    /**
     * Minimum days ahead that the date picker allows. It stays 0 until general info returns a
     * fitOutDays value.
     */
    private var minDaysForFitOut: Int = 0
    var day = 0
    var month: Int = 0
    var year: Int = 0

    private var user: User? = null
    private var paymentID: Int? = null
    private var description: String? = null
    private var bills: ArrayList<Bill>? = null
    private var mySelectedHour: Int = 0
    private var mySelectedMinute: Int = 0
    /**
     * The date the user picked. myMonth is 1-based (set in onDateSet), and all three stay 0 until
     * a date is chosen.
     */
    var myday = 0
    var myMonth: Int = 0
    var myYear: Int = 0

    private var typeList: ArrayList<FitOutType>? = null
    private lateinit var binding: FragmentFitoutBinding
    private lateinit var listener: ServiceRequestHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            bills = it.getParcelableArrayList(ARG_BILLS)
            paymentID = it.getInt(ARG_PAYMENT_ID)
        }
        // The host must be DashBoardTenantActivity; any other activity makes this cast throw
        // ClassCastException.
        listener = requireActivity() as DashBoardTenantActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFitoutBinding.inflate(inflater)
        viewmodel = ViewModelProvider(this).get(ServiceRequestViewModel::class.java)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as DashBoardTenantActivity).onUpdateTitle(getString(R.string.fitouts),true,false,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        user = Constants.loggedInUser
        if (isNetworkConnected()) {
            custProgressDialog = showProgress(requireContext())
            viewmodel.getGeneralInfo()
        } else {
            showInfoDialog(getString(R.string.no_internet)) { dialog: SweetAlertDialog -> dialog.dismissWithAnimation() }
        }
        // LiveData hands the latest value to a new observer, so registering after getGeneralInfo
        // still gets its result.
        viewmodel.apiStatus.observe(viewLifecycleOwner) { result: ApiStatus ->
            custProgressDialog?.dismissWithAnimation()
            when (result.statusEnum) {
                StatusEnum.GENERAL_INFO_SUCCESS -> {
                    val response: GeneralInfoResponse =
                        JsonManager.getInstance().getGeneralResponse(result.data.toString())
                    if (response.response?.status == true) {
                        response.result?.fitOutTypes?.let {
                            typeList = it as ArrayList<FitOutType>
                        }
                        // Overwrites the default of 0 only when the server sends a value.
                        response.result?.fitOutDays?.let { minDaysForFitOut = it }
                    } else {
                        response.response?.message?.let { showInfoDialog(it) { dialog -> dialog.dismissWithAnimation() } }
                    }

                }
                StatusEnum.GENERAL_INFO_ERROR->{
                    val errorMessage =
                        JsonManager.getInstance().getErrorMessage(result.data)
                    showErrorDialog(errorMessage ?: getString(R.string.api_not_working_error)) { dialog: SweetAlertDialog -> dialog.dismissWithAnimation() }
                }
                StatusEnum.FIT_OUT_REQ_SUCCESS -> {
                    val serviceResponse=  JsonManager.getInstance().getResponse(result.data.toString())
                    if (serviceResponse.status==true){
                        // A successful response with a null message triggers no callback and no
                        // dialog.
                        serviceResponse.message?.let { listener.onServiceRequestCompleted(ServiceType.FIT_OUTS,it)}
                    }
                    else{
                        serviceResponse.message?.let { showInfoDialog(it) { dialog: SweetAlertDialog -> dialog.dismissWithAnimation() } }
                    }

                }
                StatusEnum.FIT_OUT_REQ_ERROR->{
                    val errorMessage =
                        JsonManager.getInstance().getErrorMessage(result.data)
                    showErrorDialog(errorMessage ?: getString(R.string.api_not_working_error)) { dialog: SweetAlertDialog -> dialog.dismissWithAnimation() }
                }
                else-> {}
            }


        }

        binding.etDate.setOnClickListener {

            val cal = Calendar.getInstance()

            year = cal[Calendar.YEAR]
            month = cal[Calendar.MONTH]
            day = cal[Calendar.DAY_OF_MONTH]
            val calender = DatePickerDialog(requireActivity(),R.style.CalendarDialogTheme, this, year, month, day)

            val dt = Calendar.getInstance()
            // DAY_OF_YEAR addition rolls over month and year ends. With 0 lead days the earliest
            // selectable day is today.
            dt.add(Calendar.DAY_OF_YEAR, minDaysForFitOut);
            calender.datePicker.minDate = dt.timeInMillis

            calender.show()
        }

        binding.btnSubmit.setOnClickListener {
            hideKeyboard(binding.etDesc)
            // Must run before validate(), which checks the description field this call fills.
            validateForm()
            if (validate()) {
                showInfoYesNoDialog(
                    getString(R.string.fit_out_request_confirm_msg),
                    { dialog: SweetAlertDialog ->
                        invokeFitout()
                        dialog.dismissWithAnimation()
                    }
                ) { dialog: SweetAlertDialog -> dialog.dismissWithAnimation() }
            }
        }

        binding.etType.setOnClickListener {
            // The visible text field forwards taps to the spinner spType.
            binding.spType.performClick()
        }

    }

    private fun invokeFitout() {
        if (isNetworkConnected()) {
            custProgressDialog = showProgress(requireContext())
            // Stays null when no date was picked, so the request carries a null date.
            var date: String? = null

            // A date is built only after onDateSet has stored day and month. For example, month
            // index 2 and day 5 in year Y give myMonth 3 and "Y-03-05".
            if (myday != 0 && myMonth != 0 && myday != 0) {
                date =
                    "${myYear}-${"%02d".format(Locale.US, myMonth)}-${"%02d".format(Locale.US, myday)}"

                // Appends the time in HH:mm:00 form. Hour 14 and minute 7 give "Y-03-05 14:07:00".
                // If no time was chosen, or 00:00 was chosen, both branches yield "00:00:00".
                // Locale.US keeps the digits ASCII whatever the device locale.
                date = if (mySelectedHour != 0 || mySelectedMinute != 0) "$date ${"%02d".format(Locale.US, mySelectedHour)}:${"%02d".format(Locale.US, mySelectedMinute)}:00"
                else
                    "$date ${"%02d".format(Locale.US, 0)}:${"%02d".format(Locale.US, 0)}:00"
            }

            val param = FitOutParam(
                description ?: "",
                date,
                user?.tenantId ?: 0
            )
            viewmodel.fitOutRequest(param)
        }
        else{
            showInfoDialog(getString(R.string.no_internet)) { dialog: SweetAlertDialog -> dialog.dismissWithAnimation() }
        }
    }

    private fun validateForm() {
        description = binding.etDesc.text.toString()

    }

    private fun validate(): Boolean {
        var flag: Boolean
        // TextUtils.isEmpty is true for null or "". A description made only of whitespace passes.
        if (TextUtils.isEmpty(description)) {
            showInfoDialog("Please enter the details") { dialog: SweetAlertDialog -> dialog.dismissWithAnimation() }
            flag = false
        } else
            flag = true

        return flag
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {

        myYear = year
        myday = dayOfMonth
        // DatePickerDialog reports months from 0, so 1 is added to get the 1-based month the
        // request format uses.
        myMonth = month+1

        // Shows the date as dd/MM/yyyy right away, before any time is chosen.
        binding.etDate.setText( "${"%02d".format(myday)}/${"%02d".format(myMonth)}/${myYear}")

        // Opening the time picker is the second step of date selection. If it is cancelled, the
        // earlier hour and minute values remain (0 at first), which means midnight.
        showTimePicker()
    }

    private fun showTimePicker() {
        val mcurrentTime = Calendar.getInstance()
        // The picker opens at the current time in 24-hour mode (the true argument below).
        val hour = mcurrentTime[Calendar.HOUR_OF_DAY]
        val minute = mcurrentTime[Calendar.MINUTE]
        val mTimePicker: TimePickerDialog
        mTimePicker = TimePickerDialog(
            requireContext(),
            { timePicker, selectedHour, selectedMinute ->
                mySelectedHour = selectedHour
                mySelectedMinute = selectedMinute

                // Rewrites the field with the stored date plus two spaces and HH:mm. These hour
                // and minute values are the ones invokeFitout later sends.
                binding.etDate.setText("${"%02d".format(myday)}/${"%02d".format(myMonth)}/${myYear}" + "  ${"%02d".format(selectedHour)}:${"%02d".format(selectedMinute)}")
            }, hour, minute, true
        ) //Yes 24 hour time


        mTimePicker.setTitle("Select Time")
        mTimePicker.show()
    }



    companion object {
        @JvmStatic
        fun newInstance() =
            FitOutFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }
}
