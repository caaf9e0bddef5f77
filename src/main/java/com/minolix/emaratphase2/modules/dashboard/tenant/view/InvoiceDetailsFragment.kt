/*
 * Shows one tenant invoice: it reads an invoice id from the fragment arguments, asks
 * InvoiceDetailViewModel to fetch the bill, and fills the screen when apiStatus reports success.
 * In onCreate the fragment reads the tenant's approval state from Constants.loggedInUser. It later
 * uses that state to decide whether Pay now hands the bill to the hosting DashBoardTenantActivity
 * or shows the approval message instead. The parsed bill is kept in a field and also pushed into
 * the view model's _billDetails, and the download action reads it from there. Create the fragment
 * through newInstance so the id argument exists before initView fetches the bill.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import cn.pedant.SweetAlert.SweetAlertDialog

import com.minolix.emarat.databinding.FragmentInvoiceDetailsBinding
import com.minolix.emarat.R
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.interfaces.InvoiceDetailsHandler
import com.minolix.emaratphase2.interfaces.PaymentHistoryHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.adapter.InvoiceLineItemAdapter
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill
import com.minolix.emaratphase2.modules.dashboard.tenant.data.InvoiceItem
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.InvoiceDetailViewModel
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.TenantApprovalStatus
import com.minolix.emaratphase2.utilities.showProgress

/**
 * Bundle key that newInstance writes and onCreate reads.
 */
private const val ITEM_ID = "id"

class InvoiceDetailsFragment : BaseFragment() {
    private var itemID: Int? = null
    private lateinit var binding: FragmentInvoiceDetailsBinding
    private lateinit var viewmodel: InvoiceDetailViewModel
    private var custProgressDialog: SweetAlertDialog? = null
    private lateinit var invoiceLineAdapter: InvoiceLineItemAdapter
    /**
     * Starts as true, so if the logged-in user or its approval status id is null, Pay now goes
     * straight to payment.
     */
    private var isTenantApproved = true
    private var tenantApprovedMsg: String? = null
    /**
     * Assigned only in the success branch of the apiStatus observer.
     */
    private lateinit var billDetails: Bill

    private lateinit var invoicesDetailsListener: InvoiceDetailsHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 when the key is absent from the bundle.
            itemID = it.getInt(ITEM_ID)
        }
        Constants.loggedInUser?.apply {
            tenantApprovalStatusId?.let {
                // Only an id equal to TenantApprovalStatus.APPROVED.status counts as approved, and
                // any other id blocks direct payment.
                isTenantApproved = (it == TenantApprovalStatus.APPROVED.status)
            }
            tenantApprovalStatus?.let {
                tenantApprovedMsg = it
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as DashBoardTenantActivity).onUpdateTitle(
            getString(R.string.invoice_detail),
            true,
            false,
            false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentInvoiceDetailsBinding.inflate(inflater)
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives view
        // recreation while the fragment exists.
        viewmodel = ViewModelProvider(this).get(InvoiceDetailViewModel::class.java)
        binding.run {
            // Setting the lifecycle owner lets LiveData used by the layout update the bound views.
            lifecycleOwner = this@InvoiceDetailsFragment
            viewModel = viewmodel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // The host activity acts as the InvoiceDetailsHandler that receives payment requests.
        invoicesDetailsListener = requireActivity() as DashBoardTenantActivity
        binding.btnPayNow.setOnClickListener {
            // When the tenant is not approved and tenantApprovedMsg is null, the click does
            // nothing.
            if (isTenantApproved) {
                invoicesDetailsListener.onPayInvoiceDetails(billDetails)
            } else {
                tenantApprovedMsg?.let {
                    showInfoDialog(it) {
                        it.dismissWithAnimation()
                    }
                }
            }
        }

        binding.llDownload.setOnClickListener {
            // The click is ignored unless the bill has loaded and carries a copy URL.
            if (viewmodel.billDetails.value != null &&
                viewmodel.billDetails.value?.invoiceCopyUrl != null
            ) {
                try {
                    // ACTION_VIEW passes the URL to any app that can open it. If no app can,
                    // startActivity throws, and the catch below shows the message in a dialog.
                    val intent = Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            viewmodel.billDetails.value?.invoiceCopyUrl
                        )
                    )
                    startActivity(intent)
                } catch (e: Exception) {
                    showInfoDialog(e.localizedMessage ?: e.toString()) { alertDialog ->
                        alertDialog.dismissWithAnimation()
                    }
                }
            }
        }

        // The fetch starts before the observer is registered. This still works because LiveData
        // delivers its latest value to an observer when it is added.
        if (isNetworkConnected()) {
            custProgressDialog = requireContext().showProgress()
            viewmodel.getBillDetails(itemID!!)
        } else {
            custProgressDialog?.dismissWithAnimation()
            getString(R.string.no_internet).let {
                showInfoDialog(it) { alertDialog ->
                    alertDialog.dismissWithAnimation()
                }
            }
        }

        viewmodel.apiStatus.observe(viewLifecycleOwner) {
            // The progress dialog is dismissed for every status, so it closes whether the call
            // succeeds or fails.
            custProgressDialog?.dismissWithAnimation()
            if (it.statusEnum == StatusEnum.GET_BILL_DETAILS_SUCCESS) {
                // The response data is turned into a string and parsed by JsonManager into a Bill.
                billDetails =
                    JsonManager.getInstance().getBillDetails(it.data
                    .toString())
                if (billDetails != null) {
                    // postValue publishes the bill asynchronously on the main thread.
                    viewmodel._billDetails.postValue(billDetails)
                    // Pay now becomes visible only when the status is exactly "Pending", and the
                    // comparison is case-sensitive.
                    if (billDetails.invoiceStatus == "Pending"){
                        binding.btnPayNow.visibility = View.VISIBLE
                    }
                    // A null item list leaves the line-item list without an adapter.
                    billDetails.invoiceItems?.let { invoiceItems ->
                        setUpInvoiceLineRecyclerView(invoiceItems as ArrayList<InvoiceItem>)
                    }
                }
            } else if (it.statusEnum == StatusEnum.GET_TOTAL_DUE_AMOUNT_ERROR) {
                getString(R.string.api_not_working_error).let { text ->
                    showInfoDialog(text) { alertDialog ->
                        alertDialog.dismissWithAnimation()
                    }
                }
            }
        }
    }

    private fun setUpInvoiceLineRecyclerView(invoiceItems: ArrayList<InvoiceItem>) {
        // The adapter needs a PaymentHistoryHandler, but both callbacks are empty, so tapping a
        // row does nothing on this screen.
        invoiceLineAdapter = InvoiceLineItemAdapter(
            lineItem = invoiceItems,
            object : PaymentHistoryHandler {
                override fun onPaymentHistoryItemClick(paymentID: Int?) {
                }

                override fun onViewPaymentInGraph() {
                }

            }
        )
        binding.rvInvoiceLine.adapter = invoiceLineAdapter
    }

    companion object {
        @JvmStatic
        fun newInstance(id: Int?) =
            InvoiceDetailsFragment().apply {
                arguments = Bundle().apply {
                    // The caller must pass a non-null id, because id!! throws otherwise.
                    putInt(ITEM_ID, id!!)
                }
            }
    }
}
