/*
 * Shows a corporate customer's dashboard. onCreateView inflates the binding, obtains
 * DashboardViewModel, takes the host activity as the listener and calls getData, which shows a
 * progress dialog and requests the dashboard for the stored corporateCustomerID. The result comes
 * back through the view model's apiStatus LiveData: on success the JSON is parsed, the contact
 * name and email are saved to storage, and the parsed object is bound to the layout. The three
 * buttons forward to the host through CorporateDashboardListener, and swipe-to-refresh calls
 * getData again. The host must be DashBoardTenantActivity, because onResume and onCreateView cast
 * to it.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentCorporateDashboardBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.DashboardViewModel
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.Roles
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.getIntValue
import com.minolix.emaratphase2.utilities.setValue
import com.minolix.emaratphase2.utilities.showProgress

/**
 * Bundle keys written by newInstance and read back in onCreate, so both sides must use the same
 * strings.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [CorporateDashboardFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CorporateDashboardFragment : BaseFragment() {
    private lateinit var binding: FragmentCorporateDashboardBinding
    private lateinit var viewmodel: DashboardViewModel
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Dialog from the latest getData call. It stays null until the first online request and is
     * dismissed whenever any apiStatus value arrives.
     */
    private var custProgressDialog: SweetAlertDialog? = null
    /**
     * Assigned in onCreateView, so button clicks always find it set because the buttons exist only
     * after view creation.
     */
    private lateinit var listener: CorporateDashboardListener
    interface CorporateDashboardListener {
        fun onTenantListClicked()
        fun onRebateClicked()
        fun onCorporateContactClicked()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * Runs on every return to the foreground, so the title, drawer and sub-account check are
     * refreshed each time; each cast throws if the host is not DashBoardTenantActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as DashBoardTenantActivity).onUpdateTitle(getString(R.string.app_name), false, true, false)
        (activity as DashBoardTenantActivity).onUpdateDrawer()
        (activity as DashBoardTenantActivity).onSubAccStatusCheck()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_corporate_dashboard,container,false)
        viewmodel = ViewModelProvider(this).get(DashboardViewModel::class.java)
        // The cast to DashBoardTenantActivity throws ClassCastException for any other host
        // activity.
        listener = requireActivity() as DashBoardTenantActivity as CorporateDashboardListener
        // Requesting before registering the observer loses nothing, since LiveData hands its
        // latest value to an observer once that observer becomes active.
        getData()
        // The observer is bound to the fragment view's lifecycle.
        viewmodel.apiStatus.observe(viewLifecycleOwner, Observer {

            // Runs for every status, success or error, so the spinner and dialog always stop; any
            // exception here is swallowed so the status dispatch below still runs.
            try {
                    custProgressDialog?.dismissWithAnimation()
                    binding.swiperefresh.isRefreshing = false
            } catch (e: Exception) {
            }
            when(it.statusEnum){
                StatusEnum.GET_CORPORATE_DASHBOARD_SUCCESS -> {


                    (JsonManager.getInstance().getCorporateDashboard(it.data.toString()))
                    .let {r->
                        r.contactPersonName?.let {name->
                            requireContext().setValue("contactPersonName", name)
                        }
                        // Name and email are saved only when present, so a null leaves any
                        // previously stored value in place.
                        r.contactPersonEmail?.let {email->
                            requireContext().setValue("contactPersonEmail", email)
                        }

                        // executePendingBindings applies the new data immediately instead of
                        // waiting for the next frame.
                        binding.sourceData = r
                        binding.executePendingBindings()
                    }
                  }

                // On error the dialog and spinner were already stopped above, and nothing else is
                // shown.
                StatusEnum.GET_CORPORATE_DASHBOARD_ERROR ->{

                }
                else -> {}
            }
        })
        binding.btnTenantList.setOnClickListener {
            listener.onTenantListClicked()
        }
        binding.btnRebate.setOnClickListener {
            listener.onRebateClicked()

        }
        binding.btnContact.setOnClickListener {
            listener.onCorporateContactClicked()
        }
        binding.swiperefresh.setOnRefreshListener {
            getData()
        }
        return binding.root
    }
    private fun getData(){
        if(isNetworkConnected()){
            custProgressDialog = showProgress(requireContext())
            viewmodel.getCorporateDashboard(requireActivity().getIntValue("corporateCustomerID"))
        }else{
            binding.swiperefresh.isRefreshing = false
            showInfoDialog(
                getString(R.string.no_internet)
            ) {
                it.dismissWithAnimation()
            }
        }
    }
    /**
     * Acts only when the logged-in user is a sub-account whose roles include Finance; a null user
     * or null roles fail the == true checks.
     */
    private fun updateUIByRole() {
        val user = Constants.loggedInUser
        if (user?.isSubAccount == true) {
            when {

                user.roles?.contains(Roles.Finance.id) == true -> {

                }

            }
        }
    }
    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CorporateDashboardFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
