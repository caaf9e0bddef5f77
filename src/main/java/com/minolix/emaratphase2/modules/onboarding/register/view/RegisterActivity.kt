/*
 * Runs a registration wizard in one fragment container, alongside a side drawer. The steps run
 * info (0), area (1), personal or company detail (2), document upload (3), terms (4), review (5),
 * then invoices. Each step fragment reports back through one of the listener interfaces this
 * activity implements. The activity then records the step in currentTab and swaps in the next
 * fragment. onBackPressed reads currentTab and accountType to rebuild the previous step. The
 * drawer menus are built once from the user snapshot taken in onCreate, and every click from both
 * menus is routed to onDrawerClick.
 */
package com.minolix.emaratphase2.modules.onboarding.register.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.minolix.emarat.R
import com.minolix.emarat.databinding.ActivityRegisterBinding
import com.minolix.emaratphase2.base.BaseActivity
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.interfaces.AddTenantHandler
import com.minolix.emaratphase2.interfaces.DrawerHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.adapter.ExpandableItemAnimator
import com.minolix.emaratphase2.modules.dashboard.tenant.adapter.ItemsExpandableAdapter
import com.minolix.emaratphase2.modules.dashboard.tenant.data.DrawerItem
import com.minolix.emaratphase2.modules.dashboard.tenant.data.ItemsGroup
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity
import com.minolix.emaratphase2.modules.dashboard.tenant.view.GeneralDashboardFragment
import com.minolix.emaratphase2.modules.dashboard.tenant.view.InvoicesFragment
import com.minolix.emaratphase2.modules.dashboard.tenant.view.MultipleTenantFragment
import com.minolix.emaratphase2.modules.preonboarding.view.PreOnboardingActivity
import com.minolix.emaratphase2.modules.static_pages.view.ContactUsActivity
import com.minolix.emaratphase2.modules.static_pages.view.StaticPageFragment
import com.minolix.emaratphase2.utilities.ConnectionType
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.FormType
import com.minolix.emaratphase2.utilities.TenantApprovalStatus
import com.minolix.emaratphase2.utilities.TenantStatus
import com.minolix.emaratphase2.utilities.TenantType
import com.minolix.emaratphase2.utilities.UserType
import com.minolix.emaratphase2.utilities.clearPreferences
import com.minolix.emaratphase2.utilities.makeGone
import com.minolix.emaratphase2.utilities.makeVisible

/**
 * Acts as the single callback target for every wizard step, for the tenant-adding handler and for
 * the drawer adapters. The step fragments therefore only ever talk to this activity, never to each
 * other.
 */
class RegisterActivity : BaseActivity(), SelectAreaFragment.AreaSelector, CompanyDetailBusinessFragment.CompanyDetailSelector, PersonalDetailResidentFragment.PersonalDetailSelector, UploadDocumentResidentFragment.UploadDocumentSelector, UploadDocumentBusinessFragment.UploadDocumentSelector, TermsAndConditionsFragment.TermsAndConditionsAccepter, ReviewResidentFragment.InvoiceResidentHandler, AddTenantHandler, ReviewBusinessFragment.InvoiceBusinessHandler, RegisterInfoFragment.RegisterInfoHandler , DrawerHandler {

    /**
     * Inflated in onCreate by DataBindingUtil.setContentView. Every click listener and the drawer
     * setup read it, so nothing may touch it before that call.
     */
    private lateinit var binding : ActivityRegisterBinding
    /**
     * Index of the wizard step on screen, from 0 (info) to 5 (review). Each forward callback sets
     * it before swapping fragments, and onBackPressed reads it to pick the step to rebuild.
     * Invoices has no index of its own, so the value stays at 5 there.
     */
    private var currentTab = 0
    /**
     * Taken from the "fromHome" extra and false when the extra is absent. addNewTenant launches
     * with it set to true. When set, a back press past step 0 opens the tenant dashboard instead
     * of the default back action.
     */
    private var isFromHome = false
    /**
     * Written only in showTenantList. onBackPressed declares its own local of the same name and
     * reads the container directly instead.
     */
    private var currentFragment : Fragment? = null
    /**
     * Snapshot of Constants.loggedInUser taken once in onCreate. The drawer entries and the
     * terms-page form type are derived from it. When it is null, the drawer falls through to the
     * non-corporate branch with no customer entries, so only Home and My Profile appear.
     */
    private var user: User? = null
    /**
     * Holds whatever string SelectAreaFragment passes. Only the exact value "Individual" selects
     * the resident screens, and any other value is treated as business both here and in
     * updateCurrentFragment.
     */
    private var accountType = "Individual"
    /**
     * Set to true once the invoices screen is shown. From then on, back presses no longer step
     * through the wizard but leave it through the home or default branch.
     */
    private var registrationDone = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first, because the binding assigned here backs every view access that follows.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register)

        // Read once; the drawer is built from this snapshot and this class never rebuilds it
        // later.
        user = Constants.loggedInUser

        isFromHome = intent.getBooleanExtra("fromHome", false)

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        // The wizard always opens at step 0, with isFromHome forwarded to the info screen. The
        // canonical name of a named class is non-null, so the !! on the tag holds.
        val fragment = RegisterInfoFragment.newInstance(isFromHome)
        val tag = RegisterInfoFragment::class.java.canonicalName
        changeFragmentWithoutReCreation(fragment, tag!!)

        binding.btnMenu.setOnClickListener {
            binding.drawerLayout.openDrawer(binding.drawerView)
        }

        binding.btnCloseDrawer.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.drawerView)
        }

        // Closes the drawer before asking for confirmation, so the dialog is not shown over an
        // open drawer.
        binding.btnLogout.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.END)
            showLogoutDialog()
        }

        // Shows the tenant list in the container without changing currentTab. A later back press
        // therefore steps back from whatever step was recorded before the list opened.
        binding.btnSwitchTenant.setOnClickListener {
            showTenantList(false)
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        }

        binding.btnContactUs.setOnClickListener {
            startActivity(Intent(this@RegisterActivity, ContactUsActivity::class.java))
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        }

        // The user-dependent menu and the fixed static-page menu are two separate lists. Both hand
        // clicks back to onDrawerClick through this activity.
        setUpDrawerRecyclerView()
        setUpDefaultDrawerRecyclerView()

        populateAppVersion()

    }

    /**
     * The checks run in a fixed order: static page, then the individual detail step, then a wizard
     * rewind, then leaving the activity. A fragment matching an earlier check never reaches the
     * later ones.
     */
    override fun onBackPressed() {

        //checks if the backpress event if from static fragment
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        // Static pages take the default back behaviour and leave currentTab untouched, so the
        // wizard position survives viewing them.
        if (currentFragment is StaticPageFragment) {
            super.onBackPressed()
            return
        }
        // The individual detail step is the only one pushed with addFragmentWithAnimation, so the
        // default back pops it and returns. currentTab goes back to the area step underneath.
        if (currentFragment is PersonalDetailResidentFragment) {
            currentTab = 1
            super.onBackPressed()
            return
        }

        // While registration is unfinished, each press lowers the tab by one and rebuilds that
        // step from scratch. For example, at terms (4) a press sets 3 and shows the resident or
        // business upload screen according to accountType. At 0 nothing is decremented and control
        // falls through to the exit branch.
        if (!registrationDone){
            if (currentTab > 0) {
                currentTab--
                updateCurrentFragment(currentTab)
                return
            }
        }

        // Reached at step 0 or after registration is done. When opened from home, the dashboard is
        // started and finishAffinity closes this task, so back cannot return into the wizard.
        if (isFromHome){
            startActivity(Intent(this@RegisterActivity, DashBoardTenantActivity::class.java))
            finishAffinity()
        }
        else {
            super.onBackPressed()
        }



    }

    /**
     * Moves to step 2 in both branches. Only the exact string "Individual" takes the resident
     * path; any other account type gets the company detail screen, which replaces the current
     * fragment instead.
     */
    override fun onAreaSelected(account_type: String) {
        currentTab = 2
        accountType = account_type

        if (accountType == "Individual") {
            val tag = PersonalDetailResidentFragment::class.java.canonicalName
            val fragment = PersonalDetailResidentFragment()
            addFragmentWithAnimation(fragment, tag!!)
        }
        else {
            val fragment = CompanyDetailBusinessFragment()
            val tag = CompanyDetailBusinessFragment::class.java.canonicalName
            changeFragmentWithoutReCreation(fragment, tag!!)
        }
    }

    /**
     * Only the drawer's switch-tenant button calls this, always with false. The flag is forwarded
     * to the list fragment's factory.
     */
    private fun showTenantList(isFromLogin: Boolean) {
        val tag = MultipleTenantFragment::class.java.canonicalName
        currentFragment = MultipleTenantFragment()

        val fragment = MultipleTenantFragment.newInstance(isFromLogin)

        replaceFragmentWithAnimation(fragment, tag!!)

    }

    /**
     * Business path: company detail done, so advance to business document upload at step 3.
     */
    override fun onCompanyDetailFilled() {
        currentTab = 3
        val fragment = UploadDocumentBusinessFragment()
        val tag = UploadDocumentBusinessFragment::class.java.canonicalName
        changeFragmentWithoutReCreation(fragment, tag!!)
    }

    /**
     * Resident path: personal detail done, so advance to resident document upload at step 3.
     */
    override fun onPersonalDetailFilled() {
        currentTab = 3
        val tag = UploadDocumentResidentFragment::class.java.canonicalName
        val fragment = UploadDocumentResidentFragment()
        changeFragmentWithoutReCreation(fragment, tag!!)

    }

    /**
     * The terms screen receives 2 here and 1 in the business callback. These match the type values
     * onTermsAndConditionsAccepted switches on to choose the review screen.
     */
    override fun onResidentDocumentUploaded() {
        currentTab = 4
        val fragment = TermsAndConditionsFragment.newInstance(2)
        val tag = TermsAndConditionsFragment::class.java.canonicalName
        changeFragmentWithoutReCreation(fragment, tag!!)
    }

    override fun onBusinessDocumentUploaded() {
        currentTab = 4
        val fragment = TermsAndConditionsFragment.newInstance(1)
        val tag = TermsAndConditionsFragment::class.java.canonicalName
        changeFragmentWithoutReCreation(fragment, tag!!)
    }

    /**
     * Sets step 5 before branching. The data string is forwarded unchanged to whichever review
     * fragment is chosen. A type other than 1 or 2 leaves currentTab at 5 with no fragment change.
     */
    override fun onTermsAndConditionsAccepted(data: String, type: Int) {

        currentTab = 5

        // 1 = business terms, 2 = resident terms
        when(type){
            1 -> {
                val fragment = ReviewBusinessFragment.newInstance(data)
                val tag = ReviewBusinessFragment::class.java.canonicalName
                changeFragmentWithoutReCreation(fragment, tag!!)
                return
            }

            2 -> {
                val fragment = ReviewResidentFragment.newInstance(data)
                val tag = ReviewResidentFragment::class.java.canonicalName
                changeFragmentWithoutReCreation(fragment, tag!!)
                return
            }
        }
    }

    /**
     * The resident and business versions do the same thing. They mark registration done so back
     * presses stop rewinding, then show the invoices screen, which has no tab index.
     */
    override fun onResidentContinueInvoice() {
        registrationDone = true
        val fragment = InvoicesFragment()
        val tag = InvoicesFragment::class.java.canonicalName
        changeFragmentWithoutReCreation(fragment, tag!!)
    }

    override fun onBusinessContinueInvoice() {
        registrationDone = true
        val fragment = InvoicesFragment()
        val tag = InvoicesFragment::class.java.canonicalName
        changeFragmentWithoutReCreation(fragment, tag!!)
    }

    /**
     * Rebuilds a step from its tab index alone, using each fragment's no-argument constructor
     * rather than the factories of the forward path. Indexes 2, 3 and 5 branch on accountType the
     * same way the forward callbacks do. A value outside 0 to 5 changes nothing.
     */
    private fun updateCurrentFragment(currentTab: Int) {
        when(currentTab){
            5 -> {
                if (accountType == "Individual"){
                    val fragment = ReviewResidentFragment()
                    val tag = ReviewResidentFragment::class.java.canonicalName
                    changeFragmentWithoutReCreation(fragment, tag!!)
                }
                else{
                    val fragment = ReviewBusinessFragment()
                    val tag = ReviewBusinessFragment::class.java.canonicalName
                    changeFragmentWithoutReCreation(fragment, tag!!)
                }
            }

            4 -> {
                val fragment = TermsAndConditionsFragment()
                val tag = TermsAndConditionsFragment::class.java.canonicalName
                changeFragmentWithoutReCreation(fragment, tag!!)
            }

            3 -> {
                if (accountType == "Individual"){
                    val fragment = UploadDocumentResidentFragment()
                    val tag = UploadDocumentResidentFragment::class.java.canonicalName
                    changeFragmentWithoutReCreation(fragment, tag!!)
                }
                else{
                    val fragment = UploadDocumentBusinessFragment()
                    val tag = UploadDocumentBusinessFragment::class.java.canonicalName
                    changeFragmentWithoutReCreation(fragment, tag!!)
                }
            }

            // On rewind the individual detail screen is swapped in like the other steps, not added
            // with animation as in onAreaSelected.
            2 -> {
                if (accountType == "Individual"){
                    val fragment = PersonalDetailResidentFragment()
                    val tag = PersonalDetailResidentFragment::class.java.canonicalName
                    changeFragmentWithoutReCreation(fragment, tag!!)
                }
                else{
                    val fragment = CompanyDetailBusinessFragment()
                    val tag = CompanyDetailBusinessFragment::class.java.canonicalName
                    changeFragmentWithoutReCreation(fragment, tag!!)
                }
            }

            1 -> {
                val fragment = SelectAreaFragment()
                val tag = SelectAreaFragment::class.java.canonicalName
                changeFragmentWithoutReCreation(fragment, tag!!)
            }

            0 -> {
                val fragment = RegisterInfoFragment()
                val tag = RegisterInfoFragment::class.java.canonicalName
                changeFragmentWithoutReCreation(fragment, tag!!)
            }
        }
    }

    /**
     * Step 0 to step 1: the info screen is done, so show area selection.
     */
    override fun onRegisterInfoContinue() {
        currentTab = 1
        val fragment = SelectAreaFragment()
        val tag = SelectAreaFragment::class.java.canonicalName
        changeFragmentWithoutReCreation(fragment, tag!!)
    }

    /**
     * Builds a non-cancelable confirmation dialog. On confirm it clears preferences, calls
     * logoutApi, opens pre-onboarding and calls finishAffinity, so no screen of this task stays
     * behind the pre-onboarding screen.
     */
    private fun showLogoutDialog(){
        val activity = this@RegisterActivity
        val context: Context = this@RegisterActivity
        val dialog = SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
            .setTitleText(getString(R.string.logout))
            .setContentText(getString(R.string.logout_message))
            .setConfirmText(getString(R.string.yes_logout))
            .setConfirmClickListener {
                // Dismisses first, so the dialog is gone before the activity is torn down by
                // finishAffinity below.
                it.dismissWithAnimation()
                clearPreferences(activity)

                activity.logoutApi()
                activity.startActivity(Intent(activity, PreOnboardingActivity::class.java))
                activity.finishAffinity()
            }
            .setCancelButton(
                getString(R.string.cancel)
            ) { it.dismissWithAnimation() }
            .setCustomImage(ContextCompat.getDrawable(context, R.drawable.ic_logout_theme))
        dialog.setCancelable(false)
        dialog.show()

        // Restyling runs after show(), once the dialog has built its layout and the ids below can
        // be found. Any exception here, such as a failed cast, is caught. The dialog stays on
        // screen with whatever styling was applied before the failure.
        try{
            val fontBody = ResourcesCompat.getFont(this@RegisterActivity, R.font.karbon_regular)
            val fontHeading = ResourcesCompat.getFont(this@RegisterActivity, R.font.karbon_bold)

            val confirmationBtn = dialog.findViewById(R.id.confirm_button) as Button
            confirmationBtn.typeface = fontBody
            confirmationBtn.background = ContextCompat.getDrawable(this@RegisterActivity, R.drawable.dialog_button_bg)
            confirmationBtn.isAllCaps = true
            confirmationBtn.textSize = 13f


            val cancelBtn = dialog.findViewById(R.id.cancel_button) as Button
            cancelBtn.background = ContextCompat.getDrawable(this@RegisterActivity, R.drawable.dialog_button_bg)
            cancelBtn.typeface = fontBody
            cancelBtn.isAllCaps = true
            cancelBtn.textSize = 13f

            val title = dialog.findViewById(R.id.title_text) as TextView
            val text = dialog.findViewById(R.id.content_text) as TextView

            title.typeface = fontHeading
            text.typeface = fontBody

        }
        catch (e : Exception){

        }
    }

    /**
     * Same look as the logout dialog, but both buttons only dismiss it. Drawer entries for service
     * features open this dialog instead of navigating.
     */
    private fun showRegisterForServiceDialog(){
        val context: Context = this@RegisterActivity
        val dialog = SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
            .setTitleText(getString(R.string.register_for_service))
            .setContentText(getString(R.string.enrolled_register_for_service_msg))
            .setConfirmText(getString(R.string.yes_register))
            .setConfirmClickListener { it.dismissWithAnimation() }
            .setCancelButton(
                getString(R.string.cancel)
            ) { it.dismissWithAnimation() }
            .setCustomImage(ContextCompat.getDrawable(context, R.drawable.ic_logout_theme))
        dialog.setCancelable(false)
        dialog.show()

        try{
            val fontBody = ResourcesCompat.getFont(this@RegisterActivity, R.font.karbon_regular)
            val fontHeading = ResourcesCompat.getFont(this@RegisterActivity, R.font.karbon_bold)

            val confirmationBtn = dialog.findViewById(R.id.confirm_button) as Button
            confirmationBtn.typeface = fontBody
            confirmationBtn.background = ContextCompat.getDrawable(this@RegisterActivity, R.drawable.dialog_button_bg)
            confirmationBtn.isAllCaps = true
            confirmationBtn.textSize = 13f

            val cancelBtn = dialog.findViewById(R.id.cancel_button) as Button
            cancelBtn.background = ContextCompat.getDrawable(this@RegisterActivity, R.drawable.dialog_button_bg)
            cancelBtn.typeface = fontBody
            cancelBtn.isAllCaps = true
            cancelBtn.textSize = 13f

            val title = dialog.findViewById(R.id.title_text) as TextView
            val text = dialog.findViewById(R.id.content_text) as TextView

            title.typeface = fontHeading
            text.typeface = fontBody

        }
        catch (e : Exception){

        }
    }

    /**
     * Wraps each drawer group in its own ItemsExpandableAdapter and chains them with a
     * ConcatAdapter. Because view types are not isolated, the child adapters share one view-type
     * space, and holders can be recycled across groups.
     */
    private fun setUpDrawerRecyclerView() {
        val itemsGroups = getDrawerItems()
        var mConcatAdapter: RecyclerView.Adapter<*>? = null
        val adapterList = itemsGroups.map { ItemsExpandableAdapter(it, this) }
        val concatAdapterCfg = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        mConcatAdapter = ConcatAdapter(concatAdapterCfg, adapterList)
        binding.rvDrawer.apply {
            layoutManager = LinearLayoutManager(this.context)
            itemAnimator = ExpandableItemAnimator()
            adapter = mConcatAdapter
        }
    }

    /**
     * Home is always first. Corporate users get Tenant Listing and Rebate and the switch-tenant
     * button is hidden. Everyone else, including a null user, gets customer entries by status,
     * then Meters if eligible, then My Profile last, with the switch button shown. For example, a
     * customer with a tenant, ACTIVE status, approved, business type ends up with Home, Billing
     * (Invoices and Payments), Tech Support, Orders, Meters and My Profile.
     */
    private fun getDrawerItems(): ArrayList<ItemsGroup> {
        val itemsGroups = ArrayList<ItemsGroup>()

        itemsGroups.add(
            ItemsGroup(
                drawerID = 1,
                title = getString(R.string.home),
                iconID = R.drawable.ic_home,
                items = emptyList()
            )
        )

        // The non-null check comes first, so a missing user never counts as corporate and drops to
        // the else branch.
        if (user != null && user?.userTypeId == UserType.CORPORATE.type){
            itemsGroups.add(
                ItemsGroup(
                    drawerID = 10,
                    title = getString(R.string.tenant_listing),
                    iconID = R.drawable.ic_home,
                    items = emptyList()
                )
            )
            itemsGroups.add(
                ItemsGroup(
                    drawerID = 11,
                    title = getString(R.string.rebate),
                    iconID = R.drawable.ic_home,
                    items = emptyList()
                )
            )

            binding.btnSwitchTenant.makeGone()
        }
        else{

            // Covers customers linked to a tenant. A customer without a tenantId is handled by the
            // later else-if.
            if (user != null && user?.userTypeId == UserType.CUSTOMER.type && user?.tenantId != null){

                // Statuses outside ACTIVE, DEACTIVATED and DISCONNECTED only get Billing
                // (Payments) and Orders, and only while GeneralDashboardFragment.isOrderEnabled is
                // true; otherwise they add nothing here.
                if(user?.statusId != TenantStatus.ACTIVE.status && user?.statusId != TenantStatus.DEACTIVATED.status && user?.statusId != TenantStatus.DISCONNECTED.status){

                    if (GeneralDashboardFragment.isOrderEnabled){
                        val billingTitle = ArrayList<DrawerItem>()
                        billingTitle.add(
                            DrawerItem(
                                drawerID = 4,
                                title = getString(R.string.payments),
                                R.drawable.ic_home
                            )
                        )
                        itemsGroups.add(
                            ItemsGroup(
                                drawerID = 2,
                                title = getString(R.string.billing),
                                iconID = R.drawable.ic_home,
                                items = billingTitle,
                                false
                            )
                        )

                        itemsGroups.add(
                            ItemsGroup(
                                drawerID = 6,
                                title = getString(R.string.orders_request),
                                iconID = R.drawable.ic_home,
                                items = emptyList()
                            )
                        )
                    }

                }
                else if (user?.tenantApprovalStatusId == TenantApprovalStatus.APPROVED.status){

                    // Reached only for ACTIVE, DEACTIVATED or DISCONNECTED tenants that are
                    // approved. Business tenants get the full billing group with Invoices and
                    // Payments, plus Tech Support and Orders.
                    if (user?.tenantTypeID == TenantType.BUSINESS.type){ // for business
                        val billingTitle = ArrayList<DrawerItem>()
                        billingTitle.add(
                            DrawerItem(
                                drawerID = 3,
                                title = getString(R.string.invoices),
                                R.drawable.ic_home
                            )
                        )
                        billingTitle.add(
                            DrawerItem(
                                drawerID = 4,
                                title = getString(R.string.payments),
                                R.drawable.ic_home
                            )
                        )

                        itemsGroups.add(
                            ItemsGroup(
                                drawerID = 2,
                                title = getString(R.string.billing),
                                iconID = R.drawable.ic_home,
                                items = billingTitle,
                                false
                            )
                        )

                        itemsGroups.add(
                            ItemsGroup(
                                drawerID = 5,
                                title = getString(R.string.tech_support),
                                iconID = R.drawable.ic_home,
                                items = emptyList()
                            )
                        )

                        itemsGroups.add(
                            ItemsGroup(
                                drawerID = 6,
                                title = getString(R.string.orders_request),
                                iconID = R.drawable.ic_home,
                                items = emptyList()
                            )
                        )

                    }
                    else{
                        // Non-business tenants on bulk LPG receive the same three groups as
                        // business tenants.
                        if (user?.connectionTypeID == ConnectionType.BULK_LPG.type){ // for bulk lpg
                            val billingTitle = ArrayList<DrawerItem>()
                            billingTitle.add(
                                DrawerItem(
                                    drawerID = 3,
                                    title = getString(R.string.invoices),
                                    R.drawable.ic_home
                                )
                            )
                            billingTitle.add(
                                DrawerItem(
                                    drawerID = 4,
                                    title = getString(R.string.payments),
                                    R.drawable.ic_home
                                )
                            )

                            itemsGroups.add(
                                ItemsGroup(
                                    drawerID = 2,
                                    title = getString(R.string.billing),
                                    iconID = R.drawable.ic_home,
                                    items = billingTitle,
                                    false
                                )
                            )

                            itemsGroups.add(
                                ItemsGroup(
                                    drawerID = 5,
                                    title = getString(R.string.tech_support),
                                    iconID = R.drawable.ic_home,
                                    items = emptyList()
                                )
                            )

                            itemsGroups.add(
                                ItemsGroup(
                                    drawerID = 6,
                                    title = getString(R.string.orders_request),
                                    iconID = R.drawable.ic_home,
                                    items = emptyList()
                                )
                            )

                        }
                        else{ // for resident/cylinder

                            // Any other connection type gets only Payments under Billing, plus
                            // Orders, with no Invoices or Tech Support.
                            val billingTitle = ArrayList<DrawerItem>()
                            billingTitle.add(
                                DrawerItem(
                                    drawerID = 4,
                                    title = getString(R.string.payments),
                                    R.drawable.ic_home
                                )
                            )
                            itemsGroups.add(
                                ItemsGroup(
                                    drawerID = 2,
                                    title = getString(R.string.billing),
                                    iconID = R.drawable.ic_home,
                                    items = billingTitle,
                                    false
                                )
                            )

                            itemsGroups.add(
                                ItemsGroup(
                                    drawerID = 6,
                                    title = getString(R.string.orders_request),
                                    iconID = R.drawable.ic_home,
                                    items = emptyList()
                                )
                            )
                        }
                    }

                }
                else{
                    // Tenants in one of the three listed statuses but not approved fall back to
                    // the order-gated Payments and Orders entries.
                    if (GeneralDashboardFragment.isOrderEnabled){
                        val billingTitle = ArrayList<DrawerItem>()
                        billingTitle.add(
                            DrawerItem(
                                drawerID = 4,
                                title = getString(R.string.payments),
                                R.drawable.ic_home
                            )
                        )
                        itemsGroups.add(
                            ItemsGroup(
                                drawerID = 2,
                                title = getString(R.string.billing),
                                iconID = R.drawable.ic_home,
                                items = billingTitle,
                                false
                            )
                        )

                        itemsGroups.add(
                            ItemsGroup(
                                drawerID = 6,
                                title = getString(R.string.orders_request),
                                iconID = R.drawable.ic_home,
                                items = emptyList()
                            )
                        )
                    }
                }

            }
            else if (user != null && user?.userTypeId == UserType.CUSTOMER.type) {
                // Customers with no tenant yet see Billing and Orders only while ordering is
                // enabled.
                if (GeneralDashboardFragment.isOrderEnabled){
                    val billingTitle = ArrayList<DrawerItem>()
                    billingTitle.add(
                        DrawerItem(
                            drawerID = 4,
                            title = getString(R.string.payments),
                            R.drawable.ic_home
                        )
                    )
                    itemsGroups.add(
                        ItemsGroup(
                            drawerID = 2,
                            title = getString(R.string.billing),
                            iconID = R.drawable.ic_home,
                            items = billingTitle,
                            false
                        )
                    )

                    itemsGroups.add(
                        ItemsGroup(
                            drawerID = 6,
                            title = getString(R.string.orders_request),
                            iconID = R.drawable.ic_home,
                            items = emptyList()
                        )
                    )
                }
            }


            // A second pass appends Meters after the billing groups. It does so only for an
            // approved business tenant in ACTIVE, DEACTIVATED or DISCONNECTED status, so Meters
            // always follows Orders when both appear.
            if (user != null && user?.userTypeId == UserType.CUSTOMER.type && user?.tenantId != null){
                if(user?.statusId == TenantStatus.ACTIVE.status || user?.statusId == TenantStatus.DEACTIVATED.status || user?.statusId == TenantStatus.DISCONNECTED.status){
                    if (user?.tenantApprovalStatusId == TenantApprovalStatus.APPROVED.status) {
                        if (user?.tenantTypeID == TenantType.BUSINESS.type) { // for business
                            itemsGroups.add(
                                ItemsGroup(
                                    drawerID = 9,
                                    title = getString(R.string.meters),
                                    iconID = R.drawable.ic_home,
                                    items = emptyList()
                                )
                            )
                        }
                    }
                }
            }

            // Every non-corporate path ends here, so the switch button is shown and My Profile
            // becomes the last entry.
            binding.btnSwitchTenant.makeVisible()
            itemsGroups.add(
                ItemsGroup(
                    drawerID = 12,
                    title = getString(R.string.my_profile),
                    iconID = R.drawable.ic_home,
                    items = emptyList()
                )
            )
        }

        return itemsGroups
    }

    /**
     * Builds the second, user-independent menu with the same adapter scheme as
     * setUpDrawerRecyclerView. Its three ids, 13 to 15, are handled by the static-page branches of
     * onDrawerClick.
     */
    private fun setUpDefaultDrawerRecyclerView() {
        val itemsGroups = getDefaultDrawerItems()
        var mConcatAdapter: RecyclerView.Adapter<*>? = null
        val adapterList = itemsGroups.map { ItemsExpandableAdapter(it, this) }
        val concatAdapterCfg = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        mConcatAdapter = ConcatAdapter(concatAdapterCfg, adapterList)
        binding.rvMenuDefault.apply {
            layoutManager = LinearLayoutManager(this.context)
            itemAnimator = ExpandableItemAnimator()
            adapter = mConcatAdapter
        }
    }

    private fun getDefaultDrawerItems(): ArrayList<ItemsGroup> {
        val itemsGroups = ArrayList<ItemsGroup>()

        itemsGroups.add(
            ItemsGroup(
                drawerID = 13,
                title = getString(R.string.about),
                iconID = R.drawable.ic_home,
                items = emptyList()
            )
        )



        itemsGroups.add(
            ItemsGroup(
                drawerID = 14,
                title = getString(R.string.how_it_works),
                iconID = R.drawable.ic_home,
                items = emptyList()
            )
        )

        itemsGroups.add(
            ItemsGroup(
                drawerID = 15,
                title = getString(R.string.terms_and_conditions),
                iconID = R.drawable.ic_home,
                items = emptyList()
            )
        )
        return itemsGroups
    }


    /**
     * Receives ids from both menus. Home and My Profile set a static flag on the dashboard
     * activity, start it and call finishAffinity. Ids 3, 4, 5, 6, 9 and 10 all show the
     * register-for-service dialog. Ids with no branch, such as 2 and 11, do nothing.
     */
    override fun onDrawerClick(drawerID: Int) {
        when (drawerID) {
            1 -> {
                // The static flag is set before startActivity, so the value is already in place
                // when the dashboard is created.
                DashBoardTenantActivity.isBillsExist = false
                startActivity(Intent(this@RegisterActivity, DashBoardTenantActivity::class.java))
                finishAffinity()
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }
            10 -> {
                showRegisterForServiceDialog()
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }
            4 -> {
                showRegisterForServiceDialog()
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }

            3 -> {
                showRegisterForServiceDialog()
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }
            5 -> {
                showRegisterForServiceDialog()
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }

            6 -> {
                showRegisterForServiceDialog()
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }
            12 -> {
                DashBoardTenantActivity.isOpenProfile = true
                startActivity(Intent(this@RegisterActivity, DashBoardTenantActivity::class.java))
                finishAffinity()

                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }
            9 -> {
                showRegisterForServiceDialog()
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }
            13 -> {
                // Every static-page branch resets this flag before building the fragment, so a
                // value left from another screen does not carry over.
                StaticPageFragment.isFromActivity = false
                val tag = StaticPageFragment::class.java.canonicalName
                val fragment = StaticPageFragment.newInstance(FormType.ABOUT_US.type)
                replaceFragmentWithAnimation(fragment, tag!!)
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }
            14 -> {
                StaticPageFragment.isFromActivity = false
                val tag = StaticPageFragment::class.java.canonicalName
                val fragment = StaticPageFragment.newInstance(FormType.HOW_IT_WORKS.type)
                replaceFragmentWithAnimation(fragment, tag!!)
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }
            15 -> {
                // Stays 0 when there is no user. Otherwise connection type picks cylinder, bulk or
                // general terms, and tenant type splits business from resident. For example, a
                // BULK_LPG user whose tenant type is not BUSINESS gets RESIDENT_BULK_TC, and any
                // other connection type gets GENERAL_TC.
                var formType = 0

                if (user != null){
                    when(user?.connectionTypeID){
                        ConnectionType.CYLINDER.type -> {
                            if (user?.tenantTypeID == TenantType.BUSINESS.type){
                                formType = FormType.BUSINESS_CYLINDER_TC.type
                            }
                            else{
                                formType = FormType.RESIDENT_CYLINDER_TC.type
                            }
                        }
                        ConnectionType.BULK_LPG.type -> {
                            if (user?.tenantTypeID == TenantType.BUSINESS.type){
                                formType = FormType.BUSINESS_BULK_TC.type
                            }
                            else{
                                formType = FormType.RESIDENT_BULK_TC.type
                            }
                        }
                        else -> {
                            formType = FormType.GENERAL_TC.type
                        }
                    }
                }

                StaticPageFragment.isFromActivity = false
                val tag = StaticPageFragment::class.java.canonicalName
                val fragment = StaticPageFragment.newInstance(formType)
                replaceFragmentWithAnimation(fragment, tag!!)
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }
        }
    }

    private fun populateAppVersion() {
        // The number is a literal appended to the localized label, not read from the installed
        // package.
        val versionText = getString(R.string.version) + " 2.8"
        binding.tvVersion.text = versionText
    }

    /**
     * Restarts this activity with fromHome set to true and clears the current task. The new
     * instance begins again at step 0, and backing out of it leads to the tenant dashboard.
     */
    override fun addNewTenant() {
        startActivity(Intent(this@RegisterActivity, RegisterActivity::class.java).putExtra("fromHome", true))
        finishAffinity()
    }
}
