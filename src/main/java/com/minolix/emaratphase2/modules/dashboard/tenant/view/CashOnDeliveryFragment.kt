/*
 * Shows a cash-on-delivery step for a list of bills: it first asks the view model for a
 * transaction reference number covering the bills' invoices, then lets the user submit the payment
 * once that number exists. Arguments packed by newInstance are unpacked in onCreate. initView then
 * requests the reference, and one apiStatus observer handles the results of both network calls. A
 * successful reference response is stored in the refNo field and posted to viewmodel.refNo, which
 * the button handler checks before updatePaymentDetails sends the summed amount. A successful
 * payment response passes the bills and refNo to the hosting activity through
 * CashOnDeliveryHandler.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentCashOnDeliveryBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.interfaces.CashOnDeliveryHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill
import com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentParam
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.CashOnDeliveryViewModel
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.getIntValue
import com.minolix.emaratphase2.utilities.showProgress
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException

/**
 * These keys are shared by newInstance and onCreate, so both must use the same strings.
 */
private const val ARG_BILLS = "bills"
private const val ARG_PAYMENT_ID = "payment_id"


class CashOnDeliveryFragment : BaseFragment() {

    private var bills: ArrayList<Bill>? = null
    /**
     * This stays null only when the fragment has no arguments, because getInt returns 0 for a
     * missing key.
     */
    private var paymentID: Int? = null

    /**
     * The value 0 means no tenant id was loaded, and both network calls are skipped while it is 0.
     */
    private var userID = 0
    /**
     * This is set from the generate response and read with !! after a successful payment, so it is
     * the reference handed to the activity.
     */
    private var refNo: String? = null
    /**
     * The dialog is shown only before the payment request and is dismissed on every apiStatus
     * event.
     */
    private var custProgressDialog: SweetAlertDialog? = null
    private lateinit var viewmodel: CashOnDeliveryViewModel
    private lateinit var binding: FragmentCashOnDeliveryBinding
    private lateinit var cashOnDeliveryListener: CashOnDeliveryHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            bills = it.getParcelableArrayList(ARG_BILLS)
            paymentID = it.getInt(ARG_PAYMENT_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        binding = FragmentCashOnDeliveryBinding.inflate(inflater)
        // The view model is scoped to this fragment, so it survives configuration changes together
        // with the fragment.
        viewmodel = ViewModelProvider(this).get(CashOnDeliveryViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewmodel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // The host must be DashBoardTenantActivity, and any other host makes this cast throw.
        cashOnDeliveryListener = requireActivity() as DashBoardTenantActivity
        userID = requireActivity().getIntValue("tenantId")

        // Taps do nothing until the reference number has been posted, which happens only after a
        // successful generate response.
        binding.btnCompletePayment.setOnClickListener {
            val referenceNo = viewmodel.refNo.value
            if (!referenceNo.isNullOrEmpty()) {
                updatePaymentDetails()
            }
        }

        if (isNetworkConnected())
            getReferenceNo()
        else {
            custProgressDialog?.dismissWithAnimation()
            showInfoDialog(getString(R.string.no_internet)) {
                it.dismissWithAnimation()
            }
        }

        // The fragment's view is the lifecycle owner, so this observer is removed when the view
        // is destroyed.
        viewmodel.apiStatus.observe(viewLifecycleOwner as LifecycleOwner, { event ->
            custProgressDialog?.dismissWithAnimation()
            // Events for both requests arrive on the same LiveData, and statuses not listed here
            // are ignored.
            when (event.statusEnum)
            {
                StatusEnum.GENERATE_TRANSACTION_DETAILS_SUCCESS -> {

                    val response = JsonManager.getInstance().getResponse(event.data.toString())

                    if (response.status == true) {
                        refNo = JsonManager.getInstance()
                            .getTransactionRefNo(event.data.toString())
                        if (refNo != null) {
                            // Posting to the LiveData is what unlocks the complete-payment button.
                            viewmodel._refNo.postValue(refNo)
                        }

                    } else {

                        // When the failed response carries no message, no dialog is shown.
                        response.message?.let {
                            showErrorDialog(it) {
                                it.dismissWithAnimation()
                            }
                        }
                    }

                }

                StatusEnum.GENERATE_TRANSACTION_DETAILS_ERROR -> {

                    showInfoDialog("Oops Something went wrong") {
                        it.dismissWithAnimation()
                    }

                }

                StatusEnum.UPDATE_PAYMENT_SUCCESS -> {
                    val response = JsonManager.getInstance().getResponse(event.data.toString())
                    if (response.status == true) {
                        // The !! operators rely on bills from the arguments and on refNo being set
                        // by an earlier successful generate response.
                        cashOnDeliveryListener.onCashOnDeliveryPay(
                            3,
                            bills!!,
                            refNo!!
                        )
                    } else {
                        showErrorDialog(response.message ?: "Oops Something went wrong") {
                            it.dismissWithAnimation()
                        }
                    }
                }

                StatusEnum.UPDATE_PAYMENT_ERROR -> {
                    showInfoDialog("Oops Something went wrong") {
                        it.dismissWithAnimation()
                    }
                }

                else -> {}
            }
        })

    }

    private fun updatePaymentDetails() {
        var sum = 0.0
        // The total adds every net amount: 120.5 and 79.5 give 200.0. A null invoiceNetAmount
        // throws here.
        for (bill in bills!!) {
            sum += bill.invoiceNetAmount!!
        }

        val firstBill = bills!![0]

        // A zero total sends no request and shows no message.
        if (sum != 0.0) {
            // Arguments are positional: the total goes first, then paymentID and the current
            // reference number.
            val updatePaymentParams =
                PaymentParam(sum, null, null, null, null, null, paymentID, viewmodel.refNo.value)

            if (isNetworkConnected()) {
                // When userID is 0, neither the progress dialog nor the request is started.
                if (userID != 0) {
                    custProgressDialog = requireContext().showProgress()
                    viewmodel.updatePayment(userID, updatePaymentParams)
                }
            } else {
                custProgressDialog?.dismissWithAnimation()
                showInfoDialog(getString(R.string.no_internet)) {
                    it.dismissWithAnimation()
                }
            }
        }
    }

    private fun getReferenceNo() {

        // The invoice ids are collected into a JSON array body, so ids 5 and 9 become [5,9].
        val invoiceIds = JSONArray()
        try {
            for (bill in bills!!)
                invoiceIds.put(bill.invoiceId)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val requestBodyInvoiceIds: RequestBody =
            invoiceIds.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val requestBodyPaymentId: Int? = paymentID

        // If paymentID is null or userID is 0, no reference number ever arrives and the button
        // stays inert.
        if (requestBodyPaymentId != null && userID != 0) {
            viewmodel.generateTransactionDetails(
                userID,
                requestBodyPaymentId,
                requestBodyInvoiceIds
            )
        }
    }

    companion object {
        /**
         * This annotation exposes newInstance as a static method to Java callers.
         */
        @JvmStatic
        fun newInstance(bills: ArrayList<Bill>, paymentID: Int) =
            CashOnDeliveryFragment().apply {
                // Fragment arguments are kept when the fragment is recreated, which lets onCreate
                // restore the bills and paymentID.
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_BILLS, bills)
                    putInt(ARG_PAYMENT_ID, paymentID)
                }
            }
    }
}
