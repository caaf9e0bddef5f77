/*
 * Hosts the tenant dashboard. It chooses a home screen from the logged-in user's type, tenant
 * status, approval, tenant type and connection type, then swaps screens in R.id.fragment_container
 * in answer to callbacks from the handler interfaces it implements. onCreate binds the layout and
 * view models. initView then reads Constants.loggedInUser, registers the FCM token, shows the home
 * screen, builds both drawer lists and wires the toolbar. Callbacks share the companion flags,
 * homeFragment, allowedPaymentMethod, isFromMap and isSavedCardNill. Status and confirmation
 * screens end their flow by restarting this activity with finishAffinity instead of going back.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.minolix.emarat.R
import com.minolix.emarat.databinding.ActivityDashBoardTenantBinding
import com.minolix.emaratphase2.base.BaseActivity
import com.minolix.emaratphase2.customdialog.TechSupportDialogFragment
import com.minolix.emaratphase2.data.CorporateDetails
import com.minolix.emaratphase2.data.Estimate
import com.minolix.emaratphase2.data.FCMRegToken
import com.minolix.emaratphase2.data.OrderOrRequest
import com.minolix.emaratphase2.data.ServiceRequest
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.delegate.MyApplication
import com.minolix.emaratphase2.interfaces.AMCHandler
import com.minolix.emaratphase2.interfaces.AddTenantHandler
import com.minolix.emaratphase2.interfaces.BiometricHandler
import com.minolix.emaratphase2.interfaces.CashOnDeliveryHandler
import com.minolix.emaratphase2.interfaces.CategoryMainHandler
import com.minolix.emaratphase2.interfaces.ChequeHandler
import com.minolix.emaratphase2.interfaces.CreditCardHandler
import com.minolix.emaratphase2.interfaces.DrawerHandler
import com.minolix.emaratphase2.interfaces.EstimateDetailsHandler
import com.minolix.emaratphase2.interfaces.InvoiceDetailsHandler
import com.minolix.emaratphase2.interfaces.MPINHandler
import com.minolix.emaratphase2.interfaces.MeterHandler
import com.minolix.emaratphase2.interfaces.MoveOutHandler
import com.minolix.emaratphase2.interfaces.OrderCartHandler
import com.minolix.emaratphase2.interfaces.OrderCreditCardHandler
import com.minolix.emaratphase2.interfaces.OrderCylinderHandler
import com.minolix.emaratphase2.interfaces.OrderDetailsHandler
import com.minolix.emaratphase2.interfaces.OrderOrRequestHandler
import com.minolix.emaratphase2.interfaces.PaymentHandler
import com.minolix.emaratphase2.interfaces.PaymentHistoryHandler
import com.minolix.emaratphase2.interfaces.SavedCardHandler
import com.minolix.emaratphase2.interfaces.ServiceRequestHandler
import com.minolix.emaratphase2.interfaces.SettingsHandler
import com.minolix.emaratphase2.interfaces.SubAccountHandler
import com.minolix.emaratphase2.interfaces.TechSupportHandler
import com.minolix.emaratphase2.interfaces.ViewCartHandler
import com.minolix.emaratphase2.modules.cylinder.view.RequestCylinderFragment
import com.minolix.emaratphase2.modules.dashboard.tenant.adapter.ExpandableItemAnimator
import com.minolix.emaratphase2.modules.dashboard.tenant.adapter.ItemsExpandableAdapter
import com.minolix.emaratphase2.modules.dashboard.tenant.data.AllowedPaymentMethod
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill
import com.minolix.emaratphase2.modules.dashboard.tenant.data.DrawerItem
import com.minolix.emaratphase2.modules.dashboard.tenant.data.ItemsGroup
import com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentHistory
import com.minolix.emaratphase2.modules.dashboard.tenant.data.SubAccountDetails
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.DashboardViewModel
import com.minolix.emaratphase2.modules.onboarding.general.view.GRPersonalDetailsFragment
import com.minolix.emaratphase2.modules.onboarding.register.view.RegisterActivity
import com.minolix.emaratphase2.modules.onboarding.registerservice.view.RegisterServiceListingActivity
import com.minolix.emaratphase2.modules.onboarding.securelogin.biometric.BiometricFragment
import com.minolix.emaratphase2.modules.onboarding.securelogin.mpin.MPINFragment
import com.minolix.emaratphase2.modules.order.model.Category
import com.minolix.emaratphase2.modules.order.model.Product
import com.minolix.emaratphase2.modules.order.view.CartFragment
import com.minolix.emaratphase2.modules.order.view.CategoryFragment
import com.minolix.emaratphase2.modules.order.view.CreditCardOrderFragment
import com.minolix.emaratphase2.modules.order.view.OrderStatusFragment
import com.minolix.emaratphase2.modules.order.view.ProductFragment
import com.minolix.emaratphase2.modules.order.view.SavedCardListFragment
import com.minolix.emaratphase2.modules.order.view.track.TrackDeliveryMapsFragment
import com.minolix.emaratphase2.modules.order.viewmodel.OrderViewModel
import com.minolix.emaratphase2.modules.order.viewmodel.OrderViewModelFactory
import com.minolix.emaratphase2.modules.preonboarding.view.PreOnboardingActivity
import com.minolix.emaratphase2.modules.profile.view.ChangeMPINFragment
import com.minolix.emaratphase2.modules.profile.view.ChangePasswordActivity
import com.minolix.emaratphase2.modules.profile.view.EditSubAccountFragment
import com.minolix.emaratphase2.modules.profile.view.ProfileFragment
import com.minolix.emaratphase2.modules.profile.view.SettingsFragment
import com.minolix.emaratphase2.modules.servicerequest.view.breakdown.BreakDownFragment
import com.minolix.emaratphase2.modules.servicerequest.view.confirmation.ServiceConfirmationFragment
import com.minolix.emaratphase2.modules.servicerequest.view.estimation.EstimateDetailsFragment
import com.minolix.emaratphase2.modules.servicerequest.view.estimation.EstimateFragment
import com.minolix.emaratphase2.modules.servicerequest.view.fitout.FitOutFragment
import com.minolix.emaratphase2.modules.servicerequest.view.list.ServiceListingFragment
import com.minolix.emaratphase2.modules.servicerequest.view.moveout.MoveOutFragment
import com.minolix.emaratphase2.modules.static_pages.view.ContactUsActivity
import com.minolix.emaratphase2.modules.static_pages.view.StaticPageFragment
import com.minolix.emaratphase2.utilities.ConnectionType
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.FCMCustomerType
import com.minolix.emaratphase2.utilities.FormType
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.Roles
import com.minolix.emaratphase2.utilities.ServiceType
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.SubAccStatus
import com.minolix.emaratphase2.utilities.TechSupport
import com.minolix.emaratphase2.utilities.TenantApprovalStatus
import com.minolix.emaratphase2.utilities.TenantStatus
import com.minolix.emaratphase2.utilities.TenantType
import com.minolix.emaratphase2.utilities.UserType
import com.minolix.emaratphase2.utilities.clearPreferences
import com.minolix.emaratphase2.utilities.getBoolean
import com.minolix.emaratphase2.utilities.getValue
import com.minolix.emaratphase2.utilities.hideKeyboard
import com.minolix.emaratphase2.utilities.makeGone
import com.minolix.emaratphase2.utilities.makeVisible
import com.minolix.emaratphase2.utilities.setBoolean

/**
 * Each handler method below answers one screen action, mostly by putting a new screen into
 * R.id.fragment_container through replaceFragmentWithAnimation, tagged with the target class's
 * canonical name. The !! on canonicalName holds because every class named here is a declared
 * class, not a local or anonymous one, so it always has a canonical name.
 */
class DashBoardTenantActivity : BaseActivity(), InvoicesFragment.InvoicesHandler, PaymentHistoryHandler, PaymentHandler,
    CashOnDeliveryHandler, ChequeHandler, InvoiceDetailsHandler,
    BulkDashboardFragment.BulkPayNowListener, ResidentDashboardFragment.ResidentPayNowListener,
    ProfileFragment.ProfileClickListener,
    CorporateDashboardFragment.CorporateDashboardListener,
    CreditCardHandler, BiometricHandler, MPINHandler, SettingsHandler, MeterHandler,
    SubAccountHandler, GeneralDashboardFragment.GeneralDashboardListener,
    ServiceRequestHandler, MoveOutHandler, CategoryMainHandler, ViewCartHandler, EstimateDetailsHandler,
    DrawerHandler, AddTenantHandler, OrderOrRequestHandler, AMCHandler, OrderDetailsHandler,
    OrderCylinderHandler, OrderCartHandler, OrderCreditCardHandler, SavedCardHandler,
    GRPersonalDetailsFragment.GRVerifyOtpHandler {

    /**
     * These flags live in the companion, so they outlive any one instance of this activity and
     * carry over when it restarts itself with finishAffinity. isBillsExist changes how back works
     * on the invoice and payment-status screens and blocks the first-login biometric prompt.
     * isOpenProfile is a one-shot request to open the profile on start. showTenantList makes
     * switchFragments show the tenant list, and isFromLogin picks where onMPINUpdate goes. This
     * class writes isBillsExist and isOpenProfile only to clear them, and it only reads the other
     * two.
     */
    companion object {
        var isBillsExist = false
        var isOpenProfile = false
        var showTenantList = false
        var isFromLogin = false
    }

    /**
     * Home screen for the drawer's Home entry. switchFragments and showTenantList store here a
     * separate instance from the one they commit, so onDrawerClick(1) can put this one in later.
     * It stays null when switchFragments matches no branch, and then Home in the drawer does
     * nothing.
     */
    private var homeFragment: Fragment? = null
    private var regCorporateDetails: CorporateDetails? = null
    lateinit var binding: ActivityDashBoardTenantBinding
    private lateinit var viewModel: DashboardViewModel
    private lateinit var app: MyApplication
    /**
     * Toolbar state, set only through onUpdateTitle and applied by updateBackButton. isBackEnabled
     * also decides whether the toolbar back button actually goes back.
     */
    var isBackEnabled: Boolean = false
    var isNotiEnabled: Boolean = false
    var isCartEnabled: Boolean = false
    private var user: User? = null
    /**
     * Payment option chosen in onCompletePayment or onOrderCartPaymentClick. It is held here
     * because the onCardSelect and onAddNewCard callbacks that come after the saved-card list do
     * not carry it, and both hand it on to the card screen.
     */
    private var allowedPaymentMethod: AllowedPaymentMethod? = null
    /**
     * Created lazily on first use, with a factory over the application's repository. It is scoped
     * to this activity, so the cart badge set up in addObserver follows the same product list for
     * as long as the activity lives.
     */
    private val cartViewModel: OrderViewModel by viewModels {
        OrderViewModelFactory((application as MyApplication).repository)
    }
    /**
     * Set by onOrderOrRequestSelected. When it is true, a back press on the order details screen
     * pops one extra back-stack entry and then clears the flag.
     */
    var isFromMap = false
    /**
     * Set by onAddNewCard. When it is true, a back press on either card-entry screen pops one
     * extra back-stack entry and clears the flag, so going back also leaves the screen beneath the
     * card form.
     */
    var isSavedCardNill = false

    /**
     * binding, viewModel and app must all be set before initView, because its observers, click
     * listeners and addObserver use each of them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dash_board_tenant)
        viewModel = ViewModelProvider(this)[DashboardViewModel::class.java]
        app = application as MyApplication
        initView()
    }

    /**
     * user must be set before initFirebase, the drawer setup and switchFragments, because all of
     * them read it. switchFragments runs before the biometric and profile screens so those go in
     * on top of the home fragment.
     */
    private fun initView() {
        // The observers go on first, so the cart badge and any pending push message appear as soon
        // as their LiveData delivers a value.
        addObserver()
        // user takes the value of Constants.loggedInUser here and is not re-read later in this
        // class. checkSubAccountActive later edits its roles and stores it back.
        user = Constants.loggedInUser
        initFirebase()
        // Only the sub-account result leads to any UI. A response with status true is parsed into
        // subAccDetails and checked; otherwise the server's message is shown. A false status with
        // a null message shows nothing, and this observer ignores every other status.
        viewModel.apiStatus.observe(this, Observer
        {
            if (it.statusEnum == StatusEnum.UPDATE_FCM_TOKEN_SUCCESS) {
                if (JsonManager.instance.getResponse(it.data.toString()).status == true) {
                    Log.e("Inside===>>", "Token updated")
                } else {
                    Log.e("Inside===>>", "Token Not updated")
                }
            } else if (it.statusEnum == StatusEnum.GET_SUB_ACC_DETAILS_SUCCESS) {
                val res = JsonManager.instance.getResponse(it.data.toString())
                if (res.status == true) {
                    subAccDetails =
                        JsonManager.instance.getSubAccountDetails(
                            it.data.toString()
                        )
                    checkSubAccountActive()
                } else {
                    res.message?.let { it1 ->
                        showInfoDialog(it1) { dialog ->
                            dialog.dismissWithAnimation()
                        }
                    }
                }
            }
        })

        // When the login data carries corporate details, they are kept in regCorporateDetails.
        // With no login data or no corporate details, nothing is stored.
        Constants.loginData?.let { data ->
            val user = User()
            data.corporateDetails?.let {
                this.regCorporateDetails = it
                user.corporateCustomerID = it.corporateCustomerID
            }
        }
        switchFragments()

        // First-login prompt. Outside the bills flow, the is_first_login preference is set before
        // anything is shown, so the prompt runs at most once while that preference stays set. For
        // example, on a fresh install the flag reads false and is set to true; with no stored
        // uuid, BiometricFragment(false) then goes on top of the home screen. On the next start
        // the flag reads true and nothing is shown.
        if (!isBillsExist) {
            if (!getBoolean("is_first_login")) {
                setBoolean("is_first_login", true)
                val uuid = getValue("uuid")
                if (uuid.isBlank()) {
                    val fragment = BiometricFragment.newInstance(false)
                    replaceFragmentWithAnimation(fragment, BiometricFragment::class.java.canonicalName!!)
                }
            }
        }

        // The flag is cleared before the profile opens, so a later restart of this activity shows
        // the home screen instead of opening the profile again.
        if (isOpenProfile) {
            isOpenProfile = false
            val fragment = ProfileFragment()
            replaceFragmentWithAnimation(fragment, ProfileFragment::class.java.canonicalName!!)
        }

        // Deactivated tenants get an info dialog instead of the cart, and
        // onResidentRequestCylinder applies the same check. A null user goes straight to the cart.
        binding.btnCart.setOnClickListener {
            if (user != null && user?.statusId == TenantStatus.DEACTIVATED.status) {
                val msg = getString(R.string.deactived_msg)
                showInfoDialog(msg) {
                    it.dismissWithAnimation()
                }
            } else {
                val fragment = CartFragment()
                replaceFragmentWithAnimation(fragment, CartFragment::class.java.canonicalName!!)
            }
        }

        binding.menuBtn.setOnClickListener {
            binding.drawerLayout.openDrawer(binding.drawerView)
        }

        binding.btnCloseDrawer.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.drawerView)
        }

        // Logout only asks for confirmation here; the actual sign-out steps run in
        // showLogoutDialog's confirm listener.
        binding.btnLogout.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.END)
            showLogoutDialog()
        }

        binding.btnContactUs.setOnClickListener {
            navigateToContactUs()
        }

        // Replaces the current screen with the tenant list and makes it the drawer's Home screen,
        // passing false as the isFromLogin argument.
        binding.btnSwitchTenant.setOnClickListener {
            showTenantList(false)
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        }

        // The keyboard is hidden first so it does not stay over the next screen. On the payment
        // status screen in the bills flow, the button restarts the dashboard and clears the task.
        // Elsewhere it goes back only when the current screen enabled back through onUpdateTitle,
        // and the drawer is closed either way.
        binding.btnNavBack.setOnClickListener {
            it.hideKeyboard()
            if (supportFragmentManager.findFragmentById(R.id.fragment_container) is PaymentStatusFragment && isBillsExist
            ) {
                binding.drawerLayout.closeDrawer(GravityCompat.END)
                startActivity(Intent(this, DashBoardTenantActivity::class.java))
                finishAffinity()
            } else {
                if (isBackEnabled) {
                    onBackPressed()
                }
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }
        }


        updateUIByRole()
        // The drawer lists depend on user and on GeneralDashboardFragment.isOrderEnabled. They are
        // built once here and rebuilt by updateBackButton whenever the general dashboard is on
        // screen.
        updateDrawerItems()
        populateAppVersion()

    }


    /**
     * Picks the home screen. Corporate users get the corporate dashboard. A customer gets the
     * tenant list if showTenantList is set. Otherwise, an approved customer with tenantId set and
     * a status of active, deactivated, disconnected or disconnecting gets the bulk dashboard when
     * the tenant type is business or the connection is bulk LPG, and the resident dashboard in
     * every other case. Every other customer gets the general dashboard. Any other user type, or a
     * null user, commits no screen.
     */
    private fun switchFragments() {
        if (user?.userTypeId == UserType.CORPORATE.type) {
            homeFragment = CorporateDashboardFragment()
            replaceFragmentWithAnimation(
                CorporateDashboardFragment(), CorporateDashboardFragment::class.java.canonicalName!!
            )
        } else {
            if (user?.userTypeId == UserType.CUSTOMER.type) {
                Log.d(CCTCDialogFragment.TAG, "switchFragments: ${user?.userTypeId} $showTenantList")
                if (showTenantList) {
                    showTenantList(true)
                } else {
                    // Worked case: a customer with tenantId set, status DEACTIVATED and approval
                    // APPROVED still reaches a billing dashboard. The same tenant with any other
                    // approval status falls through to the general dashboard.
                    if (user?.tenantId != null && (user?.statusId == TenantStatus.ACTIVE.status ||
                                user?.statusId == TenantStatus.DEACTIVATED.status ||
                                user?.statusId == TenantStatus.DISCONNECTED.status ||
                                user?.statusId == TenantStatus.DISCONNECTING.status)
                    ) {
                        if (user?.tenantApprovalStatusId == TenantApprovalStatus.APPROVED.status) {
                            if (user?.tenantTypeID == TenantType.BUSINESS.type) {
                                homeFragment = BulkDashboardFragment()
                                replaceFragmentWithAnimation(
                                    BulkDashboardFragment(),
                                    BulkDashboardFragment::class.java.canonicalName!!
                                )
                            } else {
                                // For non-business tenants, bulk LPG connections share the bulk
                                // dashboard with business tenants, and every other connection type
                                // gets the resident dashboard.
                                if (user?.connectionTypeID == ConnectionType.BULK_LPG.type) {
                                    homeFragment = BulkDashboardFragment()
                                    replaceFragmentWithAnimation(
                                        BulkDashboardFragment(),
                                        BulkDashboardFragment::class.java.canonicalName!!
                                    )
                                } else {
                                    homeFragment = ResidentDashboardFragment()
                                    replaceFragmentWithAnimation(
                                        ResidentDashboardFragment(), ResidentDashboardFragment::class.java.canonicalName!!
                                    )
                                }
                            }
                        } else {
                            homeFragment = GeneralDashboardFragment()
                            replaceFragmentWithAnimation(
                                GeneralDashboardFragment(),
                                GeneralDashboardFragment::class.java.canonicalName!!
                            )
                        }
                    } else {
                        // No tenantId, or a status outside the four listed above, also lands on
                        // the general dashboard.
                        homeFragment = GeneralDashboardFragment()
                        replaceFragmentWithAnimation(
                            GeneralDashboardFragment(), GeneralDashboardFragment::class.java.canonicalName!!
                        )
                    }

                }
            }
        }
    }

    /**
     * Both lists are rebuilt from scratch on each call, replacing the old adapters. getDrawerItems
     * also shows or hides the switch-tenant button.
     */
    private fun updateDrawerItems() {
        setUpDrawerRecyclerView()
        setUpDefaultDrawerRecyclerView()
    }

    private fun populateAppVersion() {
        // The version number shown here is a fixed literal; it is not read from the installed
        // package.
        binding.tvVersion.text = "${getString(R.string.version)} 2.8"
    }

    /**
     * Each observation is wrapped in its own try, so a failure in one still lets the other be
     * registered. Any exception is caught and ignored.
     */
    private fun addObserver() {
        try {
            // The badge shows the number of entries in the product list: three entries show "3",
            // and an empty list hides the badge.
            cartViewModel.products.observe(this) {
                if (it.isEmpty()) {
                    binding.tvCartCount.makeGone()
                } else {
                    binding.tvCartCount.makeVisible()
                    binding.tvCartCount.text = it.size.toString()
                }
            }

        } catch (e: Exception) {

        }
        try {
            // A push message is shown once and then reset to null on the application's backing
            // LiveData. The null check skips that reset value. Without the reset, the same message
            // would be shown again whenever an observer receives the last value, for example after
            // the activity is recreated.
            app.fcmData.observe(this) {
                if (it != null) {
                    showNotificationDialog(it.title, it.msg) { dialog ->
                        dialog.dismissWithAnimation()
                    }
                    app._fcmData.postValue(null)
                }
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Shared by the drawer, the bulk and general dashboards and service option 5. Unlike
     * onResidentContactUs and onCorporateContactClicked, it also closes the drawer.
     */
    private fun navigateToContactUs() {
        startActivity(Intent(this@DashBoardTenantActivity, ContactUsActivity::class.java))
        binding.drawerLayout.closeDrawer(GravityCompat.END)
    }

    /**
     * isFromLogin here is the parameter and shadows the companion flag of the same name.
     * homeFragment gets an instance made with the no-argument constructor, while the committed one
     * comes from newInstance.
     */
    private fun showTenantList(isFromLogin: Boolean) {
        homeFragment = MultipleTenantFragment()
        replaceFragmentWithAnimation(
            MultipleTenantFragment.newInstance(isFromLogin),
            MultipleTenantFragment::class.java.canonicalName!!
        )
    }

    /**
     * Requests sub-account details only for a sub-account user while the network is up; the answer
     * arrives through the apiStatus observer in initView. subAccountId must be set whenever
     * isSubAccount is true, or the !! throws. With no network, nothing is requested and the roles
     * stay as they were.
     */
    private fun getSubAccount() {
        user?.let {
            if (it.isSubAccount == true) {
                if (isNetworkConnected()) {
                    viewModel.getSubAccountDetail(
                        it.subAccountId!!
                    )
                }
            }
        }
    }

    /**
     * The last sub-account details parsed by the apiStatus observer; only checkSubAccountActive
     * reads them.
     */
    private var subAccDetails: SubAccountDetails? = null
    /**
     * Copies the role ids into user.roles, dropping entries with a null id, and writes user back
     * to Constants.loggedInUser so later role checks see them. Example: roles with ids 2, null and
     * 5 become [2, 5]. If subAccDetails is null, the roles become an empty list and no status
     * check runs.
     */
    private fun checkSubAccountActive() {
        val roleList = ArrayList<Int>()
        subAccDetails?.roles?.forEach { accountRole ->
            accountRole.id?.let {
                roleList.add(it)
            }
        }
        user?.roles = roleList
        Constants.loggedInUser = user

        // Any status other than Active forces the user out through a dialog that cannot be
        // dismissed without logging out.
        subAccDetails?.run {
            if (statusId == SubAccStatus.Active.id) {
                // active sub-account, nothing to do
            } else {
                showSubAccLogoutDialog()
            }
        }
    }

    /**
     * Logout dialog with only a confirm action and setCancelable(false), so a sub-account user
     * cannot return to the dashboard from it. Confirming clears preferences, opens
     * PreOnboardingActivity and closes every activity in the task.
     */
    private fun showSubAccLogoutDialog() {
        val pDialog = SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
            .setTitleText(getString(R.string.logout))
            .setContentText(getString(R.string.logout_sub_acc_message))
            .setConfirmText(getString(R.string.ok_logout))
            .setConfirmClickListener { sDialog ->
                sDialog.dismissWithAnimation()
                clearPreferences()
                startActivity(Intent(this, PreOnboardingActivity::class.java))
                finishAffinity()
            }
            .setCustomImage(this.let { ContextCompat.getDrawable(this, R.drawable.ic_logout_theme) })
        pDialog.setCancelable(false)
        pDialog.show()

        // The restyling comes after show(), once the dialog's views exist. If a view is missing or
        // a font fails to load, the catch leaves the dialog with its default look.
        try {
            val fontRegular = ResourcesCompat.getFont(this, R.font.karbon_regular)
            val fontBold = ResourcesCompat.getFont(this, R.font.karbon_bold)
            pDialog.findViewById<Button>(R.id.confirm_button).run {
                this.typeface = fontRegular
                this.background = ContextCompat.getDrawable(this@DashBoardTenantActivity, R.drawable.dialog_button_bg)
                this.isAllCaps = true
                this.setTextSize(TypedValue.COMPLEX_UNIT_SP,13.0f)
            }
            pDialog.findViewById<Button>(cn.pedant.SweetAlert.R.id.cancel_button).run {
                this.background = ContextCompat.getDrawable(this@DashBoardTenantActivity, R.drawable.dialog_button_bg)
                this.typeface = fontRegular
                this.isAllCaps = true

                this.setTextSize(TypedValue.COMPLEX_UNIT_SP,13.0f)
            }
            pDialog.findViewById<TextView>(cn.pedant.SweetAlert.R.id.title_text).typeface = fontBold
            pDialog.findViewById<TextView>(cn.pedant.SweetAlert.R.id.content_text).typeface = fontRegular
        } catch (e: Exception) {

        }
    }

    /**
     * Fetches the current FCM token asynchronously. The listener runs later, on completion, so it
     * reads user as it is at that point. A failed task is logged, a null result is skipped, and
     * nothing retries.
     */
    private fun initFirebase() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.e("Home", "Fetching FCM registration token failed", task.exception)
                return@OnCompleteListener
            }
            val token = task.result
            token?.let {
                updateFCMToken(it)
            }
        })
    }

    /**
     * Sends the token only for a logged-in user. The server id is the sub-account id for
     * sub-accounts and the login id otherwise; whichever is used must be non-null or the !!
     * throws. The customer type is SubAccount for sub-accounts, Customer for customer users and
     * Corporate for any other type. Example: a sub-account with subAccountId 77 sends userId 77
     * with SubAccount, while a corporate user sends its loginId with Corporate.
     */
    private fun updateFCMToken(fcmToken: String) {
        if (user != null) {
            var userId: Long = 0
            userId = if (user?.isSubAccount == true) {
                user?.subAccountId!!
            } else {
                user?.loginId!!
            }

            var customerType = FCMCustomerType.Customer.id
            if (user?.isSubAccount == true) {
                customerType = FCMCustomerType.SubAccount.id
            } else {
                if (user?.userTypeId == UserType.CUSTOMER.type) {

                    customerType = if (user?.tenantTypeID == TenantType.BUSINESS.type) {
                        if (user?.connectionTypeID == ConnectionType.CYLINDER.type) {
                            FCMCustomerType.Customer.id
                        } else {
                            FCMCustomerType.Customer.id
                        }

                    } else {
                        if (user?.connectionTypeID == ConnectionType.CYLINDER.type) {
                            FCMCustomerType.Customer.id
                        } else {
                            FCMCustomerType.Customer.id
                        }
                    }
                } else {
                    customerType = FCMCustomerType.Corporate.id
                }
            }

            // devicetype is sent as 1. The response arrives as UPDATE_FCM_TOKEN_SUCCESS in initView
            // and is only logged.
            val regToken = FCMRegToken(
                token = fcmToken, devicetype = 1, userId = userId, customerType = customerType
            )
            // When offline, the token is not sent and no retry is queued here.
            if (isNetworkConnected()) {
                viewModel.updateFCMToken(regToken)
            }
        }
    }

    private fun updateUIByRole() {
        val user = Constants.loggedInUser
        if (user?.isSubAccount == true) {
            user.roles?.contains(Roles.Finance.id)
        }
    }

    /**
     * Single entry point for toolbar state: it sets the header text and the three flags, then
     * redraws through updateBackButton. Inside this class, it is called by the drawer's Home entry
     * and by onMPINUpdate.
     */
    fun onUpdateTitle(title: String, isBackEnabled: Boolean, isNotiEnabled: Boolean, isCartEnabled: Boolean) {
        binding.header.text = title
        this.isBackEnabled = isBackEnabled
        this.isNotiEnabled = isNotiEnabled
        this.isCartEnabled = isCartEnabled
        updateBackButton()
    }

    /**
     * Public trigger for the sub-account check; getSubAccount sends the request and
     * checkSubAccountActive handles the answer.
     */
    fun onSubAccStatusCheck() {
        getSubAccount()
    }

    /**
     * Back handling depends on the screen in R.id.fragment_container. Dashboards ask for
     * confirmation before closing the whole task. Payment status, tenant list, service
     * confirmation and order status restart this activity and clear the task instead of going
     * back. The invoices screen in the bills flow returns to PreOnboardingActivity. Order details
     * and the two card screens may pop one extra entry first. Any other screen uses the default
     * back handling.
     */
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)

        when (currentFragment) {
            is BulkDashboardFragment, is ResidentDashboardFragment, is CorporateDashboardFragment, is GeneralDashboardFragment -> {
                val msg = getString(R.string.are_you_sure_exit)
                showInfoYesNoDialog(msg,{
                    it.dismissWithAnimation()
                    finishAffinity()
                },{
                    it.dismissWithAnimation()
                })
            }
            is InvoicesFragment -> {
                // isBillsExist is reset before leaving, so a later dashboard start does not treat
                // the user as still being in the bills flow.
                if (isBillsExist) {
                    isBillsExist = false
                    startActivity(Intent(this@DashBoardTenantActivity, PreOnboardingActivity::class.java))
                    finishAffinity()
                } else {
                    super.onBackPressed()
                }
            }
            is PaymentStatusFragment -> {
                startActivity(Intent(this@DashBoardTenantActivity, DashBoardTenantActivity::class.java))
                finishAffinity()
            }
            is MultipleTenantFragment -> {
                startActivity(Intent(this@DashBoardTenantActivity, DashBoardTenantActivity::class.java))
                finishAffinity()
            }
            is ServiceConfirmationFragment -> {
                startActivity(
                    Intent(
                        this@DashBoardTenantActivity, DashBoardTenantActivity::class.java
                    )
                )
                finishAffinity()
            }
            is OrderStatusFragment -> {
                // Order status also resets isBillsExist before restarting, so the new dashboard
                // instance starts outside the bills flow.
                isBillsExist = false
                startActivity(Intent(this@DashBoardTenantActivity, DashBoardTenantActivity::class.java))
                finishAffinity()
            }
            is OrderOrRequestDetailsFragment -> {
                // When the details were opened with isFromMap true, the extra popBackStack
                // followed by the default back handling leaves both this screen and the one under
                // it.
                if (isFromMap) {
                    supportFragmentManager.popBackStack()
                    isFromMap = false
                }
                super.onBackPressed()
            }
            is CreditCardOrderFragment, is CreditCardFragment -> {
                // Same pattern as order details, driven by the isSavedCardNill flag that
                // onAddNewCard sets.
                if (isSavedCardNill) {
                    supportFragmentManager.popBackStack()
                    isSavedCardNill = false
                }
                super.onBackPressed()
            }
            else -> {
                super.onBackPressed()
            }
        }

    }

    /**
     * Maps the three toolbar flags to views. With notifications or cart enabled, llNotiCart is
     * shown, and the cart button appears only when cart is enabled; with neither, the group is
     * hidden. Back is then shown, with its icon and the rounded bar, when isBackEnabled is set;
     * otherwise its icon is cleared and the bar gets the plain primary colour. Example: noti true,
     * cart false, back true gives a back button and the notification group, with no cart.
     */
    private fun updateBackButton() {
        try {
            if (Constants.loginData?.services?.getOrNull(0)?.tenantList.isNullOrEmpty() == false) {
                Constants.loginData?.services?.getOrNull(0)?.tenantList!!.size
            }
            if (isNotiEnabled && isCartEnabled) {
                binding.btnNavBack.makeGone()
                binding.llNotiCart.makeVisible()
                binding.btnCart.makeVisible()
            } else if (isNotiEnabled) {
                binding.btnNavBack.makeGone()
                binding.llNotiCart.makeVisible()
                binding.btnCart.makeGone()
            } else if (isCartEnabled) {
                binding.btnNavBack.makeGone()
                binding.llNotiCart.makeVisible()
                binding.btnCart.makeVisible()
            } else {
                binding.btnNavBack.makeGone()
                binding.llNotiCart.makeGone()

            }

            if (isBackEnabled) {
                binding.btnNavBack.makeVisible()
                binding.btnNavBack.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_emarat_back))
                binding.rlToolbar.setBackgroundResource(R.drawable.bottom_rounded_theme_bg)
            } else {
                binding.btnNavBack.setImageDrawable(null)
                binding.rlToolbar.setBackgroundColor(getColor(R.color.colorPrimary))
            }
            val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)

            // The general dashboard's drawer depends on GeneralDashboardFragment.isOrderEnabled,
            // so the drawer is rebuilt each time the toolbar is updated while that screen is
            // current.
            if (currentFragment is GeneralDashboardFragment) {
                updateDrawerItems()
            }
        } catch (e: Exception) {

        }

    }

    /**
     * invoicesNumber may be null and is passed on unchanged.
     */
    override fun onInvoicesItemSelected(invoicesNumber: Int?) {
        replaceFragmentWithAnimation(
            InvoiceDetailsFragment.newInstance(
                invoicesNumber
            ), InvoiceDetailsFragment::class.java.canonicalName!!
        )
    }

    override fun onInvoicesPaymentClick(bills: ArrayList<Bill>) {
        replaceFragmentWithAnimation(
            PaymentFragment.newInstance(
                bills
            ), PaymentFragment::class.java.canonicalName!!
        )
    }

    /**
     * A null paymentID opens nothing. The details screen gets no PaymentHistory item here, unlike
     * in onBulkPayPaymentDetailItemClick.
     */
    override fun onPaymentHistoryItemClick(paymentID: Int?) {
        paymentID?.let { called ->

            replaceFragmentWithAnimation(
                PaymentDetailsFragment.newInstance(
                    called, null
                ), PaymentDetailsFragment::class.java.canonicalName!!
            )
        }
    }

    override fun onViewPaymentInGraph() {
        replaceFragmentWithAnimation(
            PaymentGraphFragment(), PaymentGraphFragment::class.java.canonicalName!!
        )
    }

    /**
     * paymentType 1 opens the saved-card list with bills and no products, 2 opens the cheque form,
     * and 3 opens cash on delivery. Any other value stores the method but changes nothing on
     * screen. The method is stored first so that the card screens reached later through
     * onCardSelect or onAddNewCard can receive it.
     */
    override fun onCompletePayment(
        paymentType: Int,
        paymentID: Int,
        bills: ArrayList<Bill>,
        totalAmount: Double,
        selectedItem: AllowedPaymentMethod?
    ) {
        allowedPaymentMethod = selectedItem
        if (paymentType == 1) {
            replaceFragmentWithAnimation(
                SavedCardListFragment.newInstance(
                    null, bills, paymentID, totalAmount
                ), SavedCardListFragment::class.java.canonicalName!!
            )
        } else if (paymentType == 2) {
            replaceFragmentWithAnimation(
                ChequeFragment.newInstance(
                    bills, paymentID
                ), ChequeFragment::class.java.canonicalName!!
            )
        } else if (paymentType == 3) {
            replaceFragmentWithAnimation(
                CashOnDeliveryFragment.newInstance(
                    bills, paymentID
                ), CashOnDeliveryFragment::class.java.canonicalName!!
            )
        }
    }

    /**
     * Cash on delivery, cheque and card payments for bills all end on PaymentStatusFragment, where
     * both back and the toolbar back button restart the dashboard.
     */
    override fun onCashOnDeliveryPay(paymentType: Int, bills: ArrayList<Bill>, refNo: String) {

        replaceFragmentWithAnimation(
            PaymentStatusFragment.newInstance(
                paymentType, bills, refNo
            ), PaymentStatusFragment::class.java.canonicalName!!
        )
    }

    override fun onChequeSubmit(paymentType: Int, bills: ArrayList<Bill>, refNo: String) {
        replaceFragmentWithAnimation(
            PaymentStatusFragment.newInstance(
                paymentType, bills, refNo
            ), PaymentStatusFragment::class.java.canonicalName ?: ""
        )
    }

    /**
     * Wraps the single invoice in a one-element list, so PaymentFragment gets the same list input
     * as the multi-invoice path in onInvoicesPaymentClick.
     */
    override fun onPayInvoiceDetails(invoice: Bill) {
        val introData = ArrayList<Bill>()
        introData.add(invoice)
        replaceFragmentWithAnimation(
            PaymentFragment.newInstance(
                introData
            ), PaymentFragment::class.java.canonicalName!!
        )
    }

    /**
     * Bulk and resident Pay Now, the View Bills action, onMOPendingPay and drawer item 3 all open
     * the same invoice list.
     */
    override fun onBulkPayNowClicked() {
        replaceFragmentWithAnimation(
            InvoicesFragment(), InvoicesFragment::class.java.canonicalName!!
        )
    }

    /**
     * Payment history is reached from the bulk, resident and general dashboards, from the
     * usage-history action and from drawer item 4.
     */
    override fun onPaymentHistoryClicked() {
        replaceFragmentWithAnimation(
            PaymentHistoryFragment(), PaymentHistoryFragment::class.java.canonicalName!!
        )
    }

    override fun onUpdateProfileClicked() {
        replaceFragmentWithAnimation(
            ProfileFragment(), ProfileFragment::class.java.canonicalName!!
        )
    }

    /**
     * paymentId must be set or the !! throws. The whole history item goes along, unlike the
     * id-only path in onPaymentHistoryItemClick.
     */
    override fun onBulkPayPaymentDetailItemClick(item: PaymentHistory) {
        replaceFragmentWithAnimation(
            PaymentDetailsFragment.newInstance(
                item.paymentId!!, item
            ), PaymentDetailsFragment::class.java.canonicalName!!
        )
    }

    override fun onBulkInvoicesItemSelected(position: Int) {
        replaceFragmentWithAnimation(
            InvoiceDetailsFragment.newInstance(position), InvoiceDetailsFragment::class.java.canonicalName!!
        )
    }

    override fun onAMCClicked() {
        replaceFragmentWithAnimation(AMCDetailsFragment.newInstance(), AMCDetailsFragment::class.java.canonicalName!!)

    }

    override fun onBulkContactUsClicked() {
        navigateToContactUs()
    }

    /**
     * Goes through makePhoneCall, which ignores blank numbers and first asks for the call
     * permission when it is not yet granted.
     */
    override fun onBulkMakeCall(number: String) {
        makePhoneCall(number)
    }

    override fun onEstimateClick() {
        replaceFragmentWithAnimation(
            EstimateFragment.newInstance(), EstimateFragment::class.java.canonicalName!!
        )
    }

    override fun onMoveOutClick() {
        replaceFragmentWithAnimation(
            MoveOutFragment(), MoveOutFragment::class.java.canonicalName!!
        )
    }

    override fun onTechSupportClick() {
        replaceFragmentWithAnimation(
            ServiceListingFragment(), ServiceListingFragment::class.java.canonicalName!!
        )
    }

    /**
     * Shopping opens the category list; from there, onCategorySelected opens its products and
     * onViewCart opens the cart.
     */
    override fun onBulkShopClick() {
        replaceFragmentWithAnimation(
            CategoryFragment(), CategoryFragment::class.java.canonicalName!!
        )
    }

    /**
     * The bulk and resident dashboards share the same move-out refund screen.
     */
    override fun onBulkMoveOutRefund() {
        replaceFragmentWithAnimation(
            MoveOutRefundDetailsFragment.newInstance(), MoveOutRefundDetailsFragment::class.java.canonicalName!!
        )
    }

    override fun onResidentPayNowClicked() {
        replaceFragmentWithAnimation(
            InvoicesFragment(), InvoicesFragment::class.java.canonicalName!!
        )
    }

    override fun onResidentPaymentHistoryClicked() {
        replaceFragmentWithAnimation(
            PaymentHistoryFragment(), PaymentHistoryFragment::class.java.canonicalName!!
        )
    }

    override fun onResidentUpdateProfileClicked() {
        replaceFragmentWithAnimation(
            ProfileFragment(), ProfileFragment::class.java.canonicalName!!
        )
    }

    override fun onResidentPlaceOrder() {
        replaceFragmentWithAnimation(
            CategoryFragment(), CategoryFragment::class.java.canonicalName!!
        )
    }

    /**
     * Same deactivated-tenant check as the cart button: the request screen opens only when the
     * user is null or not deactivated.
     */
    override fun onResidentRequestCylinder() {
        if (user != null && user?.statusId == TenantStatus.DEACTIVATED.status) {
            val msg = getString(R.string.deactived_msg)
            showInfoDialog(msg) {
                it.dismissWithAnimation()
            }
        } else {
            replaceFragmentWithAnimation(
                RequestCylinderFragment(), RequestCylinderFragment::class.java.canonicalName!!
            )
        }
    }

    /**
     * Opens Contact Us directly and leaves the drawer as it is, unlike navigateToContactUs.
     */
    override fun onResidentContactUs() {
        startActivity(Intent(this@DashBoardTenantActivity, ContactUsActivity::class.java))
    }

    override fun onResidentOrderItemClick(item: OrderOrRequest) {
        replaceFragmentWithAnimation(
            OrderOrRequestDetailsFragment.newInstance(item.id), OrderOrRequestDetailsFragment::class.java.canonicalName!!
        )
    }

    /**
     * Builds its own transaction instead of using the shared helper. The map screen enters with
     * the enter animation, leaves on pop with the pop-exit animation, and carries no tag.
     * commitAllowingStateLoss lets the commit go through even after the activity state was saved,
     * at the cost of losing that change if the activity is restored.
     */
    override fun onResidentOrderTrackClick(item: OrderOrRequest) {
        supportFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.fragment_enter_anim, 0, 0, R.anim.fragment_pop_exit_anim
        ).replace(R.id.fragment_container, TrackDeliveryMapsFragment.newInstance(item), null).addToBackStack(null)
            .commitAllowingStateLoss()
    }

    override fun onResidentMoveOutRefund() {
        replaceFragmentWithAnimation(
            MoveOutRefundDetailsFragment.newInstance(), MoveOutRefundDetailsFragment::class.java.canonicalName!!
        )
    }

    override fun onViewBillsClicked() {
        replaceFragmentWithAnimation(
            InvoicesFragment(), InvoicesFragment::class.java.canonicalName!!
        )
    }

    override fun onUsageHistoryClicked() {
        replaceFragmentWithAnimation(
            PaymentHistoryFragment(), PaymentHistoryFragment::class.java.canonicalName!!
        )
    }

    override fun onSettingsClicked() {
        replaceFragmentWithAnimation(
            SettingsFragment(), SettingsFragment::class.java.canonicalName!!
        )
    }

    override fun onManageSubAccClicked() {
        replaceFragmentWithAnimation(
            SubAccountFragment(), SubAccountFragment::class.java.canonicalName!!
        )
    }

    /**
     * A null id opens nothing.
     */
    override fun onEditSubAccountClicked(subAccID: Long?) {
        subAccID?.let {
            replaceFragmentWithAnimation(
                EditSubAccountFragment.newInstance(it), EditSubAccountFragment::class.java.canonicalName!!
            )
        }
    }

    override fun onCorporateContactClicked() {
        startActivity(Intent(this@DashBoardTenantActivity, ContactUsActivity::class.java))
    }

    override fun onTenantListClicked() {
        replaceFragmentWithAnimation(
            TenantListingFragment(), TenantListingFragment::class.java.canonicalName!!
        )
    }

    override fun onRebateClicked() {
        replaceFragmentWithAnimation(
            RebateFragment(), RebateFragment::class.java.canonicalName!!
        )
    }

    /**
     * Confirming calls logoutApi, dismisses the dialog and clears preferences; unlike the
     * sub-account logout dialog, this listener starts no other screen. Cancel only dismisses.
     */
    private fun showLogoutDialog() {
        val pDialog = SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
            .setTitleText(getString(R.string.logout))
            .setContentText(getString(R.string.logout_message))
            .setConfirmText(getString(R.string.yes_logout))
            .setConfirmClickListener { sDialog ->
                logoutApi()
                sDialog.dismissWithAnimation()
                clearPreferences()
            }
            .setCancelButton(getString(R.string.cancel)) { sDialog ->
                sDialog.dismissWithAnimation()
            }
            .setCustomImage(this.let { ContextCompat.getDrawable(this, R.drawable.ic_logout_theme) })
        pDialog.setCancelable(false)
        pDialog.show()

        // Restyles both buttons and the title and content texts once the dialog is up; any
        // exception is caught, and the dialog keeps working with its default look.
        try {
            val fontRegular = ResourcesCompat.getFont(this, R.font.karbon_regular)
            val fontBold = ResourcesCompat.getFont(this, R.font.karbon_bold)
            pDialog.findViewById<Button>(R.id.confirm_button).run {
                this.typeface = fontRegular
                this.background = ContextCompat.getDrawable(this@DashBoardTenantActivity, R.drawable.dialog_button_bg)
                this.isAllCaps = true
                this.setTextSize(TypedValue.COMPLEX_UNIT_SP,13.0f)
            }
            pDialog.findViewById<Button>(cn.pedant.SweetAlert.R.id.cancel_button).run {
                this.background = ContextCompat.getDrawable(this@DashBoardTenantActivity, R.drawable.dialog_button_bg)
                this.typeface = fontRegular
                this.isAllCaps = true
                this.setTextSize(TypedValue.COMPLEX_UNIT_SP,13.0f)
            }
            pDialog.findViewById<TextView>(cn.pedant.SweetAlert.R.id.title_text).typeface = fontBold
            pDialog.findViewById<TextView>(cn.pedant.SweetAlert.R.id.content_text).typeface = fontRegular
        } catch (e: Exception) {

        }
    }

    /**
     * Shown from drawer items 3 and 9 when the user has no tenantId. Confirming opens the service
     * registration list and closes every activity in the task, while cancel keeps the user here.
     */
    private fun showRegisterForServiceDialog() {
        val pDialog = SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
            .setTitleText(getString(R.string.register_for_service))
            .setContentText(getString(R.string.enrolled_register_for_service_msg))
            .setConfirmText(getString(R.string.yes_register))
            .setConfirmClickListener { sDialog ->
                startActivity(Intent(this@DashBoardTenantActivity, RegisterServiceListingActivity::class.java))
                finishAffinity()
            }
            .setCancelButton(getString(R.string.cancel)) { sDialog ->
                sDialog.dismissWithAnimation()
            }
            .setCustomImage(this.let { ContextCompat.getDrawable(this, R.drawable.ic_logout_theme) })
        pDialog.setCancelable(false)
        pDialog.show()

        try {
            val fontRegular = ResourcesCompat.getFont(this, R.font.karbon_regular)
            val fontBold = ResourcesCompat.getFont(this, R.font.karbon_bold)
            pDialog.findViewById<Button>(R.id.confirm_button).run {
                this.typeface = fontRegular
                this.background = ContextCompat.getDrawable(this@DashBoardTenantActivity, R.drawable.dialog_button_bg)
                this.isAllCaps = true
                this.setTextSize(TypedValue.COMPLEX_UNIT_SP,13.0f)
            }
            pDialog.findViewById<Button>(cn.pedant.SweetAlert.R.id.cancel_button).run {
                this.background = ContextCompat.getDrawable(this@DashBoardTenantActivity, R.drawable.dialog_button_bg)
                this.typeface = fontRegular
                this.isAllCaps = true
                this.setTextSize(TypedValue.COMPLEX_UNIT_SP,13.0f)
            }
            pDialog.findViewById<TextView>(cn.pedant.SweetAlert.R.id.title_text).typeface = fontBold
            pDialog.findViewById<TextView>(cn.pedant.SweetAlert.R.id.content_text).typeface = fontRegular
        } catch (e: Exception) {

        }
    }

    override fun onCreditCardSubmit(paymentType: Int, bills: ArrayList<Bill>, refNo: String) {
        replaceFragmentWithAnimation(
            PaymentStatusFragment.newInstance(
                paymentType, bills, refNo
            ), PaymentStatusFragment::class.java.canonicalName!!
        )
    }

    /**
     * Biometric setup continues to the PIN setup screen with false, the same value initView gives
     * BiometricFragment on first login. The settings entries below pass true instead.
     */
    override fun onBiometricUpdate() {
        replaceFragmentWithAnimation(
            MPINFragment.newInstance(false),
            MPINFragment::class.java.canonicalName!!
        )
    }

    /**
     * Resets the toolbar to the app name with no back, notification or cart, then leaves. With the
     * companion isFromLogin false, it opens the service registration list and finishes only this
     * activity. With it true, it restarts the dashboard and clears the task.
     */
    override fun onMPINUpdate() {
        onUpdateTitle(getString(R.string.app_name), isBackEnabled = false, isNotiEnabled = false, isCartEnabled = false)

        if (isFromLogin.not()) {
            startActivity(
                Intent(this, RegisterServiceListingActivity::class.java)
            )
            finish()
        } else {
            startActivity(
                Intent(this@DashBoardTenantActivity, DashBoardTenantActivity::class.java)
            )
            finishAffinity()
        }
    }

    override fun onSettingPIN() {
        replaceFragmentWithAnimation(
            MPINFragment.newInstance(true),
            MPINFragment::class.java.canonicalName!!
        )
    }

    override fun onSettingBiometric() {
        replaceFragmentWithAnimation(
            BiometricFragment.newInstance(true),
            BiometricFragment::class.java.canonicalName!!
        )
    }

    override fun onSettingChangeMPIN() {
        replaceFragmentWithAnimation(
            ChangeMPINFragment.newInstance(false), ChangeMPINFragment::class.java.canonicalName!!
        )
    }

    override fun onMeterItemClick(meterID: Int) {
        replaceFragmentWithAnimation(
            MeterDetailsFragment.newInstance(meterID), MeterDetailsFragment::class.java.canonicalName!!
        )
    }

    override fun onSubAccountItemClick(accID: Long) {
        replaceFragmentWithAnimation(
            UpdateSubAccountFragment.newInstance(accID), UpdateSubAccountFragment::class.java.canonicalName!!
        )
    }

    override fun onCreateSubAccountClick() {
        replaceFragmentWithAnimation(
            CreateSubAccountFragment(), CreateSubAccountFragment::class.java.canonicalName!!
        )
    }

    /**
     * Forwards every result to each fragment in supportFragmentManager.fragments, meaning the
     * fragments added directly to this activity; child fragments nested inside them are not
     * reached from here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Same target as addNewTenant: RegisterActivity with fromHome set, and every activity in the
     * task closed.
     */
    override fun onRegisterForServiceClicked() {
        startActivity(Intent(this, RegisterActivity::class.java).putExtra("fromHome", true))
        finishAffinity()
    }

    override fun onGDUpdateProfileClicked() {
        replaceFragmentWithAnimation(
            ProfileFragment(), ProfileFragment::class.java.canonicalName!!
        )
    }

    override fun onGeneralContactUsClick() {
        navigateToContactUs()
    }

    override fun onGeneralPlaceOrderClick() {
        replaceFragmentWithAnimation(
            CategoryFragment(), CategoryFragment::class.java.canonicalName!!
        )
    }

    override fun onGeneralPaymentHistoryClick() {
        replaceFragmentWithAnimation(
            PaymentHistoryFragment(), PaymentHistoryFragment::class.java.canonicalName!!
        )
    }

    override fun onGeneralOrderItemClick(item: OrderOrRequest) {
        replaceFragmentWithAnimation(
            OrderOrRequestDetailsFragment.newInstance(item.id), OrderOrRequestDetailsFragment::class.java.canonicalName!!
        )
    }

    /**
     * General dashboard tracking goes through the shared helper, while the resident dashboard
     * builds its own state-loss transaction in onResidentOrderTrackClick.
     */
    override fun onGeneralOrderTrackClick(item: OrderOrRequest) {
        replaceFragmentWithAnimation(
            TrackDeliveryMapsFragment.newInstance(item), TrackDeliveryMapsFragment::class.java.canonicalName!!
        )
    }


    /**
     * Numbers made only of spaces or control characters are ignored, since trim drops every
     * character up to ' '. The number is kept in tempNumber so the permission result can retry the
     * call, and when the permission is already granted it dials at once with ACTION_CALL. Only the
     * check uses the trimmed text, so " 12345 " is dialled as passed.
     */
    private fun makePhoneCall(number: String) {
        val check = number.trim { it <= ' ' }.isNotEmpty()
        if (check) {
            tempNumber = number
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.CALL_PHONE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.CALL_PHONE), requestCall
                )
            } else {
                val dial = "tel:$number"
                startActivity(Intent(Intent.ACTION_CALL, Uri.parse(dial)))
            }
        }
    }

    /**
     * Request code for the call permission, matched in onRequestPermissionsResult.
     */
    private val requestCall = 42
    /**
     * Number waiting for the permission answer; each call attempt overwrites it, and it is never
     * cleared.
     */
    private var tempNumber: String? = null
    /**
     * Only the first result is checked, because a single permission is requested. On grant,
     * makePhoneCall runs again with the saved number and now dials; on denial, a short toast
     * appears and nothing is dialled.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == requestCall) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                tempNumber?.let { makePhoneCall(it) }
            } else {
                Toast.makeText(this, "Permission DENIED", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Service ids 1 to 3 open the breakdown, fit-out and move-out forms. Id 4 calls the emergency
     * number when the application has one, and 5 opens Contact Us. Any other id does nothing.
     */
    override fun onServiceSelected(service: ServiceRequest) {
        when (service.id) {
            1 -> {
                replaceFragmentWithAnimation(
                    BreakDownFragment(), BreakDownFragment::class.java.canonicalName!!
                )
            }
            2 -> {
                replaceFragmentWithAnimation(
                    FitOutFragment(), FitOutFragment::class.java.canonicalName!!
                )
            }
            3 -> {
                replaceFragmentWithAnimation(
                    MoveOutFragment(), MoveOutFragment::class.java.canonicalName!!
                )
            }
            4 -> {
                app.contactNumberEmergency?.let { onBulkMakeCall(it) }
            }
            5 -> {
                navigateToContactUs()
            }

        }
    }

    /**
     * Service and move-out requests both end on ServiceConfirmationFragment, where back restarts
     * the dashboard.
     */
    override fun onServiceRequestCompleted(type: ServiceType, msg: String) {
        showServiceRequestCompleted(type, msg)
    }

    private fun showServiceRequestCompleted(type: ServiceType, msg: String) {
        replaceFragmentWithAnimation(
            ServiceConfirmationFragment.newInstance(type, msg), ServiceConfirmationFragment::class.java.canonicalName!!
        )
    }

    /**
     * Any earlier dialog with the same tag is removed first, so at most one is added, and the
     * click listener is set right after show(). FITOUT, METER and EMERGENCY call the matching
     * number from the application when it is set; other options do nothing.
     */
    private fun showTechSupportDialog() {
        val prevFragment: Fragment? = supportFragmentManager.findFragmentByTag(this::class.java.canonicalName)
        prevFragment?.let { supportFragmentManager.beginTransaction().remove(it).commit() }

        val dialogFragment = TechSupportDialogFragment.newInstance()
        dialogFragment.isCancelable = true
        dialogFragment.show(supportFragmentManager, this::class.java.canonicalName)
        dialogFragment.setButtonsClickListener(object : TechSupportHandler {
            override fun onTechSupportSelected(support: TechSupport) {
                when (support) {
                    TechSupport.FITOUT -> {
                        app.contactNumberFitout?.let { onBulkMakeCall(it) }
                    }
                    TechSupport.METER -> {
                        app.contactNumberMeter?.let { onBulkMakeCall(it) }
                    }
                    TechSupport.EMERGENCY -> {
                        app.contactNumberEmergency?.let { onBulkMakeCall(it) }
                    }
                    else -> {
                    }
                }

            }

        })

    }

    override fun onMOPendingPay() {
        replaceFragmentWithAnimation(
            InvoicesFragment(), InvoicesFragment::class.java.canonicalName!!
        )
    }

    override fun onMoveOutRequestCompleted(type: ServiceType, msg: String) {
        showServiceRequestCompleted(type, msg)
    }

    override fun onCategorySelected(category: Category) {
        replaceFragmentWithAnimation(
            ProductFragment.newInstance(category), ProductFragment::class.java.canonicalName!!
        )
    }

    override fun onViewCart() {
        replaceFragmentWithAnimation(
            CartFragment(), CartFragment::class.java.canonicalName!!
        )
    }

    /**
     * Estimates picked from the estimate list or from an order share the same details screen.
     */
    override fun onEstimateDetailsSelected(estimate: Estimate) {
        replaceFragmentWithAnimation(
            EstimateDetailsFragment.newInstance(estimate), EstimateDetailsFragment::class.java.canonicalName!!
        )
    }

    /**
     * One expandable adapter per drawer group, concatenated into a single list. With isolated view
     * types off, the groups share view types, so a holder made for one group can be reused for
     * another. Each adapter must therefore give its view types the same meaning.
     */
    private fun setUpDrawerRecyclerView() {
        val concatAdapters: MutableList<ItemsExpandableAdapter> = mutableListOf()
        for (g in getDrawerItems()) concatAdapters.add(ItemsExpandableAdapter(g, this))

        val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        val adapter = ConcatAdapter(config, concatAdapters.toList())

        binding.rvDrawer.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = ExpandableItemAnimator()
            this.adapter = adapter
        }
    }

    /**
     * Builds the main drawer for the current user, with Home (1) always first. Corporate users get
     * tenant listing (10), rebate (11) and update password (16); the switch-tenant button is
     * hidden and the list ends there, without My Profile. Customers get billing and service
     * entries by tenant state and role, and business tenants also get meters (9). Every
     * non-corporate list ends with My Profile (12) and shows the switch-tenant button. Example: an
     * approved business owner gets 1, 2 with 3 and 4, 5, 6, 9, 12.
     */
    private fun getDrawerItems(): MutableList<ItemsGroup> {
        val items = ArrayList<ItemsGroup>()

        items.add(
            ItemsGroup(
                drawerID = 1, title = getString(R.string.home), iconID = R.drawable.ic_home, items = listOf()
            )
        )

        if (user?.userTypeId == UserType.CORPORATE.type) {
            items.add(
                ItemsGroup(
                    drawerID = 10,
                    title = getString(R.string.tenant_listing),
                    iconID = R.drawable.ic_home,
                    items = listOf()
                )
            )

            items.add(
                ItemsGroup(
                    drawerID = 11, title = getString(R.string.rebate), iconID = R.drawable.ic_home, items = listOf()
                )
            )
            items.add(
                ItemsGroup(
                    drawerID = 16, title = getString(R.string.update_password), iconID = R.drawable.ic_home, items = listOf()
                )
            )

            binding.btnSwitchTenant.makeGone()
            return items
        }

        // Approved tenants in one of the four statuses: business and bulk LPG tenants get billing
        // with invoices and payments, plus tech support and orders. Any other connection type gets
        // billing with payments only, plus orders. A sub-account sees billing only with the
        // Finance role and the other entries only with the Order role. isSubAccount must be
        // non-null here, or the !! throws.
        if (user?.userTypeId == UserType.CUSTOMER.type) {
            if (user?.tenantId != null && (user?.statusId == TenantStatus.ACTIVE.status ||
                        user?.statusId == TenantStatus.DEACTIVATED.status ||
                        user?.statusId == TenantStatus.DISCONNECTED.status ||
                        user?.statusId == TenantStatus.DISCONNECTING.status)
            ) {
                if (user?.tenantApprovalStatusId == TenantApprovalStatus.APPROVED.status) {
                    if (user?.tenantTypeID == TenantType.BUSINESS.type) {
                        val itemss = ArrayList<DrawerItem>()
                        itemss.add(DrawerItem(3, getString(R.string.invoices), R.drawable.ic_home))
                        itemss.add(DrawerItem(4, getString(R.string.payments), R.drawable.ic_home))
                        // Example: a business sub-account holding only the Finance role ends up
                        // with 1, 2, 9, 12.
                        if (user?.isSubAccount!!) {
                            if (user?.roles?.contains(Roles.Finance.id) == true) {
                                items.add(
                                    ItemsGroup(2, getString(R.string.billing), R.drawable.ic_home, itemss, false)
                                )
                            }

                            if (user?.roles?.contains(Roles.Order.id) == true) {
                                items.add(
                                    ItemsGroup(drawerID = 5, title = getString(R.string.tech_support), iconID = R.drawable.ic_home, items = listOf())
                                )

                                items.add(
                                    ItemsGroup(drawerID = 6, title = getString(R.string.orders_request), iconID = R.drawable.ic_home, items = listOf())
                                )
                            }
                        } else {
                            items.add(
                                ItemsGroup(2, getString(R.string.billing), R.drawable.ic_home, itemss, false)
                            )

                            items.add(
                                ItemsGroup(drawerID = 5, title = getString(R.string.tech_support), iconID = R.drawable.ic_home, items = listOf())
                            )

                            items.add(
                                ItemsGroup(
                                    drawerID = 6, title = getString(R.string.orders_request), iconID = R.drawable.ic_home, items = listOf()
                                )
                            )
                        }
                    } else {
                        if (user?.connectionTypeID == ConnectionType.BULK_LPG.type) {
                            val itemss = ArrayList<DrawerItem>()
                            itemss.add(DrawerItem(3, getString(R.string.invoices), R.drawable.ic_home))
                            itemss.add(DrawerItem(4, getString(R.string.payments), R.drawable.ic_home))
                            if (user?.isSubAccount!!) {
                                if (user?.roles?.contains(Roles.Finance.id) == true) {
                                    items.add(
                                        ItemsGroup(2, getString(R.string.billing), R.drawable.ic_home, itemss, false)
                                    )
                                }

                                if (user?.roles?.contains(Roles.Order.id) == true) {
                                    items.add(
                                        ItemsGroup(drawerID = 5, title = getString(R.string.tech_support), iconID = R.drawable.ic_home, items = listOf())
                                    )

                                    items.add(
                                        ItemsGroup(
                                            drawerID = 6, title = getString(R.string.orders_request), iconID = R.drawable.ic_home, items = listOf()
                                        )
                                    )
                                }
                            } else {
                                items.add(
                                    ItemsGroup(2, getString(R.string.billing), R.drawable.ic_home, itemss, false)
                                )

                                items.add(
                                    ItemsGroup(drawerID = 5, title = getString(R.string.tech_support), iconID = R.drawable.ic_home, items = listOf())
                                )

                                items.add(
                                    ItemsGroup(
                                        drawerID = 6, title = getString(R.string.orders_request), iconID = R.drawable.ic_home, items = listOf()
                                    )
                                )
                            }
                        } else {
                            // Here the billing group has no invoices child, and there is no tech
                            // support entry.
                            val itemss = ArrayList<DrawerItem>()
                            itemss.add(DrawerItem(4, getString(R.string.payments), R.drawable.ic_home))
                            if (user?.isSubAccount!!) {
                                if (user?.roles?.contains(Roles.Finance.id) == true) {
                                    items.add(
                                        ItemsGroup(2, getString(R.string.billing), R.drawable.ic_home, itemss, false)
                                    )
                                }

                                if (user?.roles?.contains(Roles.Order.id) == true) {
                                    items.add(
                                        ItemsGroup(
                                            drawerID = 6, title = getString(R.string.orders_request), iconID = R.drawable.ic_home, items = listOf()
                                        )
                                    )
                                }
                            } else {
                                items.add(
                                    ItemsGroup(2, getString(R.string.billing), R.drawable.ic_home, itemss, false)
                                )

                                items.add(
                                    ItemsGroup(
                                        drawerID = 6, title = getString(R.string.orders_request), iconID = R.drawable.ic_home, items = listOf()
                                    )
                                )
                            }
                        }
                    }
                } else {
                    // Customers who are not approved see billing with payments, plus orders, only
                    // when GeneralDashboardFragment.isOrderEnabled is true; otherwise they get
                    // just Home and My Profile.
                    if (GeneralDashboardFragment.isOrderEnabled) {
                        val itemss = ArrayList<DrawerItem>()
                        itemss.add(DrawerItem(4, getString(R.string.payments), R.drawable.ic_home))

                        items.add(
                            ItemsGroup(2, getString(R.string.billing), R.drawable.ic_home, itemss, false)
                        )

                        items.add(
                            ItemsGroup(
                                drawerID = 6, title = getString(R.string.orders_request), iconID = R.drawable.ic_home, items = listOf()
                            )
                        )
                    }
                }
            } else {
                // Same rule for customers with no tenantId or with a status outside the four.
                if (GeneralDashboardFragment.isOrderEnabled) {
                    val itemss = ArrayList<DrawerItem>()
                    itemss.add(DrawerItem(4, getString(R.string.payments), R.drawable.ic_home))

                    items.add(
                        ItemsGroup(2, getString(R.string.billing), R.drawable.ic_home, itemss, false)
                    )

                    items.add(
                        ItemsGroup(
                            drawerID = 6, title = getString(R.string.orders_request), iconID = R.drawable.ic_home, items = listOf()
                        )
                    )
                }
            }
        }

        // Meters are added after the billing and service entries, so they sit just above My
        // Profile. They need the same approved business tenant conditions that lead to the bulk
        // dashboard.
        if (user?.userTypeId == UserType.CUSTOMER.type) {
            if (user?.tenantId != null && (user?.statusId == TenantStatus.ACTIVE.status ||
                        user?.statusId == TenantStatus.DEACTIVATED.status ||
                        user?.statusId == TenantStatus.DISCONNECTED.status ||
                        user?.statusId == TenantStatus.DISCONNECTING.status)
            ) {
                if (user?.tenantApprovalStatusId == TenantApprovalStatus.APPROVED.status) {
                    if (user?.tenantTypeID == TenantType.BUSINESS.type) {
                        items.add(
                            ItemsGroup(drawerID = 9, title = getString(R.string.meters), iconID = R.drawable.ic_home, items = listOf())
                        )
                    }
                }
            }
        }

        // Reached by every non-corporate user, including a null user or an unknown type, whose
        // list is then just Home and My Profile.
        binding.btnSwitchTenant.makeVisible()
        items.add(
            ItemsGroup(
                drawerID = 12, title = getString(R.string.my_profile), iconID = R.drawable.ic_home, items = listOf()
            )
        )
        return items
    }

    /**
     * Fixed second list of About (13), How it works (14) and Terms (15). It is built the same way
     * as the main drawer, and the list does not change with the user.
     */
    private fun setUpDefaultDrawerRecyclerView() {
        val concatAdapters: MutableList<ItemsExpandableAdapter> = mutableListOf()
        for (g in getDefaultDrawerItems()) concatAdapters.add(ItemsExpandableAdapter(g, this))

        val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        val adapter = ConcatAdapter(config, concatAdapters.toList())

        binding.rvMenuDefault.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = ExpandableItemAnimator()
            this.adapter = adapter
        }
    }

    private fun getDefaultDrawerItems(): MutableList<ItemsGroup> {
        val items = ArrayList<ItemsGroup>()
        items.add(
            ItemsGroup(
                drawerID = 13, title = getString(R.string.about), iconID = R.drawable.ic_home, items = listOf()
            )
        )

        items.add(
            ItemsGroup(
                drawerID = 14,
                title = getString(R.string.how_it_works),
                iconID = R.drawable.ic_home,
                items = listOf()
            )
        )
        items.add(
            ItemsGroup(
                drawerID = 15,
                title = getString(R.string.terms_and_conditions),
                iconID = R.drawable.ic_home,
                items = listOf()
            )
        )

        return items
    }

    /**
     * Routes drawer ids to screens, and most branches close the drawer afterwards. Home with no
     * homeFragment does nothing and leaves the drawer open. Ids 3, 5, 6 and 9 show the move-out
     * refund message instead while the application has move-out refund enabled or the account
     * deactivated. Ids with no branch, such as the billing group 2, do nothing here.
     */
    override fun onDrawerClick(drawerID: Int) {
        when (drawerID) {
            1 -> {
                // Resets the toolbar to the app name with notifications on and the cart flag
                // unchanged, before showing the stored home screen again.
                if (homeFragment != null) {
                    onUpdateTitle(getString(R.string.app_name), false, true, isCartEnabled)
                    replaceFragmentWithAnimation(
                        homeFragment!!, homeFragment!!::class.java.canonicalName!!
                    )
                    binding.drawerLayout.closeDrawer(GravityCompat.END)
                }
            }
            3 -> {
                // Invoices need a tenantId, which is checked before the move-out state; without
                // one, the register-for-service dialog is offered.
                if (user?.tenantId != null) {
                    if (!app.isMoveOutRefundEnabled && !app.isAccountDeactivated) {
                        replaceFragmentWithAnimation(
                            InvoicesFragment(), InvoicesFragment::class.java.canonicalName!!
                        )
                    } else {
                        showInfoDialog(getString(R.string.move_out_refund_msg)) {
                            it.dismissWithAnimation()
                        }
                    }
                } else {
                    showRegisterForServiceDialog()
                }
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }
            4 -> {
                replaceFragmentWithAnimation(
                    PaymentHistoryFragment(), PaymentHistoryFragment::class.java.canonicalName!!
                )
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }
            5 -> {
                if (!app.isMoveOutRefundEnabled && !app.isAccountDeactivated) {
                    replaceFragmentWithAnimation(
                        ServiceListingFragment(), ServiceListingFragment::class.java.canonicalName!!
                    )
                } else {
                    showInfoDialog(getString(R.string.move_out_refund_msg)) {
                        it.dismissWithAnimation()
                    }
                }
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }
            6 -> {
                if (!app.isMoveOutRefundEnabled && !app.isAccountDeactivated) {
                    replaceFragmentWithAnimation(
                        OrderOrRequestFragment(), OrderOrRequestFragment::class.java.canonicalName!!
                    )
                } else {
                    showInfoDialog(getString(R.string.move_out_refund_msg)) {
                        it.dismissWithAnimation()
                    }
                }
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }
            9 -> {
                // Meters check the move-out state first and the tenantId second, the reverse of
                // invoices. So a user without a tenant, but with move-out refund enabled, sees the
                // refund message.
                if (!app.isMoveOutRefundEnabled && !app.isAccountDeactivated) {
                    if (user?.tenantId != null) {
                        replaceFragmentWithAnimation(
                            MetersFragment(), MetersFragment::class.java.canonicalName!!
                        )
                        binding.drawerLayout.closeDrawer(GravityCompat.END)
                    } else {
                        showRegisterForServiceDialog()
                        binding.drawerLayout.closeDrawer(GravityCompat.END)
                    }
                } else {
                    showInfoDialog(getString(R.string.move_out_refund_msg)) {
                        it.dismissWithAnimation()
                    }
                    binding.drawerLayout.closeDrawer(GravityCompat.END)

                }
            }
            10 -> {
                // Corporate entries 10, 11 and 16 act only when corporateCustomerID is set;
                // otherwise the drawer just closes.
                if (user?.corporateCustomerID != null) {
                    replaceFragmentWithAnimation(
                        TenantListingFragment(), TenantListingFragment::class.java.canonicalName!!
                    )
                }
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }
            11 -> {
                if (user?.corporateCustomerID != null) {
                    replaceFragmentWithAnimation(
                        RebateFragment(), RebateFragment::class.java.canonicalName!!
                    )
                }
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }
            12 -> {
                replaceFragmentWithAnimation(
                    ProfileFragment(), ProfileFragment::class.java.canonicalName!!
                )
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }

            13 -> {
                // isFromActivity is cleared before each static page is opened from the drawer.
                StaticPageFragment.isFromActivity = false
                replaceFragmentWithAnimation(
                    StaticPageFragment.newInstance(FormType.ABOUT_US.type), StaticPageFragment::class.java.canonicalName!!
                )
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }

            14 -> {
                StaticPageFragment.isFromActivity = false
                replaceFragmentWithAnimation(
                    StaticPageFragment.newInstance(FormType.HOW_IT_WORKS.type),
                    StaticPageFragment::class.java.canonicalName!!
                )
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }

            15 -> {
                // Terms page by user: no user gives 0. Cylinder and bulk LPG connections each pick
                // business or resident terms by tenant type, and any other connection gets the
                // general terms. Example: a resident on bulk LPG gets RESIDENT_BULK_TC.
                val pageType: Int = when {
                    user == null -> {
                        0
                    }
                    user?.connectionTypeID == ConnectionType.CYLINDER.type -> {
                        when {
                            user?.tenantTypeID == TenantType.BUSINESS.type -> {
                                FormType.BUSINESS_CYLINDER_TC.type
                            }
                            else -> {
                                FormType.RESIDENT_CYLINDER_TC.type
                            }
                        }
                    }
                    user?.connectionTypeID == ConnectionType.BULK_LPG.type -> {
                        when {
                            user?.tenantTypeID == TenantType.BUSINESS.type -> {
                                FormType.BUSINESS_BULK_TC.type
                            }
                            else -> {
                                FormType.RESIDENT_BULK_TC.type
                            }
                        }
                    }
                    else -> {
                        FormType.GENERAL_TC.type
                    }
                }
                StaticPageFragment.isFromActivity = false
                replaceFragmentWithAnimation(
                    StaticPageFragment.newInstance(pageType), StaticPageFragment::class.java.canonicalName!!
                )
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }

            16 -> {
                if (user?.corporateCustomerID != null) {
                    startActivity(Intent(this, ChangePasswordActivity::class.java))
                }
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }
        }
    }

    fun onUpdateDrawer() {

    }

    override fun addNewTenant() {
        startActivity(Intent(this, RegisterActivity::class.java).putExtra("fromHome", true))
        finishAffinity()
    }

    /**
     * Remembers where the details were opened from, so back on the details screen knows whether to
     * skip an extra entry.
     */
    override fun onOrderOrRequestSelected(orderOrRequest: OrderOrRequest, isFromMap: Boolean) {
        this.isFromMap = isFromMap
        replaceFragmentWithAnimation(
            OrderOrRequestDetailsFragment.newInstance(orderOrRequest.id), OrderOrRequestDetailsFragment::class.java.canonicalName!!
        )
    }

    override fun onAMCHistoryClick() {
        replaceFragmentWithAnimation(
            MaintenanceHistoryFragment(), MaintenanceHistoryFragment::class.java.canonicalName!!
        )
    }

    override fun onOrderOrRequestEstimate(estimate: Estimate) {
        replaceFragmentWithAnimation(
            EstimateDetailsFragment.newInstance(estimate), EstimateDetailsFragment::class.java.canonicalName!!
        )
    }

    /**
     * Tracking from the order list uses the state-loss variant of the shared helper.
     */
    override fun onOrderOrRequestTrack(item: OrderOrRequest) {
        replaceFragmentWithAnimationStateLoss(
            TrackDeliveryMapsFragment.newInstance(item), TrackDeliveryMapsFragment::class.java.canonicalName!!
        )
    }

    override fun onOrderCylinderViewCart() {
        replaceFragmentWithAnimation(
            CartFragment(), CartFragment::class.java.canonicalName!!
        )
    }

    /**
     * Only paymentType 1 is handled: the saved-card list gets products and no bills, the reverse
     * of onCompletePayment. Later card callbacks can therefore tell an order from a bill payment
     * by which list is filled. Other types store the method and show nothing.
     */
    override fun onOrderCartPaymentClick(
        paymentType: Int,
        paymentID: Int,
        products: ArrayList<Product>,
        totalAmount: Double,
        selectedItem: AllowedPaymentMethod?
    ) {
        allowedPaymentMethod = selectedItem
        if (paymentType == 1) {
            replaceFragmentWithAnimation(
                SavedCardListFragment.newInstance(
                    products, null, paymentID, totalAmount
                ), SavedCardListFragment::class.java.canonicalName!!
            )
        }
    }


    override fun onCompleted() {

    }

    override fun onPaymentItemClick() {

    }

    /**
     * Cash and card orders both end on OrderStatusFragment, where back resets isBillsExist and
     * restarts the dashboard.
     */
    override fun onCashOrderSubmit(paymentType: Int, products: ArrayList<Product>, refNo: String) {
        replaceFragmentWithAnimation(
            OrderStatusFragment.newInstance(paymentType, products, refNo), OrderStatusFragment::class.java.canonicalName!!
        )
    }

    override fun onCreditCardOrderSubmit(paymentType: Int, products: ArrayList<Product>, refNo: String) {
        replaceFragmentWithAnimation(
            OrderStatusFragment.newInstance(paymentType, products, refNo), OrderStatusFragment::class.java.canonicalName!!
        )
    }

    /**
     * A non-empty products list means an order and opens CreditCardOrderFragment. Otherwise,
     * including an empty product list, the bills go to CreditCardFragment. The two factories take
     * the same values in different orders: last4Digit comes before allowedPaymentMethod for orders
     * and after it for bills.
     */
    override fun onCardSelect(
        paymentID: Int?,
        products: ArrayList<Product>?,
        bills: ArrayList<Bill>?,
        totalAmount: Double?,
        token: String?,
        cvv: String?,
        last4Digit: String?
    ) {
        if (!products.isNullOrEmpty()) {
            replaceFragmentWithAnimation(
                CreditCardOrderFragment.newInstance(
                    products, paymentID, totalAmount, token, cvv, last4Digit, allowedPaymentMethod
                ), CreditCardOrderFragment::class.java.canonicalName!!
            )
            Log.d(CCTCDialogFragment.TAG, "onCardSelect: $last4Digit")
        } else {
            replaceFragmentWithAnimation(
                CreditCardFragment.newInstance(
                    bills, paymentID, totalAmount, token, cvv, allowedPaymentMethod, last4Digit
                ), CreditCardFragment::class.java.canonicalName!!

            )
        }
    }

    /**
     * Same order-or-bills split as onCardSelect, with no token or CVV and an empty last-four for a
     * new card. isSavedCardNill is stored first, so back from the card form can also skip the
     * screen beneath it.
     */
    override fun onAddNewCard(
        paymentID: Int?, products: ArrayList<Product>?, bills: ArrayList<Bill>?, totalAmount: Double?, isSavedCardNill: Boolean
    ) {
        this.isSavedCardNill = isSavedCardNill
        if (!products.isNullOrEmpty()) {

            replaceFragmentWithAnimation(
                CreditCardOrderFragment.newInstance(
                    products, paymentID, totalAmount, null, null, "", allowedPaymentMethod
                ), CreditCardOrderFragment::class.java.canonicalName!!
            )
        } else {
            replaceFragmentWithAnimation(
                CreditCardFragment.newInstance(
                    bills, paymentID, totalAmount, null, null, allowedPaymentMethod, ""
                ), CreditCardFragment::class.java.canonicalName!!
            )
        }
    }
}
