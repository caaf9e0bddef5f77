/*
 * Collects a tenant's business details during registration and submits them through
 * RegisterViewModel as a JSON request body. onCreate takes the user and partial tenant details
 * from Constants. onCreateView reads building, address and area values from stored preferences,
 * registers the status observer and click listeners, and pre-fills the form. The next button runs
 * a fixed sequence: copy the view text into the String properties, validate them in order, check
 * the network, then send. A success status reaches the hosting RegisterActivity through
 * CompanyDetailSelector only while apiCalled is set, and the expiry date picker writes its result
 * back as dd/MM/yyyy text.
 */
package com.minolix.emaratphase2.modules.onboarding.register.view

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentCompanyDetailBusinessBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.data.PartialTenantDetails
import com.minolix.emaratphase2.data.UserDetails
import com.minolix.emaratphase2.modules.onboarding.register.viewmodel.RegisterViewModel
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.getIntValue
import com.minolix.emaratphase2.utilities.getValue
import com.minolix.emaratphase2.utilities.hideKeyboard
import com.minolix.emaratphase2.utilities.isValidUserName
import com.minolix.emaratphase2.utilities.showProgress
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * The fragment passes itself to DatePickerDialog as the date callback, so onDateSet receives the
 * chosen expiry date.
 */
class CompanyDetailBusinessFragment : BaseFragment(), DatePickerDialog.OnDateSetListener {

    private var param1: String? = null
    private var param2: String? = null
    private lateinit var binding: FragmentCompanyDetailBusinessBinding
    private var custProgressDialog: SweetAlertDialog? = null
    private var userDetails: UserDetails? = null
    private var partialDetails: PartialTenantDetails? = null
    private lateinit var viewmodel: RegisterViewModel
    /**
     * registerBusinessDetails sets this just before sending. The SUCCESS branch reads and clears
     * it, so only a success that follows a request from this instance advances the flow.
     */
    private var apiCalled = false
    /**
     * Assigned by casting the host activity to RegisterActivity, so this fragment must be hosted
     * there or onCreateView throws ClassCastException.
     */
    private lateinit var itemClickListener: CompanyDetailSelector


    /**
     * year, month and day hold today's date as the picker's start value, with month 0-based as
     * Calendar gives it. The my-prefixed fields hold the picked date, with myMonth 1-based.
     */
    var year = 0
    var month = 0
    var day = 0
    var myYear = 0
    var myday = 0
    var myMonth = 0
    /**
     * The String properties below are snapshots of the form that the request body is built from.
     * This class never assigns companyLogo, companyLogoExtension or officeNumber, so they are sent
     * as they stand.
     */
    var companyName: String = ""
    var companyLogo: String = ""
    var companyLogoExtension: String = ""
    var buildingName: String = ""
    var tradeLicenseNumber: String = ""
    var tradeLicenseExpiryDate: String = ""
    var areaOrProperty: String = ""
    var address: String = ""
    var unitNumber: String = ""
    var officeNumber: String = ""
    var vatNumber: String = ""
    var contactName: String = ""
    var contactNumber: String = ""
    var contactEmail: String = ""
    var groupCompanyName: String = ""
    var dewaPremiseNumber: String = ""
    var makaniNumber: String = ""
    var addressSharedPrefs: String = ""
    var billToCompanyName: String = ""
    var billToAddress: String = ""
    var billToContactPersonName: String = ""
    var billToContactPersonEmail: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
        // partialDetails is read only inside the loginData check, so it stays null when loginData
        // is null, even if loggedInUser holds details.
        Constants.loginData?.let { loginData ->
            loginData.userDetails?.let {
                userDetails = it
            }
            Constants.loggedInUser?.partialTenantDetails?.let {
                partialDetails = it
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_company_detail_business, container, false)
        viewmodel = ViewModelProvider(this).get(RegisterViewModel::class.java)
        // getValue reads a stored string by key. Only non-empty values replace the empty defaults
        // of buildingName, address and areaOrProperty. The form never edits these three fields
        // afterwards.
        addressSharedPrefs = getValue(requireActivity(), "buildingName")
        itemClickListener = requireActivity() as RegisterActivity

        val buildingAddress = getValue(requireActivity(), "buildingName")
        // This local shadows the property of the same name, so the assignment below needs
        // this.address.
        val address = getValue(requireActivity(), "address")
        val areaOrProperty = getValue(requireActivity(), "areaOrProperty")
        if (!buildingAddress.isNullOrEmpty()) {
            this.buildingName = buildingAddress
        }
        if (!address.isNullOrEmpty()) {
            this.address = address
        }
        if (!areaOrProperty.isNullOrEmpty()) {
            this.areaOrProperty = areaOrProperty
        }

        // Observed with the view's lifecycle. The progress dialog is dismissed for
        // every status, not only the two handled below.
        viewmodel.apiStatus.observe(viewLifecycleOwner) {
            custProgressDialog?.dismissWithAnimation()
            when (it.statusEnum) {
                StatusEnum.REGISTER_BUSINESS_DETAILS_SUCCESS -> {
                    // The flag is cleared even when it was already false, so a repeated success
                    // status cannot trigger a second onCompanyDetailFilled.
                    if (apiCalled) {
                        itemClickListener.onCompanyDetailFilled()
                    }
                    apiCalled = false
                }
                StatusEnum.REGISTER_BUSINESS_DETAILS_ERROR -> {
                    // The server's error text is taken from the response data. When JsonManager
                    // cannot extract a message, a generic string resource is shown instead.
                    val msg: String = JsonManager.instance.getErrorMessage(it.data) ?: getString(R.string.api_not_working_error)
                    showErrorDialog(msg)
                    {dialog -> dialog.dismissWithAnimation() }
                }
                else -> {}
            }
        }

        binding.tlExpiryDate.setOnClickListener {
            // The picker always opens on today's date, not on a date picked earlier.
            val cal = Calendar.getInstance()
            year = cal[Calendar.YEAR]
            month = cal[Calendar.MONTH]
            day = cal[Calendar.DAY_OF_MONTH]
            val datePickerDialog = DatePickerDialog(
                requireActivity(),
                R.style.CalendarDialogTheme,
                this,
                year,
                month,
                day
            )
            // Dates before today are blocked. The one-second margin keeps today itself at or after
            // the minimum, so it can still be chosen.
            datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
            datePickerDialog.show()
        }


        binding.nextBtn.setOnClickListener {
            // validate only reads the String properties, so validateForm must copy the views into
            // them first. Otherwise it would check stale values from the previous tap.
            hideKeyboard(binding.contactPersonName)
            validateForm()
            val isValid = validate()
            if (isValid) {
                if (isNetworkConnected()) {
                    registerBusinessDetails()
                } else {
                    val msg : String = getString(R.string.no_internet)
                    showInfoDialog(msg)
                    {dialog -> dialog.dismissWithAnimation() }
                }
            }
        }

        // Pre-filling runs on every view creation and writes only fields whose source values are
        // non-null.
        updatePartialDetails()

        return binding.root
    }

    /**
     * Fills the contact fields from the logged-in user, then the business fields from
     * partialDetails. The company name comes from Constants.loggedInUser rather than from the
     * partial details, but only when partialDetails exists.
     */
    private fun updatePartialDetails() {
        userDetails?.let { user ->
            user.fullName?.let {
                binding.contactPersonName.setText(it)
            }
            user.email?.let {
                binding.contactPersonEmail.setText(it)
            }
            user.mobile?.let {
                binding.contactPersonNumber.setText(it)
            }

        }

        partialDetails?.let { detail ->
            Constants.loggedInUser?.companyName?.let {
                binding.companyName.setText(it)
            }
            detail.tradeLicenseNumber?.let {
                binding.tradeLicenseNumber.setText(it)
            }
            detail.expiryDate?.let {
                try {
                    val inputPattern = "yyyy-MM-dd"
                    val outputPattern = "dd/MM/yyyy"
                    val inputFormat = SimpleDateFormat(inputPattern)
                    val outputFormat = SimpleDateFormat(outputPattern)
                    // The first 10 characters are parsed as yyyy-MM-dd and rewritten as
                    // dd/MM/yyyy, the format onDateSet produces. A shorter string throws in
                    // substring, and a bad format throws in parse. The catch swallows both and
                    // leaves the field as it was.
                    val date = inputFormat.parse(it.substring(0, 10))
                    val str = outputFormat.format(date)
                    binding.tlExpiryDate.setText(str)
                } catch (ex: Exception) {
                }
            }
            detail.officeNumber?.let {
                binding.officeNumber.setText(it)
            }
            detail.groupCompanyName?.let {
                binding.groupCompanyName.setText(it)
            }
            detail.dewaPremiseNumber?.let {
                binding.dewaNumber.setText(it)
            }
            detail.makaniNumber?.let {
                binding.makaniNumber.setText(it)
            }
            detail.billingCompanyName?.let {
                binding.billToCompName.setText(it)
            }
            detail.billingAddress?.let {
                binding.billToAddress.setText(it)
            }
            detail.billingContactPersonName?.let {
                binding.billToContPersonName.setText(it)
            }
            detail.billingContactEmail?.let {
                binding.billToContactPersonEmail.setText(it)
            }
            detail.billingVATNumber?.let {
                binding.vatNumber.setText(it)
            }
            // This runs after officeNumber was set above, so a non-null unit number replaces that
            // text in the same view.
            detail.apartmentOrVillaorUnitNumber?.let {
                binding.officeNumber.setText(it)
            }
        }

    }

    /**
     * The progress dialog opened here is closed by the apiStatus observer. apiCalled is set before
     * the request so the SUCCESS branch accepts the response.
     */
    private fun registerBusinessDetails() {
        custProgressDialog = showProgress(requireContext())
        val obj = JSONObject()
        apiCalled = true
        try {
            // The tenant id is read from integer preferences under "tenantId".
            obj.put("tenantId", getIntValue(requireActivity(), "tenantId"))
            obj.put("companyLogo", companyLogo)
            obj.put("companyLogoExtension", companyLogoExtension)
            obj.put("companyName", companyName)
            obj.put("buildingName", buildingName)
            obj.put("tradeLicenseNumber", tradeLicenseNumber)
            obj.put("tradeLicenseExpiryDate", tradeLicenseExpiryDate)

            obj.put("areaOrProperty", areaOrProperty)
            obj.put("address", address)
            // unitNumber carries the officeNumber view's text, as copied in validateForm. The
            // "officeNumber" key uses the officeNumber property instead.
            obj.put("unitNumber", unitNumber)
            obj.put("officeNumber", officeNumber)
            obj.put("vatNumber", vatNumber)
            obj.put("contactName", contactName)
            obj.put("contactNumber", contactNumber)
            obj.put("contactEmail", contactEmail)

            obj.put("groupCompanyName", groupCompanyName)
            obj.put("dewaPremiseNumber", dewaPremiseNumber)
            obj.put("makaniNumber", makaniNumber)
            // The bill-to company name is sent under the key "billingCompany", not
            // billToCompanyName.
            obj.put("billingCompany", billToCompanyName)
            obj.put("billingAddress", billToAddress)
            obj.put("billingContactPersonName", billToContactPersonName)
            obj.put("billingContactPersonEmail", billToContactPersonEmail)


        } catch (e: Exception) {
            // If a put throws, the keys added so far are still sent, because the request below
            // runs regardless.
            e.printStackTrace()
        }
        // The JSON text becomes the request body, with a UTF-8 JSON media type.
        val body = obj.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        viewmodel.registerBusinessDetails(body)
    }


    /**
     * Checks nothing itself; it only copies the current view text into the properties that
     * validate and registerBusinessDetails read. buildingName, address and areaOrProperty are not
     * copied, so they keep their preference values.
     */
    private fun validateForm() {
        companyName = binding.companyName.text.toString()
        tradeLicenseNumber = binding.tradeLicenseNumber.text.toString()
        tradeLicenseExpiryDate = binding.tlExpiryDate.text.toString()
        unitNumber = binding.officeNumber.text.toString()
        vatNumber = binding.vatNumber.text.toString()
        contactName = binding.contactPersonName.text.toString()
        contactNumber = binding.contactPersonNumber.text.toString()
        contactEmail = binding.contactPersonEmail.text.toString()
        groupCompanyName = binding.groupCompanyName.text.toString()
        dewaPremiseNumber = binding.dewaNumber.text.toString()
        makaniNumber = binding.makaniNumber.text.toString()
        billToCompanyName = binding.billToCompName.text.toString()
        billToAddress = binding.billToAddress.text.toString()
        billToContactPersonName = binding.billToContPersonName.text.toString()
        billToContactPersonEmail = binding.billToContactPersonEmail.text.toString()

    }

    private fun allFormFilled(): Boolean {
        return (companyName.isNotEmpty() && buildingName.isNotEmpty() && tradeLicenseNumber.isNotEmpty() &&
                tradeLicenseExpiryDate.isNotEmpty() && areaOrProperty.isNotEmpty() && address.isNotEmpty()
                && unitNumber.isNotEmpty() && officeNumber.isNotEmpty() && vatNumber.isNotEmpty() &&
                contactName.isNotEmpty() && contactNumber.isNotEmpty() && contactEmail.isNotEmpty() &&
                groupCompanyName.isNotEmpty() && dewaPremiseNumber.isNotEmpty() && makaniNumber.isNotEmpty())
    }

    /**
     * The branches run top to bottom, and the first failing rule focuses its field, shows one
     * dialog and returns false. The method returns true only when every rule passes. Optional
     * fields are checked only when non-empty, and then by length alone. For example, a unit number
     * of "123456" (6 characters) fails, while a blank one passes.
     */
    private fun validate(): Boolean {
        var validForm = false
        when {
            companyName.isEmpty() -> {
                binding.companyName.requestFocus()
                showInfoDialog("Please enter company name")
                {dialog -> dialog.dismissWithAnimation() }
            }
            tradeLicenseNumber.isEmpty() -> {
                binding.tradeLicenseNumber.requestFocus()
                showInfoDialog("Please enter trade licence number")
                {dialog -> dialog.dismissWithAnimation() }
            }
            // This rule focuses the trade licence number field, not the expiry date field.
            tradeLicenseExpiryDate.isEmpty() -> {
                binding.tradeLicenseNumber.requestFocus()
                showInfoDialog("Please select trade licence expiry date")
                {dialog -> dialog.dismissWithAnimation() }
            }
            unitNumber.isNotEmpty() && unitNumber.length > 5 -> {
                binding.officeNumber.requestFocus()
                showInfoDialog("Unit number must be up to 5 digits")
                {dialog -> dialog.dismissWithAnimation() }
            }
            contactName.isEmpty() -> {
                binding.contactPersonName.requestFocus()
                showInfoDialog("Please enter name")
                {dialog -> dialog.dismissWithAnimation() }
            }
            // isValidUserName runs only on a non-empty name, since the empty case is caught by the
            // branch above.
            !isValidUserName(contactName) -> {
                binding.contactPersonName.requestFocus()
                showInfoDialog("Name should contain at least one character")
                {dialog -> dialog.dismissWithAnimation() }
            }
            contactNumber.isEmpty() -> {
                binding.contactPersonNumber.requestFocus()
                showInfoDialog("Please enter mobile number")
                {dialog -> dialog.dismissWithAnimation() }
            }
            contactEmail.isEmpty() -> {
                binding.contactPersonEmail.requestFocus()
                showInfoDialog("Please enter email")
                {dialog -> dialog.dismissWithAnimation() }
            }
            // The email must match Android's Patterns.EMAIL_ADDRESS.
            !Patterns.EMAIL_ADDRESS.matcher(contactEmail).matches() -> {
                binding.contactPersonEmail.requestFocus()
                showInfoDialog("Please enter valid email")
                {dialog -> dialog.dismissWithAnimation() }
            }
            groupCompanyName.isEmpty() -> {
                binding.groupCompanyName.requestFocus()
                showInfoDialog("Please enter group company name")
                {dialog -> dialog.dismissWithAnimation() }
            }
            // A DEWA premise number is optional, but when entered it must be exactly 9 characters
            // long. For example, 8 or 10 characters fail.
            dewaPremiseNumber.isNotEmpty() && dewaPremiseNumber.length != 9 -> {
                binding.dewaNumber.requestFocus()
                showInfoDialog("DEWA premise number should be 9 digits.")
                {dialog -> dialog.dismissWithAnimation() }
            }
            // A Makani number is optional, but when entered it must be exactly 10 characters long.
            makaniNumber.isNotEmpty() && makaniNumber.length != 10 -> {
                binding.makaniNumber.requestFocus()
                showInfoDialog("Makani number should be 10 digits.")
                {dialog -> dialog.dismissWithAnimation() }
            }
            billToCompanyName.isEmpty() -> {
                binding.billToCompName.requestFocus()
                showInfoDialog("Please enter bill to company name")
                {dialog -> dialog.dismissWithAnimation() }
            }
            // The bill-to contact name is optional but must pass isValidUserName when entered. The
            // bill-to address is not checked at all.
            billToContactPersonName.isNotEmpty() && !isValidUserName(billToContactPersonName) -> {
                binding.billToContPersonName.requestFocus()
                showInfoDialog("Name should contain at least one character")
                {dialog -> dialog.dismissWithAnimation() }
            }
            billToContactPersonEmail.isEmpty() -> {
                binding.billToContactPersonEmail.requestFocus()
                showInfoDialog("Please enter contact person email")
                {dialog -> dialog.dismissWithAnimation() }
            }
            !Patterns.EMAIL_ADDRESS.matcher(billToContactPersonEmail).matches() -> {
                binding.billToContactPersonEmail.requestFocus()
                showInfoDialog("Please enter valid email")
                {dialog -> dialog.dismissWithAnimation() }
            }
            // The VAT number is required, then checked below for a length of exactly 15
            // characters. That check is on the count alone, not on whether the characters are
            // digits.
            vatNumber.isEmpty() -> {
                binding.vatNumber.requestFocus()
                showInfoDialog("Please enter VAT (TRN) number")
                {dialog -> dialog.dismissWithAnimation() }
            }
            vatNumber.length != 15 -> {
                binding.vatNumber.requestFocus()
                showInfoDialog("VAT (TRN) number should be 15 digits.")
                {dialog -> dialog.dismissWithAnimation() }
            }
            else -> {
                validForm = true
            }
        }
        return validForm
    }

    /**
     * Stores the two strings under "param1" and "param2", the same keys onCreate reads back.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CompanyDetailBusinessFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    /**
     * DatePicker months are 0-based, hence the +1. For example, month 2 and day 5 become "05/03/"
     * followed by the year. Locale.US keeps the zero-padded digits ASCII. The resulting text is
     * what validateForm later sends as tradeLicenseExpiryDate.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        myYear = year
        myday = day
        myMonth = month + 1
        binding.tlExpiryDate.setText(String.format(Locale.US, "%02d", myday) + "/" + String.format(Locale.US, "%02d", myMonth) + "/" + myYear)
    }

    /**
     * Implemented by the hosting activity, which onCreateView expects to be RegisterActivity. It
     * is called once a submitted registration reports success.
     */
    interface CompanyDetailSelector {
        fun onCompanyDetailFilled()
    }
}
