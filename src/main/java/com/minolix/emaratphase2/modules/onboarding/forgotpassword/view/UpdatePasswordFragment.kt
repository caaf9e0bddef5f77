/*
 * Collects a new password and its confirmation for an email passed in through the fragment
 * arguments, checks them locally, and asks the view model to update the password when the device
 * is online. The layout binds to the view model, and validate() reads the password and
 * confirmPassword values from it. Eye-icon clicks flip showPass and showPassConf, which
 * addObserver turns into masked or plain text. A progress dialog opened on submit is dismissed
 * when apiStatus emits. On success with a message, confirming the dialog hands control to the host
 * activity, which must be a ForgotPasswordActivity because onResume and initView cast to it.
 */
package com.minolix.emaratphase2.modules.onboarding.forgotpassword.view

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentUpdatePasswordBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.interfaces.ForgotPasswordHandler
import com.minolix.emaratphase2.modules.onboarding.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.isValidPassword
import com.minolix.emaratphase2.utilities.showProgress

/**
 * Bundle key that newInstance writes and onCreate reads, so both sides must use this same
 * constant.
 */
private const val ARG_EMAIL = "email"

class UpdatePasswordFragment : BaseFragment() {

    /**
     * Stays null unless the fragment was built through newInstance, and the submit handler
     * dereferences it with !!, so any other construction path throws on submit.
     */
    private var email: String? = null
    private lateinit var viewModel: ForgotPasswordViewModel
    private lateinit var binding: FragmentUpdatePasswordBinding
    /**
     * Null until the first submit, and the ?. calls make dismissal a no-op when no progress dialog
     * was ever shown.
     */
    private var custProgressDialog: SweetAlertDialog? = null
    private lateinit var forgotPasswordListener: ForgotPasswordHandler

    companion object {
        /**
         * Puts the email into the arguments Bundle, which Android restores when it recreates the
         * fragment, so onCreate can read it again.
         */
        @JvmStatic
        fun newInstance(email: String) = UpdatePasswordFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_EMAIL, email)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            email = it.getString(ARG_EMAIL)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as ForgotPasswordActivity).onUpdateTitle(getString(R.string.create_new_password))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUpdatePasswordBinding.inflate(inflater)
        // Scoped to this fragment, so this ViewModel instance is not shared with the activity or
        // with sibling fragments.
        viewModel = ViewModelProvider(this).get(ForgotPasswordViewModel::class.java)
        // Lets the binding observe the view model's LiveData, so the layout stays in sync with
        // password values and toggle flags.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.ivPassNewToggle.setOnClickListener {
            // Posts the inverse of the current flag, and the showPass observer in addObserver then
            // applies it to the field.
            viewModel._showPass.postValue(viewModel.showPass.value?.not())
        }
        binding.ivPassConfToggle.setOnClickListener {
            viewModel._showPassConf.postValue(viewModel.showPassConf.value?.not())
        }
        // Throws ClassCastException if the hosting activity is not a ForgotPasswordActivity.
        forgotPasswordListener = requireActivity() as ForgotPasswordActivity
        binding.etPassword.requestFocus()
        binding.btnUpdate.setOnClickListener {
            if (validate()) {
                if (isNetworkConnected()) {
                    // Keeps a reference so the apiStatus observer can close this progress dialog
                    // when the result arrives.
                    custProgressDialog = showProgress(requireContext())
                    viewModel.updatePassword(email!!)
                } else {
                    custProgressDialog?.dismissWithAnimation()
                    showInfoDialog(getString(R.string.no_internet)) {
                        it.dismissWithAnimation()
                    }
                }
            }
        }
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // never touches a stale binding.
        viewModel.apiStatus.observe(viewLifecycleOwner, {
            custProgressDialog?.dismissWithAnimation()
            when (it.statusEnum) {
                StatusEnum.SET_PASSWORD_SUCCESS -> {
                    val response =
                        JsonManager.getInstance().getResponse(it.data.toString())
                    // The status flag comes from the parsed raw data, and when message is null
                    // neither branch shows a dialog.
                    if (response.status == true) {
                        response.message?.let { msg ->
                            showSuccessDialog(msg) {
                                forgotPasswordListener.onForgotPasswordSuccess("", 3, 10)
                            }
                        }
                    } else {
                        response.message?.let { msg ->
                            showInfoDialog(msg) { sweetDialog ->
                                sweetDialog.dismissWithAnimation()
                            }
                        }
                    }
                }
                StatusEnum.SET_PASSWORD_ERROR -> {
                    showInfoDialog(getString(R.string.api_not_working_error)) { sweetDialog ->
                        sweetDialog.dismissWithAnimation()
                    }
                }
                else -> {}
            }
        })
        addObserver()
    }

    private fun addObserver() {
        viewModel.showPass.observe(viewLifecycleOwner) {
            if (it) {
                // A null transformation shows plain text, while PasswordTransformationMethod masks
                // the characters.
                binding.etPassword.transformationMethod = null
            } else {
                binding.etPassword.transformationMethod = PasswordTransformationMethod()
            }
        }

        viewModel.showPassConf.observe(viewLifecycleOwner) {
            if (it) {
                binding.etConfPassword.transformationMethod = null
            } else {
                binding.etConfPassword.transformationMethod = PasswordTransformationMethod()
            }
        }
    }

    /**
     * Runs the checks in order and shows only the first failing message. For example, a non-empty
     * password that fails isValidPassword shows the hint, and the confirmation is never inspected.
     */
    private fun validate(): Boolean {
        var valid = true
        if (viewModel.password.value.isNullOrEmpty()) {
            valid = false
            showInfoDialog("Please enter password") {
                it.dismissWithAnimation()
            }
        } else {
            if (!isValidPassword(viewModel.password.value.toString())) {
                valid = false
                showInfoDialog(getString(R.string.password_hint_text)) {
                    it.dismissWithAnimation()
                }
            } else if (viewModel.confirmPassword.value.isNullOrEmpty()) {
                valid = false
                showInfoDialog("Please enter confirm password") {
                    it.dismissWithAnimation()
                }
            } else if (!isValidPassword(viewModel.confirmPassword.value.toString())) {
                valid = false
                showInfoDialog(getString(R.string.password_hint_text)) {
                    it.dismissWithAnimation()
                }
            } else if (viewModel.password.value.toString() != viewModel.confirmPassword.value.toString()) {
                valid = false
                showInfoDialog("Both password must match") {
                    it.dismissWithAnimation()
                }
            }
        }
        return valid
    }
}
