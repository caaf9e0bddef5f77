/*
 * Shows the result of a placed order and empties the local cart. onCreate passes the reference
 * number to OrderViewModel. initView posts the title and the summed totals, then clears the cart,
 * and the products observer closes the progress dialog when the emptied cart arrives. The
 * data-bound layout reads these view-model values, and the continue button restarts the dashboard.
 */
package com.minolix.emaratphase2.modules.order.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentPaymentOrderStatusBinding
import com.minolix.emaratphase2.delegate.MyApplication
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity
import com.minolix.emaratphase2.modules.order.model.Product
import com.minolix.emaratphase2.modules.order.viewmodel.OrderViewModel
import com.minolix.emaratphase2.modules.order.viewmodel.OrderViewModelFactory
import com.minolix.emaratphase2.utilities.getIntValue
import com.minolix.emaratphase2.utilities.showProgress

private const val ARG_PRODUCTS = "products"
private const val ARG_PAY_TYPE = "pay_type"
private const val ARG_REF_NO = "ref_no"

class OrderStatusFragment : Fragment() {

    private var products: ArrayList<Product>? = null
    private var userID: Int = 0
    private var paymentType = 0

    private lateinit var binding: FragmentPaymentOrderStatusBinding
    private val viewModel: OrderViewModel by viewModels {
        OrderViewModelFactory((requireActivity().application as MyApplication).repository)
    }

    private var custProgressDialog: SweetAlertDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            products = it.getParcelableArrayList(ARG_PRODUCTS)
            // A missing pay_type reads as 0, which gets the successful title.
            paymentType = it.getInt(ARG_PAY_TYPE)
            // Written before the view exists; the layout reads it once binding.viewModel is set in
            // onCreateView.
            viewModel._refNo.postValue(it.getString(ARG_REF_NO))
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
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentOrderStatusBinding.inflate(inflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        val sharedPref = requireActivity().getIntValue("tenantId")
        userID = sharedPref
        // Both branches clear DashBoardTenantActivity.isBillsExist and start a new dashboard.
        // finishAffinity closes this activity and those below it that share its affinity, so back
        // does not return here.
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
        // Bill payments hide the VAT and subtotal rows. The flag is read here, before the continue
        // button clears it.
        if (DashBoardTenantActivity.isBillsExist) {
            binding.llVat.visibility = View.GONE
            binding.llSubTotal.visibility = View.GONE
        }
        viewModel._title.postValue(
            when (paymentType) {
                2->{
                    getString(R.string.payment_initiated)
                }
                3 -> {
                    getString(R.string.payment_initiated)

                }

                else -> {
                    getString(R.string.payment_successful)
                }
            }
        )
        addObservers()
        var totalAmount = 0.0
        var subAmount = 0.0
        var vatAmount = 0.0
        // products must be non-null. Lines with totalAmountWithVat 10.5 and 21.0, totalAmount 10.0
        // and 20.0, and totalVat 0.5 and 1.0 give a total of 31.5, a subtotal of 30.0 and VAT of
        // 1.5.
        products!!.forEach {
            totalAmount += it.totalAmountWithVat
            subAmount += it.totalAmount
            vatAmount += it.totalVat

        }
        viewModel._totalAmount.postValue(totalAmount)
        viewModel._subTotal.postValue(subAmount)
        viewModel._VAT.postValue(vatAmount)
        // Runs after the totals are computed from the argument list, so clearing the stored cart
        // does not change what is shown.
        makeCartEmpty()

    }

    private fun addObservers() {
        // Any products emission, including the emptied cart after deleteAll, closes the progress
        // dialog opened by makeCartEmpty.
        viewModel.products.observe(viewLifecycleOwner){
            custProgressDialog?.apply {
                dismissWithAnimation()
            }
        }
    }
    private fun makeCartEmpty() {
        custProgressDialog = requireContext().showProgress()
        viewModel.deleteAll()
    }




    companion object {
        @JvmStatic
        fun newInstance(paymentType:Int ,products:ArrayList<Product>, refNo: String) = OrderStatusFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(ARG_PRODUCTS,products)
                putInt(ARG_PAY_TYPE,paymentType)
                putString(ARG_REF_NO,refNo)

            }
        }
    }
}
