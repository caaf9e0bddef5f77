/*
 * Lets a signed-in user edit profile details and submit them through ProfileViewModel. On creation
 * it fills the form from Constants.loginData and adds input formatting to the mobile and Emirates
 * ID fields. It then requests general info, whose emirate list fills a spinner. One observer on
 * viewmodel.apiStatus dismisses the progress dialog and handles both the general-info and
 * profile-update results, finishing with RESULT_OK after a successful update. The update button
 * copies field text into the name, email, mobileNo and emiratesID properties before validate()
 * reads them, so that order must be kept.
 */
package com.minolix.emaratphase2.modules.profile.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.ActivityUpdatePersonalDetailsBinding
import com.minolix.emaratphase2.base.BaseActivity
import com.minolix.emaratphase2.modules.onboarding.general.data.Emirate
import com.minolix.emaratphase2.modules.profile.data.UpdatePersonalDetailsParam
import com.minolix.emaratphase2.modules.profile.viewmodel.ProfileViewModel
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.getValue
import com.minolix.emaratphase2.utilities.hideKeyboard
import com.minolix.emaratphase2.utilities.isValidUserName
import com.minolix.emaratphase2.utilities.showProgress

class UpdatePersonalDetailsActivity : BaseActivity() {

    var name = ""
    var email = ""
    var mobileNo = ""
    var emiratesID = ""
    /**
     * Emirate id taken from the stored login data; setUpEmiratesSpinner compares each loaded
     * emirate against it to preselect one, and it stays 0 when the profile has no emirate.
     */
    private var mSelectedEmirateID = 0
    /**
     * Set either by the preselection in setUpEmiratesSpinner or by a user pick in the spinner, and
     * sent as the emirate id on update; it is null if neither has happened.
     */
    var selectedEmirate: Emirate? = null
    /**
     * Assigned only when a GENERAL_INFO_SUCCESS response has status true.
     */
    private lateinit var emiratesList: ArrayList<Emirate>

    private lateinit var viewmodel: ProfileViewModel
    private lateinit var binding: ActivityUpdatePersonalDetailsBinding
    private var custProgressDialog: SweetAlertDialog? = null
    /**
     * Copied from the login data in populateData and sent back unchanged in the update request; it
     * stays 0 if the stored profile has none.
     */
    private var userID: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_update_personal_details)
        viewmodel = ViewModelProvider(this)[ProfileViewModel::class.java]
        // initViews uses both binding and viewmodel, so it must run after they are assigned.
        initViews()
    }

    private fun initViews() {
        // populateData runs before the mobile TextWatcher is attached, so the stored number is
        // written into the field without being reset by that watcher.
        populateData()
        binding.etMobile.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                // Moves the cursor to the end so typing continues after the fixed prefix.
                binding.etMobile.text?.let { binding.etMobile.setSelection(it.length) }
        }
        binding.etMobile.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Any edit that leaves the text without the "+9715" prefix resets the field to
                // just that prefix. For example, deleting the final "5" leaves "+971", which
                // becomes "+9715" again. The setText call triggers this callback once more, but
                // the new text passes the check, so it does not loop.
                if (binding.etMobile.length() < 5 || !binding.etMobile.text!!.startsWith("+9715")) {
                    binding.etMobile.setText("+9715")
                    binding.etMobile.setSelection(binding.etMobile.length())
                }
            }

        })
        // When a non-blank "uuid" value is stored, the identity fields are locked, and only the
        // emirate and the marketing checkboxes stay editable.
        if (getValue(this, "uuid").isNotBlank()) {
            binding.etEmail.isEnabled = false
            binding.etName.isEnabled = false
            binding.etMobile.isEnabled = false
            binding.etEidNo.isEnabled = false
        }
        viewmodel.apiStatus.observe(this) { apiState ->
            custProgressDialog?.dismissWithAnimation()
            when (apiState.statusEnum) {
                StatusEnum.USER_PROFILE_UPDATE_SUCCESS -> {
                    showSuccessDialog("Profile updated successfully") {
                        it.dismissWithAnimation()
                        // RESULT_OK tells the calling screen that the profile changed.
                        setResult(RESULT_OK)
                        finish()
                    }
                }
                StatusEnum.USER_PROFILE_UPDATE_ERROR -> {
                    showErrorDialog(
                        JsonManager.getInstance().getErrorMessage(apiState.data)
                            ?: getString(
                                R.string.api_not_working_error
                            )
                    ) {
                        it.dismissWithAnimation()
                    }
                }

                StatusEnum.GENERAL_INFO_SUCCESS -> {
                    val response =
                        JsonManager.getInstance().getResponse(
                            apiState.data.toString()
                        )
                    // The emirate list is parsed only when status is true. Otherwise the server
                    // message is shown, but only if it is non-null.
                    if (response.status == true) {
                        emiratesList = ArrayList(
                            JsonManager.getInstance().getEmirateList(
                                apiState.data.toString()
                            )
                        )
                        setUpEmiratesSpinner(emiratesList)
                    } else
                        response.message?.let { showInfoDialog(it) { it.dismissWithAnimation() } }
                }

                StatusEnum.GENERAL_INFO_ERROR -> {
                    showErrorDialog(
                        JsonManager.getInstance().getErrorMessage(apiState.data)
                            ?: getString(
                                R.string.api_not_working_error
                            )
                    ) {
                        it.dismissWithAnimation()
                    }
                }
                else -> {}
            }
        }

        binding.btnUpdate.setOnClickListener {
            binding.etName.hideKeyboard()
            // validateForm only copies the field text into the properties that validate() checks,
            // so it must run first.
            validateForm()

            if (validate()) {
                if (isNetworkConnected()) {
                    custProgressDialog = showProgress()

                    viewmodel.updatePersonalDetails(
                        UpdatePersonalDetailsParam(
                            emirate = selectedEmirate?.id,
                            emiratesId = if (emiratesID.isNotEmpty()) emiratesID.replace(
                                "-",
                                ""
                            ) else "",
                            fullName = name,
                            mobileNumber = mobileNo,
                            receiveMarketingEmail = binding.cbEmail.isChecked,
                            receiveMarketingSms = binding.cbSms.isChecked,
                            userId = userID
                        )
                    )
                } else showInfoDialog(getString(R.string.no_internet)) { it.dismissWithAnimation() }
            }
        }
        // Tapping the emirate text field opens the hidden spinner's list.
        binding.etEmirate.setOnClickListener { binding.spEmirates.performClick() }

        binding.etEidNo.addTextChangedListener(object : TextWatcher {
            // first holds the current length and second the previous one; comparing them tells
            // typing forward from deleting.
            var first = 0
            var second = 0

            override fun afterTextChanged(p0: Editable?) {
                second = first
                first = p0?.length ?: 0
                // A dash is appended when the text grows to 3, 8 or 16 characters. "784" becomes
                // "784-", "784-1234" becomes "784-1234-", and "784-1234-1234567" gains a dash
                // before the last digit, for 18 characters in total. The append re-enters this
                // callback at a length not in the list, so no second dash is added. When deleting
                // back to one of these lengths, first is less than second, so nothing is appended.
                if (p0?.length == 3 || p0?.length == 8 || p0?.length == 16)
                // insert a dash after each Emirates ID group while typing forward
                    if (first > second) {
                        binding.etEidNo.text?.append("-")
                        binding.etEidNo.setSelection(binding.etEidNo.text?.length ?: 0)

                    }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

        binding.backBtn.setOnClickListener {
            finish()
        }
        if (isNetworkConnected()) {
            // The observer dismisses this dialog when the general-info result arrives.
            custProgressDialog = showProgress()
            viewmodel.getGeneralInfo()
        } else showInfoDialog(getString(R.string.no_internet)) { it.dismissWithAnimation() }
    }

    private fun validateForm() {
        name = binding.etName.text.toString()
        email = binding.etEmail.text.toString()
        mobileNo = binding.etMobile.text.toString()
        emiratesID = binding.etEidNo.text.toString()

    }

    /**
     * Checks the name, then the mobile number, then the Emirates ID. Each later check runs only
     * while valid is still true, so at most one dialog appears per attempt.
     */
    private fun validate(): Boolean {
        var valid = true

        //validate name
        if (name.isNotEmpty()) {
            if (!name.isValidUserName()) {
                valid = false
                showInfoDialog("Name should contain at least one character") { it.dismissWithAnimation() }
            }
        } else {
            valid = false
            showInfoDialog("Please enter full name") { it.dismissWithAnimation() }
        }

        if (valid) {
            //validate mobile
            if (mobileNo.isNotEmpty()) {
                // Two forms are accepted: "+9715" with 8 more characters (13 in total) or "9715"
                // with 8 more (12 in total). Only the prefix and the length are checked, not
                // whether the characters are digits.
                if (!mobileNo.startsWith("+9715") && !mobileNo.startsWith("9715")) {
                    valid = false
                    showInfoDialog(("Please enter valid mobile number")) {
                        it.dismissWithAnimation()
                    }
                } else if (mobileNo.startsWith("+9715") && mobileNo.length != 13) {
                    valid = false
                    showInfoDialog(("Please enter valid mobile number")) {
                        it.dismissWithAnimation()
                    }
                } else if (mobileNo.startsWith("9715") && mobileNo.length != 12) {
                    valid = false
                    showInfoDialog(("Please enter valid mobile number")) {
                        it.dismissWithAnimation()
                    }
                }
            } else {
                valid = false
                showInfoDialog(("Please enter mobile number")) {
                    it.dismissWithAnimation()
                }
            }
        }

        //validate emirates ID
        if (valid) {
            // The Emirates ID is optional. If given, it must start with "784" and be exactly 18
            // characters including dashes, which is the shape produced by the EID watcher and by
            // populateData.
            if (emiratesID.isNotEmpty() && !emiratesID.startsWith("784")) {
                valid = false
                showInfoDialog("Please enter valid emirates ID") { it.dismissWithAnimation() }
            } else if (emiratesID.isNotEmpty() && emiratesID.length != 18) {
                valid = false
                showInfoDialog("Please enter valid emirates ID") { it.dismissWithAnimation() }
            }
        }

        return valid
    }

    private fun populateData() {
        Constants.loginData?.apply {
            userDetails?.apply {
                fullName?.let{ binding.etName.setText(it)}
                email?.let{ binding.etEmail.setText(it)}
                mobile?.let{ binding.etMobile.setText(it)}
                try {
                    var counter = 0
                    var formattedEID: String? = null
                    // Builds the dashed form by placing a dash before the 4th, 8th and 15th
                    // characters, so "784123412345671" becomes "784-1234-1234567-1".
                    emiratesId?.forEach {
                        counter++
                        formattedEID = if (formattedEID == null)
                            it.toString()
                        else if (counter == 4 || counter == 8 || counter == 15)
                            "$formattedEID-$it"
                        else
                            "$formattedEID$it"
                    }
                    formattedEID?.let{ binding.etEidNo.setText(it)}

                }catch (e :Exception){}
                emirate?.let{ mSelectedEmirateID = it}
                userId?.let{ userID = it}
                receiveMarketingEmail?.let{ binding.cbEmail.isChecked = it}
                receiveMarketingSMS?.let{ binding.cbSms.isChecked = it }
            }
        }
    }

    private fun setUpEmiratesSpinner(emirates: ArrayList<Emirate>) {
        var plansStr = ArrayList<String>()
        var selection = -1
        emirates.forEachIndexed { index, s ->
            plansStr.add(s.name)
            // If several emirates share the id, the last one wins. If none matches, selection
            // stays -1 and no emirate is preselected.
            if (s.id == mSelectedEmirateID) {
                selectedEmirate = s
                selection = index
            }
        }
        val adapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_item, plansStr
        )
        adapter.setDropDownViewResource(
            android.R.layout.simple_spinner_dropdown_item
        )
        binding.spEmirates.adapter = adapter
        // This callback also runs for the setSelection call below, which copies the preselected
        // name into etEmirate.
        binding.spEmirates.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                i: Int,
                l: Long
            ) {
                selectedEmirate = emirates[i]
                binding.etEmirate.setText(selectedEmirate?.name)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }

        selection.let {
            // -1 means no emirate matched mSelectedEmirateID, so the spinner's own default
            // position is left in place.
            if (it != -1) binding.spEmirates.setSelection(it)
        }
    }

}
