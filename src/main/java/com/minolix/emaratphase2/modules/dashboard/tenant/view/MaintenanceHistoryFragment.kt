/*
 * Shows the logged-in tenant's maintenance history as a list, and adds a button that opens the AMC
 * contract URL. onCreate takes the AMC details from the logged-in user, and onCreateView binds
 * them to the layout. onViewCreated creates the view model and then calls initView. initView
 * requests the history by tenant id when a network is available and observes the API status. A
 * successful status replaces the list and either fills the RecyclerView or shows the empty-state
 * text. initView reads the binding, so it must run after onCreateView has created it.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentMaintenanceHistoryBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.data.AmcDetails
import com.minolix.emaratphase2.data.MaintenanceHistory
import com.minolix.emaratphase2.interfaces.PaymentHistoryHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.adapter.MHistoryAdapter
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.MaintenanceHistoryViewModel
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.makeGone
import com.minolix.emaratphase2.utilities.makeVisible
import com.minolix.emaratphase2.utilities.showProgress

/**
 * Bundle keys for the two string arguments that newInstance writes and onCreate reads back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class MaintenanceHistoryFragment : BaseFragment() {

    /**
     * Filled in onCreate, so the value exists before onCreateView hands it to the layout; it stays
     * null when the user or its AMC details are absent.
     */
    var amcDetails: AmcDetails? = null
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var viewModel: MaintenanceHistoryViewModel
    /**
     * On each successful response this is replaced by a new list rather than appended to.
     */
    private var mHistoryList = ArrayList<MaintenanceHistory>()
    private lateinit var binding: FragmentMaintenanceHistoryBinding
    /**
     * Stays 0 when there is no logged-in user or tenant id, and the history request is then sent
     * with 0.
     */
    private var userID: Long = 0
    private lateinit var mHistoryAdapter: MHistoryAdapter
    private var custProgressDialog: SweetAlertDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        Constants.loggedInUser?.amcDetails?.let { amcDetails = it }
    }

    override fun onResume() {
        super.onResume()
        (activity as DashBoardTenantActivity).onUpdateTitle(
            getString(R.string.maintenance_history),
            true, false, false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentMaintenanceHistoryBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this@MaintenanceHistoryFragment
        // The layout gets the value captured in onCreate; if a different object is assigned to
        // amcDetails later, the layout does not pick it up.
        binding.amcDetails = amcDetails
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(MaintenanceHistoryViewModel::class.java)
        initView()
    }

    /**
     * Method to initialise view and setup click events
     */
    private fun initView() {
        Constants.loggedInUser?.tenantId?.let {
            userID = it
        }
        // The progress dialog is created only when a request goes out, and the observer below
        // dismisses it whatever status arrives.
        if (isNetworkConnected()) {
            custProgressDialog = requireContext().showProgress()
            viewModel.getMaintenanceHistory(userID)
        } else {
            showInfoDialog(getString(R.string.no_internet)) {
                it.dismissWithAnimation()
            }
        }
        /**
         * Observer for managing API response
         */
        viewModel.getApiStatus().observe(viewLifecycleOwner, Observer { apiStatus ->
            custProgressDialog?.dismissWithAnimation()
            // Any status other than the two history outcomes only dismisses the dialog.
            when (apiStatus.statusEnum) {
                StatusEnum.GET_M_HISTORY_SUCCESS -> {
                    mHistoryList =
                        ArrayList(
                            JsonManager.getInstance().getMHistory(apiStatus.data.toString())
                        )
                    // An empty parsed list leaves the RecyclerView untouched and shows the
                    // not-found text instead.
                    if (mHistoryList.size > 0) {
                        binding.tvMetersNotFound.makeGone()
                        setUpHistoryRecyclerView(mHistoryList)
                    } else binding.tvMetersNotFound.makeVisible()
                }
                // On error the not-found text is shown and the user is told the API failed.
                StatusEnum.GET_M_HISTORY_ERROR -> {
                    binding.tvMetersNotFound.makeVisible()
                    showInfoDialog(getString(R.string.api_not_working_error)) {
                        it.dismissWithAnimation()
                    }
                }
                else -> {}
            }
        })
        binding.btnDownload.setOnClickListener {
            // Nothing happens when no contract URL is set; any exception from parsing or
            // launching, such as no app able to open the link, is caught and ignored.
            if (amcDetails?.contractUrl != null) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(amcDetails?.contractUrl)))
                } catch (ex: java.lang.Exception) {
                }
            }
        }
    }

    /**
     * method to set up maintenance history recycler view.
     *
     */
    private fun setUpHistoryRecyclerView(historyList: ArrayList<MaintenanceHistory>) {
        // Both handler callbacks have empty bodies, so taps on list items have no effect on this
        // screen.
        mHistoryAdapter = MHistoryAdapter(historyList,
            object : PaymentHistoryHandler {
                override fun onPaymentHistoryItemClick(paymentID: Int?) {

                }

                override fun onViewPaymentInGraph() {

                }
            })
        binding.rvMHistory.adapter = mHistoryAdapter
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment MaintenanceHistoryFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MaintenanceHistoryFragment().apply {
                // onCreate reads these two strings back into param1 and param2.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
