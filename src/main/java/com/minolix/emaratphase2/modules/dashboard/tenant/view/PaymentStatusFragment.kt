/*
 * Shows the result of a payment built from the arguments passed to newInstance: a list of bills, a
 * reference number and a payment type. onCreate unpacks the arguments and onCreateView binds a
 * PaymentStatusViewModel to the layout. initView then posts a title, the reference number and
 * amounts summed over the bills into that view model, and data binding displays them. The Continue
 * button starts a fresh DashBoardTenantActivity, and the static
 * DashBoardTenantActivity.isBillsExist flag decides which amount rows are shown.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentPaymentStatusBinding
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.PaymentStatusViewModel
import com.minolix.emaratphase2.utilities.getIntValue

/**
 * Bundle keys shared by newInstance and onCreate, so the two must always use the same strings.
 */
private const val ARG_BILLS = "bills"
private const val ARG_REF_NO = "ref_no"
private const val ARG_PAY_TYPE = "pay_type"

/**
 * A simple [Fragment] subclass.
 * Use the [PaymentStatusFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PaymentStatusFragment : Fragment() {

    private var bills: ArrayList<Bill>? = null
    private var refNo: String? = null
    /**
     * Stays 0 when the argument is absent, and 0 falls into the "successful" title branch.
     */
    private var paymentType: Int = 0
    private var userID: Int = 0
    private lateinit var binding: FragmentPaymentStatusBinding
    private lateinit var viewmodel: PaymentStatusViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            bills = it.getParcelableArrayList(ARG_BILLS)
            refNo = it.getString(ARG_REF_NO)
            paymentType = it.getInt(ARG_PAY_TYPE)
        }

    }

    override fun onResume() {
        super.onResume()
        (activity as DashBoardTenantActivity).onUpdateTitle(
                getString(R.string.payment_status),
                true,
                false,
                false
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentPaymentStatusBinding.inflate(inflater)
        // Must be assigned here because initView, reached from onViewCreated after this method
        // returns, posts values into it.
        viewmodel = ViewModelProvider(this).get(PaymentStatusViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewmodel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        userID = requireActivity().getIntValue("tenantId")

        // Both branches clear the flag, start a new dashboard and call finishAffinity, which
        // closes this activity and those below it in the task.
        binding.btnContinue.setOnClickListener {

            if (DashBoardTenantActivity.isBillsExist) {
                DashBoardTenantActivity.isBillsExist = false
                startActivity(Intent(requireActivity(), DashBoardTenantActivity::class.java))
                requireActivity().finishAffinity()

            } else {
                DashBoardTenantActivity.isBillsExist = false
                startActivity(Intent(requireActivity(), DashBoardTenantActivity::class.java))
                requireActivity().finishAffinity()
            }
        }
        viewmodel._refNo.postValue(refNo)
        // When the flag is set, only the total row remains visible.
        if (DashBoardTenantActivity.isBillsExist) {
            binding.llVat.visibility = View.GONE
            binding.llSubTotal.visibility = View.GONE
        }
        viewmodel._title.postValue(
                when (paymentType) {
                    // Payment types 2 and 3 get the "initiated" title; every other value,
                    // including 0, gets "successful".
                    2, 3 -> getString(R.string.payment_initiated)
                    else -> getString(R.string.payment_successful)
                }
        )
        // Sums each amount over all bills, with a null amount counted as 0. For example, net
        // amounts 100.0 and null give a total of 100.0. The bills argument must have been
        // supplied, because the loop dereferences it with !!.
        var tempAmount = 0.0
        var tempSubTotal = 0.0
        var tempVAT = 0.0
        for (i in bills!!) {
            tempAmount += i.invoiceNetAmount ?: 0.0
            tempSubTotal += i.invoiceTotalAmount ?: 0.0
            tempVAT += i.invoiceVATAmount ?: 0.0

        }

        viewmodel._totalAmount.postValue(tempAmount)
        viewmodel._subTotal.postValue(tempSubTotal)
        viewmodel._VAT.postValue(tempVAT)
    }

    companion object {

        @JvmStatic
        fun newInstance(paymentType: Int, bills: ArrayList<Bill>, refNo: String) =
                PaymentStatusFragment().apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList(ARG_BILLS, bills)
                        putString(ARG_REF_NO, refNo)
                        putInt(ARG_PAY_TYPE, paymentType)
                    }
                }
    }
}
