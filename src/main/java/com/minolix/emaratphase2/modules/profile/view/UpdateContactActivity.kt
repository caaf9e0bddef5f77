/*
 * Lets a tenant edit their contact details, and business tenants their billing details too,
 * starting from a TenantProfile passed in the intent. When Update is tapped, the logged-in user's
 * tenant type picks a validation and request path. That path shows the first failing check, or
 * checks connectivity, shows a progress dialog, builds a JSON body and hands it to
 * ProfileViewModel. The result comes back through the apiStatus observer registered in onCreate,
 * which closes the progress dialog and shows a success or error dialog. custProgressDialog is the
 * state shared between the click handler and that observer.
 */
package com.minolix.emaratphase2.modules.profile.view

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.ActivityUpdateContactBinding
import com.minolix.emaratphase2.base.BaseActivity
import com.minolix.emaratphase2.data.TenantProfile
import com.minolix.emaratphase2.modules.profile.viewmodel.ProfileViewModel
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.TenantType
import com.minolix.emaratphase2.utilities.isValidUserName
import com.minolix.emaratphase2.utilities.showProgress
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class UpdateContactActivity :BaseActivity() {

    private lateinit var binding: ActivityUpdateContactBinding
    /**
     * Null until the first request starts, so the safe calls on it do nothing before then; the
     * apiStatus observer dismisses it.
     */
    private var custProgressDialog: SweetAlertDialog? = null
    private lateinit var viewmodel: ProfileViewModel
    /**
     * Used only to feed the layout's data binding; it stays null when the intent has no "profile"
     * extra.
     */
    private var profile: TenantProfile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_contact)
        viewmodel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        if (intent != null) {
            profile = intent.getParcelableExtra<TenantProfile>("profile")
            binding.sourceData = profile
            // Forces the bound values into the views right away, so the EditTexts already hold the
            // profile's values when the click handler reads them.
            binding.executePendingBindings()
        }
        // Registered once with this activity as lifecycle owner; both the plain and business
        // updates report through this same apiStatus stream.
        viewmodel.apiStatus.observe(this,{
            custProgressDialog?.dismissWithAnimation()
            when {
                it.statusEnum == StatusEnum.SUCCESS -> {
                    //Success
                    showSuccessDialog("Profile updated successfully"){
                        // Result code 50 is handed back to the calling screen before this one
                        // closes.
                        setResult(50)
                        finish()
                    }

                }
                else -> {
                    //Failure
                    var errorMessage: String? =
                        JsonManager.getInstance().getErrorMessage(it.data)
                    // Falls back to the generic string when JsonManager finds no message in the
                    // response data.
                    if (errorMessage == null) errorMessage =
                        getString(R.string.api_not_working_error)

                    // Only the dialog closes, so the user stays on this screen and can tap Update
                    // again.
                    showErrorDialog(errorMessage) {
                        it.dismissWithAnimation()
                    }

                }
            }

        })
        binding.btnUpdate.setOnClickListener {
            // If no user is logged in, the comparison is false and the plain contact path runs.
            if(Constants.loggedInUser?.tenantTypeID==TenantType.BUSINESS.type){
                if(validateBusiness()){
                    if(isNetworkConnected){
                        custProgressDialog = showProgress(this)
                        // Every field is read as text at tap time; empty optional billing fields
                        // are left out later, in updateBusinessContactInfo.
                        updateBusinessContactInfo(binding.etName.text.toString(),binding.etPhone.text.toString(),binding.etArea.text.toString(),
                        binding.etBillingCompName.text.toString(),binding.etBillingAddress.text.toString(),
                        binding.etBillingPersonName.text.toString(),binding.etBillingPersonEmail.text.toString(),
                        binding.etBillingVatNo.text.toString())
                    }else{
                        // This path creates no new progress dialog; it only dismisses one still
                        // held from an earlier request.
                        custProgressDialog?.dismissWithAnimation()
                        showInfoDialog(getString(R.string.no_internet)) {
                            it.dismissWithAnimation()
                        }
                    }
                }

            }else{
                if(validate()){
                    if(isNetworkConnected){
                        custProgressDialog = showProgress(this)
                        updateContactInfo(binding.etName.text.toString(),binding.etPhone.text.toString(),binding.etArea.text.toString())
                    }else{
                        custProgressDialog?.dismissWithAnimation()
                        showInfoDialog(getString(R.string.no_internet)) {
                            it.dismissWithAnimation()
                        }
                    }
                }

            }
        }
        binding.backBtn.setOnClickListener {
            finish()
        }
        // Shows the billing section only for business tenants, using the same test that picks the
        // click handler's branch.
        binding.llBillDetails.visibility=if(Constants.loggedInUser?.tenantTypeID==TenantType.BUSINESS.type) View.VISIBLE else View.GONE

    }
    private fun updateContactInfo(name: String,phone: String,area : String) {
        // Without a logged-in user or tenantId, no body is built and the view model is not called.
        Constants.loggedInUser?.tenantId?.let {
            val json = JSONObject()
            // Any exception from put is only logged, and the body is still sent with the keys
            // added before it.
            try {
                json.put("area", area)
                json.put("tenantId", it)
                json.put("contactName", name)
                json.put("contactNumber", phone)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            val jsonString = json.toString()
            // Sent as a UTF-8 JSON request body, the form both view model update methods receive
            // here.
            val body =
                jsonString.toRequestBody(
                    "application/json; charset=utf-8".toMediaTypeOrNull()
                )
            viewmodel.updateContactInfo(data = body)
        }
    }
    /**
     * Only the address and contact person name are nullable, and they are the only billing fields
     * validateBusiness does not require.
     */
    private fun updateBusinessContactInfo(name: String,phone: String,area : String,
                                          billToCompName : String,billToAddress: String?,
                                          billContPerName : String?,billToContEmail:String,billToVatNo:String) {
        Constants.loggedInUser?.tenantId?.let {
            val json = JSONObject()
            try {
                json.put("area", area)
                json.put("tenantId", it)
                json.put("contactName", name)
                json.put("contactNumber", phone)
                json.put("billingCompany",billToCompName)
                // An empty address leaves out the billingAddress key entirely instead of sending
                // an empty string.
                if(!billToAddress.isNullOrEmpty()){
                    json.put("billingAddress",billToAddress)
                }
                if(!billContPerName.isNullOrEmpty()){
                    json.put("billingContactPersonName",billContPerName)
                }
                // Email and VAT are always put, because validateBusiness has already required both
                // to be non-empty.
                json.put("billingContactPersonEmail",billToContEmail)
                json.put("vatNumber",billToVatNo)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            val jsonString = json.toString()
            val body =
                jsonString.toRequestBody(
                    "application/json; charset=utf-8".toMediaTypeOrNull()
                )
            viewmodel.updateBusinessContactInfo(data = body)
        }
    }
    /**
     * The checks run in order, and only the first failure shows its dialog and returns false; for
     * example, with both name and phone empty, only "Add name to proceed" appears. It returns true
     * only when every check passes.
     */
    private fun validate(): Boolean{
        if(binding.etName.text.isNullOrEmpty()){
            showInfoDialog("Add name to proceed") {
                it.dismissWithAnimation()
            }
        }else if(!isValidUserName(binding.etName.text.toString())){
            showInfoDialog("Name should contain at least one character") {
                it.dismissWithAnimation()
            }
        }else if(binding.etArea.text.isNullOrEmpty()){
            showInfoDialog("Add area to proceed") {
                it.dismissWithAnimation()
            }
        }else if(binding.etPhone.text.isNullOrEmpty()){
            showInfoDialog("Add Phone to proceed") {
                it.dismissWithAnimation()
            }
        }else{
            return true
        }
        return false
    }
    /**
     * Repeats validate's four checks in the same order, then checks the billing company name, the
     * email and the VAT number, showing only the first failure.
     */
    private fun validateBusiness(): Boolean{
        if(binding.etName.text.isNullOrEmpty()){
            showInfoDialog("Add name to proceed") {
                it.dismissWithAnimation()
            }
        }else if(!isValidUserName(binding.etName.text.toString())){
            showInfoDialog("Name should contain at least one character") {
                it.dismissWithAnimation()
            }
        }else if(binding.etArea.text.isNullOrEmpty()){
            showInfoDialog("Add area to proceed") {
                it.dismissWithAnimation()
            }
        }else if(binding.etPhone.text.isNullOrEmpty()){
            showInfoDialog("Add Phone to proceed") {
                it.dismissWithAnimation()
            }
        }else if(binding.etBillingCompName.text.isNullOrEmpty()){
            showInfoDialog("Add bill to company name to proceed") {
                it.dismissWithAnimation()
            }
        }
        else if(!binding.etBillingCompName.text.isNullOrEmpty() && !isValidUserName(binding.etBillingCompName.text.toString())){
            showInfoDialog("Name should contain at least one character") {
                it.dismissWithAnimation()
            }
        }
        else if(binding.etBillingPersonEmail.text.isNullOrEmpty()){
            showInfoDialog("Add contact person email to proceed") {
                it.dismissWithAnimation()
            }
        }else if(!android.util.Patterns.EMAIL_ADDRESS.matcher(binding.etBillingPersonEmail.text.toString()).matches()){
            showInfoDialog("Add valid email to proceed") {
                it.dismissWithAnimation()
            }
        }
        else if(binding.etBillingVatNo.text.isNullOrEmpty()){
            showInfoDialog("Add VAT (TRN) number to proceed") {
                it.dismissWithAnimation()
            }
        }
        else if(binding.etBillingVatNo.text?.length!=15){
            showInfoDialog("VAT (TRN) number should be 15 digits.") {
                it.dismissWithAnimation()
            }
        }
        else{
            return true
        }
        return false
    }
}
