/*
 * Lists the signed-in user's tenants and lets the user switch to one or resume its registration. A
 * cached list from Constants.loginData is shown first; DashboardViewModel then fetches a fresh
 * profile, and a successful reply redraws the list. Picking a tenant copies its fields onto
 * Constants.loggedInUser and saves them to preferences. Selecting a tenant then opens
 * DashBoardTenantActivity, clearing the cart if the tenant changed, while continuing one opens
 * RegisterActivity and closes the task's activities. The host activity acts as the
 * AddTenantHandler for the create button.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentMultipleTenantBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.data.LoginData
import com.minolix.emaratphase2.data.Tenant
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.delegate.MyApplication
import com.minolix.emaratphase2.interfaces.AddTenantHandler
import com.minolix.emaratphase2.interfaces.MultipleTenantHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.adapter.MultipleTenantAdapter
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.DashboardViewModel
import com.minolix.emaratphase2.modules.onboarding.register.view.RegisterActivity
import com.minolix.emaratphase2.modules.order.viewmodel.OrderViewModel
import com.minolix.emaratphase2.modules.order.viewmodel.OrderViewModelFactory
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.addUserToSharedPreferences
import com.minolix.emaratphase2.utilities.getUserFromSharedPreferences
import com.minolix.emaratphase2.utilities.setValue
import com.minolix.emaratphase2.utilities.showProgress
import com.minolix.emaratphase2.utilities.showShortToast

/**
 * To determine if the user is sent to MultipleTenantFragment from Login Screen
 */
private const val IS_FROM_LOGIN = "is_from_login"

class MultipleTenantFragment : BaseFragment() {
    private lateinit var binding: FragmentMultipleTenantBinding
    private var loginUser: User? = null
    private lateinit var viewmodel: DashboardViewModel
    private lateinit var listener: AddTenantHandler
    private var custProgressDialog: SweetAlertDialog? = null
    private lateinit var tenantAdapter: MultipleTenantAdapter
    /**
     * Filled from the "is_from_login" argument in onCreate; stays false when the fragment was
     * created without arguments.
     */
    private var isFromLogin: Boolean = false
    /**
     * Created lazily on first access, so the application repository is only looked up once a
     * tenant is selected and the fragment is attached.
     */
    private val viewModelCart: OrderViewModel by viewModels {
        val repository = (requireActivity().application as MyApplication).repository
        OrderViewModelFactory(repository)
    }
    /**
     * Holds the list last given to the adapter; it stays null until login data or a profile reply
     * supplies one.
     */
    private var tenantList: List<Tenant>? = null

    companion object {
        @JvmStatic
        fun newInstance(isFromLogin: Boolean) = MultipleTenantFragment().apply {
            arguments = Bundle().apply {
                putBoolean("is_from_login", isFromLogin)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isFromLogin = it.getBoolean("is_from_login", false)
        }

        // The host must be DashBoardTenantActivity or RegisterActivity; any other activity fails
        // the cast in the else branch. Both hosts serve as the AddTenantHandler.
        listener = if (requireActivity() is DashBoardTenantActivity) {
            requireActivity() as DashBoardTenantActivity
        } else {
            requireActivity() as RegisterActivity
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the "switch account" title and the hidden menu button come
        // back after returning from another screen. Other hosts are left untouched.
        if (activity is DashBoardTenantActivity) {
            (activity as DashBoardTenantActivity).onUpdateTitle(
                getString(R.string.switch_account),
                true,
                false,
                false
            )
            (activity as DashBoardTenantActivity).binding.menuBtn.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMultipleTenantBinding.inflate(inflater, container, false)
        // Lets binding expressions in the layout observe LiveData for as long as the fragment
        // lives.
        binding.lifecycleOwner = this
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        loginUser = Constants.loggedInUser
        viewmodel = ViewModelProvider(this)[DashboardViewModel::class.java]

        viewmodel.apiStatus.observe(viewLifecycleOwner) {
            // The progress dialog is closed for every status, including those ignored by the else
            // branch.
            custProgressDialog?.dismissWithAnimation()
            when (it.statusEnum) {
                StatusEnum.USER_PROFILE_SUCCESS -> {
                    // The reply text is parsed as a login response. The list is rebuilt only when
                    // response.status is true and a result is present.
                    JsonManager.instance.getLoginResponse(it.data.toString()).let { response ->
                        if (response.response?.status == true) {
                            response.result?.let { data ->
                                onUserResponse(data)
                            }
                        }
                    }
                }
                StatusEnum.USER_PROFILE_ERROR -> {
                    // The generic "API not working" text is used when no message can be pulled
                    // from the error data.
                    val msg = JsonManager.instance.getErrorMessage(it.data)
                        ?: getString(R.string.api_not_working_error)
                    showErrorDialog(msg) {
                        it.dismissWithAnimation()
                    }
                }
                else -> {}
            }
        }

        // The cached list is shown before the profile request, so the screen is filled while that
        // request runs.
        updateTenant()

        binding.btnCreateNewTenant.setOnClickListener {
            // Clears any half-entered tenant details on the shared user before the host starts the
            // add flow.
            Constants.loggedInUser?.partialTenantDetails = null
            listener.addNewTenant()
        }
        getUserProfile()
    }

    private fun updateTenant() {
        // Only the first service's tenant list is used. Null services or an empty services list
        // leave the RecyclerView without an adapter.
        Constants.loginData?.services?.let {
            tenantList = it.firstOrNull()?.tenantList
            if (tenantList != null) {
                setUpTenantRecyclerView(tenantList!!)
            }
        }
    }
    private fun onUserResponse(loginData: LoginData) {
        loginData.userDetails?.fullName?.let {
            // A null name or email leaves the value already saved in preferences unchanged.
            requireContext().setValue("contactPersonName", it)
        }
        loginData.userDetails?.email?.let {
            requireContext().setValue("contactPersonEmail", it)
        }

        // let runs even when tenantList is null, and a null list, like an empty one, leaves the
        // shown list unchanged.
        loginData.services?.firstOrNull()?.tenantList.let {
            if (it?.size == 0) {
                // An empty tenant list leaves the current list as it is
            }else if(it?.size == 1) {
                tenantList = it
                // Lists of one and of several tenants are handled the same way: both are stored
                // and redrawn.
                setUpTenantRecyclerView(tenantList!!)
            }else if(it != null && it.size > 1){
                tenantList = it
                setUpTenantRecyclerView(tenantList!!)
            }
        }
    }

    private fun getUserProfile() {
        // No request is made without a login id. When offline, only a toast is shown and no
        // progress dialog is opened.
        loginUser?.loginId?.let {
            if (isNetworkConnected()) {
                custProgressDialog = requireContext().showProgress()
                viewmodel.getUserProfile(it)
            } else
                requireActivity().showShortToast(getString(R.string.no_internet))
        }
    }

    private fun setUpTenantRecyclerView(tenantList: List<Tenant>) {
        // A new adapter replaces the old one on every call. The cast needs the list to be an
        // ArrayList at runtime.
        tenantAdapter = MultipleTenantAdapter(tenantList as ArrayList<Tenant>, object : MultipleTenantHandler{
            override fun onTenantSelected(tenant: Tenant) {
                updateTenant(tenant)
            }

            override fun onContinue(tenant: Tenant) {
                continueRegister(tenant)
            }
        })
        binding.rvTenant.adapter = tenantAdapter
    }
    /**
     * Switches the active tenant. This overload differs from the no-argument updateTenant, which
     * only redraws the cached list.
     */
    private fun updateTenant(it: Tenant) {

        // The saved user is read only to decide whether to write the updated user back. A user is
        // persisted only if one was already stored.
        val loginUserFile = requireActivity().getUserFromSharedPreferences()
        val user = Constants.loggedInUser
        // If it's the same Tenant then no need to clear the items
        // Otherwise clear the cart
        if(user?.tenantId != it.id){
            viewModelCart.deleteAll()
        }
        user?.connectionType = it.connectionType
        user?.connectionTypeID = it.connectionTypeId
        user?.corporateCustomerID = it.corporateCustomerId
        user?.tenantId = it.id
        user?.tenantType = it.tenantType
        user?.tenantTypeID = it.tenantTypeId
        user?.tenantApprovalStatusId = it.tenantApprovalStatusId
        user?.tenantApprovalStatus = it.tenantApprovalStatus
        user?.statusId = it.statusId
        user?.status = it.status
        user?.companyName = it.companyName
        user?.companyLogo = it.companyLogo
        user?.partialTenantDetails = it.partialTenantDetails
        user?.amcDetails = it.amcDetails
        // A null id is saved as 0. The same value is also written under "selected_tenantId"
        // further down.
        requireContext().setValue("tenantId", it.id?.toInt() ?: 0)
        Constants.loggedInUser = user
        if (loginUserFile != null && user != null)
            requireContext().addUserToSharedPreferences(user)

        requireContext().setValue("selected_tenantId", it.id?.toInt() ?: 0)

        // Both companion flags on DashBoardTenantActivity are reset to false before the new
        // dashboard instance starts.
        DashBoardTenantActivity.Companion.isBillsExist = false;
        DashBoardTenantActivity.Companion.showTenantList = false;
        startActivity(Intent(requireContext(), DashBoardTenantActivity::class.java))
    }

    /**
     * Copies the same tenant fields as updateTenant, but without clearing the cart or writing
     * "selected_tenantId". It then reopens registration with "fromHome" set to true.
     */
    private fun continueRegister(it: Tenant) {
        val loginUserFile = requireActivity().getUserFromSharedPreferences()
        val user = Constants.loggedInUser

        user?.connectionType = it.connectionType
        user?.connectionTypeID = it.connectionTypeId
        user?.corporateCustomerID = it.corporateCustomerId
        user?.tenantId = it.id
        user?.tenantType = it.tenantType
        user?.tenantTypeID = it.tenantTypeId
        user?.tenantApprovalStatusId = it.tenantApprovalStatusId
        user?.tenantApprovalStatus = it.tenantApprovalStatus
        user?.statusId = it.statusId
        user?.status = it.status
        user?.companyName = it.companyName
        user?.companyLogo = it.companyLogo
        user?.partialTenantDetails = it.partialTenantDetails
        user?.amcDetails = it.amcDetails
        requireContext().setValue("tenantId", it.id?.toInt() ?: 0)
        Constants.loggedInUser = user
        if (loginUserFile != null && user != null)
            requireContext().addUserToSharedPreferences(user)

        DashBoardTenantActivity.Companion.isBillsExist = false;
        DashBoardTenantActivity.Companion.showTenantList = false;

        startActivity(Intent(requireActivity(), RegisterActivity::class.java).putExtra("fromHome",true))
        // Finishes this activity and the ones below it in the task, so Back does not return to the
        // tenant list.
        requireActivity().finishAffinity()
    }

}
