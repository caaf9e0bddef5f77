/*
 * Lets a logged-in user change their password. Tapping update validates the old, new and confirm
 * fields held in the view model, checks the network, shows a progress dialog, then sends the
 * encrypted passwords either to the sub-account call or to the regular call keyed by the stored
 * login id. The apiStatus observer closes that dialog and shows a success dialog that finishes the
 * screen, or an info dialog. Three eye icons flip view model flags, and the observers set up in
 * addObserver mask or reveal the matching field.
 */
package com.minolix.emaratphase2.modules.profile.view

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.ActivityChangePasswordBinding
import com.minolix.emaratphase2.base.BaseActivity
import com.minolix.emaratphase2.data.Response
import com.minolix.emaratphase2.delegate.AESCryptography
import com.minolix.emaratphase2.modules.onboarding.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.getIntValue
import com.minolix.emaratphase2.utilities.isValidPassword
import com.minolix.emaratphase2.utilities.showProgress

class ChangePasswordActivity : BaseActivity() {
    private lateinit var binding: ActivityChangePasswordBinding
    private lateinit var viewmodel: ForgotPasswordViewModel
    /**
     * Created when a request starts and dismissed by the apiStatus observer; it stays null until
     * the first request, so the safe-call dismissals do nothing before then.
     */
    private var custProgressDialog: SweetAlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password)
        viewmodel = ViewModelProvider(this).get(ForgotPasswordViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewmodel
        binding.etOldPassword.requestFocus()
        binding.btnUpdate.setOnClickListener {
            if (validate()) {

                if (isNetworkConnected()) {
                    custProgressDialog = showProgress(this)
                    // Passwords are sent encrypted; sub-accounts use their own endpoint
                    if (Constants.loggedInUser != null && Constants.loggedInUser!!.isSubAccount == true)
                        // Both passwords are trimmed before encryption, and the encrypted text is
                        // trimmed again; the sub-account id is non-null asserted, so a sub-account
                        // user without one throws here.
                        viewmodel.changeSubAccPassword(AESCryptography.encrypt(viewmodel.oldPassword.value!!.trim().toString()).toString().trim(),AESCryptography.encrypt(viewmodel.password.value!!.trim().toString()).toString().trim(), Constants.loggedInUser?.subAccountId!!)
                    else
                        viewmodel.changePassword(
                            AESCryptography.encrypt(viewmodel.oldPassword.value!!.trim().toString()).toString().trim(),
                            AESCryptography.encrypt(viewmodel.password.value!!.trim().toString()).toString().trim(),
                            this.getIntValue("loginId").toLong()
                        )
                } else {
                    // No dialog was opened on this path, so this only closes one still showing
                    // from an earlier request.
                    custProgressDialog?.dismissWithAnimation()
                    showInfoDialog(getString(R.string.no_internet)) { dialog ->
                        dialog.dismissWithAnimation()
                    }
                }
            }
        }
        binding.backBtn.setOnClickListener {
            finish()
        }
        // Dismisses progress for every status, including ones the when ignores, and handles
        // results from both endpoints the same way.
        viewmodel.apiStatus.observe(this) {
            custProgressDialog?.dismissWithAnimation()
            when (it.statusEnum) {
                StatusEnum.CHANGE_SUB_ACC_PASSWORD_SUCCESS, StatusEnum.SET_PASSWORD_SUCCESS-> {
                    // A success status only means the call returned; the body's status flag
                    // decides the outcome, and a false status with a null message shows no dialog
                    // at all.
                    val response: Response = JsonManager.getInstance().getResponse(it.data.toString())
                    if (response.status == true)
                        showSuccessDialog("Password Changed Successfully") { dialog ->
                            dialog.dismissWithAnimation()
                            finish()
                        }
                    else
                        response.message?.let {
                            showInfoDialog(it) {
                                    dialog -> dialog.dismissWithAnimation() }
                        }
                }
                // Any transport-level failure gets the same generic message, whichever endpoint
                // was used.
                StatusEnum.CHANGE_SUB_ACC_PASSWORD_ERROR,StatusEnum.SET_PASSWORD_ERROR -> {
                    showInfoDialog(getString(R.string.api_not_working_error)) { dialog -> dialog.dismissWithAnimation() }
                }
                else -> {
                }
            }
        }

        binding.ivPassOldToggle.setOnClickListener {
            // Only inverts the flag; the showOldPass observer in addObserver applies the visible
            // or masked state to the field.
            viewmodel._showOldPass.postValue(viewmodel.showOldPass.value?.not())

        }

        binding.ivPassNewToggle.setOnClickListener {
            viewmodel._showPass.postValue(viewmodel.showPass.value?.not())

        }

        binding.ivPassConfToggle.setOnClickListener {
            viewmodel._showPassConf.postValue(viewmodel.showPassConf.value?.not())
        }
        addObserver()
    }

    private fun addObserver() {
        viewmodel.showOldPass.observe(this){
            if (it){
                // A null transformation method shows plain text, while a
                // PasswordTransformationMethod masks it again.
                binding.etOldPassword.transformationMethod = null
            }else{
                binding.etOldPassword.transformationMethod = PasswordTransformationMethod()
            }
        }
        viewmodel.showPass.observe(this){
            if (it){
                binding.etPassword.transformationMethod = null
            }else{
                binding.etPassword.transformationMethod = PasswordTransformationMethod()
            }
        }
        viewmodel.showPassConf.observe(this){
            if (it){
                binding.etConfPassword.transformationMethod = null
            }else{
                binding.etConfPassword.transformationMethod = PasswordTransformationMethod()
            }
        }
    }

    /**
     * Checks run in order and only the first failure is reported, e.g. an empty new password with
     * a mismatched confirm shows just the new-password prompt and returns false.
     */
    private fun validate(): Boolean {
        return when {
            viewmodel.oldPassword.value.isNullOrEmpty() -> {
                showInfoDialog("Please enter old password") { dialog -> dialog.dismissWithAnimation() }
                false
            }
            viewmodel.password.value.isNullOrEmpty() -> {
                showInfoDialog("Please enter new password") { dialog -> dialog.dismissWithAnimation() }
                false
            }
            // The non-null assertion is safe because the empty check above already rejected null.
            !viewmodel.password.value!!.isValidPassword() -> {
                showInfoDialog(getString(R.string.password_hint_text)) { dialog -> dialog.dismissWithAnimation() }
                false
            }
            viewmodel.confirmPassword.value.isNullOrEmpty() -> {
                showInfoDialog("Please enter confirm password") { dialog -> dialog.dismissWithAnimation() }
                false
            }
            // Confirm gets the same format rule as the new password, so a badly formed confirm
            // shows the hint text before the match check runs.
            !viewmodel.confirmPassword.value!!.isValidPassword() -> {
                showInfoDialog(getString(R.string.password_hint_text)) { dialog -> dialog.dismissWithAnimation() }
                false
            }
            // Compares the untrimmed field values, so both entries must match character for
            // character.
            viewmodel.password.value != viewmodel.confirmPassword.value -> {
                showInfoDialog("Both passwords must match") { dialog -> dialog.dismissWithAnimation() }
                false
            }
            else -> true
        }
    }
}
