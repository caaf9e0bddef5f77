/*
 * Shows the services a logged-in user can register for, next to a side drawer whose menu depends
 * on that user's type and tenant state. onCreate reads the login data and user from Constants,
 * binds the layout and wires the header and drawer buttons. It then fills the service list, the
 * user-dependent drawer list, the fixed drawer list and the version label, in that order. Each
 * drawer row reports its numeric id back to onDrawerClick: most ids open the register-for-service
 * prompt, and the static pages open as fragments inside this activity. Back navigation either pops
 * such a fragment or returns to the tenant dashboard and clears the task.
 */
package com.minolix.emaratphase2.modules.onboarding.registerservice.view

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.ActivityRegisterServiceListingBinding
import com.minolix.emaratphase2.base.BaseActivity
import com.minolix.emaratphase2.data.LoginData
import com.minolix.emaratphase2.data.Service
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.interfaces.DrawerHandler
import com.minolix.emaratphase2.interfaces.RegisterServiceHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.adapter.ExpandableItemAnimator
import com.minolix.emaratphase2.modules.dashboard.tenant.adapter.ItemsExpandableAdapter
import com.minolix.emaratphase2.modules.dashboard.tenant.data.DrawerItem
import com.minolix.emaratphase2.modules.dashboard.tenant.data.ItemsGroup
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity
import com.minolix.emaratphase2.modules.dashboard.tenant.view.GeneralDashboardFragment
import com.minolix.emaratphase2.modules.onboarding.register.view.RegisterActivity
import com.minolix.emaratphase2.modules.onboarding.registerservice.adapter.RegisterServiceAdapter
import com.minolix.emaratphase2.modules.preonboarding.view.PreOnboardingActivity
import com.minolix.emaratphase2.modules.static_pages.view.ContactUsActivity
import com.minolix.emaratphase2.modules.static_pages.view.StaticPageFragment
import com.minolix.emaratphase2.utilities.ConnectionType
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.FormType
import com.minolix.emaratphase2.utilities.Services
import com.minolix.emaratphase2.utilities.TenantApprovalStatus
import com.minolix.emaratphase2.utilities.TenantStatus
import com.minolix.emaratphase2.utilities.TenantType
import com.minolix.emaratphase2.utilities.UserType
import com.minolix.emaratphase2.utilities.clearPreferences
import com.minolix.emaratphase2.utilities.makeGone
import com.minolix.emaratphase2.utilities.makeVisible

/**
 * Implements DrawerHandler so the activity itself can be passed as the click target of every
 * ItemsExpandableAdapter it creates, which routes all drawer clicks into onDrawerClick.
 */
class RegisterServiceListingActivity : BaseActivity(), DrawerHandler {

    /**
     * Assigned in onCreate by DataBindingUtil.setContentView. getDrawerItems also toggles
     * btnSwitchTenant through it, so it must be set before either drawer list is built.
     */
    private lateinit var binding: ActivityRegisterServiceListingBinding
    /**
     * Assigned only when the login data has a non-null services list. Otherwise it stays
     * uninitialized and the service RecyclerView gets no adapter.
     */
    private lateinit var regServiceListAdapter: RegisterServiceAdapter
    /**
     * Snapshot of Constants.loggedInUser taken once in onCreate. Every user-dependent drawer row
     * is decided from it, and reassigning Constants.loggedInUser later does not change this field.
     */
    private var user: User? = null
    /**
     * Source of both the description text and the service list. When it is null, neither is set
     * and the layout keeps its own defaults.
     */
    private var userData: LoginData? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userData = Constants.loginData
        user = Constants.loggedInUser
        // Inflates the layout and makes it the content view. Every binding access below depends on
        // this running first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_service_listing)

        // Back and Skip both route through onBackPressed, so they follow its rule: pop a stacked
        // fragment if there is one, otherwise go to the dashboard.
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        binding.btnSkip.setOnClickListener {
            onBackPressed()
        }


        binding.btnMenu.setOnClickListener {
            binding.drawerLayout.openDrawer(binding.drawerView)
        }
        binding.btnCloseDrawer.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.drawerView)
        }

        // Logging out happens only from the dialog's confirm button, not from this click itself.
        binding.btnLogout.setOnClickListener {
            binding.drawerLayout.closeDrawer(Gravity.END)
            showLogoutDialog()
        }

        // The drawer is closed after ContactUsActivity is started, so it is already shut when the
        // user returns to this screen.
        binding.btnContactUs.setOnClickListener {
            startActivity(Intent(this, ContactUsActivity::class.java))
            binding.drawerLayout.closeDrawer(Gravity.END)
        }

        // The message is applied only when non-null, so a null message leaves whatever text the
        // layout defines in tvDisc.
        userData?.let {
            if (it.message != null)
                binding.tvDisc.text = it.message ?: ""
            if (it.services != null)
                setUpServiceList(it.services as ArrayList<Service>)

        }
        // The user-dependent menu and the fixed About/How it works/Terms menu are separate
        // RecyclerViews built from separate group lists.
        setUpDrawerRecyclerView()
        setUpDefaultDrawerRecyclerView()
        populateAppVersion()
    }

    /**
     * Builds the adapter with a click handler that only reacts to the LPG service id. Clicks on
     * any other service id fall through with no effect.
     */
    private fun setUpServiceList(list: ArrayList<Service>) {
        val regServiceHandler = object : RegisterServiceHandler {
            override fun onRegisterServiceClick(serviceID: Int) {
                if (serviceID == Services.LPG.id) {

                    navigateToLPGRegister()
                }
            }


        }
        // The adapter receives the list and the handler. The field is replaced if this is called
        // again.
        regServiceListAdapter = RegisterServiceAdapter(list, regServiceHandler)
        binding.rvRegSer.adapter = regServiceListAdapter

    }

    /**
     * Opens RegisterActivity without finishing this one, so pressing back there returns to this
     * listing.
     */
    private fun navigateToLPGRegister() {
        startActivity(Intent(this, RegisterActivity::class.java))


    }

    /**
     * Builds a confirmation dialog with a custom logout icon, shows it, then restyles its buttons
     * and texts with the app's fonts and background.
     */
    private fun showLogoutDialog() {

        val sweetAlertDialogLogout = SweetAlertDialog(
            this,
            SweetAlertDialog.CUSTOM_IMAGE_TYPE
        ).setTitleText(getString(R.string.logout))
            .setContentText(getString(R.string.logout_message))
            .setConfirmText(getString(R.string.yes_logout))
            .setConfirmClickListener { sDialog ->
                sDialog.dismissWithAnimation()
                // On confirm, the order is: preferences cleared, logoutApi called,
                // PreOnboardingActivity started, then finishAffinity. finishAffinity closes this
                // activity and those below it in the task, so back cannot lead into logged-in
                // screens.
                clearPreferences(this)
                logoutApi()

                startActivity(Intent(this, PreOnboardingActivity::class.java))
                finishAffinity()
            }
            .setCancelButton(
                getString(R.string.cancel)
            ) { sDialog ->
                sDialog.dismissWithAnimation()
            }
            .setCustomImage(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_logout_theme
                )
            )
        // With cancelable set to false, neither the back key nor an outside tap closes the dialog;
        // only the confirm and cancel buttons do.
        sweetAlertDialogLogout.setCancelable(false)
        sweetAlertDialogLogout.show()

        // Styling runs after show() because a Dialog creates its content view on first show, and
        // before that findViewById finds nothing. Any exception in this block is caught and
        // ignored, leaving the dialog visible with the library's default look.
        try {
            val fontRegular = ResourcesCompat.getFont(this, R.font.karbon_regular)
            val fontBold = ResourcesCompat.getFont(this, R.font.karbon_bold)

            // Confirm and cancel get identical styling: regular font, shared dialog_button_bg
            // background, all caps and 13sp text.
            val buttonOk = sweetAlertDialogLogout.findViewById<Button>(R.id.confirm_button)
            buttonOk.typeface = fontRegular
            buttonOk.background = ContextCompat.getDrawable(this, R.drawable.dialog_button_bg)
            buttonOk.isAllCaps = true
            buttonOk.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)


            val buttonCancel = sweetAlertDialogLogout.findViewById<Button>(cn.pedant.SweetAlert.R.id.cancel_button)
            buttonCancel.background = ContextCompat.getDrawable(this, R.drawable.dialog_button_bg)
            buttonCancel.typeface = fontRegular
            buttonCancel.isAllCaps = true
            buttonCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)


            // The title is set in the bold font and the content in the regular one.
            val dialogTitle = sweetAlertDialogLogout.findViewById<TextView>(cn.pedant.SweetAlert.R.id.title_text)
            val dialogContent = sweetAlertDialogLogout.findViewById<TextView>(cn.pedant.SweetAlert.R.id.content_text)

            //Set Custom Font
            dialogTitle.typeface = fontBold
            dialogContent.typeface = fontRegular
        } catch (ex: Exception) {
        }
    }

    /**
     * Built and styled exactly like showLogoutDialog, but with the register-for-service title,
     * message and confirm text and the same logout icon. Both of its buttons only dismiss it, so
     * it triggers no navigation from here.
     */
    private fun showRegisterForServiceDialog() {

        val sweetAlertDialogLogout = SweetAlertDialog(
            this,
            SweetAlertDialog.CUSTOM_IMAGE_TYPE
        ).setTitleText(getString(R.string.register_for_service))
            .setContentText(getString(R.string.enrolled_register_for_service_msg))
            .setConfirmText(getString(R.string.yes_register))
            .setConfirmClickListener { sDialog ->
                sDialog.dismissWithAnimation()
            }
            .setCancelButton(
                getString(R.string.cancel)
            ) { sDialog ->
                sDialog.dismissWithAnimation()
            }
            .setCustomImage(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_logout_theme
                )
            )
        // Like the logout dialog, it can only be closed through its buttons.
        sweetAlertDialogLogout.setCancelable(false)
        sweetAlertDialogLogout.show()

        // Restyling runs after show() for the same reason as in showLogoutDialog, and failures are
        // likewise ignored.
        try {
            val fontRegular = ResourcesCompat.getFont(this, R.font.karbon_regular)
            val fontBold = ResourcesCompat.getFont(this, R.font.karbon_bold)

            val buttonOk = sweetAlertDialogLogout.findViewById<Button>(R.id.confirm_button)
            buttonOk.typeface = fontRegular
            buttonOk.background = ContextCompat.getDrawable(this, R.drawable.dialog_button_bg)
            buttonOk.isAllCaps = true
            buttonOk.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)


            val buttonCancel = sweetAlertDialogLogout.findViewById<Button>(cn.pedant.SweetAlert.R.id.cancel_button)
            buttonCancel.background = ContextCompat.getDrawable(this, R.drawable.dialog_button_bg)
            buttonCancel.typeface = fontRegular
            buttonCancel.isAllCaps = true
            buttonCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)


            val dialogTitle = sweetAlertDialogLogout.findViewById<TextView>(cn.pedant.SweetAlert.R.id.title_text)
            val dialogContent = sweetAlertDialogLogout.findViewById<TextView>(cn.pedant.SweetAlert.R.id.content_text)

            //Set Custom Font
            dialogTitle.typeface = fontBold
            dialogContent.typeface = fontRegular
        } catch (ex: Exception) {
        }
    }

    /**
     * With an empty fragment back stack, the dashboard is started and finishAffinity finishes this
     * activity and those below it in the task. With one or more entries, the default handling pops
     * the top entry and this activity stays.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            startActivity(Intent(this, DashBoardTenantActivity::class.java))
            finishAffinity()
        } else
            super.onBackPressed()
    }

    /**
     * Wraps each top-level group in its own ItemsExpandableAdapter and chains them in a
     * ConcatAdapter, so rows appear in the order getDrawerItems returns.
     */
    private fun setUpDrawerRecyclerView() {
        val data = getDrawerItems()

        // The 10 is only an initial capacity, not a limit on the number of groups.
        val headerAdapters = ArrayList<ItemsExpandableAdapter>(10)
        for (header in data) {
            headerAdapters.add(
                ItemsExpandableAdapter(header, this)
            )


        }
        // With isolateViewTypes set to false, the child adapters share view type ids, which lets
        // the RecyclerView reuse ViewHolders across groups.
        val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        val adapter = ConcatAdapter(config, headerAdapters)

        binding.rvDrawer.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = ExpandableItemAnimator()
            setAdapter(adapter)
        }
    }

    /**
     * Rows always start with Home (1). A non-corporate user always ends with My profile (12). For
     * example, an active, approved business customer gets Home, Billing (Invoices 3, Payments 4),
     * Tech support (5), Orders (6), Meters (9) and My profile.
     */
    private fun getDrawerItems(): ArrayList<ItemsGroup> {
        val items = ArrayList<ItemsGroup>()
        items.add(
            ItemsGroup(
                1, getString(R.string.home), R.drawable.ic_home, listOf()
            )
        )


        // A corporate user gets only Home, Tenant listing (10) and Rebate (11), and
        // btnSwitchTenant is hidden. The early return skips My profile and the makeVisible call at
        // the end.
        if (user?.userTypeId == UserType.CORPORATE.type) {
            items.add(
                ItemsGroup(
                    10,
                    getString(R.string.tenant_listing),
                    R.drawable.ic_home, listOf()
                )
            )
            items.add(
                ItemsGroup(
                    11,
                    getString(R.string.rebate),
                    R.drawable.ic_home, listOf()
                )
            )
            binding.btnSwitchTenant.makeGone()


            return items

        }

        // For a customer, the rows depend first on whether a tenant id exists and then on the
        // tenant's status.
        if (user?.userTypeId == UserType.CUSTOMER.type) {
            if (user?.tenantId != null) {

                // This branch covers statuses other than ACTIVE, DEACTIVATED and DISCONNECTED. It
                // adds a payments-only Billing group and Orders when ordering is enabled, and
                // nothing otherwise.
                if (user?.statusId != TenantStatus.ACTIVE.status && user?.statusId != TenantStatus.DEACTIVATED.status
                    && user?.statusId != TenantStatus.DISCONNECTED.status
                ) {
                    // GeneralDashboardFragment.isOrderEnabled is read only when the menu is built,
                    // which happens once in onCreate. A later change to the flag does not alter
                    // this drawer.
                    if (GeneralDashboardFragment.isOrderEnabled) {
                        val subMenu = arrayListOf<DrawerItem>()

                        subMenu.add(
                            DrawerItem(
                                4,
                                getString(R.string.payments),
                                R.drawable.ic_home
                            )
                        )

                        items.add(
                            ItemsGroup(
                                2,
                                getString(R.string.billing),
                                R.drawable.ic_home, subMenu, false
                            )
                        )

                        items.add(
                            ItemsGroup(
                                6,
                                getString(R.string.orders_request),
                                R.drawable.ic_home, listOf()
                            )
                        )
                    }
                } else {

                    // An approved tenant gets one of three shapes, chosen by tenant type and then
                    // by connection type. An unapproved one falls to the isOrderEnabled branch
                    // further down.
                    if (user?.tenantApprovalStatusId == TenantApprovalStatus.APPROVED.status) {
                        if (user?.tenantTypeID == TenantType.BUSINESS.type) {

                            // Business tenant: Billing with Invoices and Payments, Tech support
                            // and Orders. Meters is appended later by the check after this block.
                            val subMenu = arrayListOf<DrawerItem>()
                            subMenu.add(
                                DrawerItem(
                                    3,
                                    getString(R.string.invoices),
                                    R.drawable.ic_home
                                )
                            )

                            subMenu.add(
                                DrawerItem(
                                    4,
                                    getString(R.string.payments),
                                    R.drawable.ic_home
                                )
                            )

                            items.add(
                                ItemsGroup(
                                    2,
                                    getString(R.string.billing),
                                    R.drawable.ic_home, subMenu, false
                                )
                            )


                            items.add(
                                ItemsGroup(
                                    5,
                                    getString(R.string.tech_support),
                                    R.drawable.ic_home, listOf()
                                )
                            )

                            items.add(
                                ItemsGroup(
                                    6,
                                    getString(R.string.orders_request),
                                    R.drawable.ic_home, listOf()
                                )
                            )


                        } else {
                            if (user?.connectionTypeID == ConnectionType.BULK_LPG.type) {
                                // A non-business BULK_LPG tenant gets the same three groups as a
                                // business tenant, but never Meters, because the Meters check also
                                // requires the business type.
                                val subMenu = arrayListOf<DrawerItem>()
                                subMenu.add(
                                    DrawerItem(
                                        3,
                                        getString(R.string.invoices),
                                        R.drawable.ic_home
                                    )
                                )

                                subMenu.add(
                                    DrawerItem(
                                        4,
                                        getString(R.string.payments),
                                        R.drawable.ic_home
                                    )
                                )

                                items.add(
                                    ItemsGroup(
                                        2,
                                        getString(R.string.billing),
                                        R.drawable.ic_home, subMenu, false
                                    )
                                )


                                items.add(
                                    ItemsGroup(
                                        5,
                                        getString(R.string.tech_support),
                                        R.drawable.ic_home, listOf()
                                    )
                                )

                                items.add(
                                    ItemsGroup(
                                        6,
                                        getString(R.string.orders_request),
                                        R.drawable.ic_home, listOf()
                                    )
                                )

                            } else {
                                // Any other approved non-business tenant gets Billing with
                                // Payments only, plus Orders, regardless of isOrderEnabled.
                                val subMenu = arrayListOf<DrawerItem>()

                                subMenu.add(
                                    DrawerItem(
                                        4,
                                        getString(R.string.payments),
                                        R.drawable.ic_home
                                    )
                                )

                                items.add(
                                    ItemsGroup(
                                        2,
                                        getString(R.string.billing),
                                        R.drawable.ic_home, subMenu, false
                                    )
                                )

                                items.add(
                                    ItemsGroup(
                                        6,
                                        getString(R.string.orders_request),
                                        R.drawable.ic_home, listOf()
                                    )
                                )
                            }


                        }
                    } else if (GeneralDashboardFragment.isOrderEnabled) {
                        // An active-state tenant that is not approved gets the payments-only
                        // Billing and Orders, and only when ordering is enabled.
                        val subMenu = arrayListOf<DrawerItem>()

                        subMenu.add(
                            DrawerItem(
                                4,
                                getString(R.string.payments),
                                R.drawable.ic_home
                            )
                        )

                        items.add(
                            ItemsGroup(
                                2,
                                getString(R.string.billing),
                                R.drawable.ic_home, subMenu, false
                            )
                        )

                        items.add(
                            ItemsGroup(
                                6,
                                getString(R.string.orders_request),
                                R.drawable.ic_home, listOf()
                            )
                        )
                    }
                }
            } else if (GeneralDashboardFragment.isOrderEnabled) {
                // A customer with no tenant id gets the same payments-only Billing and Orders when
                // ordering is enabled; otherwise only Home and My profile.
                val subMenu = arrayListOf<DrawerItem>()

                subMenu.add(
                    DrawerItem(
                        4,
                        getString(R.string.payments),
                        R.drawable.ic_home
                    )
                )

                items.add(
                    ItemsGroup(
                        2,
                        getString(R.string.billing),
                        R.drawable.ic_home, subMenu, false
                    )
                )

                items.add(
                    ItemsGroup(
                        6,
                        getString(R.string.orders_request),
                        R.drawable.ic_home, listOf()
                    )
                )
            }
        }

        // This repeats the active-state condition from above, so Meters is appended after Orders.
        // It is added only for an approved business tenant, so for example an approved BULK_LPG
        // household never sees it.
        if (user?.userTypeId == UserType.CUSTOMER.type && user?.tenantId != null
            && (user?.statusId == TenantStatus.ACTIVE.status || user?.statusId == TenantStatus.DEACTIVATED.status
                    || user?.statusId == TenantStatus.DISCONNECTED.status)
        ) {
            if (user?.tenantApprovalStatusId == TenantApprovalStatus.APPROVED.status && user?.tenantTypeID == TenantType.BUSINESS.type) {
                items.add(
                    ItemsGroup(
                        9,
                        getString(R.string.meters),
                        R.drawable.ic_home, listOf()
                    )
                )
            }
        }

        // Reached by every non-corporate user, including one whose type matches neither branch;
        // such a user ends up with just Home and My profile.
        binding.btnSwitchTenant.makeVisible()
        items.add(
            ItemsGroup(
                12,
                getString(R.string.my_profile),
                R.drawable.ic_home, listOf()
            )
        )
        return items
    }

    /**
     * Built the same way as setUpDrawerRecyclerView, but from the fixed list and into
     * rvMenuDefault.
     */
    private fun setUpDefaultDrawerRecyclerView() {
        val defaultData = getDefaultDrawerItems()
        val defaultHeaderAdapters = ArrayList<ItemsExpandableAdapter>(10)
        for (header in defaultData) {
            defaultHeaderAdapters.add(
                ItemsExpandableAdapter(header, this)
            )

        }

        val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        val defaultAdapter = ConcatAdapter(config, defaultHeaderAdapters)

        binding.rvMenuDefault.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = ExpandableItemAnimator()
            setAdapter(defaultAdapter)
        }
    }

    /**
     * Returns the same three rows for every user. Their ids 13, 14 and 15 map to the About, How it
     * works and Terms pages in onDrawerClick.
     */
    private fun getDefaultDrawerItems(): ArrayList<ItemsGroup> {
        val items = ArrayList<ItemsGroup>()

        items.add(
            ItemsGroup(
                13, getString(R.string.about),
                R.drawable.ic_home, listOf()
            )
        )
        items.add(
            ItemsGroup(
                14,
                getString(R.string.how_it_works), R.drawable.ic_home, listOf()
            )
        )
        items.add(
            ItemsGroup(
                15, getString(R.string.terms_and_conditions),
                R.drawable.ic_home, listOf()
            )
        )

        return items
    }

    /**
     * Every service entry (3, 4, 5, 6, 9, 10, 11) opens the register-for-service prompt instead of its
     * screen, because this user has not yet registered for a service. Ids without a case do
     * nothing.
     */
    override fun onDrawerClick(drawerID: Int) {
        when (drawerID) {
            // invoices
            3 -> {
                showRegisterForServiceDialog()
                binding.drawerLayout.closeDrawer(Gravity.END)
            }
            // profile
            12 -> {
                // The static flag is set before startActivity, so it is already true when
                // DashBoardTenantActivity is created. finishAffinity then finishes this activity
                // and those below it in the task.
                DashBoardTenantActivity.isOpenProfile = true
                startActivity(Intent(this, DashBoardTenantActivity::class.java))
                finishAffinity()

                binding.drawerLayout.closeDrawer(Gravity.END)
            }
            // order requests
            6 -> {
                showRegisterForServiceDialog()
                binding.drawerLayout.closeDrawer(Gravity.END)
            }
            // meters
            9 -> {
                showRegisterForServiceDialog()
                binding.drawerLayout.closeDrawer(Gravity.END)
            }
            // tenant listing, rebate
            10, 11 -> {
                showRegisterForServiceDialog()
                binding.drawerLayout.closeDrawer(Gravity.END)
            }

            // home
            1 -> {
                // Home goes through onBackPressed. With a static page fragment on the back stack,
                // it pops that page instead of going to the dashboard.
                onBackPressed()
                binding.drawerLayout.closeDrawer(Gravity.END)
            }

            // payments
            4 -> {
                showRegisterForServiceDialog()
                binding.drawerLayout.closeDrawer(Gravity.END)
            }

            // tech support
            5 -> {
                showRegisterForServiceDialog()
                binding.drawerLayout.closeDrawer(Gravity.END)
            }

            // terms and conditions
            15 -> {
                // StaticPageFragment.isFromActivity is reset before each static page. The page
                // kind is passed as a FormType value, and the fragment's canonical class name is
                // used as its tag, so all three pages share one tag.
                StaticPageFragment.isFromActivity = false
                replaceFragmentWithAnimation(
                    StaticPageFragment.newInstance(FormType.GENERAL_TC.type),
                    StaticPageFragment::class.java.canonicalName!!
                )
                binding.drawerLayout.closeDrawer(Gravity.END)
            }
            // how it works
            14 -> {
                // Same steps as the Terms case, with the HOW_IT_WORKS form type.
                StaticPageFragment.isFromActivity = false
                replaceFragmentWithAnimation(
                    StaticPageFragment.newInstance(FormType.HOW_IT_WORKS.type),
                    StaticPageFragment::class.java.canonicalName!!
                )
                binding.drawerLayout.closeDrawer(Gravity.END)
            }
            // about
            13 -> {
                // Same steps as the Terms case, with the ABOUT_US form type.
                StaticPageFragment.isFromActivity = false
                replaceFragmentWithAnimation(
                    StaticPageFragment.newInstance(FormType.ABOUT_US.type),
                    StaticPageFragment::class.java.canonicalName!!
                )
                binding.drawerLayout.closeDrawer(Gravity.END)
            }
        }
    }
    /**
     * The label is the localized version word followed by a space and the literal 2.8; for
     * example, a string of "Version" gives "Version 2.8".
     */
    private fun populateAppVersion() {
        val version = "${getString(R.string.version)} 2.8"
        binding.tvVersion.text = version
    }
}
