/*
 * Collects a four-digit one-time PIN for the second registration step and sends it with the user
 * id from the step-one response. On success it stores the returned login data and then tells the
 * host activity that registration is complete. The step-one response arrives as a fragment
 * argument, supplies the OTP lifetime in minutes and is posted into the view model. The view
 * model's API status LiveData delivers every server outcome: verify success or rejection, and
 * resend success or failure. A countdown timer shows how long the OTP stays valid, and a
 * main-thread handler reveals the resend link one minute after each timer start. Text watchers
 * move focus forward digit by digit and trigger verification once all four fields are filled.
 * Delete keys move focus back.
 */
package com.minolix.emaratphase2.modules.onboarding.general.view

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.databinding.FragmentGereralRegisterVerifyPinBinding
import com.minolix.emarat.R
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.data.LoginData
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity
import com.minolix.emaratphase2.modules.onboarding.general.data.GRStep1Response
import com.minolix.emaratphase2.modules.onboarding.general.data.GRVerifyOtp
import com.minolix.emaratphase2.modules.onboarding.general.viewmodel.RegisterGeneralViewModel
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.hideKeyboard
import com.minolix.emaratphase2.utilities.makeGone
import com.minolix.emaratphase2.utilities.makeVisible
import com.minolix.emaratphase2.utilities.setValue
import com.minolix.emaratphase2.utilities.showProgress
import java.util.concurrent.TimeUnit

/**
 * Key for the step-one response argument. newInstance and onCreate both use the same literal.
 */
private const val ARG_GR_DATA = "rg_data"

class GeneralRegisterVerifyOTPFragment : BaseFragment() {

    private lateinit var binding: FragmentGereralRegisterVerifyPinBinding
    private lateinit var viewmodel: RegisterGeneralViewModel
    private lateinit var itemClickListener: GRVerifyOtpHandler
    private var grRespo: GRStep1Response? = null
    private var custProgressDialog: SweetAlertDialog? = null
    private val resendHandler = Handler(Looper.getMainLooper())
    /**
     * Digits read from the four fields by validateForm. They stay null until the first verify
     * attempt.
     */
    private var pin1: String? = null
    private var pin2: String? = null
    private var pin3: String? = null
    private var pin4: String? = null
    /**
     * OTP validity in milliseconds, derived in onCreate from otpExpiryTime in minutes. It stays 0
     * when there is no argument, and the countdown then finishes at once.
     */
    private var timeOTPMilliseconds: Long = 0
    /**
     * Delay before the resend link is shown after each timer start: 60000 ms, or one minute.
     */
    private var timeShowResendMilliseconds: Long = 60000
    private var mCountDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            grRespo = it.getParcelable("rg_data")
        }
        try {
            grRespo?.let {
                val otpTime = it.otpExpiryTime
                // Minutes to milliseconds, with the Long literal keeping the product in Long. For
                // example, an expiry of 3 gives 180000.
                timeOTPMilliseconds = otpTime * 60000L
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        // Both the countdown and the pending resend reveal write to binding views, so they are
        // stopped before the view goes away.
        mCountDownTimer?.cancel()
        resendHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGereralRegisterVerifyPinBinding.inflate(inflater)
        // The view model is scoped to this fragment, not shared with the activity or the personal
        // details step.
        viewmodel = ViewModelProvider(this).get(RegisterGeneralViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewmodel


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        if (grRespo != null) {
            // The step-one response is posted into the view model. The resend and verify paths
            // later read the user id from the view model, not from grRespo.
            viewmodel.get_grRespo().postValue(grRespo)
        }
        // The host must be GeneralRegisterActivity; any other host makes this cast throw.
        itemClickListener = (requireActivity() as GeneralRegisterActivity) as GRVerifyOtpHandler

        binding.etPin1.requestFocus()

        binding.btnConfirm.setOnClickListener {
            invokeVerifyOtp()
        }

        binding.tvResendOtp.setOnClickListener {
            if (isNetworkConnected()) {
                custProgressDialog = showProgress(requireContext())
                // The link is hidden while a resend is in flight. The OTP status branches below
                // either restart the timer, which schedules another reveal, or show the link
                // again. If the view model holds no response, no request is sent.
                makeGone(binding.tvResendOtp)
                viewmodel.getGrRespo().value?.let { value ->
                    viewmodel.resendOTP(value.userId)
                }
            } else {
                // Only clears a progress dialog left from an earlier request; the offline case
                // opens none.
                custProgressDialog?.dismissWithAnimation()
                showInfoDialog(getString(R.string.no_internet)) {
                    it.dismissWithAnimation()
                }
            }
        }

        // Owned by the view lifecycle, so updates arrive while this view exists. Every status first
        // dismisses any progress dialog.
        viewmodel.getApiStatus().observe(viewLifecycleOwner, {
            custProgressDialog?.dismissWithAnimation()
            when (it.statusEnum) {
                StatusEnum.GENERAL_REGISTER_STEP2_SUCCESS -> {
                    // A successful HTTP call can still carry a rejection. res.status decides
                    // between logging the user in and asking for the PIN again.
                    val loginResponse = JsonManager.getInstance().getLoginResponse(it.data.toString())
                    loginResponse.response?.let { res->
                        if(res.status == true){
                            loginResponse.result?.let { result-> onUserResponse(result) }
                            // The token is saved after onUserResponse, which has already called
                            // onCompleted on the host.
                            loginResponse.result?.tokenResult?.token?.let { st->
                                requireActivity().setValue("token", st)
                            }
                        }else{
                            // A rejected PIN clears all four fields and refocuses the first, so
                            // the next four digits trigger auto-verification again.
                            binding.etPin1.setText("")
                            binding.etPin2.setText("")
                            binding.etPin3.setText("")
                            binding.etPin4.setText("")
                            binding.etPin1.requestFocus()
                            res.message?.let { showInfoDialog(it) { dialog -> dialog.dismissWithAnimation() } }
                        }
                    }

                }
                StatusEnum.GENERAL_REGISTER_STEP2_ERROR -> {
                    // Falls back to the generic API error text when no message can be parsed from
                    // the error payload.
                    val error = JsonManager.getInstance().getErrorMessage(it.data) ?: getString(R.string.api_not_working_error)
                    showErrorDialog(error) { dialog -> dialog.dismissWithAnimation() }
                }
                StatusEnum.GENERAL_REGISTER_OTP_SUCCESS -> {
                    val response = JsonManager.getInstance().getResponse(it.data.toString())
                    // A confirmed resend restarts the countdown from its full length. Otherwise
                    // the resend link is shown straight away so the user can retry.
                    if (response.status == true) {
                        showTimer()
                    } else {
                        makeVisible(binding.tvResendOtp)
                    }
                    response.message?.let { it1 ->
                        showInfoDialog(it1){dialog -> dialog.dismissWithAnimation() }
                    }
                }
                StatusEnum.GENERAL_REGISTER_OTP_ERROR -> {
                    // A failed resend call shows the link again, since it was hidden when the
                    // request started.
                    makeVisible(binding.tvResendOtp)
                    showErrorDialog(getString(R.string.api_not_working_error)) {showErrorDialog -> showErrorDialog.dismissWithAnimation() }
                }
                else -> {}
            }
        })

      setUpOTP()
    }

    /**
     * Stores session flags and ids in preferences, builds the logged-in User and the global
     * Constants state, and only then signals completion. When userDetails is present, userType and
     * userId must be non-null or the `!!` calls throw. The same applies to corporateCustomerID
     * when corporateDetails is present.
     */
    private fun onUserResponse(loginData: LoginData) {
        Log.e("inside-====>>","onUserResponse")
        loginData.userDetails?.let {
            requireContext().setValue("is_mpin_enabled",false)
            requireContext().setValue("is_biometric_enabled",false)
            requireContext().setValue("is_first_login",false)
            requireContext().setValue("selected_tenantId",0)
            requireContext().setValue("userType",it.userType!!)
            requireContext().setValue("loginId",it.userId?.toInt()!!)
        }
        // User fields are filled only from userDetails. Sub-account fields are copied only when a
        // sub-account detail is present, and null roles are dropped.
        val user = User().apply {
            loginData.userDetails?.let {
                userType = it.userType
                userTypeId = it.userTypeId
                loginId = it.userId
                isSubAccount = it.isSubAccount
                it.subAccountDetail?.let {
                    subAccountId = it.id
                    roles = it.roles?.filterNotNull()
                    subAccountFullName = it.fullName
                    subAccountEmail = it.email
                    subAccountMobile = it.mobile
                }
            }
        }
        // Only the first service's tenants are read, and an empty services list is skipped.
        // Exactly one tenant is copied into the user; with several, none is picked here.
        loginData.services?.firstOrNull()?.tenantList?.let { tenantList ->
            if (tenantList.isNotEmpty()) {
                if (tenantList.size == 1) {
                    val tenant = tenantList.first()
                    // A tenant without an id is stored as tenantId 0.
                    requireContext().setValue("tenantId", tenant.id?.toInt() ?: 0)
                    user.apply {
                        connectionType = tenant.connectionType
                        connectionTypeID = tenant.connectionTypeId
                        corporateCustomerID = tenant.corporateCustomerId
                        tenantId = tenant.id
                        tenantType = tenant.tenantType
                        tenantTypeID = tenant.tenantTypeId
                        tenantApprovalStatusId = tenant.tenantApprovalStatusId
                        tenantApprovalStatus = tenant.tenantApprovalStatus
                        statusId = tenant.statusId
                        status = tenant.status
                        partialTenantDetails = tenant.partialTenantDetails
                        companyName = tenant.companyName
                        companyLogo = tenant.companyLogo
                        amcDetails = tenant.amcDetails
                    }
                } else {
                    val size = tenantList.size
                }
            }
        }
        // A corporate customer id from corporateDetails overrides the one copied from the single
        // tenant.
        loginData.corporateDetails?.let {
            user.corporateCustomerID = it.corporateCustomerID
            requireContext().setValue("corporateCustomerID", it.corporateCustomerID!!)
        }
        // The user and login data are kept in static fields, where other screens can read them
        // after this fragment is gone.
        Constants.loggedInUser = user
        Constants.loginData = loginData
        requireContext().setValue("is_keep_me_enabled",false)  // to keep me not signed in
        DashBoardTenantActivity.isBillsExist = false
        DashBoardTenantActivity.showTenantList = false


        // Completion is signalled last, so every preference and static value above is set before
        // the host navigates away.
        itemClickListener.onCompleted()
    }

    /**
     * Reads the four fields, validates them, then sends the concatenated PIN if the device is
     * online. For example, fields 4, 0, 9 and 1 send "4091" with the user id. The user id falls
     * back to 0 when the view model holds no response.
     */
    private fun invokeVerifyOtp() {
        hideKeyboard(binding.etPin1)
        validateForm()
        if (validate()) {
            if (isNetworkConnected()) {
                custProgressDialog = showProgress(requireContext())
                val pin = pin1 + pin2 + pin3 + pin4
                val userId = viewmodel.getGrRespo().value?.userId ?: 0
                val model = GRVerifyOtp(pin, userId)

                viewmodel.registerStep2(model)
            } else {
                custProgressDialog?.dismissWithAnimation()
                showInfoDialog(getString(R.string.no_internet)) {
                    it.dismissWithAnimation()
                }
            }
        }
    }

    private fun validateForm() {
        pin1 = binding.etPin1.text.toString()
        pin2 = binding.etPin2.text.toString()
        pin3 = binding.etPin3.text.toString()
        pin4 = binding.etPin4.text.toString()
    }

    /**
     * Checks the fields in order and stops at the first empty one, so only one dialog is shown per
     * attempt.
     */
    private fun validate(): Boolean {
        return when {
            pin1.isNullOrEmpty() -> {
                showInfoDialog("Please enter valid pin") { dialog -> dialog.dismissWithAnimation() }
                false
            }
            pin2.isNullOrEmpty() -> {
                showInfoDialog("Please enter valid pin") { dialog -> dialog.dismissWithAnimation() }
                false
            }
            pin3.isNullOrEmpty() -> {
                showInfoDialog("Please enter valid pin") { dialog -> dialog.dismissWithAnimation() }
                false
            }
            pin4.isNullOrEmpty() -> {
                showInfoDialog("Please enter valid pin") { dialog -> dialog.dismissWithAnimation() }
                false
            }
            else -> true
        }
    }


    /**
     * Wires the four PIN fields: each non-empty field moves focus to the next one, and the fourth
     * starts verification once all four hold text. Delete keys clear the current field and move
     * focus back. The countdown is also started here, when the view is first set up.
     */
    fun setUpOTP() {

        binding.etPin1.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Clearing a field programmatically also fires this watcher, but with empty text,
                // so focus does not move.
                if (binding.etPin1.text.toString().isNotEmpty()) {
                    binding.etPin2.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
        binding.etPin2.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.etPin2.text.toString().isNotEmpty()) {
                    binding.etPin3.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
        binding.etPin3.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.etPin3.text.toString().isNotEmpty()) {
                    binding.etPin4.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
        binding.etPin4.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // verify automatically once all four digits are entered
                if (binding.etPin4.text.toString().isNotEmpty()) {
                    if (binding.etPin3.text.toString().isNotEmpty()) {
                        if (binding.etPin2.text.toString().isNotEmpty()) {
                            if (binding.etPin1.text.toString().isNotEmpty()) {
                                invokeVerifyOtp()
                            }
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })

        // Returning false leaves the key to the EditText's own handling after focus moves back and
        // this field is cleared. Only the key press is handled, not its release.
        binding.etPin4.setOnKeyListener { view, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                binding.etPin3.requestFocus()
                binding.etPin4.setText("")
            }
            false
        }
        binding.etPin3.setOnKeyListener { view, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                binding.etPin2.requestFocus()
                binding.etPin3.setText("")
            }
            false
        }
        binding.etPin2.setOnKeyListener { view, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                binding.etPin1.requestFocus()
                binding.etPin2.setText("")
            }
            false
        }
        // The first field has no earlier field to move back to, so delete only clears it.
        binding.etPin1.setOnKeyListener { view, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                binding.etPin1.setText("")
            }
            false
        }

        //set time for validity of OTP
        showTimer()

    }


    /**
     * Shows the timer and description, schedules the resend reveal, then starts the countdown or
     * restarts it from its full length. The timer is created once with the duration known at that
     * moment, and later calls reuse it.
     */
    private fun showTimer() {
        makeVisible(binding.tvTimer)

        grRespo?.let {
            binding.tvOtpDesc.text =
                "OTP is valid for ${it.otpExpiryTime} minutes. Please enter the OTP"
        }
        toggleResendOTP()
        if (mCountDownTimer != null) {
            mCountDownTimer?.cancel()
            mCountDownTimer?.start()
        } else {
            mCountDownTimer = object : CountDownTimer(
                timeOTPMilliseconds,
                1000
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    // Formats the remaining time as mm:ss. For example, 125000 ms gives 2 minutes
                    // and 125 − 120 = 5 seconds, which shows as "02:05".
                    val hms = String.format(
                        "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(
                            millisUntilFinished
                        ),
                        TimeUnit.MILLISECONDS.toSeconds(
                            millisUntilFinished
                        ) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(
                                millisUntilFinished
                            )
                        )
                    )
                    binding.tvTimer.text = hms

                }

                override fun onFinish() {
                    // When validity runs out the timer is hidden and the user is asked to request
                    // a new OTP.
                    makeGone(binding.tvTimer)
                    binding.tvOtpDesc.text = "Request OTP again to proceed."
                }
            }
            (mCountDownTimer as CountDownTimer).start()
        }
    }

    /**
     * Each call queues another reveal, timeShowResendMilliseconds after that call. The link
     * therefore stays hidden for the first minute after each start of the countdown.
     */
    private fun toggleResendOTP() {
        // The delayed reveal is removed when the view is destroyed.
        resendHandler.postDelayed({ makeVisible(binding.tvResendOtp) }, timeShowResendMilliseconds)
    }

    /**
     * The step-one response is passed as an argument so that onCreate can read it back.
     */
    companion object {
        @JvmStatic
        fun newInstance(grData: GRStep1Response) =
            GeneralRegisterVerifyOTPFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("rg_data", grData)
                }
            }
    }

    /**
     * Implemented by the host activity. It is called once after successful verification, when
     * login data has been stored.
     */
    interface GRVerifyOtpHandler {
        fun onCompleted()
    }

}
