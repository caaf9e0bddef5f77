/*
 * Collects the personal details for step one of general registration, either typed by the user or
 * prefilled and locked from a UAE Pass validation result, and sends them through
 * RegisterGeneralViewModel. Startup runs a chain of requests: general info fills the emirates
 * spinner, and its success then fetches the terms page that the clickable span opens. Every
 * response arrives through one apiStatus observer, which branches on statusEnum and on the
 * response code. The Next button copies the fields into properties with validateForm and checks
 * them with validateReg. It then registers either with an encrypted password or, when UAE Pass
 * data carries a full name, with the UAE Pass uuid, and results go back to the host activity
 * through the two nested interfaces.
 */
package com.minolix.emaratphase2.modules.onboarding.general.view

import ae.sdg.libraryuaepass.UAEPassAccessTokenCallback
import ae.sdg.libraryuaepass.UAEPassController
import android.content.ContentValues.TAG
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentPersonalDetailGeneralRegisterBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.customdialog.TermsAndConditionsDialogFragment
import com.minolix.emaratphase2.data.LoginData
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.data.ValidateUserUAEPASS
import com.minolix.emaratphase2.delegate.AESCryptography
import com.minolix.emaratphase2.interfaces.TandCHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity
import com.minolix.emaratphase2.modules.onboarding.general.data.Emirate
import com.minolix.emaratphase2.modules.onboarding.general.data.GRStep1Response
import com.minolix.emaratphase2.modules.onboarding.general.data.GeneralUserParam
import com.minolix.emaratphase2.modules.onboarding.general.viewmodel.RegisterGeneralViewModel
import com.minolix.emaratphase2.modules.onboarding.login.view.LoginActivity
import com.minolix.emaratphase2.usepass.UAEPassRequestModels
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.FormType
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.customAlertDialog
import com.minolix.emaratphase2.utilities.getValue
import com.minolix.emaratphase2.utilities.hideKeyboard
import com.minolix.emaratphase2.utilities.isValidPassword
import com.minolix.emaratphase2.utilities.isValidPasswordNew
import com.minolix.emaratphase2.utilities.isValidPasswordReg
import com.minolix.emaratphase2.utilities.isValidUserName
import com.minolix.emaratphase2.utilities.setValue
import com.minolix.emaratphase2.utilities.showProgress

/**
 * The host activity must be a GeneralRegisterActivity, because both handler fields are filled by
 * casting requireActivity() to it; any other host throws ClassCastException when the view is
 * created.
 */
class GRPersonalDetailsFragment : BaseFragment() {
    private var param1: String? = null
    private var param2: String? = null
    lateinit var binding: FragmentPersonalDetailGeneralRegisterBinding
    private lateinit var itemClickListener: PersonalDetailSelector
    private lateinit var viewModel: RegisterGeneralViewModel
    private var custProgressDialog: SweetAlertDialog? = null
    private lateinit var registerSuceesfull: GRVerifyOtpHandler
    /**
     * Holds the SystemClock.elapsedRealtime() value of the last accepted Next click; clicks less
     * than 1000 ms after it are ignored. Example: with a click accepted at 5000, a click at 5600
     * is dropped and one at 6000 goes through.
     */
    private var mLastClickTime: Long = 0
    /**
     * Filled only by a successful general-info response, with the placeholder entry inserted at
     * index 0; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var emiratesList: ArrayList<Emirate>
    var selectedEmirate: Emirate? = null
    /**
     * Holds the terms page body stored by onFormResponse; while it is still null, tapping the
     * terms link does nothing.
     */
    private var termsAndConditions: String? = null
    var name: String = ""
    var email: String = ""
    /**
     * A non-empty uuid marks the UAE Pass path, and validateReg then skips every password check.
     * It is set from the fragment arguments in onViewCreated or from onValidateUserResponse.
     */
    private var uuid: String? = null
    private var mobileNo : String = ""
    /**
     * Differs from emiratesID only by case. This one holds the emirates ID from the UAE Pass
     * validation response, while emiratesID holds the text typed into etEidNo, as read by
     * validateForm.
     */
    private var emiratesId: String? = null
    var password: String = ""
    private var confirmPassword: String = ""
    private var emiratesID: String = ""
    /**
     * Comes from the arguments or is replaced by onValidateUserResponse. A non-empty fullname here
     * makes the Next button call invokeRegisterwithUAEpass instead of invokeRegister.
     */
    private var registerUaePassValidation: ValidateUserUAEPASS? = null

    companion object {
        private const val ARG_REGISTER_UAE_PASS_VALIDATION = "arg_register_uae_pass_validation"
        /**
         * Stores the UAE Pass validation result as a Parcelable argument, so it is kept when the
         * fragment is recreated; onCreate reads it back under the same key.
         */
        fun newInstance(registerUaePassValidation: ValidateUserUAEPASS): GRPersonalDetailsFragment {
            val fragment = GRPersonalDetailsFragment()
            val args = Bundle().apply {
                putParcelable(ARG_REGISTER_UAE_PASS_VALIDATION, registerUaePassValidation)
            }
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retrieve the ValidateUserUAEPASS object from arguments
        arguments?.apply {
            // Stays null when the fragment is created without arguments, and the UAE Pass prefill
            // in onViewCreated is then skipped.
            registerUaePassValidation = getParcelable(ARG_REGISTER_UAE_PASS_VALIDATION)

        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_personal_detail_general_register,
            container,
            false
        )
        return binding.root
    }

    /**
     * Both register calls set this flag, and every step-one success clears it. Forwarding to the
     * activity happens only while it is true, so a step-one success delivered again to a new
     * observer (LiveData hands its latest value to new observers) is not forwarded twice.
     */
    private var apiCalled = false
    /**
     * Blocks repeat taps on the UAE Pass button. A failed token callback, an ERROR status or a
     * confirmed already-registered dialog resets it, together with the button image.
     */
    var isButtonClicked = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to this fragment. It must be assigned before initViews, which
        // registers observers on it and starts the general-info request.
        viewModel = ViewModelProvider(this).get(RegisterGeneralViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        initViews()
        //register success
        registerSuceesfull = requireActivity() as GeneralRegisterActivity

        // Check if registerUaePassValidation is not null and has an email
        registerUaePassValidation?.apply {
            // Inside apply, the receiver's members take precedence over the fragment's fields of
            // the same name. So email, fullname, mobileNo and emiratesId here are the validation
            // result's values, while uuid is written to the fragment explicitly with this@.
            if (email != null) {
                // Update UI based on the UAE Pass validation response
                binding.residentialDetailHeader.visibility = View.GONE
                binding.residentialPasswordLayout.visibility = View.GONE

                binding.tvMessage.visibility = View.VISIBLE

                // Set the fullname and make it non-editable
                binding.etName.setText(fullname.toString())
                // Disabling the field and clearing both focus flags keeps the prefilled value from
                // being edited; validateForm still reads it from the field text.
                binding.etName.isEnabled = false
                binding.etName.isFocusable = false
                binding.etName.isFocusableInTouchMode = false
                binding.imgLoginUAEPass.visibility = View.GONE
                binding.tvOr.visibility = View.GONE
                binding.instrucText.visibility = View.GONE
                binding.tabLayout.visibility = View.GONE

                // Set the email and make it non-editable
                binding.etEmail.setText(email.toString())
                binding.etEmail.isFocusable = false
                binding.etEmail.isEnabled = false
                binding.etEmail.isFocusableInTouchMode = false

                // Set the mobile number and make it non-editable
                binding.etMobile.setText(mobileNo.toString())
                binding.etMobile.isEnabled = false
                binding.etMobile.isFocusable = false
                binding.etMobile.isFocusableInTouchMode = false
                binding.imgLoginUAEPass.visibility = View.GONE
                binding.tvOr.visibility = View.GONE
                binding.instrucText.visibility = View.GONE
                binding.tabLayout.visibility = View.GONE

                // The string template turns a null emiratesId into the text "null". That string is
                // only shown in the else branch below, where emiratesId is non-empty.
                val txtemirateID = "${registerUaePassValidation?.emiratesId}"
                this@GRPersonalDetailsFragment.uuid = registerUaePassValidation?.uuid ?: ""

                // Format the emirates ID by adding dashes after every three characters
                val formattedEmiratesID = txtemirateID.chunked(3).joinToString("-")

                // Set the formatted emirates ID and make it non-editable
                if (emiratesId.isNullOrEmpty()) {
                    // With no ID from UAE Pass, the field stays editable so the user can type it.
                    binding.etEidNo.isEnabled = true
                    binding.etEidNo.isFocusable = true
                    binding.etEidNo.isFocusableInTouchMode = true
                } else {
                    binding.etEidNo.setText(formattedEmiratesID.toString())
                    binding.etEidNo.isEnabled = false
                    binding.etEidNo.isFocusable = false
                    binding.etEidNo.isFocusableInTouchMode = false
                }

            }
        }
    }


    private fun initViews() {
        // Starts UAE Pass sign-in once. The button shows the disabled image until a failure path
        // resets isButtonClicked.
        binding.imgLoginUAEPass.setOnClickListener {
            if (!isButtonClicked) {
                login()
                binding.imgLoginUAEPass.setImageResource(R.drawable.uae_pass_signup_disabled)
                isButtonClicked = true
            }
        }
        itemClickListener = requireActivity() as GeneralRegisterActivity
        binding.etMobile.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {

                // When the mobile field gains focus, the cursor moves to the end of the existing
                // text.
                binding.etMobile.text?.let { editable -> binding.etMobile.setSelection(editable.length) }
            }
        }
        binding.etMobile.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Keep the cursor at the end unless a full "+9715" prefix is present
                if (binding.etMobile.length() < 5 || !binding.etMobile.text!!.startsWith("+9715")) {

                    // Example: with "+97" typed (length 3), every change puts the cursor at the
                    // end; once the text starts with "+9715", the user may place the cursor
                    // freely.
                    binding.etMobile.setSelection(binding.etMobile.length())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.ivPasswordToggle.setOnClickListener {
            // Flips the show-password value, and the observer set in addObserver swaps the
            // transformation method. The LiveData must already hold a Boolean, because a null
            // posted here reaches that observer's !!.
            viewModel.get_showPass().postValue(viewModel.getShowPass().value?.not())
        }
        binding.ivConfPasswordToggle.setOnClickListener {
            viewModel.get_showPassConf().postValue(viewModel.getShowPassConf().value?.not())
        }
        // This is the first request of the startup chain, and its success handler then asks for
        // the terms page. Without a network no request is made, so the spinner stays empty and
        // selectedEmirate stays null.
        if(isNetworkConnected()) {
            custProgressDialog = requireContext().showProgress()
            viewModel.getGeneralInfo()
        }
        else{
            showInfoDialog(getString(R.string.no_internet)) { dialog: SweetAlertDialog ->
                dialog.dismissWithAnimation()
            }
        }
        // Registers the two password-visibility observers; they are bound to viewLifecycleOwner
        // and are removed with the view.
        addObserver()
        binding.nextBtn.setOnClickListener {
            // Drops any click that comes within one second of the last accepted one, which
            // prevents double submission of step one.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }

            mLastClickTime = SystemClock.elapsedRealtime()

            // validateForm must run before validateReg, because validateReg checks the properties
            // that validateForm fills, not the fields themselves.
            hideKeyboard(binding.etName)
            validateForm()

            if (validateReg()) {

                if (binding.cbTc.isChecked) {
                    if(isNetworkConnected())
                    {
                        // A non-empty UAE Pass full name selects the passwordless registration,
                        // which sends the uuid; otherwise a normal registration with the encrypted
                        // password is sent.
                        val uaepassName = registerUaePassValidation?.fullname

                        if (uaepassName.isNullOrEmpty()) {
                            invokeRegister()
                            Log.e(TAG, "initViews: normal reg")
                        } else {
                            Log.e(TAG, "initViews: uaeInvoke")
                            invokeRegisterwithUAEpass()
                        }
                    }
                    else{
                        showInfoDialog(getString(R.string.no_internet)) { dialog: SweetAlertDialog ->
                            dialog.dismissWithAnimation()
                        }
                    }

                } else {
                    showInfoDialog(getString(R.string.terms_and_condition_validation)) { dialog: SweetAlertDialog ->
                        dialog.dismissWithAnimation()
                    }
                }

            }
        }
        binding.etEmirate.setOnClickListener {
            // The text field only mirrors the spinner: a tap opens the spinner, and onItemSelected
            // writes the chosen name back into the field.
            binding.spEmirates.performClick()
        }

        // Insert dashes into the emirates ID while the user is typing forward
        binding.etEidNo.addTextChangedListener(object : TextWatcher {
            // first holds the current length and second the previous one, so a dash is added only
            // while the text grows.
            var first = 0
            var second = 0
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                second = first
                first = s?.length ?: 0
                // Dashes are added at lengths 3, 8 and 16, which gives the 3-4-7-1 layout of 18
                // characters that validate checks. Example: typing the third digit of "123"
                // appends "-" to make "123-". That append fires afterTextChanged again with length
                // 4, which matches no trigger. Deleting back to "123" gives first < second, so no
                // dash is added again.
                if ((s?.length == 3 || s?.length == 8 || s?.length == 16) && first > second) {
                    binding.etEidNo.text!!.append("-")
                    binding.etEidNo.text?.let {
                        binding.etEidNo.setSelection(
                            it.length
                        )
                    }
                }
            }
        })

        // The observer is bound to viewLifecycleOwner, so it is removed when this view goes away.
        viewModel.getApiStatus().observe(viewLifecycleOwner) { apiStatus ->
            custProgressDialog?.dismissWithAnimation()
            // The progress dialog is dismissed on every emission, whatever its status. error is
            // parsed for every status so that the second chain below can check its code.
            val error = JsonManager.getInstance().getResponse(apiStatus.data.toString())

            if (apiStatus.statusEnum == StatusEnum.GENERAL_REGISTER_STEP1_SUCCESS) {
                val loginResponse =
                    JsonManager.getInstance().getResponse(apiStatus.data.toString())

                if (loginResponse.status == true) {

                    // The typed email is set on the parsed step-one result before that result is
                    // passed to onPersonalDetailFilled.
                    val grData = JsonManager.getInstance().getGRResponse(apiStatus.data.toString())
                    grData.email = email
                    // Stores the login name, contact name, contact email and the AES-encrypted
                    // password under fixed keys. Any exception while storing is caught, so the
                    // forward below still runs.
                    try {
                        requireContext().setValue("l_user_name", email.trim())
                        requireContext().setValue(
                            "contactPersonName",
                            name.trim()
                        )
                        requireContext().setValue(
                            "contactPersonEmail",
                            email.trim()
                        )
                        requireContext().setValue(
                            "l_password",
                            AESCryptography.encrypt(password.trim()).toString().trim()
                        )
                    } catch (e: Exception) {
                    }
                    if (apiCalled)
                        itemClickListener.onPersonalDetailFilled(grData)
                } else {
                    loginResponse.message?.let { m -> showErrorDialog(m) { dialog: SweetAlertDialog ->
                        dialog.dismissWithAnimation()
                    } }
                }
                // Reset after every step-one success, whether or not the response status was true.
                apiCalled = false
            } else if (apiStatus.statusEnum == StatusEnum.GENERAL_REGISTER_STEP1_ERROR) {
                val msg = JsonManager.getInstance().getErrorMessage(apiStatus.data)
                    ?: getString(R.string.api_not_working_error)
                showErrorDialog(msg) { dialog: SweetAlertDialog ->
                    dialog.dismissWithAnimation()
                }
            }
            else if (apiStatus.statusEnum == StatusEnum.GENERAL_INFO_SUCCESS) {
                val error = JsonManager.getInstance().getResponse(apiStatus.data.toString())

                if (error.status == true) {
                    // The list from the response is copied, and a placeholder with id 1 is
                    // inserted at index 0. Spinner position n therefore maps to emiratesList[n].
                    emiratesList = ArrayList(
                        JsonManager.getInstance().getEmirateList(apiStatus.data.toString())
                    )
                    emiratesList.add(0, Emirate(1, getString(R.string.select_an_emirate)))
                    setUpEmiratesSpinner(emiratesList)
                } else {
                    error.message?.let { m -> showInfoDialog(m) { dialog: SweetAlertDialog ->
                        dialog.dismissWithAnimation()
                    } }
                }
                // The terms request is made only after a GENERAL_INFO_SUCCESS, whatever its inner
                // status. A GENERAL_INFO_ERROR never reaches it, so termsAndConditions stays null
                // and the terms link does nothing.
                if (isNetworkConnected()) {
                    custProgressDialog = requireContext().showProgress()
                    viewModel.getStaticPage(FormType.GENERAL_TC.type)
                } else {
                    showInfoDialog(getString(R.string.no_internet)) { dialog: SweetAlertDialog ->
                        dialog.dismissWithAnimation()
                    }
                }
            } else if (apiStatus.statusEnum == StatusEnum.GENERAL_INFO_ERROR) {
                val msg = JsonManager.getInstance().getErrorMessage(apiStatus.data)
                    ?: getString(R.string.api_not_working_error)
                showErrorDialog(msg) { dialog: SweetAlertDialog -> dialog.dismissWithAnimation() }
            } else if (apiStatus.statusEnum == StatusEnum.VALIDATE_UAE_PASS_USER_REGISTRATION) {
                val loginResponse =
                    JsonManager.getInstance().getLoginResponse(apiStatus.data.toString())
                // On a true status, onUserResponse saves the user and tells the activity
                // registration is complete, and the token is stored under "token" when present.
                loginResponse.response?.let { response ->
                    if (response.status == true) {
                        loginResponse.result?.let { onUserResponse(it) }
                        loginResponse.result?.let { _result ->
                            _result.tokenResult?.token?.let { requireActivity().setValue(
                                "token", it) }
                        }

                    } else {
                        response.message?.let { m -> showInfoDialog(m) { dialog: SweetAlertDialog ->
                            dialog.dismissWithAnimation()
                        } }
                    }
                }
            }
            // This chain is checked separately from the one above. A response whose code is 116
            // therefore reaches the last branch whatever its status.
            if (apiStatus.statusEnum == StatusEnum.GET_FORM_SUCCESS) {
                onFormResponse(apiStatus)
            }
            else if (apiStatus.statusEnum == StatusEnum.ERROR && error.code != 116) {
                val msg = JsonManager.getInstance().getErrorMessage(apiStatus.data)
                    ?: getString(R.string.api_not_working_error)
                showErrorDialog(msg) { dialog: SweetAlertDialog ->
                    dialog.dismissWithAnimation()
                }
                binding.imgLoginUAEPass.setImageResource(R.drawable.uae_pass_signup_active)
                isButtonClicked = false
            }
            else if (apiStatus.statusEnum == StatusEnum.VALIDATE_UAE_PASS_REGISTRATION) {
                onValidateUserResponse(apiStatus)
            }
            else if(apiStatus.statusEnum == StatusEnum.ALREADY_REGISTERED_UAE_USER || error.code == 116) {
                val msg = JsonManager.getInstance().getErrorMessage(apiStatus.data)
                    ?: getString(R.string.api_not_working_error)
                showInfoDialog(msg) { dialog: SweetAlertDialog ->
                    JsonManager.getInstance().getLoginResponse(apiStatus?.data.toString())

                    val intent = Intent(requireContext(), LoginActivity::class.java)
                    intent.putExtra("signup_uae", "already_registered_user")
                    startActivity(intent)
                    requireActivity().finish()
                    dialog.dismissWithAnimation()
                    binding.imgLoginUAEPass.setImageResource(R.drawable.sign_up_with_uae_pass)
                    isButtonClicked = false
                }
            }
        }

        setUpTCSpanable()
    }

    /**
     * Replaces registerUaePassValidation, uuid and emiratesId from the response before its code is
     * checked. A non-empty uuid therefore turns off password validation even when the code is not
     * 119.
     */
    private fun onValidateUserResponse(apiStatus: ApiStatus) {
        val registerValidateUserResponse = JsonManager.getInstance()
            .getValidateRegisterUAEPASS(apiStatus.data.toString())
        registerUaePassValidation = registerValidateUserResponse.result
        uuid = registerValidateUserResponse.result.uuid?.toString()
        emiratesId=registerValidateUserResponse.result.emiratesId?.toString()
        registerValidateUserResponse.response?.let { error ->
            when (error.code) {
                // Only code 119 changes the screen. The password section and the UAE Pass entry
                // views are hidden, and each non-empty value (name, email, mobile, emirates ID) is
                // filled in and locked; empty values leave their field editable.
                119 -> {
                    binding.residentialDetailHeader.visibility = View.GONE
                    binding.residentialPasswordLayout.visibility = View.GONE
                    binding.imgLoginUAEPass.visibility = View.GONE
                    binding.tvOr.visibility = View.GONE
                    binding.instrucText.visibility = View.GONE
                    binding.tabLayout.visibility = View.GONE
                    registerUaePassValidation?.fullname?.let {
                        if (!registerUaePassValidation?.fullname.isNullOrEmpty()) {
                            binding.tvMessage.visibility = View.VISIBLE

                            // Set the fullname and make it non-editable
                            binding.etName.setText(registerUaePassValidation?.fullname.toString())
                            binding.etName.isEnabled = false
                            binding.etName.isFocusable = false
                            binding.etName.isFocusableInTouchMode = false

                        }
                    }
                    registerUaePassValidation?.email?.let {
                        if (!registerUaePassValidation?.email.isNullOrEmpty()) {
                            // Set the email and make it non-editable
                            binding.etEmail.setText(registerUaePassValidation?.email.toString())
                            binding.etEmail.isEnabled = false
                            binding.etEmail.isFocusable = false
                            binding.etEmail.isFocusableInTouchMode = false
                        }
                    }
                    registerUaePassValidation?.mobileNo?.let {
                        if (!registerUaePassValidation?.mobileNo.isNullOrEmpty()) {
                            // Set the mobile number and make it non-editable
                            binding.etMobile.setText(registerUaePassValidation?.mobileNo.toString())
                            binding.etMobile.isEnabled = false
                            binding.etMobile.isFocusable = false
                            binding.etMobile.isFocusableInTouchMode = false
                        }
                    }
                    // Uses the same chunking as onViewCreated, so "123456" becomes "123-456".
                    if (!registerUaePassValidation?.emiratesId.isNullOrEmpty()) {
                        // Format the emirates ID by adding dashes after every three characters
                        val formattedEmiratesID =
                            "${registerUaePassValidation?.emiratesId}".chunked(3)
                                .joinToString("-")
                        // Set the formatted emirates ID and make it non-editable
                        binding.etEidNo.setText(formattedEmiratesID.toString())
                        binding.etEidNo.isEnabled = false
                        binding.etEidNo.isFocusable = false
                        binding.etEidNo.isFocusableInTouchMode = false
                    } else {
                        // Enable the emirate field
                        binding.etEmirate.isEnabled = true
                    }



                }

            }
        }

    }

    /**
     * Builds the UAE Pass request from the client_id, client_secret and return_url values read
     * through getValue, after clearing UAEPassRequestModels, and asks UAEPassController for an
     * access token.
     */
    private fun login() {
        UAEPassRequestModels.clearData()
        val clientId = getValue(requireContext(), "client_id")
        val clientSecret = getValue(requireContext(), "client_secret")
        val redirectUrl = getValue(requireContext(), "return_url")

        val uaePassAccessTokenRequestModel = UAEPassRequestModels.getAuthenticationRequestModel(
            requireContext(),
            0,
            clientId,
            clientSecret,
            redirectUrl
        )
        UAEPassController.getAccessToken(requireContext(),
            uaePassAccessTokenRequestModel,
            object : UAEPassAccessTokenCallback {
                // A non-null error shows an alert and resets the button so the user can retry. On
                // success, the access token goes to validateUAEPassCustomerRegistration and the
                // progress dialog is shown.
                override fun getToken(accessToken: String?, state: String, error: String?) {
                    if (error != null) {
                        requireContext().customAlertDialog("User cancelled the login")
                        Log.e(TAG, "getToken: $error")
                        binding.imgLoginUAEPass.setImageResource(R.drawable.sign_up_with_uae_pass)
                        isButtonClicked = false
                    } else {
                        Log.e(TAG, "getTokenSuccess: $error")
                        viewModel.validateUAEPassCustomerRegistration(accessToken)
                        custProgressDialog = requireContext().showProgress()
                    }
                }
            })

    }

    private fun setUpTCSpanable() {
        // Indexes 29 to 47 select "Terms & Conditions". The 29 characters before it end with "the
        // ", and 29 + 18 = 47 is the text length. Changing the sentence means changing both
        // indexes.
        val text = "I have read and agree to the Terms & Conditions"
        val tcSpan = SpannableString(text)
        val termsClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                termsAndConditions?.let {
                    val ft: FragmentManager = childFragmentManager
                    val prev: Fragment? =
                        ft.findFragmentByTag(javaClass.canonicalName)
                    if (prev != null) {
                        ft.beginTransaction().remove(prev).commit()
                    }
                    val newFragment = TermsAndConditionsDialogFragment.newInstance(it)
                    // Because the dialog is not cancelable, back presses and outside taps do not
                    // close it. Its button clicks go to a GRTermsConditionAcceptHandler built with
                    // this fragment.
                    newFragment.isCancelable = false
                    newFragment.show(ft, javaClass.canonicalName)
                    newFragment.setButtonsClickListener(GRTermsConditionAcceptHandler(this@GRPersonalDetailsFragment))
                }
            }

            // Draws the link black and underlined; the transparent highlightColor set below leaves
            // no tint after a tap.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.linkColor = ContextCompat.getColor(requireContext(), R.color.black)
                ds.color = ContextCompat.getColor(requireContext(), R.color.black)
            }
        }
        tcSpan.setSpan(termsClickableSpan, 29, 47, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTc.text = tcSpan
        // LinkMovementMethod is what lets the ClickableSpan receive taps on the TextView.
        binding.tvTc.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTc.highlightColor = Color.TRANSPARENT
    }

    /**
     * Keeps the form's context field as the terms text; a null form leaves the previous value in
     * place.
     */
    private fun onFormResponse(apiStatus: ApiStatus) {
        val formModel = JsonManager.getInstance().getFormData(apiStatus.data.toString())
        formModel?.let {
            termsAndConditions = it.context
        }
    }


    /**
     * Normal registration marks apiCalled, shows progress and sends step one with the
     * AES-encrypted password. The arguments are positional, so they must follow the order of
     * GeneralUserParam's constructor.
     */
    private fun invokeRegister() {
        apiCalled = true
        custProgressDialog = requireContext().showProgress()
        // A number typed without the plus gets one, so both forms accepted by validateReg are sent
        // alike. Example: "971512345678" (12 characters) becomes "+971512345678" (13). The field
        // itself keeps the changed value.
        if (mobileNo.toString().startsWith("9715"))
            mobileNo = "+" + mobileNo
        // Strips the dashes added by the typing watcher, so "123-4567-1234567-1" becomes
        // "123456712345671". An empty field is sent as an empty string.
        val emi_Id = if (emiratesID.length > 0) emiratesID.replace("-", "") else ""
        val pwd = AESCryptography.encrypt(password.trim()).toString().trim()
        val param = GeneralUserParam(
            email.toString(),
            selectedEmirate?.id,
            emi_Id,
            name.toString(),
            mobileNo.toString(),
            pwd,
            binding.cbEmail.isChecked,
            binding.cbSms.isChecked
        )
        viewModel.registerStep1(param)
    }

    /**
     * UAE Pass registration handles the number and ID the same way, but it sends an empty password
     * and passes the uuid from registerUaePassValidation as the ninth argument.
     */
    private fun invokeRegisterwithUAEpass() {
        apiCalled = true
        custProgressDialog = requireContext().showProgress()
        if (mobileNo.toString().startsWith("9715"))
            mobileNo = "+" + mobileNo
        val emi_Id = if (emiratesID.isNullOrEmpty()) "" else emiratesID.replace("-", "")
        val param = GeneralUserParam(
            email.toString(),
            selectedEmirate?.id,
            emi_Id,
            name.toString(),
            mobileNo.toString(),
            "",
            binding.cbEmail.isChecked,
            binding.cbSms.isChecked,
            registerUaePassValidation?.uuid

        )
        viewModel.registerUaePass(param)
    }

    /**
     * Saves session flags and ids, builds the global User from the login data, and as its last
     * step calls onCompleted on the host activity.
     */
    private fun onUserResponse(loginData: LoginData) {
        Log.e("inside-====>>", "onUserResponse")
        loginData.userDetails?.let {
            requireContext().setValue("is_mpin_enabled", false)
            requireContext().setValue("is_biometric_enabled", false)
            requireContext().setValue("is_first_login", false)
            requireContext().setValue("selected_tenantId", 0)
            requireContext().setValue(
                "uuid",
                it.uuid ?: ""
            )
            // userType and userId must be non-null here, because !! throws otherwise.
            requireContext().setValue("userType", it.userType!!)
            requireContext().setValue("loginId", it.userId!!.toInt())
        }

        val user = User()
        loginData.userDetails?.let { _userDetails ->
            user.userType = _userDetails.userType
            user.userTypeId = _userDetails.userTypeId
            user.loginId = _userDetails.userId
            user.isSubAccount = _userDetails.isSubAccount

            // Sub-account fields are copied only when subAccountDetail is present, and null
            // entries in roles are dropped.
            _userDetails.subAccountDetail?.let { _subAccountDetail ->
                user.subAccountId = _subAccountDetail.id
                user.roles = _subAccountDetail.roles?.filterNotNull()
                user.subAccountFullName = _subAccountDetail.fullName
                user.subAccountEmail = _subAccountDetail.email
                user.subAccountMobile = _subAccountDetail.mobile
            }
        }

        // An empty services list is skipped. Only the first
        // service's tenants are read.
        loginData.services?.let { _services ->
            _services.firstOrNull()?.tenantList?.let { _tenantList ->
                when {
                    _tenantList.isEmpty() -> {
                        // No tenants found
                    }

                    // Tenant fields are copied only when there is exactly one tenant. With none or
                    // several, the User keeps its tenant fields unset and no tenantId is stored.
                    _tenantList.size == 1 -> {
                        val tenant = _tenantList.first()
                        requireContext().setValue(
                            "tenantId",
                            tenant.id?.toInt() ?: 0
                        )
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

                    else -> {
                        val size = _tenantList.size
                    }
                }
            }
        }

        // Runs after the tenant block, so a corporate customer ID here overwrites the one copied
        // from a tenant. A null ID throws at !!.
        loginData.corporateDetails?.let { _corporateDetails ->
            user.corporateCustomerID = _corporateDetails.corporateCustomerID
            requireContext().setValue(
                "corporateCustomerID",
                _corporateDetails.corporateCustomerID!!.toInt()
            )
        }

       // Publishes the user and login data globally and resets the keep-me flag and the
       // dashboard's static flags before the activity is told that registration is complete.
       Constants.loggedInUser=user
        Constants.loginData=loginData
        requireContext().setValue("is_keep_me_enabled", false)
        DashBoardTenantActivity.isBillsExist=false
        DashBoardTenantActivity.showTenantList=false
        registerSuceesfull.onCompleted()
    }

    /**
     * Copies the field texts into properties. validateReg, both register calls and the step-one
     * success handler read these copies, so this must run before them.
     */
    private fun validateForm() {
        name = binding.etName.text.toString()
        email = binding.etEmail.text.toString()
        mobileNo= binding.etMobile.text.toString()
        emiratesID = binding.etEidNo.text.toString()
        password = binding.etPassword.text.toString()
        confirmPassword = binding.etConfirmPassword.text.toString()

    }

    private fun addObserver() {
        // A null transformation shows the password as typed, while PasswordTransformationMethod
        // masks it.
        viewModel.getShowPass().observe(viewLifecycleOwner, {
            if (it!!) {
                binding.etPassword.transformationMethod = null
            } else {
                binding.etPassword.transformationMethod = PasswordTransformationMethod()
            }
        })
        viewModel.getShowPassConf().observe(viewLifecycleOwner, {
            if (it!!) {
                binding.etConfirmPassword.transformationMethod = null
            } else {
                binding.etConfirmPassword.transformationMethod = PasswordTransformationMethod()
            }
        })
    }

    /**
     * Spinner positions map one-to-one to the list, placeholder included, so selecting position 0
     * sets selectedEmirate to the placeholder entry. validateReg rejects null as well as an
     * emirate named "Select an Emirate".
     */
    private fun setUpEmiratesSpinner(emirates: ArrayList<Emirate>) {
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            emirates.map { it.name }.toMutableList()
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spEmirates.adapter = adapter
        binding.spEmirates.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedEmirate = emirates[position]
                binding.etEmirate.setText(selectedEmirate?.name)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    /**
     * Implemented by the host activity and called from onUserResponse once the UAE Pass user data
     * has been saved.
     */
    interface GRVerifyOtpHandler {
        fun onCompleted()
    }

    /**
     * Implemented by the host activity. It receives the step-one result when a
     * GENERAL_REGISTER_STEP1_SUCCESS with a true status follows a register call.
     */
    interface PersonalDetailSelector {
        fun onPersonalDetailFilled(grData: GRStep1Response)
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which focuses the field, shows a
     * dialog and returns false. Password checks run only while uuid is empty.
     */
    private fun validateReg(): Boolean {
        if (name.isEmpty()) {
            binding.etName.requestFocus()
            showInfoDialog(getString(R.string.enter_name_error)) { dialog: SweetAlertDialog ->
                dialog.dismissWithAnimation()
            }
            return false
        }
        if (!isValidUserName(name)) {
            binding.etName.requestFocus()
            showInfoDialog("Name should contain at least one character") { dialog: SweetAlertDialog ->
                dialog.dismissWithAnimation()
            }
            return false
        }
        if (email.isEmpty()) {
            binding.etEmail.requestFocus()
            showInfoDialog("Please enter email") { dialog: SweetAlertDialog ->
                dialog.dismissWithAnimation()
            }
            return false
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.etEmail.requestFocus()
            showInfoDialog("Please enter valid email") { dialog: SweetAlertDialog ->
                dialog.dismissWithAnimation()
            }
            return false
        }
        if (mobileNo.isEmpty()) {
            binding.etMobile.requestFocus()
            showInfoDialog("Please enter mobile number") { dialog: SweetAlertDialog ->
                dialog.dismissWithAnimation()
            }
            return false
        }

        // The mobile number must start with "+9715" and be 13 characters long, or start with
        // "9715" and be 12. Example: "+97151234567" has 12 characters and fails; any other prefix
        // fails too.
        if (mobileNo.isNotEmpty() && (mobileNo.startsWith("+9715") || mobileNo.startsWith("9715"))) {
            if ((mobileNo.startsWith("+9715") && mobileNo.length != 13) ||
                (mobileNo.startsWith("9715") && mobileNo.length != 12)
            ) {
                binding.etMobile.requestFocus()
                showInfoDialog("Please enter valid mobile number") { dialog: SweetAlertDialog ->
                    dialog.dismissWithAnimation()
                }
                return false
            }
        } else {
            binding.etMobile.requestFocus()
            showInfoDialog("Please enter valid mobile number") { dialog: SweetAlertDialog ->
                dialog.dismissWithAnimation()
            }
            return false
        }
        if (selectedEmirate == null || selectedEmirate?.name == "Select an Emirate") {
            showInfoDialog("Please select an emirate") { dialog: SweetAlertDialog ->
                dialog.dismissWithAnimation()
            }
            return false
        }

        // Password fields are only checked when the user did not come through UAE Pass
        if (password.isEmpty() &&  uuid.isNullOrEmpty()) {
            binding.etPassword.requestFocus()
            showInfoDialog("Please enter password") { dialog: SweetAlertDialog ->
                dialog.dismissWithAnimation()
            }
            return false
        }
        // isValidPasswordReg takes a trailing lambda, which is passed empty here; the confirm
        // field is checked with isValidPassword instead.
        if (!isValidPasswordReg(password) {} && password.length > 0 && uuid.isNullOrEmpty()) {
            binding.etPassword.requestFocus()
            showInfoDialog(getString(R.string.password_hint_text)) { dialog: SweetAlertDialog ->
                dialog.dismissWithAnimation()
            }
            return false
        }
        if (confirmPassword.isEmpty()&& uuid.isNullOrEmpty()) {
            binding.etConfirmPassword.requestFocus()
            showInfoDialog("Please enter confirm password") { dialog: SweetAlertDialog ->
                dialog.dismissWithAnimation()
            }
            return false
        }
        if (!isValidPassword(confirmPassword) && confirmPassword.length > 0 && uuid.isNullOrEmpty()) {
            binding.etConfirmPassword.requestFocus()
            showInfoDialog(getString(R.string.password_hint_text)) { dialog: SweetAlertDialog ->
                dialog.dismissWithAnimation()
            }
            return false
        }
        if (password != confirmPassword && confirmPassword.length > 0 && uuid.isNullOrEmpty()) {
            binding.etConfirmPassword.requestFocus()
            showInfoDialog("Password did not match") { dialog: SweetAlertDialog ->
                dialog.dismissWithAnimation()
            }
            return false
        }
        return true
    }

    /**
     * Returns true at once when the given uuid is non-empty. Otherwise it returns false at the
     * first failing check in the order below, after focusing the field and showing a dialog. The
     * parameter shadows the uuid field.
     */
    private fun validatePasswords(uuid: String?): Boolean {
        // If uuid has value, return true without validation
        if (!uuid.isNullOrEmpty()) {
            return true
        }

        when {
            password.isEmpty() -> {
                binding.etPassword.requestFocus()
                showInfoDialog("Please enter password") { dialog ->
                    dialog.dismissWithAnimation()
                }
                return false
            }
            !isValidPasswordNew(password) -> {
                binding.etPassword.requestFocus()
                showInfoDialog(getString(R.string.password_hint_text)) { dialog ->
                    dialog.dismissWithAnimation()
                }
                return false
            }
            confirmPassword.isEmpty() -> {
                binding.etConfirmPassword.requestFocus()
                showInfoDialog("Please enter confirm password") { dialog ->
                    dialog.dismissWithAnimation()
                }
                return false
            }
            !isValidPassword(confirmPassword) -> {
                binding.etConfirmPassword.requestFocus()
                showInfoDialog(getString(R.string.password_hint_text)) { dialog ->
                    dialog.dismissWithAnimation()
                }
                return false
            }
            password != confirmPassword -> {
                binding.etConfirmPassword.requestFocus()
                showInfoDialog("Passwords do not match") { dialog ->
                    dialog.dismissWithAnimation()
                }
                return false
            }
            else -> return true
        }
    }


    /**
     * Unlike validateReg, failures are collected in isValid, so the placeholder-emirate check and
     * a later field check can both show a dialog in one call. Password checks are reached only
     * when the mobile number passes and the emirates ID text is empty.
     */
    private fun validate(): Boolean {
        var isValid = true
        if (selectedEmirate != null && selectedEmirate?.name == "Select an Emirate") {
            isValid = false
            showInfoDialog("Please select an emirate") { dialog: SweetAlertDialog ->
                dialog.dismissWithAnimation()
            }
        }
        when {
            name.isEmpty() -> {
                binding.etName.requestFocus()
                showInfoDialog(getString(R.string.enter_name_error)) { dialog: SweetAlertDialog ->
                    dialog.dismissWithAnimation()
                }
                isValid = false
            }

            !isValidUserName(name) -> {
                binding.etName.requestFocus()
                showInfoDialog("Name should contain at least one character") { dialog: SweetAlertDialog ->
                    dialog.dismissWithAnimation()
                }
                isValid = false
            }

            email.isEmpty() -> {
                binding.etEmail.requestFocus()
                showInfoDialog("Please enter email") { dialog: SweetAlertDialog ->
                    dialog.dismissWithAnimation()
                }
                isValid = false
            }

            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
                binding.etEmail.requestFocus()
                showInfoDialog("Please enter valid email") { dialog: SweetAlertDialog ->
                    dialog.dismissWithAnimation()
                }
                isValid = false
            }

            mobileNo.isNotEmpty() -> {
                if (!mobileNo.startsWith("+9715") && !mobileNo.startsWith("9715")) {
                    binding.etMobile.requestFocus()
                    showInfoDialog("Please enter valid mobile number") { dialog: SweetAlertDialog ->
                        dialog.dismissWithAnimation()
                    }
                    isValid = false
                } else if ((mobileNo.startsWith("+9715") && mobileNo.length != 13) ||
                    (mobileNo.startsWith("9715") && mobileNo.length != 12)
                ) {
                    binding.etMobile.requestFocus()
                    showInfoDialog("Please enter valid mobile number") { dialog: SweetAlertDialog ->
                        dialog.dismissWithAnimation()
                    }
                    isValid = false
                } else if (selectedEmirate != null && selectedEmirate?.name == "Select an Emirate") {
                    showInfoDialog("Please select an emirate") { dialog: SweetAlertDialog ->
                        dialog.dismissWithAnimation()
                    }
                    isValid = false
                } else if (emiratesID.isNotEmpty()) {
                    if (emiratesID.isEmpty() && !emiratesID.startsWith("784")) {
                        binding.etEidNo.requestFocus()
                        showInfoDialog("Please enter valid emirates ID") { dialog: SweetAlertDialog ->
                            dialog.dismissWithAnimation()
                        }
                        isValid = false
                    } else if (emiratesID.isNotEmpty() && emiratesID.length != 18) {
                        binding.etEidNo.requestFocus()
                        showInfoDialog("Please enter valid emirates ID") { dialog: SweetAlertDialog ->
                            dialog.dismissWithAnimation()
                        }
                        isValid = false
                    }
                } else {
                    if (password.isEmpty()) {
                        binding.etPassword.requestFocus()
                        showInfoDialog("Please enter password") { dialog: SweetAlertDialog ->
                            dialog.dismissWithAnimation()
                        }
                        isValid = false
                    } else if (!isValidPassword(password)) {
                        binding.etPassword.requestFocus()
                        showInfoDialog(getString(R.string.password_hint_text)) { dialog: SweetAlertDialog ->
                            dialog.dismissWithAnimation()
                        }
                        isValid = false
                    } else if (confirmPassword.isEmpty()) {
                        binding.etConfirmPassword.requestFocus()
                        showInfoDialog("Please enter confirm password") { dialog: SweetAlertDialog ->
                            dialog.dismissWithAnimation()
                        }
                        isValid = false
                    } else if (!isValidPassword(confirmPassword)) {
                        binding.etConfirmPassword.requestFocus()
                        showInfoDialog(getString(R.string.password_hint_text)) { dialog: SweetAlertDialog ->
                            dialog.dismissWithAnimation()
                        }
                        isValid = false
                    } else if (password != confirmPassword) {
                        binding.etConfirmPassword.requestFocus()
                        showInfoDialog("Both password must match") { dialog: SweetAlertDialog ->
                            dialog.dismissWithAnimation()
                        }
                        isValid = false
                    }
                }
            }

            else -> {
                binding.etMobile.requestFocus()
                showInfoDialog("Please enter mobile number") { dialog: SweetAlertDialog ->
                    dialog.dismissWithAnimation()
                }
                isValid = false
            }
        }

        return isValid
    }

}
