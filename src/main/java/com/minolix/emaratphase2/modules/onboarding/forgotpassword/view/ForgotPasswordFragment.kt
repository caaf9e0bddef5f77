/*
 * Collects an email on the reset-password screen, checks it, and asks the view model to send a
 * reset request. Taps are debounced, and new requests are blocked once the counter stored under
 * "forgotPassCount" reaches four; the app-wide timer clears that counter in memory when it stops.
 * Results come back through the view model's apiStatus observer, which closes the progress dialog,
 * raises and stores the counter, starts the timer and passes the email and OTP expiry time to the
 * host. The host activity must be ForgotPasswordActivity, since the fragment casts to it for title
 * updates and the success callback.
 */
package com.minolix.emaratphase2.modules.onboarding.forgotpassword.view

import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentForgotPasswordBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.delegate.MyApplication
import com.minolix.emaratphase2.interfaces.ForgotPasswordHandler
import com.minolix.emaratphase2.modules.onboarding.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.getIntValue
import com.minolix.emaratphase2.utilities.setValue
import com.minolix.emaratphase2.utilities.showProgress

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Purpose - This fragment is used for reset password request screen
 **/
class ForgotPasswordFragment : BaseFragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set when a success status is handled so that a repeated delivery of that status is ignored;
     * cleared in onResume and whenever a response fails.
     */
    private var isApiCalled: Boolean = false
    /**
     * Number of success statuses counted so far, loaded from the stored value; requests stop being
     * sent once it reaches 4.
     */
    private var count: Int = 0
    private var custProgressDialog: SweetAlertDialog? = null
    private lateinit var app: MyApplication
    private lateinit var forgotPasswordListener: ForgotPasswordHandler
    /**
     * Uptime in milliseconds of the last accepted tap on the reset button, used for the one-second
     * debounce.
     */
    private var mLastClickTime: Long = 0
    private lateinit var viewmodel: ForgotPasswordViewModel
    private lateinit var binding: FragmentForgotPasswordBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        app = requireActivity().application as MyApplication
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag lets the next success status be handled after the screen comes back to
        // the foreground.
        isApiCalled = false
        (activity as ForgotPasswordActivity).onUpdateTitle(getString(R.string.forgot_password_title))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        binding = FragmentForgotPasswordBinding.inflate(inflater)
        viewmodel = ViewModelProvider(this).get(ForgotPasswordViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewmodel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // Only the in-memory count is reset here. The stored value is untouched. This observer
        // is removed when the fragment view is destroyed.
        app.isTimerRunning().observe(viewLifecycleOwner) {
            if (!it) {
                count = 0
            }
        }
        // This runs before the timer observer's first delivery, which only comes once the view
        // lifecycle starts, so a stopped timer still clears the loaded value in memory.
        count = requireActivity().getIntValue("forgotPassCount")
        forgotPasswordListener = (requireActivity() as ForgotPasswordActivity)

        binding.btnReset.setOnClickListener {
            // Taps within 1000 ms of the last accepted tap are dropped; for example, a tap at 5000
            // ms followed by one at 5600 ms gives 600 < 1000, so the second tap is ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }

            mLastClickTime = SystemClock.elapsedRealtime()

            if (validate()) {
                if (isNetworkConnected()) {
                    // Counts 0 to 3 let a request through; at 4 the user is told to try later
                    // until the timer's stop resets the count.
                    if (count < 4) {
                        custProgressDialog = requireContext().showProgress()
                        viewmodel.forgetPassword()
                    } else {
                        val message = getString(R.string.please_try_again_later)
                        showInfoDialog(message) { dialog ->
                            dialog.dismissWithAnimation()
                        }
                    }
                } else {
                    // Dismisses any progress dialog still open from an earlier request.
                    custProgressDialog?.dismissWithAnimation()
                    val message = getString(R.string.no_internet)
                    showInfoDialog(message) { dialog ->
                        dialog.dismissWithAnimation()
                    }
                }
            }
        }

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clears any error shown on the email field as soon as its text changes.
                binding.etEmail.error = null
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // The fragment view is the lifecycle owner, so this observer stays registered only for
        // as long as the fragment view.
        viewmodel.apiStatus.observe(viewLifecycleOwner) {
            // The progress dialog is closed for every status, before the branches below.
            custProgressDialog?.dismissWithAnimation()
            if (it.statusEnum == StatusEnum.FORGOT_PASSWORD_SUCCESS && !this.isApiCalled) {
                this.isApiCalled = true
                // The count and its stored copy rise on every success status, even when the
                // response body reports a failed status.
                count++
                requireContext().setValue("forgotPassCount", count)
                val response = JsonManager.getInstance().getResponse(it.data.toString())
                if (response.status == true) {
                    // The timer is only started if it is not already running, so an active
                    // countdown keeps its time.
                    if (!app.isTimerStarted()) {
                        app.timer?.start()
                    }
                    val ttpExpTimeData = JsonManager.getInstance().getTtpExpTime(it.data.toString())
                    val otpExpTime = ttpExpTimeData.otpExpiryTime
                    // The host is only called when an expiry time is present; without one, nothing
                    // further happens after the timer starts.
                    if (otpExpTime != null) {
                        forgotPasswordListener.onForgotPasswordSuccess(
                            viewmodel.email.value.toString(),
                            1,
                            otpExpTime
                        )
                    }
                } else {
                    // A failed response body clears the flag so that a retry's success can still
                    // be handled.
                    this.isApiCalled = false
                    response.message?.let { msg ->
                        showInfoDialog(msg) { dialog ->
                            dialog.dismissWithAnimation()
                        }

                    }

                }
            } else if (it.statusEnum == StatusEnum.FORGOT_PASSWORD_ERROR) {
                this.isApiCalled = false
                val message = getString(R.string.api_not_working_error)
                showErrorDialog(message) { dialog ->
                    dialog.dismissWithAnimation()
                }
            }
        }
    }

    /**
     * Returns true only when the email is non-empty and matches Android's email address pattern;
     * otherwise it shows a dialog naming the problem and returns false.
     */
    private fun validate(): Boolean {
        var isValid = false
        if (viewmodel.email.value.isNullOrEmpty()) {
            showInfoDialog("Please enter email") { dialog ->
                dialog.dismissWithAnimation()
            }
        } else if (!Patterns.EMAIL_ADDRESS.matcher(viewmodel.email.value).matches()) {
            showInfoDialog("Please enter valid email") { dialog ->
                dialog.dismissWithAnimation()
            }
        } else {
            isValid = true
        }

        return isValid
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ForgotPasswordFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ForgotPasswordFragment().apply {
                // The two strings are stored in the arguments and read back into param1 and param2
                // in onCreate.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
