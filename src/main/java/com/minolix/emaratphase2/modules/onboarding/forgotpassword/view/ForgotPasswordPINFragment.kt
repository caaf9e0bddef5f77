/*
 * Collects a four-digit reset code in four one-character fields, sends it for verification and
 * lets the user ask for a new code. onCreate reads the email and OTP minutes from the arguments,
 * and initView sends button taps and typed digits to the viewmodel. initView also observes
 * viewmodel.apiStatus: a successful verification goes to the host activity's
 * ForgotPasswordHandler, and a successful resend restarts the countdown. setUpOTP moves focus
 * between the fields, submits on its own once all four hold text, and starts the timer. The
 * countdown timer and the delayed resend-link runnable are cancelled in onDestroyView, because
 * both write to the binding.
 */
package com.minolix.emaratphase2.modules.onboarding.forgotpassword.view

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentForgotPasswordPINBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.interfaces.ForgotPasswordHandler
import com.minolix.emaratphase2.modules.onboarding.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.makeGone
import com.minolix.emaratphase2.utilities.makeVisible
import com.minolix.emaratphase2.utilities.showProgress
import java.util.concurrent.TimeUnit

class ForgotPasswordPINFragment : BaseFragment() {

    private lateinit var forgotPasswordListener: ForgotPasswordHandler
    private lateinit var binding: FragmentForgotPasswordPINBinding
    private lateinit var viewmodel: ForgotPasswordViewModel
    /**
     * Holds the most recent progress dialog, which is dismissed on each apiStatus emission
     * whatever its status.
     */
    private var custProgressDialog: SweetAlertDialog? = null

    private var email: String? = null
    /**
     * pin1 to pin4 are filled by validateForm from the fields and joined in invokeVerifyOTP.
     */
    private var pin1: String? = null
    private var pin2: String? = null
    private var pin3: String? = null
    private var pin4: String? = null

    /**
     * Read from the "otp_time" argument; it stays 0 when the argument is absent.
     */
    private var timeOTPMinute: Int = 0
    private var timeOTPMilliseconds: Long = 0
    /**
     * Delay after each showTimer call before the resend link is shown.
     */
    private var timeShowResendMilliseconds: Long = 60000 //1min

    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Bound to the main looper so the posted runnable can touch views; onDestroyView is the only
     * place that clears it.
     */
    private val resendHandler = Handler(Looper.getMainLooper())

    companion object {

        @JvmStatic
        fun newInstance(email: String, otpTime: Int) =
            ForgotPasswordPINFragment().apply {
                // The keys "email" and "otp_time" must match the ones read back in onCreate.
                arguments = Bundle().apply {
                    putString("email", email)
                    putInt("otp_time", otpTime)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            email = it.getString("email")
            timeOTPMinute = it.getInt("otp_time")
        }
        try {
            // For example, otp_time 5 gives 5 * 60000 = 300000 ms; a value of 0 leaves
            // timeOTPMilliseconds at 0.
            if (timeOTPMinute != 0) timeOTPMilliseconds = (timeOTPMinute * 60000).toLong()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as ForgotPasswordActivity).onUpdateTitle(getString(R.string.forgot_password_title))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentForgotPasswordPINBinding.inflate(inflater)
        // ViewModelProvider(this) scopes the viewmodel to this fragment, not to the activity.
        viewmodel = ViewModelProvider(this).get(ForgotPasswordViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewmodel
        return binding.root
    }

    override fun onDestroyView() {
        // Both cancellations stop the timer ticks and the posted runnable from reaching the
        // binding after the view is gone.
        mCountDownTimer?.cancel()
        resendHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // postValue stores the address in the viewmodel asynchronously on the main thread.
        if (email != null) viewmodel._email.postValue(email!!)
        forgotPasswordListener = requireActivity() as ForgotPasswordActivity
        binding.etPin1.requestFocus()
        binding.btnConfirm.setOnClickListener { invokeVerifyOTP() }
        binding.tvResendOtp.setOnClickListener {
            if (isNetworkConnected()) {
                custProgressDialog = requireContext().showProgress()
                // The link is hidden while the resend request runs; the FORGOT_PASSWORD branches
                // show it again when the request fails.
                binding.tvResendOtp.makeGone()
                viewmodel.forgetPassword()
            } else {
                // On this path custProgressDialog may be null or an earlier dialog, so the safe
                // call is needed.
                custProgressDialog?.dismissWithAnimation()
                showInfoDialog(getString(R.string.no_internet)) { dialog ->
                    dialog.dismissWithAnimation()
                }
            }
        }

        // Tied to this fragment's view lifecycle.
        viewmodel.apiStatus.observe(viewLifecycleOwner) {
            // Runs first for every status, so whichever progress dialog was opened by verify or
            // resend is closed.
            custProgressDialog?.dismissWithAnimation()
            when (it.statusEnum) {
                StatusEnum.VERIFY_OTP_FP_SUCCESS -> {
                    // A parsed response of null shows nothing, and the user is left on the screen.
                    val response = JsonManager.getInstance().getResponse(it.data.toString())
                    response?.let { result ->
                        if (result.status == true) {
                            // A status of true hands the email and the two fixed numbers to the
                            // host activity.
                            forgotPasswordListener.onForgotPasswordSuccess(email!!, 2, 10)
                        } else {
                            result.message?.let { it1 ->
                                showInfoDialog(it1) {
                                    it.dismissWithAnimation()
                                }
                            }
                        }
                    }
                }

                StatusEnum.VERIFY_OTP_FP_ERROR -> {
                    showInfoDialog(getString(R.string.api_not_working_error)) {
                        it.dismissWithAnimation()
                    }
                }

                StatusEnum.FORGOT_PASSWORD_SUCCESS -> {
                    val response = JsonManager.getInstance().getResponse(it.data.toString())
                    response?.let { result ->
                        if (result.status == true) {
                            // Restarts the countdown from full length and schedules the resend
                            // link again.
                            showTimer()
                        } else {
                            binding.tvResendOtp.makeVisible()
                        }
                        // The server message is shown for both true and false status.
                        result.message?.let { it1 ->
                            showInfoDialog(it1) {
                                it.dismissWithAnimation()
                            }
                        }
                    }
                }
                StatusEnum.FORGOT_PASSWORD_ERROR -> {
                    // Shows the resend link again so the user can retry after a failed request.
                    binding.tvResendOtp.makeVisible()
                    showInfoDialog(getString(R.string.api_not_working_error)) {
                        it.dismissWithAnimation()
                    }
                }
                else -> {}
            }
        }

        setUpOTP()
    }

    private fun invokeVerifyOTP() {
        // validateForm must run before validate, because validate checks only the cached pin
        // fields.
        validateForm()
        if (validate()) {
            if (isNetworkConnected()) {
                custProgressDialog = requireContext().showProgress()
                // For example, fields "1", "2", "3", "4" send "1234".
                email?.let { viewmodel.verifyOTPFP(it, "${pin1}${pin2}${pin3}${pin4}") }
            } else {
                custProgressDialog?.dismissWithAnimation()
                showInfoDialog(getString(R.string.no_internet)) { dialog ->
                    dialog.dismissWithAnimation()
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

    private fun validate(): Boolean {
        // Only emptiness is checked; the content of each field is not.
        if (pin1.isNullOrEmpty() || pin2.isNullOrEmpty() || pin3.isNullOrEmpty() || pin4.isNullOrEmpty()) {
            showInfoDialog("Please enter valid pin") {
                it.dismissWithAnimation()
            }
            return false
        }
        return true
    }

    /**
     * Called at the end of initView, so the watchers and the timer start once per created view.
     */
    fun setUpOTP() {
        binding.etPin1.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Moves focus forward as soon as etPin1 holds text; etPin2 and etPin3 follow the
                // same pattern.
                if (binding.etPin1.text.toString().isNotEmpty()) {
                    binding.etPin2.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }

        })
        binding.etPin2.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.etPin2.text.toString().isNotEmpty()) {
                    binding.etPin3.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }

        })
        binding.etPin3.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.etPin3.text.toString().isNotEmpty()) {
                    binding.etPin4.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }

        })
        binding.etPin4.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each text change in etPin4 submits if all four fields hold text, so the user
                // does not need to tap confirm. Editing etPin4 again with the others filled
                // submits again.
                if (binding.etPin4.text.toString().isNotEmpty() && binding.etPin3.text.toString()
                        .isNotEmpty() && binding.etPin2.text.toString()
                        .isNotEmpty() && binding.etPin1.text.toString().isNotEmpty()
                ) {
                    invokeVerifyOTP()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }

        })


        // On key-down of DEL, focus moves back one field and this field is cleared. Returning
        // false leaves the event unconsumed, so default handling still runs.
        binding.etPin4.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) when (keyCode) {
                KeyEvent.KEYCODE_DEL -> {
                    binding.etPin3.requestFocus()
                    binding.etPin4.setText("")
                }
            }
            false
        }

        binding.etPin3.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) when (keyCode) {
                KeyEvent.KEYCODE_DEL -> {
                    binding.etPin2.requestFocus()
                    binding.etPin3.setText("")
                }
            }
            false
        }

        binding.etPin2.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) when (keyCode) {
                KeyEvent.KEYCODE_DEL -> {
                    binding.etPin1.requestFocus()
                    binding.etPin2.setText("")
                }
            }
            false
        }

        // There is no action check here, so DEL clears etPin1 on both key-down and key-up; there
        // is no earlier field to focus.
        binding.etPin1.setOnKeyListener { v, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_DEL -> {
                    binding.etPin1.setText("")
                }
            }
            false
        }

        // The countdown starts as soon as the view is set up, not on the first resend.
        showTimer()
    }

    private fun showTimer() {
        binding.tvTimer.makeVisible()
        // The text uses timeOTPMinute, so it shows 0 when the argument was missing.
        binding.tvOtpDesc.text = "OTP is valid for $timeOTPMinute minutes. Please enter the OTP"
        // Each call posts another delayed runnable, and none of these is removed before
        // onDestroyView.
        toggleResendOTP()
        // An existing timer is cancelled and started again, which restarts it from the full
        // timeOTPMilliseconds it was built with.
        mCountDownTimer?.let {
            it.cancel()
            it.start()
        } ?: run {
            mCountDownTimer = object : CountDownTimer(timeOTPMilliseconds, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Minutes and leftover seconds are worked out separately. For example, 125000
                    // ms gives 2 minutes and 125 - 120 = 5 seconds, shown as "02:05".
                    val hms = String.format(
                        "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        )
                    )
                    binding.tvTimer.text = hms
                }

                override fun onFinish() {
                    // Once time runs out the timer is hidden; the resend link is shown separately
                    // by toggleResendOTP's delayed runnable.
                    binding.tvTimer.makeGone()
                    binding.tvOtpDesc.text = "Request OTP again to proceed."
                }

            }.apply {
                start()
            }
        }
    }

    private fun toggleResendOTP() {
        val handler = resendHandler
        // For example, with 60000 ms the link appears one minute after each showTimer call.
        handler.postDelayed({
            binding.tvResendOtp.makeVisible()
        }, timeShowResendMilliseconds)
    }

}
