/*
 * Shows one payment's details for a tenant. The PaymentHistory passed in the arguments is shown at
 * once through the view model's LiveData. When a non-zero payment id is given and the device is
 * online, the full record is fetched and replaces it. The apiStatus observer parses the reply with
 * JsonManager, republishes it to the binding and fills the invoice list, and tapping an invoice
 * hands its id to the host activity through BulkPayNowListener. The download row opens the receipt
 * URL of whatever record the view model holds at that moment, and initView needs binding and
 * viewmodel set first, which is why onCreateView assigns them before calling it.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentPaymentDetailsBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.modules.dashboard.tenant.adapter.PaymentDetailsInvoiceAdapter
import com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentHistory
import com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentInvoiceItem
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.PaymentHistoryDetailsViewModel
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.makeGone
import com.minolix.emaratphase2.utilities.makeVisible
import com.minolix.emaratphase2.utilities.showProgress
import com.minolix.emaratphase2.utilities.StatusEnum

/**
 * newInstance stores the PaymentHistory parcelable under this key; onCreate reads it with the id key.
 */
private const val ARG_PAYMENT = "payment"
private const val ARG_PAYMENT_ID = "payment_id"

class PaymentDetailsFragment : BaseFragment() {
    /**
     * Zero means "no id": getInt gives 0 when the key is absent, and initView skips the fetch for
     * 0.
     */
    private var paymentID: Int?=null
    /**
     * Starts as the argument copy and is overwritten by the parsed server reply on success; it
     * keeps the argument value when the fetch fails or is skipped.
     */
    private var paymentHistoryDetails: PaymentHistory?=null
    private lateinit var viewmodel: PaymentHistoryDetailsViewModel
    private var custProgressDialog: SweetAlertDialog? = null
     private lateinit var invoiceAdapter:PaymentDetailsInvoiceAdapter
    private lateinit var binding: FragmentPaymentDetailsBinding

    /**
     * Set in initView from the host activity; it receives the ids of invoices tapped in the
     * invoice list.
     */
    lateinit var listener:BulkDashboardFragment.BulkPayNowListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            paymentID = it.getInt(ARG_PAYMENT_ID)
            paymentHistoryDetails = it.getParcelable(ARG_PAYMENT)

        }

    }

    override fun onResume() {
        super.onResume()
        // The cast requires the host to be DashBoardTenantActivity; any other host throws
        // ClassCastException here and in initView.
        val activity = activity as DashBoardTenantActivity
        activity.onUpdateTitle(getString(R.string.payment_details), true, false, false)
    }

    companion object {
        @JvmStatic
        fun newInstance(paymentID:Int,paymentHistory: PaymentHistory?) = PaymentDetailsFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_PAYMENT_ID, paymentID)
                putParcelable(ARG_PAYMENT, paymentHistory)
            }
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentDetailsBinding.inflate(inflater)

        viewmodel= ViewModelProvider(this).get(PaymentHistoryDetailsViewModel::class.java)
        binding.lifecycleOwner =this
        binding.viewModel = viewmodel
        initView()
        return binding.root
    }


    private fun initView() {
        listener = requireActivity() as DashBoardTenantActivity

        if (paymentHistoryDetails!=null)
        {
            // Publishing the argument copy first lets the bound layout show data before the
            // network reply, or without one.
            viewmodel._paymentHistoryDetails.postValue(paymentHistoryDetails)
        }
        if (isNetworkConnected()) {
            paymentID?.let {
                // For example, newInstance(0, history) shows only the passed record, while
                // newInstance(42, null) shows a progress dialog and waits for
                // getPaymentHistoryDetails.
                if (it != 0) {
                    custProgressDialog = requireContext().showProgress()
                    viewmodel.getPaymentHistoryDetails(it)
                } else custProgressDialog?.dismissWithAnimation()
            }
        } else {
            custProgressDialog?.dismissWithAnimation()
            showInfoDialog(getString(R.string.no_internet))
            { it.dismissWithAnimation()
            }
        }

        // The owner is the fragment's view lifecycle, so the observer is removed with the view.
        viewmodel.apiStatus.observe(viewLifecycleOwner) {
            // The progress dialog is closed on every status, success or error, before the status
            // is examined.
            custProgressDialog?.dismissWithAnimation()
            if (it!=null){
                if (it.statusEnum==StatusEnum.GET_PAYMENT_HISTORY_DETAILS_SUCCESS){
                    // it.data is turned into a string and parsed again; a null parse result leaves
                    // the previous record on screen.
                    paymentHistoryDetails = JsonManager.getInstance()
                        .getPaymentHistoryDetails(it.data.toString())

                    if (paymentHistoryDetails!=null)
                    {
                      viewmodel._paymentHistoryDetails.postValue(paymentHistoryDetails)
                        // The invoice section is shown only for a non-empty list; a null or empty
                        // list hides it.
                        if (paymentHistoryDetails?.invoiceList!=null &&
                            paymentHistoryDetails?.invoiceList!!.isNotEmpty()){
                            binding.llInvoice.makeVisible()
                            // The adapter is rebuilt on each successful reply, so a repeated fetch
                            // replaces the list rather than adding to it.
                            invoiceAdapter= PaymentDetailsInvoiceAdapter(paymentHistoryDetails?.invoiceList as
                                    ArrayList<PaymentInvoiceItem>,object:PaymentDetailsInvoiceAdapter.InvoiceClickListener{
                                override fun onCardClicked(id: Int) {
                                    listener.onBulkInvoicesItemSelected(id)
                                }

                            })
                            binding.rvPayInvoice.adapter=invoiceAdapter
                            invoiceAdapter.notifyDataSetChanged()
                        }else{
                            binding.llInvoice.makeGone()
                        }

                    }
                }else if (it.statusEnum==StatusEnum.GET_PAYMENT_HISTORY_DETAILS_ERROR){
                    showInfoDialog(getString(R.string.api_not_working_error)) {
                        it.dismissWithAnimation()
                    }
                }
            }
        }

        binding.llDownload.setOnClickListener(View.OnClickListener {
            // Both the record and its receiptCopyUrl must be present; otherwise the tap does
            // nothing.
            if (viewmodel.paymentHistoryDetails.value != null
                && viewmodel.paymentHistoryDetails.value?.receiptCopyUrl != null
            ) {
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(viewmodel.paymentHistoryDetails.value?.receiptCopyUrl)
                    )
                    // An exception from startActivity, such as when no app can handle the URL, is
                    // caught, and the tap ends without any message.
                    startActivity(intent)
                } catch (e: Exception) {
                }
            }
        })

    }


}
