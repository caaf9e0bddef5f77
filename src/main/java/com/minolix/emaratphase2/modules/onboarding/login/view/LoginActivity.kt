/*
 * Runs the sign-in screen. It supports email and password login, UAE PASS sign-in, and quick
 * re-login by biometrics or a four-digit MPIN, which reuse credentials saved by an earlier login.
 * onCreate reads intent extras and stored preferences into fields, then initView wires the
 * listeners and the apiStatus observer where replies from LoginViewModel are handled. A successful
 * login goes through onUserResponse, which stores the user, picks a tenant, opens the tenant
 * dashboard and closes the activity stack. A UAE PASS error reply with code 117 switches the
 * screen into a link mode, where a non-blank uuid makes the login button link the account instead
 * of logging in.
 */
package com.minolix.emaratphase2.modules.onboarding.login.view

import ae.sdg.libraryuaepass.UAEPassAccessTokenCallback
import ae.sdg.libraryuaepass.UAEPassController

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.widget.EditText

import androidx.activity.viewModels
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import cn.pedant.SweetAlert.SweetAlertDialog

import com.minolix.emarat.R
import com.minolix.emarat.databinding.ActivityLoginBinding
import com.minolix.emaratphase2.base.BaseActivity
import com.minolix.emaratphase2.base.showCustomDialogLink
import com.minolix.emaratphase2.data.BannerModel
import com.minolix.emaratphase2.data.LinkUaePassWithAccount
import com.minolix.emaratphase2.data.LoginData
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.data.ValidateUserUAEPASS
import com.minolix.emaratphase2.delegate.AESCryptography
import com.minolix.emaratphase2.delegate.MyApplication
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity
import com.minolix.emaratphase2.modules.onboarding.forgotpassword.view.ForgotPasswordActivity
import com.minolix.emaratphase2.modules.onboarding.general.view.GeneralRegisterActivity
import com.minolix.emaratphase2.modules.onboarding.login.viewmodel.LoginViewModel
import com.minolix.emaratphase2.modules.onboarding.usertandc.UserBasedTCActivity
import com.minolix.emaratphase2.modules.order.viewmodel.OrderViewModel
import com.minolix.emaratphase2.modules.order.viewmodel.OrderViewModelFactory
import com.minolix.emaratphase2.modules.preonboarding.view.StaticActivity
import com.minolix.emaratphase2.modules.static_pages.view.ContactUsActivity
import com.minolix.emaratphase2.usepass.UAEPassRequestModels
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.BiometricPromptUtils
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.FormType
import com.minolix.emaratphase2.utilities.ImageLoader
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.addLoginDataToSharedPreferences
import com.minolix.emaratphase2.utilities.addUserDetailToSharedPreferences
import com.minolix.emaratphase2.utilities.addUserToSharedPreferences
import com.minolix.emaratphase2.utilities.clearPreferences
import com.minolix.emaratphase2.utilities.customAlertDialog
import com.minolix.emaratphase2.utilities.getIntValue
import com.minolix.emaratphase2.utilities.getValue
import com.minolix.emaratphase2.utilities.hideKeyboard
import com.minolix.emaratphase2.utilities.putParcel
import com.minolix.emaratphase2.utilities.removeUserFromSharedPreferences
import com.minolix.emaratphase2.utilities.setValue
import com.minolix.emaratphase2.utilities.showProgress

/**
 * Listens to its own preference file so the biometric and MPIN flags stay current while the screen
 * is in front; the listener is held between onResume and onPause.
 */
class LoginActivity : BaseActivity(), SharedPreferences.OnSharedPreferenceChangeListener {
    private lateinit var viewmodel: LoginViewModel
    /**
     * Time of the last accepted loginBtn tap, taken from SystemClock.elapsedRealtime; taps within
     * 2000 ms of it are ignored.
     */
    private var mLastClickTime: Long = 0
    /**
     * A non-blank uuid puts loginBtn into link mode, where it sends LinkUaePassWithAccount instead
     * of a plain login. It is set from the register_uae_pass extra or from the first action of the
     * 117 dialog.
     */
    private var uuid: String? = null
    private var emiratesId: String? = null
    private var registerUAEPASS: ValidateUserUAEPASS? = null
    /**
     * Blocks a second tap on either UAE PASS button while that flow runs; it is reset when the
     * token callback reports an error or an ERROR status reaches the observer.
     */
    var isButtonClicked = false
    /**
     * Saved credentials and MPIN, read once in onCreate. The password stays in its encrypted form
     * and is sent as it is by the biometric and MPIN logins, and MPIN is compared with the four
     * entered digits.
     */
    private var mUserName: String? = null
    private var mPassword: String? = null
    private var MPIN: String? = null
    private lateinit var binding: ActivityLoginBinding
    private var custProgressDialog: SweetAlertDialog? = null
    /**
     * Quick-login flags, read in onCreate and refreshed by onSharedPreferenceChanged; they choose
     * the starting layout and whether the biometric row works.
     */
    private var isBiometricEnabled = false
    private var isMPINEnabled = false
    /**
     * True once the user accepts linking in the 117 dialog; it stops onUserResponse from treating
     * that login as an account already linked elsewhere.
     */
    private var isAutoLinking = false
    /**
     * Lazy, so the preference file is opened only when first used, after the activity has a
     * context, rather than at construction.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        getSharedPreferences("sp-em", MODE_PRIVATE)
    }

    // Register the shared preference change listener
    override fun onResume() {
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
        super.onResume()


    }

    // Unregister the shared preference change listener when activity is paused
    override fun onPause() {
        // After unregistering, flag changes made while this screen is paused do not reach the
        // fields until onCreate reads them again.
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
        super.onPause()
    }

    override fun onDestroy() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroy()

    }

    /**
     * Both flags are re-read together whenever either key changes, so the fields never hold one
     * old and one new value. The MPIN flag is the one pushed to the view model, while the
     * biometric flag only updates the field checked by the llBiometric click.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Only the biometric and MPIN flags are of interest here
        if ((key == "is_biometric_enabled" || key == "is_mpin_enabled") && sharedPreferences != null) {
            val isBiometricEnabled = sharedPreferences.getBoolean("is_biometric_enabled", false)
            val isMPINEnabled = sharedPreferences.getBoolean("is_mpin_enabled", false)

            // Update the MutableLiveData
            this.isBiometricEnabled = isBiometricEnabled
            this.isMPINEnabled = isMPINEnabled
            viewmodel._isMPINEnabled.postValue(sharedPreferences.getBoolean("is_mpin_enabled", false))
        }
    }

    private fun updateBiometricUI(isBiometricEnabled: Boolean, isMPINEnabled: Boolean) {

    }
    /**
     * Order view model built with the application's repository; here it is used solely to delete
     * stored cart data when a different user logs in.
     */
    private val viewModelCart: OrderViewModel by viewModels {
        val repository =
            (application as MyApplication).repository
        OrderViewModelFactory(repository)
    }


    /**
     * The screen mode is chosen from the extras before initView runs. A signup_uae extra
     * containing already_registered_user skips the initial button and shows the login methods. A
     * register_uae_pass extra opens link mode with the password form shown and the MPIN,
     * secure-login and UAE PASS rows hidden.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("ContentValues", "onCreate: Return_back_onCreate "+intent.getStringExtra("signup_uae"))

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        viewmodel = ViewModelProvider(this).get(LoginViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewmodel

        registerUAEPASS = intent.getParcelableExtra("register_uae_pass")
        val registerNormalUser=intent.getStringExtra("signup_uae")
        if (!registerNormalUser.isNullOrEmpty()) {
            if(registerNormalUser.contains("already_registered_user")){
                binding.loginInitialBtn.visibility=View.GONE
                binding.llLoginMethods.visibility=View.VISIBLE
                binding.keepMeLogin.visibility = View.VISIBLE
                binding.llMpin.visibility=View.GONE
                binding.llSecureLogin.visibility=View.GONE
            }
        }

        if (registerUAEPASS != null) {
            binding.llUserNamePass.visibility = View.VISIBLE
            binding.llMpin.visibility = View.GONE
            // Copying the uuid here is what later makes loginBtn call linkUaePassUserInfo with
            // this emirates id.
            uuid = registerUAEPASS!!.uuid.toString()
            emiratesId = registerUAEPASS!!.emiratesId.toString()
            binding.tvBtnText.text = "Continue"
            binding.tvMessage.visibility = View.VISIBLE
            binding.tvMessage.setText(
                "Your email address is already registered with Northwind.\nPlease enter your password to link your UAE Pass with the existing account."
            )
            binding.llMpin.visibility = View.INVISIBLE
            binding.llSecureLogin.visibility = View.INVISIBLE
            binding.imgLoginUAEPass.visibility = View.INVISIBLE
            binding.imgBtnIcon.visibility=View.INVISIBLE
            hideKeyboard(binding.root)
        }
        binding.header.clipToOutline = true
        isMPINEnabled = sharedPreferences.getBoolean("is_mpin_enabled", false)
        isBiometricEnabled = sharedPreferences.getBoolean("is_biometric_enabled", false)
        // Each saved value is kept only when non-empty, so an empty stored string leaves the field
        // null, and performLogin and the biometric callback then do nothing.
        getValue(this, "l_user_name")?.let {
            if (it.isNotEmpty()) {
                mUserName = it
            }
        }

        getValue(this, "l_password")?.let {
            if (it.isNotEmpty()) {
                mPassword = it
            }
        }
        getValue(this, "mpin")?.let {
            if (it.isNotEmpty()) {
                MPIN = it
            }
        }

        initView()
    }



    private fun initView() {
        // Seeds the view model's MPIN flag from the stored value read in onCreate, before any
        // listener can change it.
        viewmodel._isMPINEnabled.postValue(isMPINEnabled)
        // Without a network, the banner request is skipped and a notice is shown, but the rest of
        // the setup still runs.
        if (isNetworkConnected()){
            viewmodel.getBanner()
        } else {
            custProgressDialog?.dismissWithAnimation()
            val errMessage = getString(R.string.no_internet)
            showInfoDialog(errMessage) { it.dismissWithAnimation() }
        }
        if (isBiometricEnabled) {
            binding.llSecureLogin.visibility = View.VISIBLE
        }
        if (!isBiometricEnabled) {
            binding.llSecureLogin.visibility = View.GONE
        }
        // With either quick login set up, the screen opens on the returning-user layout, with the
        // alternate UAE PASS button and the options to switch account.
        if (isBiometricEnabled || isMPINEnabled) {
            binding.imgLoginUAEPassNew.visibility = View.VISIBLE
            binding.tvOR.visibility = View.GONE
            binding.imgLoginUAEPass.visibility = View.GONE
            binding.loginInitialBtn.visibility = View.GONE
            binding.llLoginDifferent.visibility = View.VISIBLE
            binding.llLoginDifferentOptions.visibility = View.VISIBLE
        }
        // Both UAE PASS buttons share isButtonClicked, so a second tap on either is ignored until
        // the flow resets the flag.
        binding.imgLoginUAEPassNew.setOnClickListener {
            if (!isButtonClicked) {
                login()
                binding.imgLoginUAEPass.setImageResource(R.drawable.uae_pass_signin_disabled)
                isButtonClicked = true
            }
        }

        binding.ivPasswordToggle.setOnClickListener {
            // Flips the password visibility flag, and the observer in addObserver applies it to
            // the field; if showPass has no value yet, null is posted.
            viewmodel._showPass.postValue(viewmodel.showPass.value?.let { !it })
        }
        // Fades the initial button out and reveals the login methods only in the end action, so
        // the two never show at the same time.
        binding.loginInitialBtn.setOnClickListener {
                binding.loginInitialBtn.animate()
                    .alpha(0f)
                    .withEndAction {
                        binding.loginInitialBtn.visibility = View.GONE
                        binding.llLoginMethods.alpha = 0f
                        binding.llLoginMethods.visibility = View.VISIBLE
                        binding.llLoginMethods.animate().alpha(1f)
                        binding.llLoginDifferent.animate().alpha(1f)
                    }
        }


        binding.llBiometric.setOnClickListener {
            if (isBiometricEnabled) {
                showBiometricPromptForEncryption()
            } else {
                val errMessage = getString(R.string.login_biometric_error)
                showInfoDialog(errMessage) { it.dismissWithAnimation() }
            }
        }


        binding.gotoRegister.setOnClickListener {
            startActivity(Intent(this, GeneralRegisterActivity::class.java))
            finish()
        }

        binding.imgLoginUAEPass.setOnClickListener {
            if (!isButtonClicked) {
                login()
                binding.imgLoginUAEPass.setImageResource(R.drawable.uae_pass_signin_disabled)
                isButtonClicked = true // Mark the button as clicked
            }
        }
        // Leaves the quick-login layout for the email and password form and turns the MPIN flag
        // off; the stored quick-login data is left untouched.
        binding.tvLoginUsingAccount.setOnClickListener {
            viewmodel._isMPINEnabled.postValue(false)
            binding.llLoginMethods.visibility = View.VISIBLE
            binding.imgLoginUAEPass.visibility = View.VISIBLE
            binding.tvOR.visibility = View.VISIBLE
            binding.llLoginDifferentOptions.visibility = View.GONE
            binding.llSecureLogin.visibility = View.GONE
        }
        // Like the handler above, but it returns to the initial button instead of opening the form
        // directly.
        binding.tvLoginDiffAcc.setOnClickListener {
            viewmodel._isMPINEnabled.postValue(false)
            binding.loginInitialBtn.visibility = View.VISIBLE
            binding.llSecureLogin.visibility = View.GONE
            binding.imgLoginUAEPass.visibility = View.VISIBLE
            binding.tvOR.visibility = View.VISIBLE
            binding.llLoginDifferentOptions.visibility = View.GONE
        }
        binding.forgotPassword.setOnClickListener {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }
        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.btnLoginDrawer.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.llDrawer)
        }
        binding.btnRegisterDrawer.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.llDrawer)
            startActivity(Intent(this, GeneralRegisterActivity::class.java))
            finish()
        }
        binding.btnContactUsDrawer.setOnClickListener {
            startActivity(Intent(this, ContactUsActivity::class.java))
            binding.drawerLayout.closeDrawer(binding.llDrawer)
        }
        binding.btnMenu.setOnClickListener {
            binding.drawerLayout.openDrawer(binding.llDrawer)
        }
        binding.btnCloseDrawer.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.llDrawer)
        }
        binding.tvHome.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.llDrawer)
            finish()
        }
        binding.tvAbout.setOnClickListener {
            // StaticActivity takes its page type from this static field, so formID is set before
            // startActivity in each drawer entry.
            StaticActivity.formID = FormType.ABOUT_US.type
            startActivity(Intent(this, StaticActivity::class.java))
            binding.drawerLayout.closeDrawer(binding.llDrawer)
            finish()
        }
        binding.tvAdvantages.setOnClickListener {
            StaticActivity.formID = FormType.ADVANTAGES.type
            startActivity(Intent(this, StaticActivity::class.java))
            binding.drawerLayout.closeDrawer(binding.llDrawer)
            finish()
        }
        binding.tvHowItWork.setOnClickListener {
            StaticActivity.formID = FormType.HOW_IT_WORKS.type
            startActivity(Intent(this, StaticActivity::class.java))
            binding.drawerLayout.closeDrawer(binding.llDrawer)
            finish()
        }
        binding.tvTermsCondition.setOnClickListener {
            StaticActivity.formID = FormType.GENERAL_TC.type
            startActivity(Intent(this, StaticActivity::class.java))
            binding.drawerLayout.closeDrawer(binding.llDrawer)
            finish()
        }
        // Any edit clears the error shown on the email field; the other two callbacks do nothing.
        binding.etEmail.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                binding.etEmail.error = null
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })

        // Every status first re-enables the buttons and dismisses the progress dialog. So a reply
        // of any kind ends the waiting state started by loginBtn, by the UAE PASS token callback,
        // or by the biometric or MPIN login.
        viewmodel.apiStatus.observe(this) { status ->
            enableButtons()
            custProgressDialog?.dismissWithAnimation()
            if (status.statusEnum == StatusEnum.LOGIN_SUCCESS) {
                // A login counts as successful only when response.status is true; otherwise the
                // server message, if there is one, is shown and nothing is stored.
                val data = JsonManager.getInstance().getLoginResponse(status.data.toString())
                custProgressDialog?.dismissWithAnimation()
                data.response?.let { loginRes ->


                    if (loginRes.status == true) {
                        data.result?.let { loginData ->
                            onUserResponse(loginData)

                        }
                        // The token and the is_loginned flag are written in this same callback,
                        // right after onUserResponse has processed the result.
                        data.result?.tokenResult?.token?.let { token ->
                            setValue(this, "token", token)
                            setValue(this, "is_loginned", true)


                        }

                    } else {
                        loginRes.message?.let { message ->
                            showInfoDialog(message) { it.dismissWithAnimation() }

                        }

                    }

                }

            } else if (status.statusEnum == StatusEnum.GET_BANNER) {
                onBannerResponse(status); }

            else if (status.statusEnum == StatusEnum.VALIDATE_UAE_PASS_REGISTRATION) {
            }
            else if (status.statusEnum == StatusEnum.ERROR){

                // Errors are parsed as a UAE PASS validation reply so that code 117 can be
                // detected; any other error shows the server message, or the generic API error
                // text when there is none.
                val data = JsonManager.getInstance().getValidateRegisterUAEPASS(status.data.toString())
                custProgressDialog?.dismissWithAnimation()
                val msg = JsonManager.getInstance().getErrorMessage(status.data) ?: getString(R.string.api_not_working_error)
                // 117: the UAE PASS user already has an account that can be linked
                if (data.response != null && data.response?.code != null && data.response?.code == 117) {
                    // In the 117 case the register link is rebound so it carries the validation
                    // result to registration, replacing the plain handler set earlier in initView.
                    binding.gotoRegister.setOnClickListener {
                        val intent = Intent(this, GeneralRegisterActivity::class.java)
                        intent.putExtra("register_uae_pass_validation", data.result)
                        startActivity(intent)
                        finish()
                    }
                    val title = data.result?.message?.title?: ""
                    val mainText = data.result?.message?.mainText?: ""
                    val yesButtonText = data.result?.message?.yesButtonText?: ""
                    val noButtonText = data.result?.message?.noButtonText?: ""

                    // Missing notes become empty strings, so the dialog always gets three notes;
                    // for example, a reply with one note passes it plus two empty strings.
                    val note1 = data.result?.message?.notes?.getOrNull(0)?: ""
                    val note2 = data.result?.message?.notes?.getOrNull(1)?: ""
                    val note3 = data.result?.message?.notes?.getOrNull(2)?: ""

                    // The first action switches to link mode. The uuid from the reply makes
                    // loginBtn send a link request, isAutoLinking keeps onUserResponse off its
                    // linked-account path, and the layout shows only the email and password form
                    // with the link texts. The second action opens registration with the
                    // validation result and finishes this screen.
                    showCustomDialogLink(title, mainText, yesButtonText,
                        noButtonText, note1, note2, note3,{
                        viewmodel._isMPINEnabled.postValue(false)
                        isBiometricEnabled = false
                        isAutoLinking = true
                        binding.loginInitialBtn.visibility = View.GONE
                        binding.keepMeLogin.visibility = View.VISIBLE
                        binding.llMpin.visibility = View.GONE
                        binding.llSecureLogin.visibility = View.GONE
                        binding.imgLoginUAEPass.visibility = View.GONE
                        binding.tvOR.visibility = View.GONE
                        uuid = data.result?.uuid?: ""
                        binding.tvBtnText.text = getString(R.string.link_above_account_with_uae_pass)
                        binding.linkText.visibility = View.VISIBLE
                        binding.linkText.text = data.result?.message?.title
                        binding.linkText2.visibility = View.VISIBLE
                        binding.linkText2.text = data.result?.message?.loginMainText?: ""
                        binding.linkTextNote.visibility = View.VISIBLE
                        binding.linkTextNote.text = data.result?.message?.notes?.getOrNull(2)
                        binding.llLoginMethods.visibility = View.VISIBLE
                        binding.rrForgotPw.visibility = View.VISIBLE
                        binding.gotoRegister.visibility = View.VISIBLE
                        binding.welcomeLayout.visibility = View.INVISIBLE
                        binding.imgLoginUAEPassNew.visibility = View.GONE
                        binding.tvOR.visibility = View.GONE
                        binding.imgLoginUAEPass.visibility = View.GONE
                        binding.llLoginDifferent.visibility = View.GONE
                        binding.llLoginDifferentOptions.visibility = View.GONE
                        binding.llSecureLogin.visibility = View.GONE
                        binding.llMpin.visibility = View.GONE
                    },{
                        val intent = Intent(this, GeneralRegisterActivity::class.java)
                        binding.welcomeLayout.visibility = View.VISIBLE
                        intent.putExtra("register_uae_pass_validation", data.result)
                        startActivity(intent)
                        finish()
                    })
                } else {
                    showErrorDialog(msg) { it.dismissWithAnimation() }
                }
                // Whatever the error, the UAE PASS button image and its tap guard are restored, so
                // sign-in with UAE PASS can be tried again.
                binding.imgLoginUAEPass.setImageResource(R.drawable.sign_in_with_uae_pass)
                isButtonClicked = false
            }
        }


        binding.loginBtn.setOnClickListener {
            // Example: a tap at 10000 ms is accepted; a tap at 11500 ms is 1500 ms later and is
            // dropped without updating the time; a tap at 12100 ms is 2100 ms after 10000 and goes
            // through.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            if (validate()) {
                if (isNetworkConnected()) {
                    disableButtons()
                    custProgressDialog = showProgress(this)
                    try {
                        // A non-blank uuid means link mode, where the entered email and encrypted
                        // password are sent with emiratesId and uuid to linkUaePassUserInfo.
                        // Otherwise a plain login is sent with the same encrypted password. Both
                        // paths leave the buttons disabled until the observer sees a status.
                        if (!uuid.isNullOrBlank()) {
                            val linkUaePassWithAccount = LinkUaePassWithAccount(
                                binding.etEmail.text.toString().trim(),
                                AESCryptography.encrypt(binding.passwordEt.text.toString().trim()).toString().trim(),
                                emiratesId.toString(),
                                uuid.toString()

                            )
                            viewmodel.linkUaePassUserInfo(linkUaePassWithAccount)
                        } else {
                            viewmodel.login(
                                binding.etEmail.text.toString().trim(),
                                (AESCryptography.encrypt(binding.passwordEt.text.toString().trim()).toString().trim())
                            )
                        }
                    } catch (_: Exception) {
                    }
                } else {
                    val errMessage = getString(R.string.no_internet)
                    showInfoDialog(errMessage) { it.dismissWithAnimation() }
                }
            }
        }

        // Wires the PIN fields, the password visibility observer and the version label after the
        // main listeners and the apiStatus observer.
        addTextChangeListener()
        addObserver()
        updateVersion()

        // When MPIN login is on, focus starts on the first digit, so typing goes straight into the
        // PIN row.
        if (isMPINEnabled) {
            binding.etPin1.requestFocus()
        }
    }

    /**
     * Reads a UAE PASS validation reply and stores its uuid and emiratesId first. Code 117 shows
     * the password form prefilled with the returned email, code 118 opens registration with the
     * result, and any other code changes only those two fields.
     */
    private fun onValidateUserResponse(apiStatus: ApiStatus) {

        val data = JsonManager.getInstance().getValidateRegisterUAEPASS(apiStatus.data.toString())

        uuid = data.result?.uuid.toString()
        emiratesId = data.result?.emiratesId.toString()
        when (data.response?.code?.toInt()) {
            117 -> {
                binding.llUserNamePass.visibility = View.VISIBLE
                binding.llMpin.visibility = View.GONE
                binding.etEmail.setText(data.result?.email.toString())
            }
            118 -> {
                val intent = Intent(this, GeneralRegisterActivity::class.java)
                intent.putExtra("register_uae_pass_validation", data.result)
                startActivity(intent)
            }
        }
    }

    private fun updateVersion() {
        // The label is the localized version string followed by the fixed version number.
        val versionName = getString(R.string.version) + " 2.8"
        binding.tvVersion.text = versionName
    }

    private fun addObserver() {
        // True removes the transformation so the password shows as plain text; false masks it
        // again.
        viewmodel.showPass.observe(this) {
            if (it) {
                binding.passwordEt.transformationMethod = null
            } else {
                binding.passwordEt.transformationMethod = PasswordTransformationMethod()
            }
        }
    }

    /**
     * Starts the UAE PASS flow. It resets UAEPassRequestModels, builds an authentication request
     * from the client_id, client_secret and return_url values in preferences, and asks
     * UAEPassController for an access token.
     */
    private fun login() {
        UAEPassRequestModels.clearData()

        val clientId = getValue(this, "client_id")
        val clientSecret = getValue(this, "client_secret")
        val returnUrl = getValue(this, "return_url")


        val model =
            UAEPassRequestModels.getAuthenticationRequestModel(
                this,
                1,
                clientId,
                clientSecret,
                returnUrl
            )

        // The callback either gets an error, which is shown as a cancellation and re-enables the
        // button, or passes the token to validateUAEPassCustomerLogin and opens a progress dialog
        // that the apiStatus observer dismisses.
        UAEPassController.getAccessToken(
            this,
            model,
            object : UAEPassAccessTokenCallback {
                override fun getToken(
                    accessToken: String?,
                    state: String,
                    error: String?
                ) {
                    if (error != null) {
                        customAlertDialog(
                            this@LoginActivity,
                            "User cancelled the login"
                        )
                        binding.imgLoginUAEPass.setImageResource(R.drawable.sign_in_with_uae_pass)
                        isButtonClicked = false

                    } else {
                        viewmodel.validateUAEPassCustomerLogin(accessToken)
                        custProgressDialog = showProgress(this@LoginActivity)
                    }
                }
            }

        )
    }


    /**
     * Chains the four PIN fields: typing a digit moves forward, and delete in an empty field moves
     * back. The last field has no next view and the first has no previous one.
     */
    private fun addTextChangeListener() {
        binding.etPin1.addTextChangedListener(GenericTextWatcher(binding.etPin1, binding.etPin2))
        binding.etPin2.addTextChangedListener(GenericTextWatcher(binding.etPin2, binding.etPin3))
        binding.etPin3.addTextChangedListener(GenericTextWatcher(binding.etPin3, binding.etPin4))
        binding.etPin4.addTextChangedListener(GenericTextWatcher(binding.etPin4, null))

        // Set onKeyListeners for backspace functionality
        binding.etPin1.setOnKeyListener(GenericKeyEvent(binding.etPin1, null))
        binding.etPin2.setOnKeyListener(GenericKeyEvent(binding.etPin2, binding.etPin1))
        binding.etPin3.setOnKeyListener(GenericKeyEvent(binding.etPin3, binding.etPin2))
        binding.etPin4.setOnKeyListener(GenericKeyEvent(binding.etPin4, binding.etPin3))
    }

    /**
     * Only the first banner is used. If it has no path, or parsing gives null or an empty list,
     * the cover keeps its current image.
     */
    private fun onBannerResponse(apiStatus: ApiStatus) {
        BannerModel.toModels(apiStatus.data.toString())?.firstOrNull()
            ?.let { banner ->
                banner.bannerPath?.let { bannerPath ->
                    ImageLoader.loadImage(
                        bannerPath,
                        binding.cover
                    )
                }
            }
    }

    /**
     * Last submitted email and plain password. onUserResponse uses the email to detect a change of
     * user and encrypts the password again before saving it.
     */
    private var email: String = ""

    private var password: String = ""

    /**
     * Counts MPIN attempts starting at 1; updatePINVisibility keeps the MPIN row only while the
     * count is at most 3.
     */
    private var tryCountMPIN: Int = 1

    /**
     * Checks in order and reports only the first problem: an empty email, which also focuses the
     * field, then a malformed email, then an empty password. The password is not trimmed here, so
     * one made of spaces passes this check.
     */
    private fun validate(): Boolean {
        email = binding.etEmail.text.toString().trim()
        password = binding.passwordEt.text.toString()

        var valid = true
        if (email.isEmpty()) {
                val errorMessage = "Please enter email"
                showErrorDialog(errorMessage) { it.dismissWithAnimation() }
                binding.etEmail.requestFocus()
                valid = false

        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            val errorMessage = "Invalid Email"
            showErrorDialog(errorMessage) { it.dismissWithAnimation() }
            valid = false
        } else if (password.isEmpty()) {
            val errorMessage = "Please enter password"
            showErrorDialog(errorMessage) { it.dismissWithAnimation() }
            valid = false
        }
        return valid
    }

    /**
     * UAE PASS comes back to this activity through a new intent, and handleIntent resumes the flow
     * from it.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        if (intent != null) {
            if (intent.data != null) {
                val uri = intent.data
                // Only deep links with the login scheme go to UAEPassController.resume, which
                // receives the full data string.
                if (uri!!.scheme == "com.minolix.emarat.login") {
                    val sid = intent.dataString
                    UAEPassController.resume(sid)
                }
            }
        }
    }

    /**
     * Only clickability changes, so the views keep their normal look; enableButtons undoes this on
     * the next apiStatus.
     */
    private fun disableButtons() {
        binding.loginBtn.isClickable = false
        binding.gotoRegister.isClickable = false
    }

    private fun enableButtons() {
        binding.loginBtn.isClickable = true
        binding.gotoRegister.isClickable = true
    }


    private fun onUserResponse(res: LoginData) {
        Log.e("inside-====>>", "onUserResponse")
        val userDetail = res.userDetails ?: return
        if (getValue(this, "l_user_name") != email.trim()) {
            viewModelCart.deleteAll()
            removeUserFromSharedPreferences(this)
            setValue(this, "is_mpin_enabled", false)
            setValue(this, "is_biometric_enabled", false)
            setValue(this, "is_first_login", false)


            setValue(this, "selected_tenantId", 0)
        }

        var isTenantListAvailable = false


        // A uuid on the user marks an account linked with UAE PASS. If quick login was set up and
        // the link was not made on this screen, the user is told to use UAE PASS, and dismissing
        // the dialog clears all quick-login data and restores the first layout. This path never
        // opens the dashboard.
        if (!userDetail.uuid.isNullOrEmpty() && !isAutoLinking && (isMPINEnabled || isBiometricEnabled)) {
            // The account is linked with UAE PASS: drop the stored quick-login data
            showInfoDialog("Your account is now linked with UAE PASS. Please use Sign in with UAE PASS to continue") { it.dismissWithAnimation();
                sharedPreferences.edit().putBoolean(
                    "is_biometric_enabled",
                    false
                ).apply()
                sharedPreferences.edit()
                    .apply { putBoolean("is_mpin_enabled", false) }
                    .apply()
                removeUserFromSharedPreferences(this)
                setValue(this, "is_first_login", false)

                setValue(this, "selected_tenantId", 0)
                clearPreferences(this)
                binding.llLoginDifferent.visibility = View.GONE
                binding.imgLoginUAEPass.visibility = View.VISIBLE
                binding.tvOR.visibility = View.VISIBLE
                binding.loginInitialBtn.visibility = View.VISIBLE
                binding.llLoginDifferentOptions.visibility = View.GONE
                binding.imgLoginUAEPassNew.visibility = View.GONE
            }
        } else {
            // Saves this login for later biometric and MPIN use; the password stored is the plain
            // text kept by validate or the quick login, encrypted again.
            setValue(this, "l_user_name", email.trim())
            setValue(this, "uuid", userDetail.uuid ?: "")
            setValue(
                this,
                "l_password",
                AESCryptography.encrypt(password.trim()).toString().trim()
            )
            // userType and userId must be present here; the !! operators throw if either is null.
            setValue(this, "userType", userDetail.userType!!)

            setValue(this, "loginId", userDetail.userId?.toInt()!!)
            // The User is built from the user details, the chosen tenant and the corporate
            // details, then published through Constants and, if requested, saved to preferences.
            val user = User()

            Constants.userDetails = res.userDetails
            addUserDetailToSharedPreferences(this, res.userDetails)
            res.userDetails?.let {
                user.userType = it.userType
                user.userTypeId = it.userTypeId
                user.loginId = it.userId
                user.isSubAccount = it.isSubAccount
                /*add sub account detail here*/
                it.subAccountDetail?.let { sub ->
                    user.subAccountId = sub.id
                    user.roles = sub.roles?.filterNotNull()
                    user.subAccountFullName = sub.fullName
                    user.subAccountEmail = sub.email
                    user.subAccountMobile = sub.mobile
                }
            }

            res.services?.let {
                // Only the first service's tenant list is read. An empty or missing list shows no
                // tenant picker. A single tenant is selected at once, its id is saved as both
                // tenantId and selected_tenantId, and its fields are copied to the user.
                val tenantList = it.firstOrNull()?.tenantList
                if (tenantList.isNullOrEmpty()) {
                    isTenantListAvailable = false
                } else if (!tenantList.isNullOrEmpty() && tenantList.size == 1) {
                    isTenantListAvailable = false
                    tenantList.first().let { tenant ->
                        setValue(this, "tenantId", tenant.id?.toInt() ?: 0)
                        setValue(this, "selected_tenantId", tenant.id?.toInt() ?: 0)

                        user.connectionType = tenant.connectionType
                        user.connectionTypeID = tenant.connectionTypeId
                        user.corporateCustomerID = tenant.corporateCustomerId
                        user.tenantId = tenant.id
                        user.tenantType = tenant.tenantType
                        user.tenantTypeID = tenant.tenantTypeId
                        user.tenantApprovalStatusId = tenant.tenantApprovalStatusId
                        user.tenantApprovalStatus = tenant.tenantApprovalStatus
                        user.statusId = tenant.statusId
                        user.status = tenant.status
                        user.partialTenantDetails = tenant.partialTenantDetails
                        user.companyName = tenant.companyName
                        user.companyLogo = tenant.companyLogo
                        user.amcDetails = tenant.amcDetails

                    }
                } else if (!tenantList.isNullOrEmpty() && tenantList.size > 1) {
                    // Restore the previously selected tenant, if any
                    val id = getIntValue(this, "selected_tenantId")
                    android.util.Log.d("ContentValues", "onUserResponse_ID: "+id)
                    if (id == 0) {
                        isTenantListAvailable = true
                    } else {
                        isTenantListAvailable = tenantList.none { it.id == id.toLong() }
                        tenantList.forEach { tenant ->
                            if (tenant.id?.toLong() != null && tenant.id == id.toLong()) {
                                setValue(this, "tenantId", tenant.id?.toInt()!!)
                                user.connectionType = tenant.connectionType
                                user.connectionTypeID = tenant.connectionTypeId
                                user.corporateCustomerID = tenant.corporateCustomerId
                                user.tenantId = tenant.id
                                user.tenantType = tenant.tenantType
                                user.tenantTypeID = tenant.tenantTypeId
                                user.tenantApprovalStatusId = tenant.tenantApprovalStatusId
                                user.tenantApprovalStatus = tenant.tenantApprovalStatus
                                user.statusId = tenant.statusId
                                user.status = tenant.status
                                user.partialTenantDetails = tenant.partialTenantDetails
                                user.companyName = tenant.companyName
                                user.companyLogo = tenant.companyLogo
                                user.amcDetails = tenant.amcDetails

                            }
                        }
                    }
                }
            }
            // Corporate details, when present, replace any corporate id copied from a tenant;
            // corporateCustomerID must be non-null here or the !! throws.
            res.corporateDetails?.let { corporateDetail ->
                user.corporateCustomerID = corporateDetail.corporateCustomerID
                setValue(this, "corporateCustomerID", corporateDetail.corporateCustomerID!!)
            }

            // The login data and the user are written to preferences only when keep-me-signed-in
            // is checked; otherwise they are held in Constants alone.
            if (binding.keepMeSignedCheck.isChecked) {
                setValue(this@LoginActivity, "is_keep_me_enabled", true)
                addLoginDataToSharedPreferences(this, res)
                addUserToSharedPreferences(this, user)
            }
            Constants.loggedInUser = user
            Constants.loginData = res

            // These static dashboard flags are set before startActivity so they are in place when
            // it opens; finishAffinity then closes this screen and the activities below it in the
            // task.
            DashBoardTenantActivity.isFromLogin = true
            DashBoardTenantActivity.showTenantList = isTenantListAvailable
            DashBoardTenantActivity.isBillsExist = false
            startActivity(Intent(this, DashBoardTenantActivity::class.java))
            this.finishAffinity()
        }


    }


    /**
     * Opens the user terms screen with the description, the user as a parcel and the
     * keep-me-signed-in choice.
     */
    private fun navigateToUserBasedTC(desc: String, user: User) {
        val intent = Intent(this, UserBasedTCActivity::class.java)
        intent.putExtra("Data", desc)
        putParcel(intent, "User", user)
        intent.putExtra("keepMe", binding.keepMeSignedCheck.isChecked)
        startActivity(intent)
    }

    /**
     * The canAuthenticate result picks the action. 0 opens the prompt, whose callback is
     * encryptAndStoreServerToken. 11 offers to open device settings to enroll. 12 and -1 report no
     * support, -2 reports incompatible options and 1 reports unavailable hardware. Any other value
     * does nothing.
     */
    private fun showBiometricPromptForEncryption() {
        val canAuthenticate = BiometricManager.from(applicationContext).canAuthenticate(255);
        Log.e("ContentValues", "showBiometricPromptForEncryption: "+canAuthenticate )

        if (canAuthenticate == 0) {
            val biometricPrompt =
                BiometricPromptUtils.createBiometricPrompt(this, ::encryptAndStoreServerToken)
            val promptInfo = BiometricPromptUtils.createPromptInfo(this)

            biometricPrompt.authenticate(promptInfo)
        }
        if (canAuthenticate == 11) {
            showInfoDialogBio(
                "The user can't authenticate because no biometric or device credential is enrolled.Please set up biometric authentication in your device settings.",
                "Enroll"
            ) {
                this.startActivity(Intent(android.provider.Settings.ACTION_SETTINGS)); it.dismissWithAnimation()
            }
        }
        if (canAuthenticate == 12) {
            showInfoDialog("Biometric not supported") { it.dismissWithAnimation() }
        }
        if (canAuthenticate == -1) {
            showInfoDialog("Biometric not supported") { it.dismissWithAnimation() }
        }
        if (canAuthenticate == -2) {
            showInfoDialog(
                "The user can't authenticate because the specified options are incompatible with the current Android version."
            ) { it.dismissWithAnimation() }
        }

        if (canAuthenticate == 1) {
            showInfoDialog("The user can't authenticate because the hardware is unavailable.") { it.dismissWithAnimation() }
        }
    }

    /**
     * Biometric callback. On success it logs in with the saved email and the saved encrypted
     * password as stored. It also sets email and the decrypted password, so onUserResponse sees
     * the same user and can save the password again. With no saved credentials nothing happens; on
     * failure the prompt's message is shown.
     */
    private fun encryptAndStoreServerToken(authResult: BiometricPrompt.AuthenticationResult?, success: Boolean, message: String?) {
        if (success) {
            mUserName?.let { username ->
                mPassword?.let { savedPassword ->
                    if (isNetworkConnected()) {
                        disableButtons()
                        custProgressDialog = showProgress(this)
                        email = username
                        AESCryptography.decrypt(savedPassword)?.trim().toString().also { password = it }
                        try {
                            viewmodel.login(username, savedPassword.toString().trim())
                        } catch (_: Exception) {}
                    } else {
                        val errMessage = getString(R.string.no_internet)
                        showInfoDialog(errMessage) { it.dismissWithAnimation() }
                    }
                }
            }
        } else {
            message?.let { showInfoDialog(it) { it.dismissWithAnimation() } }
        }
    }




    /** Attempt To MPIN login */
    fun attemptMPINLogin() {
        // Reached from the fourth PIN field's watcher once all digits are filled; a wrong or
        // incomplete PIN stops here.
        if (validateMPIN()) {
            hideKeyboard(binding.root)
            performLogin()
        }
    }

    /**
     * Same login as the biometric path, started after a correct MPIN. It sets email and password
     * so onUserResponse treats this as the saved user.
     */
    private fun performLogin() {
        mUserName?.let { username ->
            mPassword?.let { savedPassword ->
                if (isNetworkConnected()) {
                    disableButtons()
                    custProgressDialog = showProgress(this)
                    email = username
                    AESCryptography.decrypt(savedPassword)?.trim().toString().also { password = it }
                    try {
                        viewmodel.login(mUserName ?: "", savedPassword.toString().trim())
                    } catch (_: Exception) {}
                } else {
                    val errMessage = getString(R.string.no_internet)
                    showInfoDialog(errMessage) { it.dismissWithAnimation() }
                }
            }
        }
    }

    private fun validateMPIN(): Boolean {
        // Any empty digit shows the enter-MPIN notice without counting an attempt; only a full but
        // wrong PIN increases tryCountMPIN.
        if(viewmodel.PIN1.value.isNullOrBlank() ||
            viewmodel.PIN2.value.isNullOrBlank() ||
            viewmodel.PIN3.value.isNullOrBlank() ||
            viewmodel.PIN4.value.isNullOrBlank()
            ){
            val errMessage = getString(R.string.enter_your_mpin)
            showInfoDialog(errMessage) { it.dismissWithAnimation() }
            return false
        } else{
            // Example: the digits 1, 2, 3 and 4 form "1234", which must equal the MPIN loaded from
            // preferences.
            val pin =
                (""+viewmodel.PIN1.value+""+viewmodel.PIN2.value+""+viewmodel.PIN3.value+""+viewmodel.PIN4.value)
            if(pin != MPIN) {
                // Example of the limit: the count goes from 1 to 2 and then to 3 after two misses,
                // and the MPIN row stays. The third miss makes it 4, so updatePINVisibility clears
                // the email and falls back to the form.
                tryCountMPIN++;
                val errMessage = getString(R.string.incorrect_mpin)
                showInfoDialog(errMessage) { it.dismissWithAnimation() }
                updatePINField()
                updatePINVisibility()
                return false
            }
            return true
        }
    }

    private fun updatePINField(){
        // Clears all four digits and focuses the first field for a fresh attempt.
        viewmodel._PIN1.postValue(null)
        viewmodel._pIN4.postValue(null)
        viewmodel._PIN2.postValue(null)
        viewmodel._PIN3.postValue(null)
        binding.etPin1.requestFocus()
    }
    private fun updatePINVisibility(){
        // MPIN login stays available only while it is enabled, an MPIN and the saved credentials
        // exist, and no more than two wrong tries have been made.
        if(isMPINEnabled && MPIN != null && tryCountMPIN <= 3 && mUserName != null && mPassword != null){
            viewmodel._isMPINEnabled.postValue(true)
        } else{
            binding.etEmail.setText(null)
            viewmodel._isMPINEnabled.postValue(false)
        }
    }

    /**
     * Moves focus forward one field per digit; on the fourth field it starts the MPIN login once
     * digits 1 to 3 are set in the view model.
     */
    inner class GenericTextWatcher(private val currentView: View, private val nextView: View?) : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            when(currentView.id){
                // nextView is non-null for fields 1 to 3; only field 4 receives null, and its
                // branch never uses it.
                R.id.et_pin_1->if(text.length == 1) nextView!!.requestFocus()
                R.id.et_pin_2->if(text.length == 1) nextView!!.requestFocus()
                R.id.et_pin_3->if(text.length == 1) nextView!!.requestFocus()
                R.id.et_pin_4->if(text.length == 1 &&
                    !viewmodel.PIN1.value.isNullOrEmpty() &&
                    !viewmodel.PIN2.value.isNullOrEmpty() &&
                    !viewmodel.PIN3.value.isNullOrEmpty()){
                    attemptMPINLogin()
                }
            }
        }
    }

    /**
     * On delete in an empty field other than the first, clears the previous field, moves focus to
     * it and consumes the key; every other key passes through unhandled.
     */
    inner class GenericKeyEvent(private val currentView: EditText, private val previousView: EditText?) : View.OnKeyListener {
        override fun onKey(p0: View?, keyCode: Int, event: KeyEvent?): Boolean {
            if(event!!.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL){
                if(currentView.id!= R.id.et_pin_1 && currentView.text.length ==0){
                    previousView!!.text = null
                    previousView.requestFocus()
                    return true
                }
            }
            return false
        }

    }
}
