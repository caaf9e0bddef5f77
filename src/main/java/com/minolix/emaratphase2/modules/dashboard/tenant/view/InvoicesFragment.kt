/*
 * Shows a tenant's invoices: it fetches the total amount due, then the bill list, for the
 * logged-in user's tenant id, and lets the tenant select bills to pay. initView starts the
 * total-due request and observes apiStatus. Every total-due result, success or error, triggers the
 * bill-list request, so bills always load after the total. A non-empty bill list builds an
 * InvoiceAdapter whose callbacks forward taps to the host activity through InvoicesHandler and
 * recompute the selected total. The host must be DashBoardTenantActivity, since onResume and
 * initView cast the activity to it.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentInvoicesBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.interfaces.InvoiceHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.adapter.InvoiceAdapter
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill
import com.minolix.emaratphase2.modules.dashboard.tenant.data.TotalAmountDue
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.InvoiceViewModel
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.TenantApprovalStatus
import com.minolix.emaratphase2.utilities.makeGone
import com.minolix.emaratphase2.utilities.makeVisible
import com.minolix.emaratphase2.utilities.showProgress

private const val ARG_PARAM1 = "param1"

private const val ARG_PARAM2 = "param2"

/**
 * Use the [InvoicesFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class InvoicesFragment : BaseFragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Progress dialog shown while the total-due request runs; each apiStatus update dismisses it.
     */
    private var custProgressDialog: SweetAlertDialog? = null
    private lateinit var binding: FragmentInvoicesBinding
    private lateinit var viewmodel: InvoiceViewModel
    private var user: User? = null
    private var totalAmount: TotalAmountDue? = null
    private var invoiceAdapter: InvoiceAdapter? = null
    private lateinit var invoicesListener: InvoicesHandler

    /**
     * Defaults to true, so a user without an approval status id is treated as approved.
     */
    private var isTenantApproved = true
    private var tenantApprovedMsg: String? = null
    /**
     * Replaced by a fresh list on each successful bill-list response that reports status true.
     */
    private var billList = ArrayList<Bill>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        // Approval state is read once here, so later changes to loggedInUser take effect only when
        // the fragment is created again.
        Constants.loggedInUser?.let {
            it.tenantApprovalStatusId?.let { id ->
                isTenantApproved = id == TenantApprovalStatus.APPROVED.status
            }
            it.tenantApprovalStatus?.let { msg ->
                tenantApprovedMsg = msg
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The title depends on a static flag on the activity: security deposit with the first flag
        // false when set, otherwise invoices with it true.
        if (DashBoardTenantActivity.isBillsExist){
            (activity as DashBoardTenantActivity).onUpdateTitle(getString(R.string.security_deposit), false, false, false)
        }else{
            (activity as DashBoardTenantActivity).onUpdateTitle(
                getString(R.string.invoices),
                true,
                false,
                false
            )
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInvoicesBinding.inflate(inflater)
        // The ViewModel is scoped to this fragment, so its LiveData outlives a recreated view.
        viewmodel = ViewModelProvider(this).get(InvoiceViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewmodel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        user = Constants.loggedInUser
        // Throws ClassCastException if the fragment is hosted by any other activity.
        invoicesListener = (requireActivity() as DashBoardTenantActivity)

        binding.btnPayNow.setOnClickListener {
            // If the tenant is not approved and tenantApprovedMsg is null, the click does nothing.
            if (isTenantApproved) {
                // A null adapter means no non-empty bill list has loaded yet, so the same
                // selection prompt is shown as for an empty selection.
                invoiceAdapter?.let {invoiceAdatpter ->
                    if (invoiceAdatpter.getSelectedItem().size > 0) {
                        invoicesListener.onInvoicesPaymentClick(invoiceAdatpter.getSelectedItem())
                    } else {
                        showInfoDialog("Select at least one invoice to pay.  Long hold the invoice for selection") {
                            it.dismissWithAnimation()
                        }
                    }
                }?: run {
                    showInfoDialog("Select at least one invoice to pay.  Long hold the invoice for selection") {
                        it.dismissWithAnimation()
                    }
                }
            } else {
                tenantApprovedMsg?.let {
                    showInfoDialog(it) {
                        it.dismissWithAnimation()
                    }
                }
            }
        }
        binding.btnClear.setOnClickListener {
            // The adapter only exists once a non-empty bill list has been loaded
            invoiceAdapter?.unSelectAll()
            invoiceAdapter?.isLongPress = false
        }
        // When offline no request is made, so the observer never fires and the list stays empty.
        // custProgressDialog is still null on a first load, so dismissing it does nothing.
        if (isNetworkConnected()) {
            custProgressDialog = showProgress(requireContext())
            // Falls back to tenant id 0 when the user or its tenantId is null.
            viewmodel.getTotalAmount(user?.tenantId ?: 0)
        } else {
            custProgressDialog?.dismissWithAnimation()
            showInfoDialog(getString(R.string.no_internet)) {
                it.dismissWithAnimation()
            }
        }
        // The observer is tied to this fragment's view lifecycle. The
        // total-due result always leads to a bill-list request, on success or error, so the bills
        // load only after the total.
        viewmodel.apiStatus.observe(viewLifecycleOwner) {
            this.custProgressDialog?.dismissWithAnimation()
            if (it.statusEnum == StatusEnum.GET_TOTAL_DUE_AMOUNT_SUCCESS) {
                totalAmount = JsonManager.instance.getTotalAmountDue(it.data.toString())
                totalAmount?.let { total ->
                    if (total.dueAmount == 0.0) {
                        binding.tvPayDateTitle.makeGone()
                        binding.tvPayDate.makeGone()
                        binding.btnPayNow.makeGone()
                    } else {
                        binding.tvPayDateTitle.makeVisible()
                        binding.tvPayDate.makeVisible()
                        binding.btnPayNow.makeVisible()
                    }
                    // postValue applies the value later on the main thread; executePendingBindings
                    // only flushes bindings already pending.
                    viewmodel._totalAmountDue.postValue(total)
                    binding.executePendingBindings()
                }
                viewmodel.getBillList(user?.tenantId ?: 0)
            } else if (it.statusEnum == StatusEnum.GET_TOTAL_DUE_AMOUNT_ERROR) {
                // A total-due failure still loads the bills, then shows the error dialog.
                viewmodel.getBillList(user?.tenantId ?: 0)
                showInfoDialog(getString(R.string.api_not_working_error)) {
                    it.dismissWithAnimation()
                }
            } else if (it.statusEnum == StatusEnum.GET_BILL_LIST_SUCCESS) {
                val genericResponse =
                    JsonManager.instance.getResponse(it.data.toString())
                // A successful call can still report status false; then its message is shown, or
                // nothing if the message is null.
                if (genericResponse.status == true) {
                    billList =
                        ArrayList(JsonManager.instance.getBillList(it.data.toString()))
                    // For an empty list only the not-found text is shown and the adapter stays
                    // null, which the Pay Now handler relies on.
                    if (billList.size > 0) {
                        setUpInvoiceRecyclerView(billList)
                        viewmodel._invoices.postValue(billList)
                    } else {
                        binding.tvBillNotFound.makeVisible()
                    }
                } else {
                    genericResponse.message?.let {message->
                        showInfoDialog(message) {
                            it.dismissWithAnimation()
                        }
                    }
                }
            } else if (it.statusEnum == StatusEnum.GET_BILL_LIST_ERROR) {
                showInfoDialog(getString(R.string.api_not_working_error)) {
                    it.dismissWithAnimation()
                }
            }
        }
    }

    private fun setUpInvoiceRecyclerView(invoices: ArrayList<Bill>) {
        // The adapter gets the same list that updateTotalAmount reads, so selection flags set on
        // these Bill objects are visible there.
        invoiceAdapter = InvoiceAdapter(invoices, object : InvoiceHandler {
            override fun onItemClick(invoice: Bill) {
                invoicesListener.onInvoicesItemSelected(invoice.invoiceId)
            }

            override fun onMultiSelect(invoice: Bill) {
                updateTotalAmount(invoices)
            }

            // Long press needs no handling at this level.
            override fun onLongPress(invoice: Bill) {
            }

        })
        binding.rvInvoice.adapter = invoiceAdapter
    }

    /**
     * Sums invoiceNetAmount over the selected bills and skips null amounts. For example, selected
     * bills of 100.0, 50.5 and null give 150.5, and no selection gives 0.0.
     */
    private fun updateTotalAmount(invoices: ArrayList<Bill>) {
        var totalAmount = 0.0
        invoices.forEach {
            if (it.isSelected) {
                it.invoiceNetAmount?.let { amount ->
                    totalAmount += amount
                }
            }
        }
        // Published to _totalAmount, separate from the server's _totalAmountDue.
        viewmodel._totalAmount.postValue(totalAmount)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment InvoicesFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            InvoicesFragment().apply {
                // These arguments are read back into param1 and param2 in onCreate.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * Implemented by the host activity. The item callback receives the tapped bill's invoiceId,
     * which may be null, and the payment callback receives the adapter's selected bills.
     */
    interface InvoicesHandler {
        fun onInvoicesItemSelected(invoiceId: Int?)
        fun onInvoicesPaymentClick(selectedInvoice: ArrayList<Bill>)
    }
}
