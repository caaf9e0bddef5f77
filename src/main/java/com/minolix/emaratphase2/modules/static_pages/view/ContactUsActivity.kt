/*
 * Shows a contact screen: it loads a description, a phone number and a chat number through the
 * view model, and lets the user send a message form. onCreate asks the view model for the
 * description and observes apiStatus, which sends every status to onResponse. onResponse either
 * fills in the description and the clickable number links, or reports the result of a submission.
 * Submitting runs validate, which copies the four fields into activity properties that
 * onClickSubmit then writes as JSON. Tapping the phone link goes through askForPermission, and
 * phone holds the number that both permission callbacks reuse.
 */
package com.minolix.emaratphase2.modules.static_pages.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.gun0912.tedpermission.PermissionListener
import com.minolix.emarat.R
import com.minolix.emarat.databinding.ActivityContactUsBinding
import com.minolix.emaratphase2.base.BaseActivity
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.modules.static_pages.viewmodel.ContactUsViewModel
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.CommonIntents
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.RuntimePermissionHelper
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.TedPermissionHelper
import com.minolix.emaratphase2.utilities.getValue
import com.minolix.emaratphase2.utilities.showProgress
import com.minolix.emaratphase2.utilities.makeVisible
import com.minolix.emaratphase2.utilities.makeGone
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class ContactUsActivity : BaseActivity() {
    private lateinit var viewModel: ContactUsViewModel
    /**
     * Set by onClickSubmit and dismissed by onResponse; it stays null until the first submission,
     * so the null-checked dismiss does nothing for statuses that arrive before then.
     */
    private var custProgressDialog: SweetAlertDialog? = null

    private lateinit var binding: ActivityContactUsBinding

    private var user: User? = null

    /**
     * Prefill values read with getValue, and only when a user is logged in.
     */
    private var contactPersonName: String? = null
    private var contactPersonEmail: String? = null

    /**
     * Checks the fields in a fixed order and stops at the first failure, which shows an error,
     * focuses that field and returns false. For example, a subject of "Hello" (5 characters)
     * passes the empty check but fails the minimum length of 10.
     */
    private fun validate(): Boolean {
        // These assignments are the values onClickSubmit later writes into the JSON, so validate
        // must run before the body is built.
        name = binding.contactPersonName.text.toString()
        email = binding.contactPersonEmail.text.toString()
        subject = binding.etSubject.text.toString()
        message = binding.etMessage.text.toString()
        return when {
            name.isNullOrEmpty() -> {
                showErrorDialog("Please enter name to continue"){ dialog -> dialog.dismissWithAnimation()}
                binding.contactPersonName.requestFocus()
                false
            }
            email.isNullOrEmpty() -> {
                showErrorDialog("Please enter email to continue"){ dialog -> dialog.dismissWithAnimation()}
                binding.contactPersonEmail.requestFocus()
                false
            }
            // email cannot be null or empty here, because the branch above already caught that
            // case.
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
                showErrorDialog("Please enter valid email to continue"){ dialog -> dialog.dismissWithAnimation()}
                binding.contactPersonEmail.requestFocus()
                false
            }
            subject.isNullOrEmpty() -> {
                showErrorDialog("Please enter subject to continue"){ dialog -> dialog.dismissWithAnimation()}
                binding.etSubject.requestFocus()
                false
            }
            (subject?.length ?: 0) < 10 -> {
                showErrorDialog( "Subject too short"){ dialog -> dialog.dismissWithAnimation()}
                binding.etSubject.requestFocus()
                false
            }
            // Emptiness is checked before length, so an empty message gets the "enter message"
            // text rather than "too short". A 19-character message then fails the next branch, and
            // 20 characters pass.
            message.isNullOrEmpty() -> {
                showErrorDialog("Please enter message to continue"){ dialog -> dialog.dismissWithAnimation()}
                binding.etMessage.requestFocus()
                false
            }
            (message?.length ?: 0) < 20 -> {
                showErrorDialog( "Message too short"){ dialog -> dialog.dismissWithAnimation()}
                binding.etMessage.requestFocus()
                false
            }
            else -> true

        }
    }

    /**
     * Filled by validate and read by onClickSubmit.
     */
    private var name: String? = null
    private var email: String? = null
    private var subject: String? = null
    private var message: String? = null
    /**
     * Taken from the description response and read when the chat link is tapped.
     */
    private var whatsAppNo : String? = null
    /**
     * Set when the description response has a contact number. The phone link click and both
     * permission callbacks read it.
     */
    var phone: String? = null
    private lateinit var runtimePermissionHelper: RuntimePermissionHelper
    var REQUEST_PHONE_CALL = 1
    /**
     * Passed to TedPermissionHelper.callPermission; when permission is granted it dials the stored
     * phone.
     */
    lateinit var permissionListener: PermissionListener
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us)

        viewModel = ViewModelProvider(this).get(ContactUsViewModel::class.java)
        runtimePermissionHelper = RuntimePermissionHelper.getInstance(this@ContactUsActivity)
        runtimePermissionHelper.setActivity(this@ContactUsActivity)
        // Assigned before any link can exist, because askForPermission reads this lateinit
        // property.
        permissionListener = object : PermissionListener {
            override fun onPermissionGranted() {
                phone?.let { makeCall(it) }
            }
            override fun onPermissionDenied(deniedPermissions: List<String>) {
                showInfoDialog("Permission Denied") { dialog -> dialog?.dismissWithAnimation()}
            }
        }
        // The description is requested only when online. Offline, only a dialog appears and both
        // number rows keep the layout's default visibility.
        if (isNetworkConnected()) {
            viewModel.getContactUsDesc()
        } else {
            showInfoDialog(getString(R.string.no_internet)) { dialog -> dialog.dismissWithAnimation() }
        }

        // LiveData hands the latest value to an observer when it becomes active, so a response
        // posted just after the request is still delivered here.
        viewModel.apiStatus.observe(this) {
            onResponse(it)
        }
        binding.btnBack.setOnClickListener { finish() }
        binding.btnSubmit.setOnClickListener { onClickSubmit() }
        // Read once; fields are prefilled only for a non-null user.
        user = Constants.loggedInUser
        if (user != null) {
            contactPersonName = getValue(this, "contactPersonName")
            contactPersonEmail = getValue(this, "contactPersonEmail")

            contactPersonName?.let { binding.contactPersonName.setText(it) }
            contactPersonEmail?.let { binding.contactPersonEmail.setText(it) }
        }
    }

    /**
     * Dials at once if CALL_PHONE is already granted. Otherwise it either asks through the
     * TedPermission library or, when TedPermissionHelper says asking is not possible, shows a
     * dialog that opens the app's settings.
     */
    private fun askForPermission(phone: String) {
        if (runtimePermissionHelper.isPermissionAvailable(Manifest.permission.CALL_PHONE)) {
            makeCall(phone)
        } else {
            if (TedPermissionHelper.canRequestPermission(this))
                TedPermissionHelper.callPermission(this, permissionListener)
            else
                runtimePermissionHelper.showMessageOKCancel(
                    getString(R.string.settings_str),
                    getString(R.string.cancel_str),
                    getString(R.string.permission_message_call)
                ) { dialog, which ->
                    CommonIntents.openSettingsForPermission(this@ContactUsActivity)
                }
        }
    }

    /**
     * Whatever the requestCode, it dials the stored phone once CALL_PHONE is granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (runtimePermissionHelper.isPermissionAvailable(Manifest.permission.CALL_PHONE)) {
            phone?.let { makeCall(it) }
        }
    }

    private fun onClickSubmit() {
        if (validate()) {
            if (isNetworkConnected()) {
                // The name field is sent under the key fullName; the other three keys match their
                // property names.
                val jsonObject = JSONObject()
                jsonObject.put("email", email)
                jsonObject.put("subject", subject)
                jsonObject.put("message", message)
                jsonObject.put("fullName", name)

                // toRequestBody encodes the JSON string as UTF-8, which matches the declared
                // charset.
                val body = jsonObject.toString().toRequestBody(
                    "application/json; charset=utf-8".toMediaTypeOrNull()
                )
                // Shown before the post so that onResponse, which runs on the resulting status,
                // can dismiss it.
                custProgressDialog = showProgress(this)
                viewModel.postContactUs(body)
            } else
                showInfoDialog(getString(R.string.no_internet)) { dialog -> dialog.dismissWithAnimation() }
        }
    }


    /**
     * Dispatches on statusEnum. Submission success and error, and description success and error,
     * each have a branch; any other value only dismisses the progress dialog.
     */
    private fun onResponse(status: ApiStatus) {
        // Dismissed first, whichever status arrived.
        custProgressDialog?.dismissWithAnimation()
        if (status.statusEnum == StatusEnum.SUCCESS) {
            // The screen closes after the success dialog is confirmed.
            showSuccessDialog("Email Sent Successfully") { finish() }
        } else if (status.statusEnum == StatusEnum.ERROR) {
            // Falls back to the generic string when JsonManager finds no message in the response
            // data.
            val errorMessage =
                JsonManager.getInstance().getErrorMessage(status.data) ?: getString(
                    R.string.api_not_working_error
                )
            showErrorDialog( errorMessage){ dialog -> dialog.dismissWithAnimation()}
        } else if (status.statusEnum == StatusEnum.CONTACT_US_DESC_SUCCESS) {
            // The string template turns status.data into text, so a null value becomes the text
            // "null".
            val desc = JsonManager.getInstance().getContactDesc("${status.data}")
            desc?.let {
                it.description?.let { description ->
                    binding.tvDescription.text = description
                }
                val contactNumber = it.contactNumber
                if (!contactNumber.isNullOrEmpty()) {
                    // Both the row visibility and phone are updated, so the click and the
                    // permission callbacks use the latest number.
                    makeVisible(binding.llContact)
                    phone = contactNumber
                    // The span covers the whole number, from 0 to its length, so a tap anywhere on
                    // it counts.
                    val span2 = SpannableString(contactNumber)
                    val clickableSpan2 = object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = true
                            // Underline and black colour replace the theme's link style for this
                            // span.
                            ds.linkColor = ContextCompat.getColor(this@ContactUsActivity,R.color.black)
                            ds.color = ContextCompat.getColor(this@ContactUsActivity,R.color.black)
                        }

                        override fun onClick(view: View) {
                            phone?.let { phone -> askForPermission(phone) }
                        }
                    }
                    span2.setSpan(clickableSpan2, 0, contactNumber.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.tvPhone.text = span2
                    // A ClickableSpan only gets taps when LinkMovementMethod is set; the
                    // transparent highlight hides the tap background.
                    binding.tvPhone.movementMethod = LinkMovementMethod.getInstance()
                    binding.tvPhone.highlightColor = Color.TRANSPARENT
                } else
                    makeGone(binding.llContact)
                val whatsappNumber = it.whatsAppNumber
                // Same handling as the phone number, but the tap opens the chat link instead of
                // dialing.
                if (!whatsappNumber.isNullOrEmpty()) {
                    makeVisible(binding.llWhatsapp)
                    whatsAppNo = whatsappNumber
                    val span2 = SpannableString(whatsappNumber)
                    val clickableSpan2 = object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = true
                            ds.linkColor = ContextCompat.getColor(this@ContactUsActivity,R.color.black)
                            ds.color = ContextCompat.getColor(this@ContactUsActivity,R.color.black)
                        }

                        override fun onClick(view: View) {
                            whatsAppNo?.let { phone -> openWhatApp(phone) }
                        }
                    }
                    span2.setSpan(clickableSpan2, 0, whatsappNumber.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.tvWhatsapp.text = span2
                    binding.tvWhatsapp.movementMethod = LinkMovementMethod.getInstance()
                    binding.tvWhatsapp.highlightColor = Color.TRANSPARENT
                } else
                    makeGone(binding.llWhatsapp)
            }
        } else if (status.statusEnum == StatusEnum.CONTACT_US_DESC_ERROR) {
            val errorMessage =
                JsonManager.getInstance().getErrorMessage(status.data) ?: getString(
                    R.string.api_not_working_error
                )
            showErrorDialog(errorMessage) { dialog -> dialog.dismissWithAnimation() }
        }
    }

    /**
     * ACTION_CALL dials without a dialer confirmation and needs CALL_PHONE, so permission is
     * checked again here before startActivity.
     */
    private fun makeCall(phone: String) {
        val callIntent = Intent(Intent.ACTION_CALL)
        // The number is used as given, for example "tel:800123".
        callIntent.data = Uri.parse("tel:$phone")
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            showInfoDialog("Permission denied") { dialog -> dialog.dismissWithAnimation() }
            return
        }
        startActivity(callIntent);

    }

    /**
     * Builds a web link from the number and opens it with ACTION_VIEW. Any exception, such as no
     * app able to open the link, is caught, and nothing is shown to the user.
     */
    fun openWhatApp(whatsAppNo: String) {
        try {
            val uri = "https://wa.me/$whatsAppNo"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        }
        catch (e: java.lang.Exception) {
        }
    }

}
