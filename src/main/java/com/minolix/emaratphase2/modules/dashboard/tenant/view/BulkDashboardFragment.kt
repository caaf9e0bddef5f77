/*
 * Renders the tenant dashboard for bulk and cylinder connections, loading its data as a chain of
 * view-model calls observed through a single apiStatus LiveData. On the bulk path the dashboard
 * result triggers the meter readings, then bills, then payments, then the maintenance terms page;
 * the cylinder path goes from the dashboard straight to bills. Per-request flags let each success
 * status apply once per load and are cleared on resume and refresh. Refund and deactivation flags
 * from the dashboard response block most buttons and bill taps, and all navigation goes through
 * the host's BulkPayNowListener.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.ColorTemplate
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentBulkDashboardBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.customdialog.MaintenanceRequestDialogFragment
import com.minolix.emaratphase2.customdialog.TermsAndConditionsDialogFragment
import com.minolix.emaratphase2.data.AmcDetails
import com.minolix.emaratphase2.data.FormModel
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.delegate.MyApplication
import com.minolix.emaratphase2.interfaces.TandCHandler
import com.minolix.emaratphase2.modules.dashboard.adapter.LatestPaymentsAdapter
import com.minolix.emaratphase2.modules.dashboard.tenant.adapter.LatestBillAdapter
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill
import com.minolix.emaratphase2.modules.dashboard.tenant.data.MeterReading
import com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentHistory
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.DashboardViewModel
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.ConnectionType
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.ConsumptionType
import com.minolix.emaratphase2.utilities.FormType
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.Month
import com.minolix.emaratphase2.utilities.Roles
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.TenantStatus
import com.minolix.emaratphase2.utilities.addUserToSharedPreferences
import com.minolix.emaratphase2.utilities.getUserFromSharedPreferences
import com.minolix.emaratphase2.utilities.makeGone
import com.minolix.emaratphase2.utilities.makeVisible
import com.minolix.emaratphase2.utilities.setValue
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class BulkDashboardFragment : BaseFragment(), OnChartValueSelectedListener {
    lateinit var binding: FragmentBulkDashboardBinding
    lateinit var viewmodel: DashboardViewModel
    /**
     * Cast from the host activity in onCreateView; the click handler classes also reach the host
     * through this field.
     */
    lateinit var listener: BulkPayNowListener
    /**
     * Set true by BulkTermsConditionHandler just before a maintenance request; the observer shows
     * the success dialog only while it is true and clears it, so only a request started from the
     * terms dialog gets a success dialog.
     */
    var showSuccess: Boolean = false;
    /**
     * This flag and isMoveOutRefundAvailable come from the latest dashboard response; while either
     * is true, pay, shop, estimate, tech support, maintenance and bill taps show the move-out
     * message instead of acting.
     */
    var isAccountDeactivated = false
    var isMoveOutRefundAvailable: Boolean = false
    /**
     * Taken from the logged-in user at view creation and replaced from the bulk dashboard
     * response; with maintenance enabled, the AMC button opens AMC details only when this is
     * non-null.
     */
    private var amcDetails: AmcDetails? = null
    private lateinit var app: MyApplication

    /**
     * One guard per chained request: each success branch runs only while its flag is false and
     * then sets it, so a status seen again does not re-render or re-fire the next request;
     * resetApiCalls clears them all.
     */
    private var bulkDashboardApiCalled = false
    private var meterReadingApiCalled = false
    private var latestBillApiCalled = false
    private var latestPaymentApiCalled = false
    private var requestMaintenanceApiCalled = false

    private var param1: String? = null
    private var param2: String? = null

    /**
     * Filled from the response's emergency contact, not the general maintenance contact; the
     * maintenance card dials it and does nothing while it is null.
     */
    private var contactNumberMaintenance: String? = null
    /**
     * Status description shown in the account status banner and used as the refusal message when
     * pay-now is blocked by an unapproved status.
     */
    private var tenantApprovedMsg: String? = null
    /**
     * Font applied to the chart's axis labels and value text.
     */
    private var tfLight: Typeface? = null
    var user: User? = null

    /**
     * False only when a status id equals DEACTIVATED; every other status, and a missing one, still
     * allows pay-now.
     */
    private var isTenantApproved = true
    /**
     * Chooses the AMC button path: when true it opens AMC details, otherwise it offers to raise a
     * maintenance request.
     */
    private var isMaintenanceEnabled = false

    private var billsList = ArrayList<Bill>()

    private var billsAdapter: LatestBillAdapter? = null
    /**
     * After a successful load this holds exactly 12 monthly entries, oldest first, with zero
     * consumption for months the server did not return.
     */
    private var meterReadings = ArrayList<MeterReading>()
    private var paymentsList = ArrayList<PaymentHistory>()
    private var paymentsAdapter: LatestPaymentsAdapter? = null
    /**
     * Selected chart mode; it also sets the date span requested in getMeterReading and survives
     * refreshes, so a reload redraws in the same mode.
     */
    private var consumptionType = ConsumptionType.YEARLY

    /**
     * What the chart actually draws: a copy of meterReadings in yearly mode, or the quarterly sums
     * built by the quarter button.
     */
    private val tempMeterReading = ArrayList<MeterReading>()
    /**
     * Terms text from the maintenance-request static page, which is the last request in the chain;
     * until it arrives, confirming a maintenance request opens nothing.
     */
    private var maintenanceTAndC: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
        app = requireActivity().application as MyApplication
        // Captured once per fragment; getDashboardData may reload Constants.loggedInUser from
        // shared preferences, but this field is only refreshed when the dashboard response carries
        // AMC details.
        user = Constants.loggedInUser
        tfLight = ResourcesCompat.getFont(requireContext(), R.font.karbon_regular);
    }

    /**
     * Clears the once-only guards so results arriving after the fragment returns to the foreground
     * are handled again, then updates the title through the host, which must be a
     * DashBoardTenantActivity or the cast throws.
     */
    override fun onResume() {
        super.onResume()
        resetApiCalls()
        (activity as DashBoardTenantActivity).onUpdateTitle(getString(R.string.app_name),false,true,false)
        (activity as DashBoardTenantActivity).onSubAccStatusCheck()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bulk_dashboard,
            container,
            false
        )
        viewmodel =
            ViewModelProvider(this)[DashboardViewModel::class.java]

        // Shows the account status banner from the cached user before any network result arrives;
        // the bulk dashboard response repeats the same logic with fresher data.
        user?.let { loggedInUser ->
            loggedInUser.statusDesc?.let {
                tenantApprovedMsg = it
            }
            loggedInUser.amcDetails?.let {
                amcDetails = it
            }
            loggedInUser.statusId?.let {
                isTenantApproved = it != TenantStatus.DEACTIVATED.status
                if (it != TenantStatus.ACTIVE.status) {
                    binding.llStatus.makeVisible()
                    tenantApprovedMsg?.apply {
                        binding.tvAccStatus.text = this
                    }
                } else {
                    binding.llStatus.makeGone()
                }
            }
        }
        updateUIByRole()
        // The host activity must implement BulkPayNowListener, otherwise this cast throws
        // ClassCastException when the view is created.
        listener = requireActivity() as BulkPayNowListener
        binding.btnMoveOut.setOnClickListener {
            listener.onBulkMoveOutRefund()
        }
        binding.btnPayNow.setOnClickListener {
            // Checked in order: the move-out or deactivation block comes first, then approval; for
            // an unapproved tenant whose status text is null, nothing is shown.
            if (isMoveOutRefundAvailable || isAccountDeactivated) {
                showInfoDialog(getString(R.string.move_out_refund_msg)) { dialog ->
                    dialog.dismissWithAnimation()
                }
            } else if (isTenantApproved) {
                listener.onBulkPayNowClicked()
            } else {
                tenantApprovedMsg?.apply {
                    showInfoDialog(this) { dialog ->
                        dialog.dismissWithAnimation()
                    }
                }
            }
        }
        binding.btnTechSupport.setOnClickListener {
            if (isMoveOutRefundAvailable || isAccountDeactivated) {
                showInfoDialog(getString(R.string.move_out_refund_msg)) { dialog ->
                    dialog.dismissWithAnimation()
                }
            } else {
                listener.onTechSupportClick()
            }
        }
        binding.btnShop.setOnClickListener {
            if (isMoveOutRefundAvailable || isAccountDeactivated) {
                showInfoDialog(getString(R.string.move_out_refund_msg)) { dialog ->
                    dialog.dismissWithAnimation()
                }
            } else {
                listener.onBulkShopClick()
            }
        }

        binding.btnEstimation.setOnClickListener {
            if (isMoveOutRefundAvailable || isAccountDeactivated) {
                showInfoDialog(getString(R.string.move_out_refund_msg)) { dialog ->
                    dialog.dismissWithAnimation()
                }
            } else {
                listener.onEstimateClick()
            }
        }

        binding.cvMaintenance.setOnClickListener {
            contactNumberMaintenance?.apply {
                listener.onBulkMakeCall(this)
            }
        }

        binding.btnContactUs.setOnClickListener {
            listener.onBulkContactUsClicked()
        }

        binding.paymentHistory.setOnClickListener {
            listener.onPaymentHistoryClicked()
        }

        binding.updateProfile.setOnClickListener {
            listener.onUpdateProfileClicked()
        }

        binding.btnAmc.setOnClickListener {
            // Cleared before acting so the next maintenance result, success or error, passes the
            // once-only guard in the observer.
            requestMaintenanceApiCalled = false
            if (isMoveOutRefundAvailable || isAccountDeactivated) {
                showInfoDialog(getString(R.string.move_out_refund_msg)) { dialog ->
                    dialog.dismissWithAnimation()
                }
            } else {
                // With maintenance enabled, the button opens AMC details when they are loaded;
                // otherwise it raises a maintenance request behind a confirmation and the terms
                // dialog.
                if (isMaintenanceEnabled) {
                    if (amcDetails != null) {
                        listener.onAMCClicked()
                    } else {
                        showInfoDialog(getString(R.string.amc_not_updated)) { dialog ->
                            dialog.dismissWithAnimation()
                        }
                    }
                } else {
                    showInfoYesNoDialog(
                        "Are you sure, You want to request for maintenance",
                        { dialog ->
                            maintenanceTAndC?.let {
                                // Any earlier terms dialog under the same tag is removed before a
                                // new one is shown, so repeated taps do not stack dialogs.
                                val ft = childFragmentManager
                                val prev: Fragment? =
                                    ft.findFragmentByTag(this::class.java.canonicalName)
                                prev?.let {
                                    ft.beginTransaction().remove(it).commit()
                                }
                                val termsAndConditionsDialogFragment: MaintenanceRequestDialogFragment =
                                    MaintenanceRequestDialogFragment.newInstance(it)
                                // Not cancelable, so the user leaves only through its buttons;
                                // acceptance reaches BulkTermsConditionHandler, which sends the
                                // request.
                                termsAndConditionsDialogFragment.isCancelable = false
                                termsAndConditionsDialogFragment.show(
                                    ft,
                                    this::class.java.canonicalName
                                )
                                termsAndConditionsDialogFragment.setButtonsClickListener(
                                    BulkTermsConditionHandler(this)
                                )
                            }

                            dialog.dismissWithAnimation()
                        },
                        { dialog -> dialog.dismissWithAnimation() })
                }
            }
        }

        // Yearly mode draws the 12 monthly readings unchanged.
        binding.rbYear.setOnClickListener {
            consumptionType = ConsumptionType.YEARLY
            tempMeterReading.clear()
            tempMeterReading.addAll(meterReadings)
            setUpChartView()

        }
        binding.rbQuarter.setOnClickListener {
            // Quarterly mode recomputes from meterReadings on every tap; the 12-entry list gives
            // four quarters, and a shorter list would leave a last chunk of one or two months.
            consumptionType = ConsumptionType.QUARTERLY
            // Sum each block of three months into one quarterly reading
            val conList = meterReadings.chunked(3)
            val newList = ArrayList<MeterReading>()
            for (chunkList in conList) {
                var consumption = 0
                for (item in chunkList) {
                    consumption += item.consumption!!.toInt()
                }
                // Each quarter keeps its first month and year, and its last month as the end
                // month; with JAN to MAR consuming 10, 20 and 30, the first bar is 60, labelled
                // JAN - MAR.
                val meterReading = MeterReading(
                    consumption,
                    chunkList.first().month, chunkList.first().year,
                    chunkList.last().month
                )
                newList.add(meterReading)
            }
            tempMeterReading.clear()
            tempMeterReading.addAll(newList)
            setUpChartView()

        }
        // Starts the request chain; every request after the dashboard one is fired from the
        // observer below.
        getDashboardData()
        // One observer serves every request: each status branch renders its result and then starts
        // the next request, so removing a call here stops all later sections from loading.
        viewmodel.apiStatus.observe(viewLifecycleOwner) { apiStatus ->
            try {
                // Every status, including ones with no branch below, hides the progress bar and
                // stops the refresh spinner.
                binding.progress.makeGone()
                binding.swiperefresh.isRefreshing = false
            } catch (ignored: Exception) {
            }

            if (apiStatus.statusEnum == StatusEnum.GET_FORM_SUCCESS) {
                onFormResponse(apiStatus)
            } else if (apiStatus.statusEnum == StatusEnum.ERROR) {
                try {
                    // Prefers the server's error message and falls back to the generic API error
                    // text; an exception while parsing is swallowed.
                    JsonManager.getInstance().getErrorMessage(apiStatus.data)?.apply {
                        showErrorDialog(this) { dialog ->
                            dialog.dismissWithAnimation()
                        }
                    } ?: run {
                        showErrorDialog(getString(R.string.api_not_working_error)) { dialog ->
                            dialog.dismissWithAnimation()
                        }
                    }
                } catch (ignored: Exception) {
                }
            } else if (apiStatus.statusEnum == StatusEnum.MAINTENANCE_REQ_SUCCESS) {
                // Guarded so one maintenance result shows at most one dialog; the AMC button
                // clears the guard before each new attempt.
                if (!requestMaintenanceApiCalled) {
                    requestMaintenanceApiCalled = true
                    val response =
                        JsonManager.getInstance().getResponse(apiStatus.data.toString())
                    if (response.status == true) {
                        response.message?.apply {
                            if (showSuccess) {
                                showSuccess = false
                                showSuccessDialog(this) {
                                    it.dismissWithAnimation()
                                }
                            }
                        }
                    } else {
                        // A response with status false still arrives as success; its message is
                        // shown as information rather than as an error.
                        response.message?.apply {
                            showInfoDialog(this) {
                                it.dismissWithAnimation()
                            }
                        }
                    }
                }
            } else if (apiStatus.statusEnum == StatusEnum.MAINTENANCE_REQ_ERROR) {
                if (!requestMaintenanceApiCalled) {
                    requestMaintenanceApiCalled = true
                    JsonManager.getInstance().getErrorMessage(apiStatus.data)?.apply {
                        showErrorDialog(this) { dialog ->
                            dialog.dismissWithAnimation()
                        }
                    } ?: run {
                        showErrorDialog(getString(R.string.api_not_working_error)) { dialog ->
                            dialog.dismissWithAnimation()
                        }
                    }
                }
            } else if (apiStatus.statusEnum == StatusEnum.GET_BULK_DASHBOARD_SUCCESS) {
                // Bulk path only: refreshes approval and banner, the shop button and title, AMC
                // details and the refund and deactivation flags, stores contacts, and starts the
                // meter-reading request before binding the response to the layout.
                if (!bulkDashboardApiCalled) {
                    bulkDashboardApiCalled = true
                    val response =
                        JsonManager.getInstance().getBulkDashboard(apiStatus.data.toString())
                    // All status-dependent updates, including the refund and deactivation flags,
                    // are skipped when the response has no status id, so the previous values stay
                    // in force.
                    response.statusId?.apply {
                        response.statusDesc?.apply {
                            tenantApprovedMsg = this
                        }
                        isTenantApproved = this != TenantStatus.DEACTIVATED.status
                        if (this != TenantStatus.ACTIVE.status) {
                            binding.llStatus.makeVisible()
                            tenantApprovedMsg?.apply {
                                binding.tvAccStatus.text = this
                            }
                        } else {
                            binding.llStatus.makeGone()
                        }
                        // The order flag both toggles the shop button and is passed as the last
                        // onUpdateTitle argument.
                        if (response.isOrderEnabled)
                        {
                            binding.btnShop.makeVisible()
                            (activity as DashBoardTenantActivity).onUpdateTitle(getString(R.string.app_name), false, true, true)
                        }
                        else
                        {
                            binding.btnShop.makeGone()
                            (activity as DashBoardTenantActivity).onUpdateTitle(getString(R.string.app_name), false, true, false)
                        }

                        try {
                            // New AMC details are written into the logged-in user and saved to
                            // shared preferences, so later loads start with them.
                            if (response.amcDetails != null) {
                                Constants.loggedInUser?.let {
                                    it.amcDetails = response.amcDetails
                                    user = it
                                    setAmcDetails(it.amcDetails)
                                    addUserToSharedPreferences(requireContext(), it)
                                }
                            }
                            // Both flags are kept on this fragment for the click handlers and
                            // mirrored into the application object.
                            isMoveOutRefundAvailable = response.isMoveRefundDetailExists
                            app.setMoveOutRefundEnabled(isMoveOutRefundAvailable)
                            isAccountDeactivated = response.statusId == TenantStatus.DEACTIVATED.status
                            app.setAccountDeactivated(isAccountDeactivated)
                        } catch (e: Exception) {
                        }

                    }
                    // Contact person details are saved as preferences under fixed keys.
                    response.contactPersonName?.apply {
                        setValue(requireContext(), "contactPersonName", this)
                    }
                    response.contactPersonEmail?.apply {
                        setValue(requireContext(), "contactPersonEmail", this)
                    }
                    // Next link in the chain; bills are requested only from the meter-reading
                    // result handlers, so if getMeterReading sends nothing (offline), bills and
                    // payments are not requested.
                    getMeterReading()
                    // isCylinder and rateTitle are set on the response before binding, so the
                    // layout reads them from sourceData.
                    response.isCylinder = Constants.loggedInUser?.connectionTypeID == ConnectionType.CYLINDER.type
                    if (Constants.loggedInUser?.connectionTypeID == ConnectionType.CYLINDER.type)
                        response.rateTitle = "Today's LPG Cylinder Rates"
                    else
                        response.rateTitle = "Today's Bulk LPG Rate"
                    response.generalMaintenanceContact?.apply {
                        app.contactNumberMaintenance = this
                    }
                    // The emergency contact feeds both the maintenance card on this screen and the
                    // application-wide emergency number.
                    response.emergencyContact?.apply {
                        contactNumberMaintenance = this
                        app.contactNumberEmergency = this
                    }

                    response.fitOutRequestContact?.apply {
                        app.contactNumberFitout = this
                    }

                    response.meterReplaceContact?.apply {
                        app.contactNumberMeter = this
                    }

                    isMaintenanceEnabled = response.isMaintenanceEnabled

                    binding.sourceData = response
                    // Forces the binding to apply now, before the unit text is adjusted below.
                    binding.executePendingBindings()

                    // When the first reading has no unit, the unit label is replaced with a dash
                    // placeholder.
                    response.lastMeterReading?.let {
                        if (it.isNotEmpty() && it[0].unit.isNullOrEmpty()) {
                            binding.tvUnitNo.text = "Unit no: -"
                        }
                    }
                }
            } else if (apiStatus.statusEnum == StatusEnum.GET_RESIDENT_DASHBOARD_SUCCESS) {
                // Cylinder path: it has no once-only guard and no meter readings, and goes
                // straight to the bills request after storing contacts and flags.
                val response =
                    JsonManager.getInstance().getBulkDashboard(apiStatus.data.toString())
                response.contactPersonName?.apply {
                    setValue(requireContext(), "contactPersonName", this)
                }
                response.contactPersonEmail?.apply {
                    setValue(requireContext(), "contactPersonEmail", this)
                }
                viewmodel.getLatestBills(Constants.loggedInUser?.tenantId!!)
                response.isCylinder = Constants.loggedInUser?.connectionTypeID == ConnectionType.CYLINDER.type
                if (Constants.loggedInUser?.connectionTypeID == ConnectionType.CYLINDER.type)
                    response.rateTitle = "Today's LPG Cylinder Rates"
                else
                    response.rateTitle = "Today's Bulk LPG Rate"
                isMoveOutRefundAvailable = response.isMoveRefundDetailExists
                app.setMoveOutRefundEnabled(isMoveOutRefundAvailable)
                isAccountDeactivated = response.statusId == TenantStatus.DEACTIVATED.status
                app.setAccountDeactivated(isAccountDeactivated)

                binding.sourceData = response
                binding.executePendingBindings()
            } else if (apiStatus.statusEnum == StatusEnum.GET_RESIDENT_DASHBOARD_ERROR || apiStatus.statusEnum == StatusEnum.GET_BULK_DASHBOARD_ERROR) {
            } else if (apiStatus.statusEnum == StatusEnum.GET_LATEST_BILLS_SUCCESS) {
                // Starts the payments request before rendering, so payments load whether or not
                // bills are found; an empty list shows the not-found text instead of the list.
                if (!latestBillApiCalled) {
                    latestBillApiCalled = true
                    viewmodel.getLastPayments(Constants.loggedInUser?.tenantId ?: 0)
                    val response =
                        JsonManager.getInstance().getLatestBills(apiStatus.data.toString())
                    billsList = ArrayList(response)
                    if (billsList.size > 0) {
                        billsAdapter = LatestBillAdapter(billsList, BulkBillClickHandler(this))
                        binding.tvBillNotFound.makeGone()
                        binding.latestBillRv.makeVisible()

                        binding.latestBillRv.adapter = billsAdapter
                        billsAdapter!!.notifyDataSetChanged()
                    } else {
                        binding.tvBillNotFound.makeVisible()
                        binding.latestBillRv.makeGone()
                    }
                }
            } else if (apiStatus.statusEnum == StatusEnum.GET_LATEST_BILLS_ERROR) {
                // A bills failure still continues the chain to payments.
                viewmodel.getLastPayments(Constants.loggedInUser?.tenantId ?: 0)
                binding.tvBillNotFound.makeVisible()
                binding.latestBillRv.makeGone()
            } else if (apiStatus.statusEnum == StatusEnum.GET_LAST_PAYMENTS_SUCCESS) {
                // After rendering payments, or on failure below, the chain ends by requesting the
                // maintenance-request static page, whose form result fills maintenanceTAndC.
                if (!latestPaymentApiCalled) {
                    latestPaymentApiCalled = true
                    val response =
                        JsonManager.getInstance().getLastPayments(apiStatus.data.toString())
                    paymentsList = ArrayList(response)
                    if (paymentsList.size > 0) {
                        binding.lastPaymentsRv.layoutManager =
                            LinearLayoutManager(this.activity)
                        paymentsAdapter = LatestPaymentsAdapter(paymentsList, BulkPaymentClickHandler(this))
                        binding.tvPaymentNotFound.makeGone()
                        binding.lastPaymentsRv.makeVisible()
                        binding.lastPaymentsRv.adapter = paymentsAdapter
                        paymentsAdapter!!.notifyDataSetChanged()
                    } else {
                        binding.lastPaymentsRv.makeGone()
                        binding.tvPaymentNotFound.makeVisible()
                    }
                    viewmodel.getStaticPage(FormType.MAINTENANCE_REQUEST.type)
                }
            } else if (apiStatus.statusEnum == StatusEnum.GET_LAST_PAYMENTS_ERROR) {
                binding.lastPaymentsRv.makeGone()
                binding.tvPaymentNotFound.makeVisible()
                viewmodel.getStaticPage(FormType.MAINTENANCE_REQUEST.type)
            } else if (apiStatus.statusEnum == StatusEnum.GET_METER_READING_SUCCESS) {
                // Builds a fixed 12-month window from the returned readings, redraws in the
                // current mode and then requests bills; the error branch requests bills too.
                if (!meterReadingApiCalled) {
                    meterReadingApiCalled = true
                    val response =
                        JsonManager.getInstance().getMeterReadingsBills(apiStatus.data.toString())
                    meterReadings = ArrayList(response)

                    try {
                        if (meterReadings.size > 0) {
                            // Build the last 12 months, oldest first; months without a reading get zero consumption
                            val result = ArrayList<MeterReading>()
                            // Calendar.MONTH is zero-based, so one is added to match the 1-based
                            // reading months; stepping back a month per pass and reversing gives
                            // oldest first, e.g. with the current month MAR the list runs from APR
                            // of the previous year to MAR.
                            val calender: Calendar = Calendar.getInstance()
                            for (index in 0 until 12) {
                                var meterReading = MeterReading(
                                    0,
                                    calender.get(Calendar.MONTH) + 1,
                                    calender.get(Calendar.YEAR),
                                    0
                                )
                                // The first reading matching both year and month wins; readings
                                // outside the window are dropped.
                                for (chart in meterReadings) {
                                    if (chart.year != null && chart.year == calender.get(Calendar.YEAR) && chart.month == (calender.get(
                                            Calendar.MONTH
                                        ) + 1)
                                    ) {
                                        meterReading = chart
                                        break
                                    }
                                }
                                result.add(meterReading)
                                calender.add(Calendar.MONTH, -1)
                            }
                            result.reverse()
                            meterReadings.clear()
                            meterReadings.addAll(result)
                        }
                    } catch (ignored: Exception) {
                    }

                    // With readings, the chart views are shown and redrawn in the current mode;
                    // quarterly mode is rebuilt by simulating a tap on the quarter button, so its
                    // aggregation code runs.
                    if (meterReadings.size > 0) {
                        tempMeterReading.clear()
                        tempMeterReading.addAll(meterReadings)
                        binding.bcConsumption.makeVisible()
                        binding.llConsumption.makeVisible()
                        binding.llMonthContainer.makeVisible()
                        binding.tvConsumptionNotFound.makeGone()
                        if (consumptionType == ConsumptionType.QUARTERLY) {
                            binding.rbQuarter.callOnClick()
                        } else {
                            setUpChartView()
                        }
                    } else if (consumptionType == ConsumptionType.QUARTERLY) {
                        binding.tvConsumptionNotFound.makeVisible()
                        binding.llMonthContainer.makeGone()
                        binding.bcConsumption.makeGone()
                    } else {
                        binding.tvConsumptionNotFound.makeVisible()
                        binding.llMonthContainer.makeGone()
                        binding.llConsumption.makeGone()
                    }

                    viewmodel.getLatestBills(Constants.loggedInUser?.tenantId!!)
                }
            } else if (apiStatus.statusEnum == StatusEnum.GET_METER_READING_ERROR) {
                viewmodel.getLatestBills(Constants.loggedInUser?.tenantId!!)
                if (consumptionType == ConsumptionType.QUARTERLY) {
                    binding.tvConsumptionNotFound.makeVisible()
                    binding.bcConsumption.makeGone()
                } else {
                    binding.tvConsumptionNotFound.makeVisible()
                    binding.llConsumption.makeGone()
                }
            }
        }
        // Pull-to-refresh restarts the whole chain; offline, no request is made and no status
        // arrives to stop the spinner, so it is stopped here.
        binding.swiperefresh.setOnRefreshListener {
            resetApiCalls()
            getDashboardData()
            if (!isNetworkConnected()) binding.swiperefresh.isRefreshing = false
        }
        return binding.root
    }

    /**
     * Reloads the user from shared preferences if none is set, then starts the chain. Cylinder
     * connections load the resident dashboard without the progress bar, and all others load the
     * bulk dashboard with it; a missing tenant id is sent as 0.
     */
    private fun getDashboardData() {
        if (isNetworkConnected()) {
            if (Constants.loggedInUser == null) {
                Constants.loggedInUser =
                    getUserFromSharedPreferences(requireActivity())
            }
            if (Constants.loggedInUser?.connectionTypeID == ConnectionType.CYLINDER.type) {
                viewmodel.getResidentDashboard(Constants.loggedInUser?.tenantId ?: 0)
            } else {
                binding.progress.makeVisible()
                viewmodel.getBulkLPGDashboard(Constants.loggedInUser?.tenantId ?: 0)
            }
        } else {
            showInfoDialog(getString(R.string.no_internet)) { dialog ->
                dialog.dismissWithAnimation()
            }
        }
    }

    /**
     * Keeps the form's context text as the maintenance terms; a null form leaves the previous text
     * in place.
     */
    private fun onFormResponse(apiStatus: ApiStatus) {
        val formData: FormModel? = JsonManager.getInstance().getFormData(apiStatus.data.toString())
        formData?.let {
            maintenanceTAndC = it.context
        }
    }

    /**
     * Only sub-accounts are restricted. The Finance role shows bills, payments, total due and
     * payment history; without it those are hidden along with the AMC button, and the profile
     * button is widened. Without the Order role, tech support is hidden.
     */
    private fun updateUIByRole() {
        if (Constants.loggedInUser?.isSubAccount == true)
        {
            Constants.loggedInUser?.roles?.let {
                if (it.contains(Roles.Finance.id)) {
                    binding.totalAmountDueCard.visibility = View.VISIBLE
                    binding.llLatestBill.visibility = View.VISIBLE
                    binding.llLatestPayments.visibility = View.VISIBLE
                    binding.paymentHistory.visibility = View.VISIBLE
                } else {
                    binding.btnAmc.visibility = View.GONE
                    binding.totalAmountDueCard.visibility = View.GONE
                    binding.llLatestBill.visibility = View.GONE
                    binding.llLatestPayments.visibility = View.GONE
                    binding.paymentHistory.visibility = View.GONE
                    binding.updateProfile.layoutParams.width  = ViewGroup.LayoutParams.MATCH_PARENT
                }
                if (!it.contains(Roles.Order.id)) {
                    binding.btnTechSupport.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Configures the bar chart and then fills it through getBarChartData; any exception is
     * swallowed, leaving the chart as it was.
     */
    private fun setUpChartView() {
        try {
            // The total over meterReadings is checked even in quarterly mode; when it is zero the
            // not-found text replaces the chart area, but the chart is still configured and filled
            // below.
            if (meterReadings.size > 0) {
                var totalConsumption = 0
                for (item in meterReadings) {
                    totalConsumption += item.consumption ?: 0
                }
                if (totalConsumption == 0) {
                    if (consumptionType == ConsumptionType.QUARTERLY) {
                        binding.tvConsumptionNotFound.makeVisible()
                        binding.llMonthContainer.makeGone()
                        binding.bcConsumption.makeGone()
                    } else {
                        binding.tvConsumptionNotFound.makeVisible()
                        binding.llMonthContainer.makeGone()
                        binding.llConsumption.makeGone()
                    }
                }
            }
            binding.bcConsumption.description.isEnabled = false
            binding.bcConsumption.setMaxVisibleValueCount(12)
            binding.bcConsumption.setPinchZoom(false)
            binding.bcConsumption.setDrawBarShadow(false)
            binding.bcConsumption.setDrawGridBackground(false)
            binding.bcConsumption.setGridBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray
                )
            )

            val xAxis: XAxis = (binding.bcConsumption.xAxis)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            xAxis.granularity = 1f
            xAxis.labelCount = 12
            // Axis labels are hidden; month names come from the label row built by
            // updateMonthDetails instead.
            xAxis.setDrawLabels(false)
            xAxis.typeface = tfLight
            xAxis.textColor = ContextCompat.getColor(requireContext(), R.color.gray)
            xAxis.gridColor = ContextCompat.getColor(requireContext(), R.color.gray)
            binding.bcConsumption.xAxis.axisLineColor =
                ContextCompat.getColor(requireContext(), R.color.color_grid)
            binding.bcConsumption.animateY(500)

            binding.bcConsumption.legend.isEnabled = false
            binding.bcConsumption.setFitBars(true)
            val axisRight: YAxis = binding.bcConsumption.axisRight
            axisRight.setDrawGridLines(true)
            axisRight.setDrawLabels(false)


            val axisLeft: YAxis = binding.bcConsumption.axisLeft
            axisLeft.typeface = tfLight
            axisLeft.textColor = ContextCompat.getColor(requireContext(), R.color.gray)
            axisLeft.gridColor = ContextCompat.getColor(requireContext(), R.color.gray)
            binding.bcConsumption.axisLeft.setDrawGridLines(false)
            binding.bcConsumption.axisLeft.axisLineColor =
                ContextCompat.getColor(requireContext(), R.color.color_grid)

            // Later assignments win: both Y axis lines end up white, overriding the colour set on
            // the left axis line above.
            binding.bcConsumption.axisRight.axisLineColor =
                ContextCompat.getColor(requireContext(), R.color.white)
            binding.bcConsumption.axisLeft.axisLineColor =
                ContextCompat.getColor(requireContext(), R.color.white)
            binding.bcConsumption.axisRight.gridColor =
                ContextCompat.getColor(requireContext(), R.color.color_grid)
            // Both Y axes are pinned to start at zero.
            binding.bcConsumption.axisLeft.axisMinimum = 0f

            binding.bcConsumption.axisRight.axisMinimum = 0f
            binding.bcConsumption.setScaleEnabled(false)
            getBarChartData()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Four identical entries; the data set cycles through its colours, so every bar gets the same
     * one.
     */
    private val barColor = intArrayOf(
        ColorTemplate.rgb("#3dae49"),
        ColorTemplate.rgb("#3dae49"),
        ColorTemplate.rgb("#3dae49"),
        ColorTemplate.rgb("#3dae49"),
    )

    /**
     * Turns tempMeterReading into one bar per entry at x equal to its index, plus a matching label
     * list, then installs the data on the chart; an exception, such as a null consumption or
     * month, abandons the whole update.
     */
    private fun getBarChartData() {
        try {
            val values = ArrayList<BarEntry>()
            val dates: ArrayList<String> = arrayListOf()
            var set1: BarDataSet?
            for (i in 0 until tempMeterReading.size) {
                values.add(BarEntry(i.toFloat(), tempMeterReading[i].consumption!!.toFloat()))
                // Quarterly labels join the start and end months, e.g. JAN - MAR; yearly labels
                // are the single month name.
                if (consumptionType == ConsumptionType.QUARTERLY) {
                    val startMonth = getMonthName(tempMeterReading[i].month!!)
                    val endMonth = getMonthName(tempMeterReading[i].endMonth!!)
                    dates.add("$startMonth - $endMonth")
                } else {
                    dates.add(getMonthName(tempMeterReading[i].month!!))
                }
            }
            updateMonthDetails(dates)

            // An existing first data set is updated in place, otherwise a new set without value
            // labels is created; either way the set is then wrapped in a fresh BarData below,
            // which replaces the chart data.
            if (binding.bcConsumption.data != null && binding.bcConsumption.data!!.dataSetCount > 0) {
                set1 = binding.bcConsumption.data!!.getDataSetByIndex(0) as BarDataSet
                set1.setValues(values)
                binding.bcConsumption.data!!.notifyDataChanged()
                binding.bcConsumption.notifyDataSetChanged()
            } else {
                set1 = BarDataSet(values, "Data Set")
                set1.setColors(*barColor)
                set1.setDrawValues(false)
                set1.formLineWidth = 0.5f
                val dataSets = ArrayList<IBarDataSet>()
                dataSets.add(set1)
                val data = BarData(dataSets)
                binding.bcConsumption.data = data
                binding.bcConsumption.setFitBars(true)
            }
            val data = BarData(set1)
            data.setValueTextSize(14f)
            data.setValueTypeface(tfLight)
            data.setValueTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
            data.isHighlightEnabled = false
            // Bar width is a fraction of the one-unit x spacing: 0.25 for yearly with more than
            // six readings, 0.13 for shorter yearly lists, and 0.08 for quarters.
            if (consumptionType == ConsumptionType.YEARLY) {
                if (meterReadings.size > 6) {
                    data.barWidth = 0.25f
                } else {
                    data.barWidth = 0.13f
                }
            } else {
                data.barWidth = 0.08f
            }

            binding.bcConsumption.data = data
            binding.bcConsumption.invalidate()
        } catch (ignored: Exception) {
        }
    }


    /**
     * Rebuilds the month label row under the chart: weightSum equals the label count and each
     * label has weight 1, so 12 labels each take a twelfth of the width and line up with the bars.
     */
    private fun updateMonthDetails(monthLabels: ArrayList<String>) {
        binding.llMonthContainer.removeAllViews()
        binding.llMonthContainer.weightSum = monthLabels.size.toFloat()
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT,
            1.0f
        )
        for (item in monthLabels) {
            val textView = TextView(requireContext()).apply {
                text = item
                textSize = 7f
                setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
                gravity = Gravity.CENTER_HORIZONTAL
                layoutParams = params
            }
            binding.llMonthContainer.addView(textView)
        }
    }

    /**
     * Maps a 1-based month id through the Month enum to a three-letter label; any other id gives
     * an empty label.
     */
    private fun getMonthName(monthID: Int): String {
        return when (monthID) {
            Month.JAN.month -> {
                "JAN"
            }
            Month.FEB.month -> {
                "FEB"
            }
            Month.MAR.month -> {
                "MAR"
            }
            Month.APR.month -> {
                "APR"
            }
            Month.MAY.month -> {
                "MAY"
            }
            Month.JUN.month -> {
                "JUN"
            }
            Month.JUL.month -> {
                "JUL"
            }
            Month.AUG.month -> {
                "AUG"
            }
            Month.SEP.month -> {
                "SEP"
            }
            Month.OCT.month -> {
                "OCT"
            }
            Month.NOV.month -> {
                "NOV"
            }
            Month.DEC.month -> {
                "DEC"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Requests readings from today back one year in yearly mode, or back three months in quarterly
     * mode, as dd/MM/yyyy strings in the US locale; if either date could not be formatted, nothing
     * is sent.
     */
    private fun getMeterReading() {
        var startDate: String? = null
        var endDate: String? = null
        try {
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            val cal = Calendar.getInstance()
            endDate = sdf.format(cal.time)
            when (consumptionType) {
                ConsumptionType.YEARLY -> {
                    cal.add(Calendar.YEAR, -1)
                    startDate = sdf.format(cal.time)
                }
                ConsumptionType.QUARTERLY -> {
                    cal.add(Calendar.MONTH, -3)
                    startDate = sdf.format(cal.time)
                }
            }
        } catch (ignored: Exception) {
        }
        // Offline, only a dialog is shown and the chain stops here.
        if (isNetworkConnected()) {
            startDate?.let { sDate ->
                endDate?.let { eDate ->
                    viewmodel.getMeterReadingMonthly(
                        Constants.loggedInUser?.tenantId!!,
                        meterId = null,
                        fromDate = sDate,
                        toDate = eDate
                    )
                }
            }

        } else {
            showInfoDialog(getString(R.string.no_internet)) { dialog ->
                dialog.dismissWithAnimation()
            }
        }
    }

    /**
     * Clears every once-only guard, re-arming all result handlers including the maintenance one.
     */
    fun resetApiCalls() {
        bulkDashboardApiCalled = false
        meterReadingApiCalled = false
        latestBillApiCalled = false
        latestPaymentApiCalled = false
        requestMaintenanceApiCalled = false
    }

    override fun onValueSelected(e: Entry, h: Highlight) {
    }

    override fun onNothingSelected() {}

    /**
     * Called by the bulk dashboard handler when the response carries AMC details.
     */
    fun setAmcDetails(details: AmcDetails?) {
        this.amcDetails = details
    }

    fun getAmcDetails(): AmcDetails? {
        return this.amcDetails
    }
    /**
     * Implemented by the host activity; the dashboard's navigation, calls and purchase actions all
     * go through these callbacks.
     */
    interface BulkPayNowListener {
        fun onBulkContactUsClicked()
        fun onBulkPayNowClicked()
        fun onBulkInvoicesItemSelected(invoiceId: Int)
        fun onBulkPayPaymentDetailItemClick(billId: PaymentHistory)
        fun onPaymentHistoryClicked()
        fun onUpdateProfileClicked()
        fun onBulkMoveOutRefund()
        fun onMoveOutClick()
        fun onAMCClicked()
        fun onBulkShopClick()
        fun onEstimateClick()
        fun onBulkMakeCall(number: String)
        fun onTechSupportClick()
    }

    companion object {

        /**
         * Stores both values under the keys onCreate reads back.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            BulkDashboardFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
