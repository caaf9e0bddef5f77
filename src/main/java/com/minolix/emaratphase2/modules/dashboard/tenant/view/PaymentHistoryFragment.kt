/*
 * Shows a tenant's payment history for one month, picked from a spinner of the last twelve months.
 * onCreateView inflates the binding, gets the fragment-scoped PaymentHistoryViewModel and calls
 * initView, which registers the observer on viewmodel.apiStatus. onViewCreated then builds the
 * spinner, and each month selection shows a progress dialog and calls viewmodel.getPaymentHistory.
 * The observer closes that dialog, parses the response through JsonManager, and either fills the
 * RecyclerView or shows the not-found text. latestBillApiCalled is reset on resume and on every
 * selection, so only the first success after each reset is handled; item taps go to the hosting
 * DashBoardTenantActivity.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentPaymentHistoryBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.data.Month
import com.minolix.emaratphase2.data.Response
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.interfaces.PaymentHistoryHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.adapter.PaymentHistoryAdapter
import com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentHistory
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.PaymentHistoryViewModel
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.getIntValue
import com.minolix.emaratphase2.utilities.makeGone
import com.minolix.emaratphase2.utilities.makeVisible
import com.minolix.emaratphase2.utilities.showProgress
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [PaymentHistoryFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class PaymentHistoryFragment : BaseFragment() {

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Never assigned in this class; while it is -1, setUpSpinner makes no explicit selection.
     */
    private var currentMonth:Int = -1
    /**
     * initView overwrites this with the current month (short month name, four-digit year), and
     * setUpSpinner parses it back as the start of the month list.
     */
    private var currentDate: String = "Jan-2022"
    private lateinit var binding: FragmentPaymentHistoryBinding
    private lateinit var viewmodel: PaymentHistoryViewModel
    /**
     * Guard for the success branch: once set, later GET_PAYMENT_HISTORY_SUCCESS statuses are
     * ignored until onResume or a new spinner selection clears it.
     */
    private var latestBillApiCalled: Boolean = false
    /**
     * Set to null only by declaration; it is dismissed on every status, before each new request,
     * on pause and when offline.
     */
    private var custProgressDialog: SweetAlertDialog? = null
    /**
     * Replaced by a fresh list on each successful response rather than appended to.
     */
    private var paymentHistory: ArrayList<PaymentHistory> = ArrayList()
    private lateinit var paymentHistoryListener: PaymentHistoryHandler
    private lateinit var historyAdapter: PaymentHistoryAdapter
    private var userID: Int = 0
    /**
     * If no user is logged in, selecting a month does nothing, because the request is made inside
     * user?.let.
     */
    private var user: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are optional; without them, both params stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared so the next success status the observer receives is shown again, including one
        // re-delivered to an observer on a recreated view.
        latestBillApiCalled = false
        (activity as DashBoardTenantActivity).onUpdateTitle(getString(R.string.payment_history),true,false,false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentPaymentHistoryBinding.inflate(inflater)
        // Scoped to this fragment, so the same ViewModel and its LiveData are reused when the view
        // is recreated.
        viewmodel = ViewModelProvider(this).get(PaymentHistoryViewModel::class.java)
        // Lets the data-bound layout observe LiveData exposed by viewModel.
        binding.lifecycleOwner = this
        binding.viewModel = viewmodel
        // Must run after binding and viewmodel are set, because initView uses both.
        initView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("onViewCreated","onViewCreated")
        // Setting the spinner's adapter normally makes it report position 0 as selected once laid
        // out, which sends the first request for the newest month.
        setUpSpinner()
    }
    @SuppressLint("UseRequireInsteadOfGet")
    private fun initView() {
        user = Constants.getLoggedInUser()
        // Casts the host activity, so this fragment works only inside DashBoardTenantActivity.
        paymentHistoryListener = requireActivity() as DashBoardTenantActivity
        binding.rlDays.setOnClickListener {
            binding.spDays.performClick()
        }
        binding.btnGraph.setOnClickListener {
            paymentHistoryListener.onViewPaymentInGraph()
        }
        userID = requireActivity().getIntValue("tenantId")
        currentDate = SimpleDateFormat("MMM-yyyy").format(Date())
        // Every non-null status closes the progress dialog first, including statuses that fall
        // into the empty else branch.
        viewmodel.apiStatus.observe(viewLifecycleOwner, Observer {
            it?.let { status ->
                custProgressDialog?.dismissWithAnimation()
                when (status.statusEnum) {

                    //get payment History api response
                    StatusEnum.GET_PAYMENT_HISTORY_SUCCESS -> {
                        if (!latestBillApiCalled) {
                            latestBillApiCalled = true
                            // Parses the raw payload once for the common status flag; the history
                            // list is parsed separately from the same string.
                            var result: Response = com.minolix.emaratphase2.utilities.JsonManager.instance.getResponse(status.data.toString())
                            if (result.status == true) {
                                paymentHistory = ArrayList<PaymentHistory>(com.minolix.emaratphase2.utilities.JsonManager.instance.getPaymentHistory(status.data.toString()))
                                // An empty list shows the not-found text and hides the graph
                                // button, since there is nothing to plot.
                                if (paymentHistory.size > 0) {
                                    setUpPaymentHistoryRecyclerView(paymentHistory)
                                    binding.rvPaymentHistory.makeVisible()
                                    binding.tvPaymentNotFound.makeGone()
                                    binding.btnGraph.makeVisible()
                                }else{
                                    binding.rvPaymentHistory.makeGone()
                                    binding.tvPaymentNotFound.makeVisible()
                                    binding.btnGraph.makeGone()
                                }

                            } else {
                                // A failed response with a null message shows no dialog.
                                result.message?.let { message ->
                                    message.showInfoDialog {
                                        it.dismissWithAnimation()
                                    }
                                }
                            }
                        }
                    }

                    StatusEnum.GET_PAYMENT_HISTORY_ERROR -> {
                        getString(R.string.api_not_working_error).showInfoDialog {
                            it.dismissWithAnimation()
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    private fun setUpSpinner() {
        // Used both to parse currentDate and to format the spinner labels.
        val days = SimpleDateFormat("MMMM-yyyy")
        val array: MutableList<String> = ArrayList()
        val calendar = Calendar.getInstance()
        calendar.time = days.parse(currentDate)
        val dbMonths = ArrayList<Month>()
        // the last twelve months, newest first
        for (i in 1..12) {
            // Each pass records the month, then steps back one; Calendar rolls the year back when
            // it passes January.
            val temp = days.format(calendar.time)
            array.add(temp)
            // Calendar.MONTH is 0-based, so the id runs 1–12. Starting from March, the ids are 3,
            // 2, 1, 12, 11 … 4. Only this number, not the year, is passed to getPaymentHistory.
            dbMonths.add(Month(calendar.get(Calendar.MONTH) + 1, temp))
            calendar.add(Calendar.MONTH, -1)
        }

        val monthTitles = ArrayList<String>()
        for (month in dbMonths) {
            monthTitles.add(month.title)
        }
        if (array.size > 0) {
            val arrayAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, array)
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spDays.adapter = arrayAdapter
            binding.spDays.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    pos: Int,
                    id: Long
                ) {
                    // Re-arms the guard so that the response to this new request is displayed.
                    latestBillApiCalled = false
                    // pos indexes dbMonths directly, because dbMonths and array were filled in the
                    // same loop in the same order.
                    val month = dbMonths[pos]
                    binding.tvDays.text = month.title
                    user?.let { user ->
                        if (isNetworkConnected()) {

                            // Closes any open dialog before showing a new one, so only one
                            // progress dialog is on screen.
                            custProgressDialog?.dismissWithAnimation()
                            custProgressDialog = requireContext().showProgress(true)
                            // A missing tenantId or loginId is sent as 0.
                            viewmodel.getPaymentHistory(month.id, user.tenantId?:0, user.loginId?:0)

                        } else {
                            custProgressDialog?.dismissWithAnimation()
                            getString(R.string.no_internet).showInfoDialog {
                                it.dismissWithAnimation()
                            }
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            // currentMonth is a 1-based spinner position counted from the newest month, not a
            // calendar month: 1 selects the current month and 3 selects two months back.
            if(currentMonth != -1){
                binding.spDays.setSelection(currentMonth - 1)
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment PaymentHistoryFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PaymentHistoryFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    private fun setUpPaymentHistoryRecyclerView(paymentHistory: ArrayList<PaymentHistory>) {
        historyAdapter = PaymentHistoryAdapter(paymentHistory, object :
            PaymentHistoryHandler {
            override fun onPaymentHistoryItemClick(paymentID: Int?) {
                // postValue is asynchronous, so apiStatusMain is cleared only after the host has
                // started handling the click.
                viewmodel.apiStatusMain.postValue(null)
                paymentHistoryListener.onPaymentHistoryItemClick(paymentID)
            }

            // The adapter's graph callback is ignored; the graph opens only through btnGraph.
            override fun onViewPaymentInGraph() {

            }

        }
        )
        binding.rvPaymentHistory.adapter = historyAdapter
    }

    override fun onPause() {
        super.onPause()
        // Closes the progress dialog so it does not stay on screen while the fragment is paused.
        custProgressDialog?.dismissWithAnimation()
    }

}
