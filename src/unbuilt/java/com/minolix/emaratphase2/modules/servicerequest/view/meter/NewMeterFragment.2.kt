/*
 * Lets the user enter a meter number next to an optional list of bills received with a payment id.
 * onCreate reads the id and bills from the arguments. onViewCreated shows the bills, greys the pay
 * button when the host's day window flags a problem, and wires the button. A click validates the
 * number and sends a utility-balance request through the view model while a progress dialog runs.
 * goToPayment forwards the same id and bills under the same keys.
 */
package com.minolix.emaratphase2.modules.servicerequest.view.meter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentNewMeterBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.utilities.showProgress

/**
 * These keys name both the arguments read here and the bundle passed to the payment screen.
 */
private const val ARG_PAYMENT_ID = "payment_id"
private const val ARG_BILLS = "bills"

class NewMeterFragment : BaseFragment() {
    private var billsArray: ArrayList<BillsItem> = arrayListOf()
    private var amount = "0.0"
    private var paymentId = "0"
    private lateinit var pendingPayment: Payment
    private lateinit var hintList: List<String>


    private lateinit var binding: FragmentNewMeterBinding
    private var custProgressDialog: SweetAlertDialog? = null
    private lateinit var viewmodel: ServiceReqViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the key is absent, getString gives null and toString turns it into the text
            // "null", replacing the "0" default.
            paymentId = it.getString(ARG_PAYMENT_ID).toString()
            // The arguments must hold a serializable ArrayList under ARG_BILLS whenever they
            // exist; otherwise this cast fails.
            billsArray =
                it.getSerializable(ARG_BILLS) as java.util.ArrayList<BillsItem>
        }
    }

    /**
     * An empty bills list is sent as null rather than as an empty list.
     */
    private fun goToPayment() {
        findNavController().navigate(
            R.id.action_newMeterFragment_to_paymentFragment, bundleOf(
                ARG_PAYMENT_ID to paymentId,
                ARG_BILLS to (if (billsArray.isNullOrEmpty()) null else billsArray)
            )
        )
    }

    /**
     * Counts one problem when the start day is missing, non-numeric or earlier than today, and one
     * when the end value is missing, non-numeric or later than today. For example, with start "25"
     * and end "5", day 10 adds nothing and the tint stays, while day 28 counts once and greys the
     * button.
     */
    private fun checkDate() {
        var isDateProblem = 0
        // The host must be NewTenantDashboard; a null pair becomes two nulls, which counts two
        // problems.
        val (startDay, date) = ((activity as NewTenantDashboard).startAndEndDate
            ?: (null to null) ) as Pair<String?, String?>
        if (startDay?.toIntOrNull() != null) {
            val day = AppHelper.getCurrentDay()
            if (day > startDay.toInt()) {
                isDateProblem++
            }
        } else {
            isDateProblem++
        }
        if (date?.toIntOrNull() != null) {
            val day = AppHelper.getCurrentDay()
            if (day < date.toInt()) {
                isDateProblem++
            }
        } else {
            isDateProblem++
        }
        // Only the tint changes; the click listener is still installed and the button stays
        // clickable.
        if (isDateProblem > 0) {
            binding.btnPay.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.grey_50)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The container is shown only when there are bills.
        if (billsArray.isNullOrEmpty()) {
            binding.containerBills.hide()
            binding.containerBills.hide()
        } else {
            binding.containerBills.show()
            binding.containerBills.show()
        }
        binding.bills = billsArray
        binding.extraInfo = null
        val size = billsArray.size
        // The list, adapter and date check are set up only for a non-empty list, so with no bills
        // the pay button keeps its tint.
        if (size > 0) {
            binding.rvBills.canScrollVertically(1)
            binding.rvBills.initLayoutManager(
                provideLinearLayoutManager(
                    requireContext(),
                    RecyclerView.VERTICAL,
                    false
                )
            )
            val tenantBillAdapter = BillsAdapter(billsArray)
            binding.rvBills.adapter = tenantBillAdapter
            checkDate()

        }
        binding.btnPay.setOnClickListener {
            // An empty meter number sets an error and sends nothing; a filled one clears the error
            // first.
            if (binding.etNumber.editText?.text.isNullOrEmpty()) {
                binding.etNumber.error = getString(R.string.meter_no_required)
            } else {
                binding.etNumber.error = null
                if (isNetworkConnected()) {
                    // The request is built from the container's bills and the typed number.
                    val utilityBalanceReq = GetUtilityBalanceReq(
                        (binding.containerBills.bills as java.util.ArrayList<BillsItem>?)!!,
                        binding.etNumber.editText?.text.toString()
                    )
                    custProgressDialog = showProgress(requireContext())
                    viewmodel.utilityBalance(utilityBalanceReq)
                } else {
                    // Offline, the button stays shown, any progress dialog is dismissed and a
                    // notice appears.
                    binding.btnPay.show()
                    custProgressDialog?.dismissWithAnimation()
                    showInfoDialog(getString(R.string.no_internet)) { p0 ->
                        p0.dismissWithAnimation()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        val binding =
            DataBindingUtil.inflate<FragmentNewMeterBinding>(inflater, R.layout.fragment_new_meter,
                container,
                false)
        // Scoped to this fragment, so the request lives and ends with it.
        viewmodel = ViewModelProvider(this)[ServiceReqViewModel::class.java]
        this.binding = binding
        this.binding.lifecycleOwner = this
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        try {
            // Errors while hiding the keyboard are printed, not rethrown.
            context.hideKeyboard()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses a progress dialog started by a click so it does not outlive the view.
        custProgressDialog?.dismissWithAnimation()
    }
}
