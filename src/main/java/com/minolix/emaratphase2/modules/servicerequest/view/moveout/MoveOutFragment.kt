/*
 * Collects a tenant's move-out request (date, reason, refund mode and either bank-transfer or
 * cheque details) and submits it through ServiceRequestViewModel. When the view is created it asks
 * for general info, which fills the reason spinner and sets how many days ahead the earliest
 * selectable move-out date lies. Both that call and the submission report back through the single
 * apiStatus LiveData, and the status enum decides which branch handles the result. On submit,
 * validateForm copies the field text into properties, then validate checks those properties, and a
 * confirmation dialog leads to invokeMoveout. Results are passed to the host activity through
 * MoveOutHandler callbacks.
 */
package com.minolix.emaratphase2.modules.servicerequest.view.moveout

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import cn.pedant.SweetAlert.SweetAlertDialog

import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentMoveoutBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.data.MoveOutParam
import com.minolix.emaratphase2.data.MoveOutReason
import com.minolix.emaratphase2.data.MoveOutResponse
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.interfaces.MoveOutHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity
import com.minolix.emaratphase2.modules.servicerequest.data.GeneralInfoResponse
import com.minolix.emaratphase2.modules.servicerequest.viewmodel.ServiceRequestViewModel
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.hideKeyboard
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.makeGone
import com.minolix.emaratphase2.utilities.makeVisible
import com.minolix.emaratphase2.utilities.showProgress
import com.minolix.emaratphase2.utilities.RefundMode
import com.minolix.emaratphase2.utilities.ServiceType
import com.minolix.emaratphase2.utilities.StatusEnum

import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * Implements OnDateSetListener so the fragment itself can be handed to DatePickerDialog, and the
 * picked date comes back through onDateSet.
 */
class MoveOutFragment : BaseFragment(), DatePickerDialog.OnDateSetListener {
    private lateinit var binding: FragmentMoveoutBinding
    private var user: User? = null
    /**
     * Holds the last picked date: myday and myYear as given, and myMonth already shifted to
     * 1-based.
     */
    var myday = 0
    var myMonth = 0
    var myYear = 0
    /**
     * Set either by the spinner's item listener or by preselection in setUpTypesSpinner, and its
     * id is what invokeMoveout sends; it stays null until one of those runs.
     */
    var selectedReason: MoveOutReason? = null
    private lateinit var viewmodel: ServiceRequestViewModel
    private var custProgressDialog: SweetAlertDialog? = null
    private lateinit var listener: MoveOutHandler
    /**
     * When the spinner is filled, the reason whose id equals this value is preselected.
     */
    private var mSelectedReasonID: Int = 0
    /**
     * Decides which detail fields validate checks and which bank name invokeMoveout sends; it
     * starts as bank transfer.
     */
    private var refundMode: RefundMode = RefundMode.BANK_TRANSFER

    /**
     * These are snapshots of the form's text taken by validateForm, and validate and invokeMoveout
     * read them rather than the views.
     */
    private var date: String? = null
    private var iban: String? = null
    private var ibanBankName: String? = null
    private var accNo: String? = null
    private var accName: String? = null
    private var bankName: String? = null
    private var branch: String? = null
    /**
     * Number of days from today to the earliest allowed move-out date; it stays 0 until general
     * info arrives, so the picker then allows today.
     */
    private var minDayLimitToMoveout: Int = 0

    /**
     * Assigned only when general info carries reasons, and read straight after assignment.
     */
    private lateinit var moveOutReasons: ArrayList<MoveOutReason>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentMoveoutBinding.inflate(inflater)

        // Scoped to this fragment, so the view model and its apiStatus are not shared with the
        // host activity.
        viewmodel = ViewModelProvider(this).get(ServiceRequestViewModel::class.java)

        /**
         * Specify view binding lifecycle owner.
         * */
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onResume() {
        // The title is set again on every resume; the cast assumes the host is
        // DashBoardTenantActivity and throws otherwise.
        super.onResume()
        (activity as DashBoardTenantActivity).onUpdateTitle(getString(R.string.move_out), true, false, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host activity doubles as the MoveOutHandler that receives the pending-payment and
        // completion callbacks.
        listener = requireActivity() as DashBoardTenantActivity
        user = Constants.loggedInUser

        // The progress dialog is kept in a property so the apiStatus observer can dismiss it when
        // any status arrives.
        if (isNetworkConnected()) {
            custProgressDialog =
                requireContext().showProgress()
            viewmodel.getGeneralInfo()
        } else {
            this@MoveOutFragment.showInfoDialog(getString(R.string.no_internet)) {
                it.dismissWithAnimation()

            }
        }


        // Each card switches the refund mode, which also swaps the visible detail section.
        binding.cvBackTransfer.setOnClickListener {
            updateRefundMode(true)

        }

        binding.cvCheque.setOnClickListener {
            updateRefundMode(false)
        }

        binding.etMoveOutDate.setOnClickListener {
            // Today's date becomes the picker's initial selection, with the month 0-based as
            // Calendar returns it.
            val calendar: Calendar = Calendar.getInstance()
            year = calendar.get(Calendar.YEAR)
            month = calendar.get(Calendar.MONTH)
            day = calendar.get(Calendar.DAY_OF_MONTH)

            val datePickerDialog = DatePickerDialog(
                requireActivity(), R.style.CalendarDialogTheme,
                this@MoveOutFragment, year, month, day
            )
            val c: Calendar = Calendar.getInstance()
            // Adds minDayLimitToMoveout days to now; for example a moveOutDays of 30 makes dates
            // earlier than 30 days from today unselectable.
            c.add(Calendar.DAY_OF_YEAR, minDayLimitToMoveout)
            val newDate = c.timeInMillis
            datePickerDialog.datePicker.minDate = newDate
            datePickerDialog.show()
        }

        // Upper-casing and a 23-character cap match validate's rule that an IBAN starts with "AE"
        // and is exactly 23 characters long.
        binding.etIban.filters = arrayOf<InputFilter>(InputFilter.AllCaps(), InputFilter.LengthFilter(23))
        binding.etIban.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Tapping the reason text opens the spinner's dropdown, whose selection then writes the
        // reason name back into this field.
        binding.etReason.setOnClickListener { binding.spReason.performClick() }

        binding.btnSubmit.setOnClickListener {
            // validateForm must run before validate, because validate reads the copied properties,
            // not the views.
            hideKeyboard(binding.etMoveOutDate)
            validateForm()
            if (validate()) {
                showInfoYesNoDialog(
                    getString(R.string.move_out_request_confirm_msg),
                    {
                        invokeMoveout()
                        it.dismissWithAnimation()
                    },
                    {
                        it.dismissWithAnimation()
                    })
            }
        }

        // One observer serves both requests; it dismisses the progress dialog first for every
        // status, including statuses that fall into the empty else branch.
        viewmodel.apiStatus.observe(viewLifecycleOwner, { status ->
            if (custProgressDialog != null)
                custProgressDialog?.dismissWithAnimation()

            when (status.statusEnum) {

                StatusEnum.MOVE_OUT_REQ_SUCCESS -> {
                    val jsonManager = JsonManager.getInstance()

                    val response: MoveOutResponse? = jsonManager?.getMoveOutResponse(status.data.toString())

                    // On success with payments pending, the user may go on to pay through
                    // onMOPendingPay or decline and go back; otherwise completion is reported to
                    // the host. Either way nothing happens when the result or its message is null.
                    if (response?.response?.status == true) {
                        if (response.result != null) {
                            if (response.result!!.isPaymentsPending) {
                                if (response.result!!.message != null)
                                    this@MoveOutFragment.showInfoYesNoDialog(response.result!!.message!!,
                                        {
                                            listener.onMOPendingPay()
                                            it.dismissWithAnimation()
                                        },
                                        {
                                            it.dismissWithAnimation()
                                            onBackPress()
                                        })
                            } else {
                                if (response.result!!.message != null)
                                    listener.onMoveOutRequestCompleted(
                                        ServiceType.MOVE_OUT,
                                        response.result!!.message!!
                                    )
                            }
                        }

                    } else {
                        // A failed or unparsable response shows a dialog only if the server gave a
                        // message.
                        if (response?.response?.message != null)
                            this@MoveOutFragment.showErrorDialog(response.response!!.message!!) {
                                it.dismissWithAnimation()
                            }
                    }
                }
                // A failed move-out call always shows the same generic message.
                StatusEnum.MOVE_OUT_REQ_ERROR -> {
                    this@MoveOutFragment.showInfoDialog(getString(R.string.api_not_working_error)) {
                        it.dismissWithAnimation()
                    }
                }

                StatusEnum.GENERAL_INFO_SUCCESS -> {
                    val jsonManager = JsonManager.getInstance()
                    val response: GeneralInfoResponse? = jsonManager?.getGeneralResponse(status.data.toString())

                    if (response != null && response.response != null) {
                        if (response.response!!.status == true) {
                            if (response.result != null) {

                                if (response.result!!.accountDisableReasons != null) {
                                    // The parsed list is cast to ArrayList so it can be stored in
                                    // moveOutReasons and given to the spinner.
                                    this.moveOutReasons =
                                        response.result!!.accountDisableReasons!! as ArrayList<MoveOutReason>;
                                    setUpTypesSpinner(this.moveOutReasons)
                                }

                                // Stored for the date picker's minimum date; it has no effect on a
                                // picker that is already open.
                                this.minDayLimitToMoveout = response.result!!.moveOutDays;
                            }
                        } else {
                            if (response.response!!.message != null)
                                this@MoveOutFragment.showInfoDialog(response.response!!.message!!) {
                                    it.dismissWithAnimation()
                                }
                        }
                    }

                }
                StatusEnum.GENERAL_INFO_ERROR -> {
                    // The server's error text is preferred, and the generic message is used when
                    // JsonManager yields none.
                    val message = JsonManager.getInstance()?.getErrorMessage(status.data)
                    this@MoveOutFragment.showErrorDialog(
                        if (message != null) message else getString(R.string.api_not_working_error)
                    ) {
                        it.dismissWithAnimation()
                    }
                }

                else -> {
                }
            }
        })

    }

    /**
     * Builds the request from the snapshot properties; the bank name comes from the IBAN section
     * for bank transfer and from the cheque section otherwise, and a missing tenant id is sent as
     * 0.
     */
    private fun invokeMoveout() {

        if (isNetworkConnected()) {
            custProgressDialog =
                requireContext().showProgress()
            val moveOutParam = MoveOutParam(
                accNo,
                accName,
                if (refundMode == RefundMode.BANK_TRANSFER) ibanBankName else bankName,
                branch,
                date,
                iban?.uppercase(Locale.getDefault()),
                selectedReason?.id,
                refundMode.modeId,
                user?.tenantId ?: 0L
            )
            viewmodel.moveOut(moveOutParam)
        } else {
            this@MoveOutFragment.showInfoDialog(getString(R.string.no_internet)) {
                it.dismissWithAnimation()
            }
        }
    }

    /**
     * Fills the spinner with reason names in the same order as moReasons, so a spinner position
     * indexes the matching reason. For example, with ids [4, 7, 9] and mSelectedReasonID 7,
     * selectedIndex becomes 1.
     */
    private fun setUpTypesSpinner(moReasons: ArrayList<MoveOutReason>) {
        val objects: MutableList<String?> = ArrayList()
        var selectedIndex = -1
        var i = 0;


        for (reason: MoveOutReason in moReasons) {
            objects.add(reason.name)
            if (reason.id == mSelectedReasonID) {
                selectedReason = reason
                selectedIndex = i
            }
            i++
        }

        val dataAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, objects)
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding.spReason.adapter = dataAdapter

        binding.spReason.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(opt: AdapterView<*>?, v: View?, pos: Int, id: Long) {
                // pos maps straight into moReasons because the adapter list was built in the same
                // order.
                selectedReason = moReasons[pos]
                binding.etReason.setText(selectedReason?.name)
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {

            }
        }
        // Preselects only when a matching id was found; otherwise the spinner keeps its default
        // position.
        if (selectedIndex != -1)
            binding.spReason.setSelection(selectedIndex)
    }

    /**
     * Highlights the chosen card with the accent color and shows only its detail section; the tick
     * icons are tinted white in both branches.
     */
    private fun updateRefundMode(isBankTransfer: Boolean) {
        if (isBankTransfer) {
            refundMode = RefundMode.BANK_TRANSFER
            binding.cvBackTransfer.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            binding.tvBank.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.ivTickBank.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))
            binding.cvCheque.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.tvCheque.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.ivTickCheque.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))
            binding.llBank.makeVisible()
            binding.llCheque.makeGone()
        } else {
            refundMode = RefundMode.CHEQUE
            binding.cvBackTransfer.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.tvBank.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.ivTickBank.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))
            binding.cvCheque.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            binding.tvCheque.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.ivTickCheque.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))
            binding.llBank.makeGone()
            binding.llCheque.makeVisible()
        }
    }

    /**
     * Only copies text with no checks; empty fields become empty strings, and the IBAN is
     * upper-cased here as well.
     */
    private fun validateForm() {
        date = binding.etMoveOutDate.text.toString()
        iban = binding.etIban.text.toString().uppercase(Locale.getDefault())
        ibanBankName = binding.etIbanBankName.text.toString()
        accNo = binding.etAccNo.text.toString()
        accName = binding.etAccName.text.toString()
        bankName = binding.etBankName.text.toString()
        branch = binding.etBranch.text.toString()

    }

    /**
     * Checks run in a fixed order and stop at the first failure, which focuses the field and shows
     * a message. Bank transfer needs a date, a bank name and a valid IBAN, while cheque needs a
     * date, an account number, an account name, a bank name and a branch.
     */
    private fun validate(): Boolean {
        if (date.isNullOrEmpty()) {
            binding.etMoveOutDate.requestFocus()
            this@MoveOutFragment.showInfoDialog("Please select move out date") {
                it.dismissWithAnimation()
            }
            return false
        }
        if (refundMode == RefundMode.BANK_TRANSFER && ibanBankName.isNullOrEmpty()) {
            binding.etIbanBankName.requestFocus()
            this@MoveOutFragment.showInfoDialog("Please enter bank name") {
                it.dismissWithAnimation()
            }
            return false
        }
        if (refundMode == RefundMode.BANK_TRANSFER && iban.isNullOrEmpty()) {
            binding.etIban.requestFocus()
            this@MoveOutFragment.showInfoDialog("Please enter IBAN number") {
                it.dismissWithAnimation()
            }
            return false
        }
        // The IBAN is non-empty here. For example, "AE" followed by 21 characters passes, while a
        // 22-character value or one starting with "GB" fails.
        if (refundMode == RefundMode.BANK_TRANSFER && (!iban.toString()
                .startsWith("AE") || iban.toString().length != 23)
        ) {
            binding.etIban.requestFocus()
            this@MoveOutFragment.showInfoDialog("Please enter valid IBAN number") {
                it.dismissWithAnimation()
            }
            return false
        }
        if (refundMode == RefundMode.CHEQUE && accNo.isNullOrEmpty()) {

            binding.etAccNo.requestFocus()
            this@MoveOutFragment.showInfoDialog("Please enter account number") {
                it.dismissWithAnimation()
            }
            return false
        }
        if (refundMode == RefundMode.CHEQUE && accName.isNullOrEmpty()) {

            binding.etAccName.requestFocus()
            this@MoveOutFragment.showInfoDialog("Please enter account holder name") {
                it.dismissWithAnimation()
            }
            return false
        }
        if (refundMode == RefundMode.CHEQUE && bankName.isNullOrEmpty()) {

            binding.etBankName.requestFocus()
            this@MoveOutFragment.showInfoDialog("Please enter bank name") {
                it.dismissWithAnimation()
            }
            return false
        }
        if (refundMode == RefundMode.CHEQUE && branch.isNullOrEmpty()) {

            binding.etBranch.requestFocus()
            this@MoveOutFragment.showInfoDialog("Please enter branch name") {
                it.dismissWithAnimation()
            }
            return false
        }
        return true
    }


    /**
     * These hold only the initial date handed to the picker, and they are refreshed from the
     * calendar on each click.
     */
    var day = 0
    var month = 0
    var year = 0
    /**
     * DatePicker months are 0-based, so one is added before formatting as dd/MM/yyyy; a dayOfMonth
     * of 5 with month 2 gives "05/03/" followed by the year.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        myYear = year
        myday = dayOfMonth
        myMonth = month + 1

        binding.etMoveOutDate.setText(
            String.format(Locale.US, "%02d", myday).toString() + "/" + String.format(Locale.US, "%02d", myMonth)
                .toString() + "/" + myYear
        )
    }

    override fun onDestroyView() {
        // The keyboard is hidden while the view still exists, so it does not stay open after the
        // fragment leaves.
        view?.let { hideKeyboard(it) }
        super.onDestroyView()
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle, since the screen needs no
         * parameters.
         */
        @JvmStatic
        fun newInstance() =
            MoveOutFragment().apply {
                arguments = Bundle().apply {
                    // For passing any parameters via bundle
                }
            }
    }
}
