/*
 * Shows the tenant's general dashboard: tile buttons and latest-order rows that forward clicks to
 * the host activity, and a profile refresh through DashboardViewModel. The flow runs in this
 * order: onCreate seeds state from the global Constants; onCreateView binds the layout, wires the
 * clicks and asks for the profile; the apiStatus observer handles the profile reply, which leads
 * to an orders request, and then handles the orders reply, which fills the RecyclerView.
 * onUserResponse rebuilds the User from the profile, writes it to Constants and shared
 * preferences, and may restart DashBoardTenantActivity. The orderEnabled field and the companion
 * isOrderEnabled flag decide which order tiles toggleDashboardTiles shows.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentGeneralDashboardBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.base.BaseViewModel
import com.minolix.emaratphase2.data.LoginData
import com.minolix.emaratphase2.data.OrderOrRequest
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.data.UserDetails
import com.minolix.emaratphase2.interfaces.LatestOrderHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.adapter.LatestOrderAdapter
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.DashboardViewModel
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.TenantApprovalStatus
import com.minolix.emaratphase2.utilities.TenantStatus
import com.minolix.emaratphase2.utilities.addLoginDataToSharedPreferences
import com.minolix.emaratphase2.utilities.addUserToSharedPreferences
import com.minolix.emaratphase2.utilities.getLoginDataSharedPreferences
import com.minolix.emaratphase2.utilities.getUserDataFromSharedPreferences
import com.minolix.emaratphase2.utilities.getUserFromSharedPreferences
import com.minolix.emaratphase2.utilities.makeGone
import com.minolix.emaratphase2.utilities.makeVisible
import com.minolix.emaratphase2.utilities.setValue
import com.minolix.emaratphase2.utilities.showProgress
import com.minolix.emaratphase2.utilities.showShortToast

/**
 * The host must be DashBoardTenantActivity, because onCreateView, onResume and
 * toggleDashboardTiles cast the activity to that type, and the cast throws for any other host.
 */
class GeneralDashboardFragment : BaseFragment() {

    /**
     * Filled from the arguments bundle that newInstance builds under ARG_PARAM1 and ARG_PARAM2.
     */
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var binding: FragmentGeneralDashboardBinding
    private lateinit var baseViewModel: BaseViewModel
    private lateinit var viewmodel:DashboardViewModel
    private lateinit var listener:GeneralDashboardListener
    private var ordersAdapter: LatestOrderAdapter? = null
    private var userDetails: UserDetails? = null
    private var loginUser: User? = null
    private var loginData: LoginData? = null
    /**
     * Replaced by each successful orders response, and the same list instance is handed to the
     * adapter.
     */
    private var ordersOrRequests=ArrayList<OrderOrRequest>()
    /**
     * Drives toggleDashboardTiles. It is set from userDetails in onCreateView and from the chosen
     * tenant in onUserResponse, and it is mirrored into the companion isOrderEnabled.
     */
    private var orderEnabled = false
    /**
     * Set by getUserProfile when a request starts, and dismissed by the apiStatus observer
     * whatever status arrives.
     */
    private var custProgressDialog: SweetAlertDialog?=null
    private var tfLight: Typeface?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        // Seeds state from the global Constants before any view exists; userDetails is only
        // overwritten when the stored login data carries non-null details.
        loginData = Constants.loginData
        loginUser = Constants.loggedInUser
        loginData?.let {
            it.userDetails?.let {ud->
                userDetails = ud
            }
        }
        tfLight = ResourcesCompat.getFont(requireContext(), R.font.karbon_regular)

    }


    /**
     * Tiles are re-evaluated on every resume because onUserResponse may have changed orderEnabled
     * since the view was built.
     */
    override fun onResume() {
        super.onResume()
        toggleDashboardTiles()
        (activity as DashBoardTenantActivity).onSubAccStatusCheck()
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated first because every later step in this method touches binding
        // views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_general_dashboard, container, false)
        // ViewModelProvider(this) scopes both view models to this fragment rather than to the
        // activity.
        viewmodel = ViewModelProvider(this).get(DashboardViewModel::class.java)
        baseViewModel = ViewModelProvider(this).get(BaseViewModel::class.java)
        // The host activity doubles as the click listener for every tile and order row.
        listener = (requireActivity() as DashBoardTenantActivity)
        with(binding, {
            btnService.setOnClickListener {
                listener.onRegisterForServiceClicked()

            }
            btnPayHistory.setOnClickListener {
                listener.onGeneralPaymentHistoryClick()
            }
            btnPlaceOrder.setOnClickListener {
                listener.onGeneralPlaceOrderClick()
            }
            btnContactUs.setOnClickListener {
                listener.onGeneralContactUsClick()
            }
            updateProfile.setOnClickListener {
                listener.onGDUpdateProfileClicked()
            }
        })
        // updateUserStatus runs before getUserProfile so the cached approval status shows at once;
        // the network reply later calls it again with fresh data.
        updateUserStatus()
        getUserProfile()


        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        // Every status first closes the progress dialog and the refresh spinner, and any exception
        // thrown while doing so is ignored.
        viewmodel.apiStatus.observe(viewLifecycleOwner, Observer {
            try {
                custProgressDialog?.dismissWithAnimation()
                binding.swiperefresh.isRefreshing=false
            }catch (ex:Exception){}
            // Profile success applies the new user data and then requests orders. onUserResponse
            // ends in updateUserStatus, which reloads loginUser from Constants, so the request
            // uses the refreshed tenantId and loginId, with null ids sent as 0. The orders request
            // is made even when the response status is not true.
            if (it.statusEnum.equals(StatusEnum.USER_PROFILE_SUCCESS)) {
                val loginResponse = JsonManager.getInstance().getLoginResponse(it.data.toString())
                if (loginResponse.response != null) {
                    if (loginResponse.response?.status == true) {
                        loginResponse.result?.let {
                            onUserResponse(it)
                        }

                    }
                }
                loginUser?.let {
                    viewmodel.getOrderOrRequests(it.tenantId?:0,it.loginId?:0,true)
                }
            } else if (it.statusEnum.equals(StatusEnum.USER_PROFILE_ERROR)) {
                // Falls back to the api_not_working_error string when no server message can be
                // extracted.
                val msg = JsonManager.getInstance().getErrorMessage(it.data)
                    ?: getString(R.string.api_not_working_error)
                showErrorDialog(msg) {
                    it.dismissWithAnimation()
                }
            }else if (it.statusEnum.equals(StatusEnum.ORDER_OR_REQ_SUCCESS)) {
                // With status true the result list is shown. With status false the server message,
                // if any, goes into an info dialog. A null response object changes nothing on
                // screen.
                val ordersOrRequestResponse = JsonManager.getInstance().getOrdersOrRequestResponse(it.data.toString())
                if (ordersOrRequestResponse.response != null) {
                    if (ordersOrRequestResponse.response?.status == true) {
                        ordersOrRequestResponse.result?.let {
                            // An empty or null result shows the not-found text and removes the
                            // previous adapter.
                            ordersOrRequests= it as ArrayList<OrderOrRequest>
                            // Example: a result of 3 orders builds a new adapter and hides
                            // tvOrderNotFound; a result of 0 clears the adapter and shows the
                            // text.
                            if(ordersOrRequests.size>0){
                                setUpOrderRecyclerView(ordersOrRequests)
                                makeGone(binding.tvOrderNotFound)
                            }else{
                                binding.rvLatestOrders.adapter = null
                                makeVisible(binding.tvOrderNotFound)
                            }
                        }?: kotlin.run {
                            binding.rvLatestOrders.adapter = null
                            makeVisible(binding.tvOrderNotFound)
                        }
                    }else{
                        ordersOrRequestResponse.response?.message?.let {
                            showInfoDialog(it){
                                it.dismissWithAnimation()
                            }
                        }
                    }
                }
            }else if (it.statusEnum.equals(StatusEnum.ORDER_OR_REQ_ERROR)) {

            }
        })



        // executePendingBindings applies the user binding immediately instead of on the next
        // frame, and the initial order flag comes from the same details.
        userDetails?.let {
            binding.user= it
            binding.executePendingBindings()
            orderEnabled = it.isOrderEnabled

        }
      // Runs after orderEnabled is set from userDetails so the first layout already has the right
      // tiles.
      toggleDashboardTiles()
        // getUserProfile only starts a request when online; offline, no status will reach the
        // observer, so the spinner is stopped here.
        binding.swiperefresh.setOnRefreshListener {
            getUserProfile()
            if (!isNetworkConnected()) binding.swiperefresh.isRefreshing = false

        }
        return binding.root
    }

    /**
     * Builds a fresh adapter on each call rather than updating the old one, and routes row and
     * track clicks to the host listener.
     */
    private fun setUpOrderRecyclerView(ordersOrRequests: ArrayList<OrderOrRequest>) {
        ordersAdapter = LatestOrderAdapter(ordersOrRequests, object : LatestOrderHandler {
            override fun onItemClick(ordersOrRequest: OrderOrRequest) {
                listener.onGeneralOrderItemClick(ordersOrRequest)
            }

            override fun onTrackClick(ordersOrRequest: OrderOrRequest) {
                listener.onGeneralOrderTrackClick(ordersOrRequest)
            }
        })
        binding.rvLatestOrders.adapter=ordersAdapter
        ordersAdapter?.notifyDataSetChanged()
    }



    /**
     * Reloads user state from Constants, then sets the status panel. If the approval status id is
     * null or differs from PENDING, the panel is hidden. If it is PENDING with non-empty status
     * text, the panel shows that text and btnService is hidden. If it is PENDING with empty or
     * null text, the registration title becomes continue_reg and the panel is hidden.
     */
    private fun updateUserStatus(){
        loginData = Constants.loginData
        loginUser = Constants.loggedInUser
        loginData?.let {
            it.userDetails?.let {ud->
                userDetails = ud
            }
        }
        loginUser?.let {
            if(it.tenantApprovalStatusId==null || TenantApprovalStatus.PENDING.status!=it.tenantApprovalStatusId) {
                makeGone(binding.llStatus)
            }else{
                if(it.tenantApprovalStatus!=null && it.tenantApprovalStatus?.isNotEmpty() == true) {
                      // Status is pending
                    makeGone(binding.btnService)
                    makeVisible(binding.llStatus)
                    binding.tvAccStatus.text = it.tenantApprovalStatus
                }else{
                    binding.tvRegTitle.text=getString(R.string.continue_reg)
                    makeGone(binding.llStatus)
                }
            }

        }
        // Re-applies tiles because the caller may have changed orderEnabled just before.
        toggleDashboardTiles()

    }

    /**
     * Shows or hides the place-order, recent-order and payment-history views together, and passes
     * the same flag as the last argument of the host's title update. The companion flag is kept
     * equal to orderEnabled.
     */
    private fun toggleDashboardTiles(){
        if(orderEnabled){
            isOrderEnabled=true
            makeVisible(binding.btnPlaceOrder)
            makeVisible(binding.llRecentOrder)
            makeVisible(binding.btnPayHistory)
            (activity as DashBoardTenantActivity).onUpdateTitle(
                getString(
                    R.string.app_name
                ), false,
                false, true
            )
        }else{
            isOrderEnabled=false
            makeGone(binding.btnPlaceOrder)
            makeGone(binding.llRecentOrder)
            makeGone(binding.btnPayHistory)
            (activity as DashBoardTenantActivity).onUpdateTitle(
                getString(
                    R.string.app_name
                ), false,
                false, false
            )
        }
    }




    /**
     * Stores profile fields through setValue and builds a new User. Base fields come from saved
     * preferences for a sub-account, or from the response for a main account; tenant and corporate
     * fields are then added. The user and loginData are published to Constants and preferences,
     * the activity's companion flags are reset, and updateUserStatus refreshes the view.
     */
    private fun onUserResponse(loginData: LoginData) {

        loginData.userDetails?.let {
            it.fullName?.let { iLoginId ->
                setValue(
                    requireContext(),
                    "contactPersonName",
                    iLoginId
                )
            }
            it.email?.let { iLoginId ->
                setValue(
                    requireContext(),
                    "contactPersonEmail",
                    iLoginId
                )
            }
            // userType must be non-null here, since the !! throws otherwise.
            setValue(
                requireContext(),
                "userType",
                it.userType!!
            )
            // A null userId is stored as 0.
            setValue(
                requireContext(),
                "loginId",
                it.userId?.toInt() ?: 0
            )
        }

        //region user object to store in the shared preferences

        val user = User()
        // Which branch runs depends on the currently logged-in user held in Constants, not on the
        // response; that user and its isSubAccount must be non-null.
        if (Constants.loggedInUser?.isSubAccount!!) {
            //region code for subAccount

            val user_ = getUserDataFromSharedPreferences(requireActivity())
            user_?.let {
                // A sub-account rebuilds its base fields from the user data saved in preferences;
                // if nothing is saved, these fields keep the new User's defaults.
                user.userType = it.userType
                user.userTypeId = it.userTypeId
                user.loginId = it.userId
                user.isSubAccount = it.isSubAccount
                it.subAccountDetail?.let { data ->
                    user.subAccountId = data.id
                    user.roles = data.roles?.filterNotNull()
                    user.subAccountFullName = data.fullName
                    user.subAccountEmail = data.email
                    user.subAccountMobile = data.mobile
                }
            }

            //endregion

        } else {
            //region code for main account

            loginData.userDetails?.let {
                user.userType = it.userType
                user.userTypeId = it.userTypeId
                user.loginId = it.userId
                user.isSubAccount = it.isSubAccount
                it.subAccountDetail?.let { data ->
                    user.subAccountId = data.id
                    user.roles = data.roles?.filterNotNull()
                    user.subAccountFullName = data.fullName
                    user.subAccountEmail = data.email
                    user.subAccountMobile = data.mobile
                }
            }

            //endregion

        }

        //region tenant object to store in the shared preferences

        loginData.services?.let { iServices ->
            iServices.firstOrNull()?.tenantList?.let { iTenantList ->
                if (iTenantList.size == 0) {
                } else if (iTenantList.size == 1) {
                    // Only the first service's tenant list is read. With exactly one tenant, that
                    // tenant is used; an empty list leaves the tenant fields unset, and several
                    // tenants are handled by the loop further down.
                    val iTenantDetails = iTenantList.first()
                    setValue(
                        requireContext(), "tenantId",
                        iTenantDetails.id?.toInt() ?: 0
                    )
                    user.connectionType = iTenantDetails.connectionType
                    user.connectionTypeID = iTenantDetails.connectionTypeId
                    user.corporateCustomerID = iTenantDetails.corporateCustomerId
                    user.tenantId = iTenantDetails.id
                    user.tenantType = iTenantDetails.tenantType
                    user.tenantTypeID = iTenantDetails.tenantTypeId
                    user.tenantApprovalStatusId = iTenantDetails.tenantApprovalStatusId
                    user.tenantApprovalStatus = iTenantDetails.tenantApprovalStatus
                    user.statusId = iTenantDetails.statusId
                    user.status = iTenantDetails.status
                    user.partialTenantDetails = iTenantDetails.partialTenantDetails
                    user.companyName = iTenantDetails.companyName
                    user.companyLogo = iTenantDetails.companyLogo
                    user.amcDetails = iTenantDetails.amcDetails
                    // The instance flag and the companion flag are updated together so the tiles
                    // and other readers agree.
                    orderEnabled =  iTenantDetails.isOrderEnabled
                    isOrderEnabled =  iTenantDetails.isOrderEnabled
                    //Tenant status
                    if(iTenantDetails.tenantApprovalStatusId!=null && TenantApprovalStatus.APPROVED.status==iTenantDetails.tenantApprovalStatusId) {
                        // Example: an approval status id equal to APPROVED with a null statusId
                        // restarts the dashboard, while a statusId equal to PARTIAL falls through
                        // to the pending-text check below.
                        if(iTenantDetails.statusId == null || TenantStatus.PARTIAL.status!=iTenantDetails.statusId){
                            // Status is approved
                            makeGone(binding.llStatus)
                            Constants.loggedInUser = user
                            Constants.loginData = loginData
                            val loginDataSharedPreferences =
                                getLoginDataSharedPreferences(requireActivity())
                            val userSharedPreferences = getUserFromSharedPreferences(requireActivity())
                            // Preferences are only overwritten when a value is already stored
                            // there; a missing entry is left missing.
                            loginDataSharedPreferences?.let {
                                addLoginDataToSharedPreferences(requireActivity(), loginData)
                            }

                            userSharedPreferences?.let {
                                addUserToSharedPreferences(requireActivity(), user)
                            }
                            DashBoardTenantActivity.Companion.isBillsExist = false
                            DashBoardTenantActivity.Companion.showTenantList = false
                            // finishAffinity closes this activity and the ones below it in the
                            // same task affinity, so the new dashboard starts as the only screen.
                            startActivity(Intent(requireContext(), DashBoardTenantActivity::class.java))
                            requireActivity().finishAffinity()
                            // This leaves only the tenant-list lambda, so the corporate section,
                            // the final store and updateUserStatus below still run.
                            return@let
                        }

                    }
                    // This check is reached only when the tenant is not approved, or is approved
                    // but partial.
                    if(iTenantDetails.tenantApprovalStatus!=null && iTenantDetails.tenantApprovalStatus?.isNotEmpty() == true) {
                        // Status is pending
                        makeVisible(binding.llStatus)
                        binding.tvAccStatus.text = iTenantDetails.tenantApprovalStatus
                    }
                } else if (iTenantList.size > 1) {
                    // The match uses loginUser's tenantId from before this response; when no
                    // tenant matches, the user keeps no tenant fields.
                    for (iTenantDetails in iTenantList) {
                        if(loginUser?.tenantId == iTenantDetails.id) {
                            setValue(
                                requireContext(), "tenantId",
                                iTenantDetails.id?.toInt() ?: 0
                            )
                            user.connectionType = iTenantDetails.connectionType
                            user.connectionTypeID = iTenantDetails.connectionTypeId
                            user.corporateCustomerID = iTenantDetails.corporateCustomerId
                            user.tenantId = iTenantDetails.id
                            user.tenantType = iTenantDetails.tenantType
                            user.tenantTypeID = iTenantDetails.tenantTypeId
                            user.tenantApprovalStatusId = iTenantDetails.tenantApprovalStatusId
                            user.tenantApprovalStatus = iTenantDetails.tenantApprovalStatus
                            user.statusId = iTenantDetails.statusId
                            user.status = iTenantDetails.status
                            user.partialTenantDetails = iTenantDetails.partialTenantDetails
                            user.companyName = iTenantDetails.companyName
                            user.companyLogo = iTenantDetails.companyLogo
                            user.amcDetails = iTenantDetails.amcDetails
                            orderEnabled =  iTenantDetails.isOrderEnabled
                            isOrderEnabled =  iTenantDetails.isOrderEnabled
                            //Tenant status
                            if(iTenantDetails.tenantApprovalStatusId!=null && TenantApprovalStatus.APPROVED.status==iTenantDetails.tenantApprovalStatusId) {
                                if(iTenantDetails.statusId == null || TenantStatus.PARTIAL.status!=iTenantDetails.statusId){
                                    // Status is approved
                                    makeGone(binding.llStatus)
                                    Constants.loggedInUser = user
                                    Constants.loginData = loginData
                                    val loginDataSharedPreferences =
                                        getLoginDataSharedPreferences(requireActivity())
                                    val userSharedPreferences = getUserFromSharedPreferences(requireActivity())
                                    loginDataSharedPreferences?.let {
                                        addLoginDataToSharedPreferences(requireActivity(), loginData)
                                    }

                                    userSharedPreferences?.let {
                                        addUserToSharedPreferences(requireActivity(), user)
                                    }
                                    DashBoardTenantActivity.Companion.isBillsExist = false
                                    DashBoardTenantActivity.Companion.showTenantList = false
                                    startActivity(Intent(requireContext(), DashBoardTenantActivity::class.java))
                                    requireActivity().finishAffinity()
                                    // Moves on to the next tenant, so the remaining entries are
                                    // still compared after the restart is requested.
                                    continue
                                }

                            }
                            if(iTenantDetails.tenantApprovalStatus!=null && iTenantDetails.tenantApprovalStatus?.isNotEmpty() == true) {
                                // Status is pending
                                makeVisible(binding.llStatus)
                                binding.tvAccStatus.text = iTenantDetails.tenantApprovalStatus
                            }
                        }
                    }
                }
            }
        }

        //endregion

        //region corporate object to store in the shared preferences

        loginData.corporateDetails?.let { iCorporateDetails ->
            user.corporateCustomerID = iCorporateDetails.corporateCustomerID
            // The corporate id overrides any value copied from the tenant, and it must be
            // non-null, since the !! throws otherwise.
            setValue(
                requireContext(),
                "corporateCustomerID",
                iCorporateDetails.corporateCustomerID!!
            )
        }

        //endregion

        Constants.loggedInUser = user
        // Publishing happens on every call, whether or not a tenant was applied, using the same
        // rule as above that preferences are only overwritten when a value already exists.
        Constants.loginData = loginData
        val loginDataSharedPreferences =
            getLoginDataSharedPreferences(requireActivity())
        val userSharedPreferences = getUserFromSharedPreferences(requireActivity())
        loginDataSharedPreferences?.let {
            addLoginDataToSharedPreferences(requireActivity(), loginData)
        }

        userSharedPreferences?.let {
            addUserToSharedPreferences(requireActivity(), user)
        }
        DashBoardTenantActivity.Companion.isBillsExist = false
        DashBoardTenantActivity.Companion.showTenantList = false
        // Reloads loginUser from the Constants just written, which the observer then uses for the
        // orders request.
        updateUserStatus()

    }








    /**
     * Nothing happens when userDetails or its userId is null. Offline, a toast is shown instead;
     * online, the progress dialog is kept so the observer can close it.
     */
    private fun getUserProfile() {
        userDetails?.let {
            it.userId?.let {
                if(isNetworkConnected()){
                    custProgressDialog = showProgress(requireContext())
                    viewmodel.getUserProfile(it)
                }else{
                    requireActivity().showShortToast(getString(R.string.no_internet))
                }
            }
        }
    }

    /**
     * The last non-null value wins: with both email and fullName present, tvName ends up showing
     * "Welcome " followed by the full name.
     */
    private fun populateData() {
        loginData?.let {
            it.userDetails?.let {ud->
                ud.email?.let {
                    binding.tvName.text=it
                }
                ud.email?.let {
                  binding.tvName.text=it
                }
                ud.fullName?.let {
                    binding.tvName.text="Welcome $it"
                }
            }
        }
    }




    /**
     * isOrderEnabled lives in the companion, so it is one process-wide value shared by every
     * instance and readable without one.
     */
    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        var isOrderEnabled=false
        /**
         * Packs both strings into the arguments bundle, which onCreate unpacks into param1 and
         * param2.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            GeneralDashboardFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }



    /**
     * Implemented by the host activity. Each dashboard button calls one method, and the two order
     * methods are called from the LatestOrderAdapter rows.
     */
    interface GeneralDashboardListener{
        fun onRegisterForServiceClicked()
        fun onGeneralPlaceOrderClick()
        fun onGeneralPaymentHistoryClick()
        fun onGeneralContactUsClick()
        fun onGeneralOrderItemClick(ordersOrRequest: OrderOrRequest)
        fun onGeneralOrderTrackClick(ordersOrRequest: OrderOrRequest)
        fun onGDUpdateProfileClicked()
    }
}
