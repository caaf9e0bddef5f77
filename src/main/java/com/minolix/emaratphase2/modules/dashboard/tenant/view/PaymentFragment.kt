/*
 * Collects payment for a set of bills. The bills from the arguments are listed, their net amounts
 * are summed into the view model, and the payment methods allowed by the first bill are offered in
 * a second list. On the complete-payment button, the chosen method's uniqueName decides the path:
 * card and cheque go straight to the host activity through PaymentHandler, while cash runs a
 * two-step server flow. For cash, getReferenceNo sends the invoice ids to
 * generateTransactionDetails, the apiStatus observer reads the returned reference number and calls
 * updatePayment, and only a successful update calls CashOnDeliveryHandler. refNo and mPaymentType
 * carry state between these steps, and custProgressDialog is reopened before each request and
 * closed on every status.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import cn.pedant.SweetAlert.SweetAlertDialog

import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentPaymentBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.interfaces.CashOnDeliveryHandler
import com.minolix.emaratphase2.interfaces.PaymentHandler
import com.minolix.emaratphase2.interfaces.PaymentOptionHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.adapter.PaymentAdapter
import com.minolix.emaratphase2.modules.dashboard.tenant.adapter.PaymentOptionAdapter
import com.minolix.emaratphase2.modules.dashboard.tenant.data.AllowedPaymentMethod
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill
import com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentParam
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.PaymentViewModel
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.Roles
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.getIntValue
import com.minolix.emaratphase2.utilities.showProgress

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONException

private const val ARG_BILLS = "bills"

class PaymentFragment : BaseFragment() {

    /**
     * Must be non-null and non-empty when initView runs, because the total, the first-bill payment
     * methods and the cash flow all dereference it.
     */
    private var bills: ArrayList<Bill>? = null
    private var custProgressDialog: SweetAlertDialog? = null
    /**
     * Read from stored values under "tenantId"; 0 means no tenant, and then neither server request
     * of the cash flow is made.
     */
    private var userID = 0
    private lateinit var viewmodel: PaymentViewModel
    private lateinit var binding: FragmentPaymentBinding
    private lateinit var paymentListener: PaymentHandler
    private lateinit var paymentAdapter: PaymentAdapter
    private lateinit var paymentOptionAdapter: PaymentOptionAdapter
    private lateinit var cashOnDeliveryListener: CashOnDeliveryHandler
    /**
     * Reference number from generateTransactionDetails, kept so the UPDATE_PAYMENT_SUCCESS branch
     * can pass it to onCashOnDeliveryPay.
     */
    private var refNo: String? = null
    /**
     * Payment type remembered when the cash flow starts, because the later status callbacks no
     * longer have the button's context.
     */
    private var mPaymentType = 0

    companion object {

        @JvmStatic
        fun newInstance(bills: ArrayList<Bill>): PaymentFragment {
            val fragment = PaymentFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("bills", bills)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            bills = it.getParcelableArrayList("bills")
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as DashBoardTenantActivity).onUpdateTitle(
            getString(R.string.payment), true, false, false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentBinding.inflate(inflater)
        viewmodel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewmodel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // Both listeners are the host activity, so the host must be DashBoardTenantActivity or the
        // cast throws.
        paymentListener = requireActivity() as DashBoardTenantActivity
        cashOnDeliveryListener = requireActivity() as DashBoardTenantActivity

        // postValue delivers on the main thread later, so the bound views see the bills only after
        // this method returns.
        viewmodel._bills.postValue(bills)

        userID = requireActivity().getIntValue("tenantId")
        binding.btnCompletePayment.setOnClickListener {
            // The isInitialized check covers the case where the first bill has no
            // allowedPaymentMethods and the option adapter was never built.
            if (::paymentOptionAdapter.isInitialized && paymentOptionAdapter.getSelectedItem() != null) {
                // 1 = card payment, 2 = cheque, 3 = cash on delivery, 0 = unknown
                val paymentType = when (paymentOptionAdapter.getSelectedItem()?.uniqueName) {
                    getString(R.string.cash) -> 3
                    getString(R.string.cheque) -> 2
                    getString(R.string._card_payment) -> 1
                    else -> 0
                }

                when (paymentType) {
                    1 -> {
                        // Nothing is forwarded while totalAmount has no value; the selected method
                        // id and the bills are asserted non-null.
                        viewmodel.totalAmount.value?.let {
                            paymentListener.onCompletePayment(
                                paymentType,
                                paymentOptionAdapter.getSelectedItem()!!.id!!,
                                bills!!,
                                it,
                                paymentOptionAdapter.getSelectedItem()
                            )
                        }
                    }
                    2 -> {
                        viewmodel.totalAmount.value?.let {
                            paymentListener.onCompletePayment(
                                paymentType,
                                paymentOptionAdapter.getSelectedItem()!!.id!!,
                                bills!!,
                                it,
                                paymentOptionAdapter.getSelectedItem()
                            )
                        }
                    }
                    3 -> {
                        mPaymentType = paymentType
                        if (isNetworkConnected()) {
                            // With userID 0, no progress dialog is shown and getReferenceNo sends
                            // nothing, so the tap has no visible effect.
                            if (userID != 0) custProgressDialog = requireContext().showProgress()
                            getReferenceNo(paymentOptionAdapter.getSelectedItem()?.id!!)
                        } else {
                            showInfoDialog(getString(R.string.no_internet)) {
                                it.dismissWithAnimation()

                            }
                        }
                    }
                }
            } else {
                showInfoDialog("Please select a payment option"){
                    it.dismissWithAnimation()

                }
            }
        }

        setUpInvoiceRecyclerView()
        updateTotalAmount()
        viewmodel.apiStatus.observe(viewLifecycleOwner) {
            custProgressDialog?.dismissWithAnimation()

            when (it.statusEnum) {
                // Step one of the cash flow: a true status with a reference number leads to
                // updatePayment, and a false status shows the server message if there is one.
                StatusEnum.GENERATE_TRANSACTION_DETAILS_SUCCESS -> {
                    val apiResponse = JsonManager.getInstance().getResponse(it.data.toString())
                    if (apiResponse.status == true) {
                        refNo = JsonManager.getInstance().getTransactionRefNo(it.data.toString())

                        refNo?.let { refString ->
                            var totalAmount = 0.0

                            // The total is summed again from the bills rather than read from the
                            // view model; for example, net amounts 100.0 and 50.5 give 150.5.
                            bills!!.forEach { bills ->
                                totalAmount += bills.invoiceNetAmount!!
                            }

                            val firstBill = bills!![0]

                            // A total of exactly 0.0 stops the flow here, with no request and no
                            // message.
                            if (totalAmount != 0.0) {
                                val paymentParam = PaymentParam(
                                    amount = totalAmount,
                                    paymentMethodId = paymentOptionAdapter.getSelectedItem()?.id!!,
                                    transactionRefNo = refString
                                )

                                if (isNetworkConnected()) {
                                    if (userID != 0) {
                                        custProgressDialog = requireContext().showProgress()
                                        // The progress dialog reopened here is closed by the
                                        // observer when UPDATE_PAYMENT_SUCCESS or
                                        // UPDATE_PAYMENT_ERROR arrives.
                                        viewmodel.updatePayment(userID,  paymentParam)
                                    }
                                } else {
                                    showInfoDialog(getString(R.string.no_internet)) {
                                        it.dismissWithAnimation()
                                    }
                                }
                            }
                        }
                    } else {
                        apiResponse.message?.let { message ->
                            showErrorDialog(message) {
                                it.dismissWithAnimation()
                            }
                        }
                    }
                }
                StatusEnum.GENERATE_TRANSACTION_DETAILS_ERROR -> {
                    showInfoDialog(getString(R.string.api_not_working_error)) {
                        it.dismissWithAnimation()
                    }
                }
                // Step two: only a true status hands the type, bills and reference number to the
                // activity; refNo is set here because step one assigned it before calling
                // updatePayment.
                StatusEnum.UPDATE_PAYMENT_SUCCESS -> {
                    val apiResponse = JsonManager.getInstance().getResponse(it.data.toString())
                    if (apiResponse.status == true) {
                        cashOnDeliveryListener.onCashOnDeliveryPay(
                            mPaymentType,
                            bills!!,
                            refNo!!
                        )
                    } else {
                        apiResponse.message?.let { message ->
                            showInfoDialog(message) {
                                it.dismissWithAnimation()
                            }
                        }
                    }
                }
                StatusEnum.UPDATE_PAYMENT_ERROR -> {
                    // getErrorMessage on the raw data is tried first, with the generic API error
                    // text as the fallback.
                    showInfoDialog(JsonManager.getInstance().getErrorMessage(it.data) ?: getString(R.string.api_not_working_error)) {
                        it.dismissWithAnimation()
                    }
                }
                else -> {}
            }

        }
    }

    private fun updateUIByRole() {
        Constants.loggedInUser?.let {
            if (it.isSubAccount == true) {
                if (!it.roles.isNullOrEmpty()) {
                    it.roles!!.forEach { roleId ->
                        when (roleId.toInt()) {
                            Roles.Finance.id -> {
                                binding.btnCompletePayment.visibility = View.VISIBLE
                            }
                            else -> {
                                binding.btnCompletePayment.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the invoice ids of all bills as a JSON array body, together with the chosen payment
     * method id; for example, bills with invoiceId 12 and 15 give [12,15].
     */
    private fun getReferenceNo(id: Int) {
        val jsonArray = JSONArray()
        try {
            bills!!.forEach {
                jsonArray.put(it.invoiceId)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val body = jsonArray.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        if (userID != 0) {
            viewmodel.generateTransactionDetails(userID, id, body)
        }
    }

    /**
     * Sums invoiceNetAmount over all bills into _totalAmount; a null amount throws, so every bill
     * needs one.
     */
    private fun updateTotalAmount() {
        var totalAmount = 0.0
        bills!!.forEach {
            totalAmount += it.invoiceNetAmount!!
        }
        viewmodel._totalAmount.postValue(totalAmount)
    }

    private fun setUpInvoiceRecyclerView() {
        bills?.let {
            paymentAdapter = PaymentAdapter(it, object : PaymentHandler {
                override fun onPaymentItemClick() {

                }

                override fun onCompletePayment(
                    type: Int,
                    methodId: Int,
                    bills: ArrayList<Bill>,
                    totalAmount: Double,
                    selectedItem: AllowedPaymentMethod?
                ) {

                }
            })

            binding.rvPayment.adapter = paymentAdapter

            // Payment options come from the first bill only; when it offers exactly one method,
            // that method is marked selected before the adapter is built.
            it[0].allowedPaymentMethods?.let { methods ->
                if (methods.size == 1) {
                    methods.map {
                        it.isSelected = true
                    }
                }
                paymentOptionAdapter =
                    PaymentOptionAdapter(methods as ArrayList<AllowedPaymentMethod>, object : PaymentOptionHandler {
                        override fun onPaymentOptionItemClick() {

                        }
                    })
                binding.rvPaymentMethod.adapter = paymentOptionAdapter
            }
        }
    }
}
