/*
 * Collects a cheque number, a cheque date and a bank name for a set of bills, then submits them as
 * a payment. When the view is created, it asks the view model for a transaction reference number
 * built from the bills' invoice IDs. The reply comes through the shared apiStatus observer, which
 * stores it in the view model's refNo. Submit checks the form and needs that reference. It then
 * sums the bills' net amounts and sends a PaymentParam through updatePayment. A successful update
 * passes the bills and the reference to the host activity's onChequeSubmit.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import cn.pedant.SweetAlert.SweetAlertDialog

import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentChequeBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.interfaces.ChequeHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill
import com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentParam
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.ChequeViewModel
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.getIntValue
import com.minolix.emaratphase2.utilities.showProgress

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONException

/**
 * Bundle keys used by both newInstance and onCreate, so the two must use the same strings.
 */
private const val ARG_BILLS = "bills"
private const val ARG_PAYMENT_ID = "payment_id"

class ChequeFragment : BaseFragment() {
    private lateinit var viewmodel: ChequeViewModel
    private lateinit var binding: FragmentChequeBinding
    private lateinit var chequeListener: ChequeHandler
    private var bills: ArrayList<Bill>? = null
    private var paymentID: Int? = null
    /**
     * The reference parsed from the generate-transaction reply; it is handed to onChequeSubmit
     * after a successful update.
     */
    private var refNo: String? = null
    /**
     * Holds yyyy-MM-dd text and is set only by the date picker; validate blocks submit while it is
     * null or empty.
     */
    private var selectedDate: String? = null
    /**
     * Tenant id from preferences; while it is 0, neither request is sent.
     */
    private var userID = 0
    private var progressDialog: SweetAlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            bills = it.getParcelableArrayList(ARG_BILLS)
            // Bundle.getInt returns 0 for a missing key, so paymentID is not null whenever
            // arguments exist.
            paymentID = it.getInt(ARG_PAYMENT_ID)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentChequeBinding.inflate(inflater)
        // Scoped to this fragment, so the view model lasts as long as the fragment, not the
        // activity.
        viewmodel = ViewModelProvider(this).get(ChequeViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewmodel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // The cast requires DashBoardTenantActivity as the host; any other host throws
        // ClassCastException.
        chequeListener = requireActivity() as DashBoardTenantActivity
        userID = requireActivity().getIntValue("tenantId")

        binding.btnSubmit.setOnClickListener {
            if (validate()) {
                val refNo = viewmodel.refNo.value
                // Submit does nothing until the transaction-details reply has supplied a reference
                // number.
                if (refNo == null || refNo.isEmpty())
                    return@setOnClickListener
                updatePaymentDetails()
            }
        }

        binding.etChequeDate.setOnClickListener {
            showDataPicker()
        }

        if (isNetworkConnected()) {
            // The observer below dismisses this dialog when any status arrives.
            progressDialog = requireContext().showProgress()
            getReferenceNo()
        } else {
            showInfoDialog(getString(R.string.no_internet)) { it.dismissWithAnimation() }
        }

        // One observer serves both requests and tells them apart by status enum; every status
        // first dismisses the pending progress dialog.
        viewmodel.apiStatus.observe(viewLifecycleOwner, { status ->
            progressDialog?.dismissWithAnimation()
            if (status.statusEnum == StatusEnum.GENERATE_TRANSACTION_DETAILS_SUCCESS) {
                val message = JsonManager.getInstance().getResponse(status.data.toString())
                if (message.status == true) {
                    refNo = JsonManager.getInstance()
                        .getTransactionRefNo(status.data.toString())
                    if (refNo != null)
                        // Posted to the view model so the submit check and updatePaymentDetails
                        // can read it.
                        viewmodel._refNo.postValue(refNo)
                } else {
                    message.message?.let { showErrorDialog(it) { it.dismissWithAnimation() } }
                }
            } else if (status.statusEnum == StatusEnum.GENERATE_TRANSACTION_DETAILS_ERROR) {
                showInfoDialog(getString(R.string.api_not_working_error)) { it.dismissWithAnimation() }
            } else if (status.statusEnum == StatusEnum.UPDATE_PAYMENT_SUCCESS) {
                val message = JsonManager.getInstance().getResponse(status.data.toString())
                if (message.status == true) {
                    // Gives the bills and the reference to the host activity through the
                    // ChequeHandler interface.
                    chequeListener.onChequeSubmit(2, bills!!, refNo!!)
                } else {
                    message.message?.let { showInfoDialog(it) { it.dismissWithAnimation() } }
                }
            } else if (status.statusEnum == StatusEnum.UPDATE_PAYMENT_ERROR) {
                showInfoDialog(getString(R.string.api_not_working_error)) { it.dismissWithAnimation() }
            }
        })

    }


    private fun showDataPicker() {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        val min = Calendar.getInstance()
        val max = Calendar.getInstance()
        max.add(Calendar.YEAR, 2)
        val datePickerDialog = DatePickerDialog(requireContext(),
                { _, year, monthOfYear, dayOfMonth ->
                    try {
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = 0
                        // The millis are zeroed first, then the date is set with hour and minute
                        // 0, which gives midnight. The picker's month is zero-based like
                        // Calendar's, so month index 0 formats as 01.
                        calendar[year, monthOfYear, dayOfMonth, 0] = 0
                        val date =
                                calendar.time
                        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        selectedDate = sdf.format(date)
                        binding.etChequeDate.setText(selectedDate)
                    } catch (ex: Exception) {
                    }
                }, year, month, day
        )
        // The range runs from now to two years ahead, so past dates cannot be picked.
        datePickerDialog.datePicker.minDate = min.timeInMillis
        datePickerDialog.datePicker.maxDate = max.timeInMillis
        datePickerDialog.show()
    }

    /**
     * Checks the fields in order and shows a dialog for the first one that is empty; it returns
     * true only when all three are filled.
     */
    private fun validate() = when {
        binding.etChequeNo.text.isNullOrEmpty() -> {
            showInfoDialog("Please enter Cheque number") { it.dismissWithAnimation() }
            false
        }
        selectedDate.isNullOrEmpty() -> {
            showInfoDialog("Please enter Cheque date") { it.dismissWithAnimation() }
            false
        }
        binding.etBankName.text.isNullOrEmpty() -> {
            showInfoDialog("Please enter Bank name") { it.dismissWithAnimation() }
            false
        }
        else -> true
    }

    private fun updatePaymentDetails() {
        var totalAmount = 0.0
        // Each bill must have a non-null invoiceNetAmount for the sum.
        for (i in bills!!) {
            totalAmount += i.invoiceNetAmount!!
        }

        val bill = bills!![0]

        // A zero total sends nothing and shows no message.
        if (totalAmount != 0.0) {

            val amount = totalAmount
            val ePaymentID = paymentID
            val refNo = viewmodel.refNo.value
            val paidDate = selectedDate
            // cardNo holds the text of the cheque-number field.
            val cardNo = binding.etChequeNo.text.toString()
            val bankName = binding.etBankName.text.toString()

            val requestBody = PaymentParam(
                    amount = amount,
                    chequeDate = paidDate,
                    chequeBankName = bankName,
                    paymentMethodId = ePaymentID,
                    transactionRefNo = refNo,
                    chequeNo = cardNo,
            )
            if (isNetworkConnected()) {
                // With no tenant id, the request is skipped and no message is shown.
                if (userID != 0) {
                    progressDialog = requireContext().showProgress()
                    viewmodel.updatePayment(userID, requestBody)
                }
            } else {
                showInfoDialog(getString(R.string.no_internet)) { it.dismissWithAnimation() }
            }
        }

    }

    private fun getReferenceNo() {
        // Builds a JSON array of the bills' invoice IDs and sends it as the raw JSON request body.
        val invoiceID = JSONArray()
        try {
            for (i in bills!!) {
                invoiceID.put(i.invoiceId)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val body = invoiceID.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        // Copied to a local so the smart cast to Int works on the mutable field.
        val pID = paymentID
        if (pID != null) {
            if (userID != 0) {
                viewmodel.generateTransactionDetails(userID, pID, body)
            }
        }
    }

    companion object {
        /**
         * Puts the bills and payment id into the arguments so onCreate can restore them after the
         * fragment is recreated.
         */
        @JvmStatic
        fun newInstance(bills: ArrayList<Bill>, paymentID: Int) =
            ChequeFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_BILLS, bills)
                    putInt(ARG_PAYMENT_ID, paymentID)
                }
            }
    }
}
