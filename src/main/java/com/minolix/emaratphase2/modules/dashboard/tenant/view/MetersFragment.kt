/*
 * Shows the logged-in tenant's meters as a list, fetched through MeterViewModel when the device is
 * online. initView sends the request behind a progress dialog and observes apiStatus. Each
 * emission closes the dialog. A meters-success payload is parsed twice by JsonManager, first for
 * its status and message, then for the meter items, which feed a MeterAdapter. Item taps are
 * forwarded to the hosting DashBoardTenantActivity through its MeterHandler role.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentMeterListingBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.interfaces.MeterHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.adapter.MeterAdapter
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Meter
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.MeterViewModel
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.makeGone
import com.minolix.emaratphase2.utilities.makeVisible
import com.minolix.emaratphase2.utilities.showProgress

/**
 * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class MetersFragment : BaseFragment() {

    private var param1: String? = null
    private var param2: String? = null
    private lateinit var viewModel: MeterViewModel
    private lateinit var binding: FragmentMeterListingBinding
    private lateinit var meterListener: MeterHandler
    private lateinit var meterAdapter: MeterAdapter
    private var meterList: ArrayList<Meter> = ArrayList()
    private var user: User? = null
    private var custProgressDialog: SweetAlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * Runs on every return to the foreground, so the host title is reset each time. The cast
     * throws ClassCastException if the host is not DashBoardTenantActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as DashBoardTenantActivity).onUpdateTitle(
            getString(R.string.meters),
            true,
            false,
            false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentMeterListingBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same ViewModel instance is returned for as long as the
        // fragment lives.
        viewModel = ViewModelProvider(this).get(MeterViewModel::class.java)
        initView()
    }

    private fun initView() {
        user = Constants.loggedInUser
        // Set before the observer below is registered, so setUpMeterRecyclerView can use it when a
        // result arrives.
        meterListener = requireActivity() as DashBoardTenantActivity
        if (isNetworkConnected()) {
            custProgressDialog = showProgress(requireContext())
            // With no logged-in user or a null tenant id, the request is still sent, for tenant 0,
            // rather than skipped.
            viewModel.getMeterList(user?.tenantId ?: 0L)
        } else {
            showInfoDialog(getString(R.string.no_internet)) {
                it.dismissWithAnimation()
            }
        }
        viewModel.apiStatus.observe(viewLifecycleOwner, {
            // Closes the progress dialog on every status, including ones that fall to the empty
            // else branch. When the device was offline no request was sent, so the reference is
            // null and nothing happens.
            custProgressDialog?.dismissWithAnimation()
            when (it.statusEnum) {
                StatusEnum.GET_METERS_SUCCESS -> {
                    val message =
                        JsonManager.getInstance().getResponse(it.data.toString())
                    when (message.status) {
                        true -> {
                            meterList = ArrayList(
                                JsonManager.getInstance().getMeterList(it.data.toString())
                            )
                            // An empty list only shows the not-found text and sets no adapter.
                            if (meterList.size > 0) {
                                setUpMeterRecyclerView(meterList)
                                makeGone(binding.tvMeterNotFound)
                            } else {
                                makeVisible(binding.tvMeterNotFound)
                            }
                        }
                        else -> {
                            // A failed status with a null message shows nothing to the user.
                            message.message?.let {
                                showInfoDialog(it) {
                                    it.dismissWithAnimation()
                                }
                            }
                        }
                    }
                }
                StatusEnum.GET_METERS_ERROR -> {
                    // On an error status, the list area shows the not-found text alongside a
                    // generic error dialog.
                    makeVisible(binding.tvMeterNotFound)
                    val errMessage = getString(R.string.api_not_working_error)
                    showInfoDialog(errMessage) {
                        it.dismissWithAnimation()
                    }
                }
                else -> {
                }
            }
        })
    }

    private fun setUpMeterRecyclerView(meterList: ArrayList<Meter>) {
        // Creates a fresh adapter on each successful load. The anonymous handler only relays the
        // tapped meter id to the activity.
        meterAdapter = MeterAdapter(meterList, object : MeterHandler {
            override fun onMeterItemClick(meterID: Int) {
                meterListener.onMeterItemClick(meterID)
            }
        })
        binding.rvTenant.adapter = meterAdapter
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment MetersFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MetersFragment().apply {
                // Fragment arguments are kept by the framework and restored when the fragment is
                // recreated, which is why onCreate reads them from here.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
