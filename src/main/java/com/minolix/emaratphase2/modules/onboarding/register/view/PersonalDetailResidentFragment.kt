/*
 * Collects a resident's contact and address details, prefills them from saved preferences and from
 * the logged-in user's partial tenant record, and posts them as JSON to register the resident. The
 * Next button runs three steps in turn: validateForm copies the inputs into the string fields,
 * validate checks them in a fixed order, and registerResidentDetails shows a progress dialog and
 * calls the view model. The apiStatus observer dismisses that dialog. On success it tells the
 * hosting RegisterActivity, through PersonalDetailSelector, that this step is done. On error it
 * shows the server's message or a fallback string.
 */
package com.minolix.emaratphase2.modules.onboarding.register.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentPersonalDetailResidentBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.data.PartialTenantDetails
import com.minolix.emaratphase2.data.UserDetails
import com.minolix.emaratphase2.modules.onboarding.register.viewmodel.RegisterViewModel
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.ResidentType
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.getIntValue
import com.minolix.emaratphase2.utilities.getValue
import com.minolix.emaratphase2.utilities.hideKeyboard
import com.minolix.emaratphase2.utilities.makeGone
import com.minolix.emaratphase2.utilities.makeVisible
import com.minolix.emaratphase2.utilities.showProgress
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class PersonalDetailResidentFragment : BaseFragment() {
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var binding: FragmentPersonalDetailResidentBinding
    private var partialDetails: PartialTenantDetails? = null
    private var userDetails: UserDetails? = null
    private lateinit var viewmodel: RegisterViewModel
    private lateinit var itemClickListener: PersonalDetailSelector
    /**
     * Starts as VILLA and is changed only by toggleResidentType, which the two type buttons call.
     * validateForm, validate and the request all read it, the request as residentType.id.
     */
    private var residentType = ResidentType.VILLA
    /**
     * Set just before the request is sent and cleared on any success status. The observer moves to
     * the next step only for a success that follows a request made here.
     */
    private var apiCalled = false
    private var custProgressDialog: SweetAlertDialog? = null
    /**
     * These strings hold the values last copied from the form by validateForm, and
     * registerResidentDetails sends them. They are only current after validateForm runs, so the
     * Next handler calls it before validate and the request.
     */
    var addressSharedPrefs = ""
    var companyName = ""
    var areaOrLocation = ""
    var address = ""
    var apartmentNumber = ""
    var streetName = ""
    var contactName = ""
    var contactNumber = ""
    var contactEmail = ""
    var dewaPremiseNumber = ""
    var makaniNumber = ""
    var buildingName = ""
    var villaNo = ""
    var apartmentFloor = ""
    var community = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

        // Both values are read once, before the view exists. partialDetails is taken from
        // Constants.loggedInUser only when Constants.loginData is also non-null.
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
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_personal_detail_resident, container, false
        )
        // Scoped to this fragment, so its apiStatus carries only the requests made here.
        viewmodel = ViewModelProvider(this)[RegisterViewModel::class.java]
        // The host must be RegisterActivity, which implements PersonalDetailSelector. Any other
        // host makes this cast throw ClassCastException.
        itemClickListener = requireActivity() as RegisterActivity
        addressSharedPrefs = requireActivity().getValue("buildingName")

        // Saved values from earlier steps prefill the form. A null or empty value leaves both the
        // field and its input untouched. The address value is kept in its field only and has no
        // input on this screen.
        val buildingNameSaved = requireActivity().getValue("buildingName")
        val streetName = requireActivity().getValue("streetName")
        val streetAddress = requireActivity().getValue("address")
        val areaOrProperty = requireActivity().getValue("areaOrProperty")

        if (!buildingNameSaved.isNullOrEmpty()) {
            buildingName = buildingNameSaved
            binding.apartmentBuilding.setText(buildingName)
        }
        if (!streetName.isNullOrEmpty()) {
            this.streetName = streetName
            binding.etStreetNo.setText(this.streetName)
        }
        if (!streetAddress.isNullOrEmpty()) {
            address = streetAddress
        }
        if (!areaOrProperty.isNullOrEmpty()) {
            binding.etArea.setText(areaOrProperty)
            areaOrLocation = areaOrProperty
        }
        // Observed with the view lifecycle owner, so this observer is removed when this
        // fragment's view is destroyed.
        viewmodel.apiStatus.observe(viewLifecycleOwner, { ApiResponseData ->
            custProgressDialog?.dismissWithAnimation()
            // Only REGISTER_RESIDENT_DETAILS_SUCCESS and REGISTER_RESIDENT_DETAILS_ERROR are acted
            // on. Any other status only dismisses the progress dialog above.
            if (ApiResponseData.statusEnum == StatusEnum.REGISTER_RESIDENT_DETAILS_SUCCESS) {
                if (apiCalled) {
                    itemClickListener.onPersonalDetailFilled()
                }
                apiCalled = false
            } else if (ApiResponseData.statusEnum == StatusEnum.REGISTER_RESIDENT_DETAILS_ERROR) {
                // Falls back to the api_not_working_error string when no message can be read from
                // the error data.
                val errMsg = JsonManager.instance.getErrorMessage(ApiResponseData.data) ?: getString(R.string.api_not_working_error)
                showErrorDialog(errMsg) {
                    it.dismissWithAnimation()
                }
            }
        })

        // Order matters here. validateForm must refresh the fields before validate reads them. The
        // network check comes after validation, so an invalid form shows its message even when
        // offline.
        binding.nextBtn.setOnClickListener {
            binding.contactPersonName.hideKeyboard()
            validateForm()
            if (validate()) {
                if (isNetworkConnected())
                    registerResidentDetails()
                else {
                    showInfoDialog(getString(R.string.no_internet)) {
                        it.dismissWithAnimation()
                    }
                }
            }
        }

        // Each button both records the type and switches which address inputs are visible.
        binding.btnVilla.setOnClickListener {
            toggleResidentType(true)
        }

        binding.btnApartment.setOnClickListener {
            toggleResidentType(false)
        }

        // Runs after the button listeners are set because it chooses the type with performClick,
        // which only has an effect once those listeners exist. Its values also overwrite any
        // street or building name prefilled from preferences above.
        updatePartialDetails()
        return binding.root
    }

    /**
     * Villa shows only the villa-number input. Apartment hides it and shows the number, floor and
     * building inputs. Hidden inputs keep their text; validateForm later blanks the number that
     * belongs to the type not chosen.
     */
    private fun toggleResidentType(isVilla: Boolean) {
        residentType = if (isVilla) ResidentType.VILLA else ResidentType.APARTMENT
        if (isVilla) {
            binding.tilVillaNo.makeVisible()
            binding.apartmentNumberLayout.makeGone()
            binding.apartmentFloorLayout.makeGone()
            binding.apartmentBuildingLayout.makeGone()
        } else {
            binding.tilVillaNo.makeGone()
            binding.apartmentNumberLayout.makeVisible()
            binding.apartmentFloorLayout.makeVisible()
            binding.apartmentBuildingLayout.makeVisible()
        }
    }

    /**
     * Contact name, email and mobile come from the logged-in user's details. A null value leaves
     * its input as it is.
     */
    private fun updatePartialDetails() {
        userDetails?.apply {
            fullName?.let { binding.contactPersonName.setText(it) }
            email?.let { binding.contactPersonEmail.setText(it) }
            mobile?.let { binding.contactPersonNumber.setText(it) }
        }

        partialDetails?.apply {
            // A missing type, or any id other than VILLA's, is treated as an apartment. For
            // example, residentTypeId null selects the apartment button and fills number, floor
            // and building. VILLA's id instead puts the same unit number into the villa-number
            // input.
            if (residentTypeId == null || residentTypeId != ResidentType.VILLA.id) {
                binding.btnApartment.performClick()
                apartmentOrVillaorUnitNumber?.let { binding.apartmentNumber.setText(it) }
                floor?.let { binding.apartmentFloor.setText(it) }
                buildingName?.let { binding.apartmentBuilding.setText(it) }
            } else {
                binding.btnVilla.performClick()
                apartmentOrVillaorUnitNumber?.let { binding.etVillaNo.setText(it) }
            }
            streetNumber?.let { binding.etStreetNo.setText(it) }
            community?.let { binding.etCommunity.setText(it) }
            dewaPremiseNumber?.let { binding.etDewaNo.setText(it) }
            makaniNumber?.let { binding.etMakaniNo.setText(it) }
        }
    }

    /**
     * Sends every field as a JSON body, including empty optional ones. tenantId is read from
     * preferences at send time. The result arrives later through apiStatus, so the progress dialog
     * shown here is dismissed by that observer.
     */
    private fun registerResidentDetails() {
        custProgressDialog = showProgress(requireContext())
        val jsonObject = JSONObject()
        // Set before the call so that the success status it produces moves the flow to the next
        // step.
        apiCalled = true
        try {
            jsonObject.put("tenantId", requireActivity().getIntValue( "tenantId"))
            jsonObject.put("contactName", contactName)
            jsonObject.put("contactNumber", contactNumber)
            jsonObject.put("contactEmail", contactEmail)
            jsonObject.put("residentType", residentType.id)
            jsonObject.put("villaNumber", villaNo)
            jsonObject.put("streetNumber", streetName)
            jsonObject.put("areaOrLocation", areaOrLocation)
            jsonObject.put("community", community)
            jsonObject.put("apartmentNumber", apartmentNumber)
            jsonObject.put("floor", apartmentFloor)
            jsonObject.put("buildingName", buildingName)
            jsonObject.put("dewaPremiseNumber", dewaPremiseNumber)
            jsonObject.put("makaniNumber", makaniNumber)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val body = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        viewmodel.registerResidentDetails(body)
    }

    /**
     * Copies the inputs into the fields without checking them. Afterwards it blanks the number for
     * the type not chosen. For example, a villa with villa number 12 and apartment number 5 left
     * in the hidden input ends with apartmentNumber empty, so only villaNumber 12 is sent.
     */
    private fun validateForm() {
        contactName = binding.contactPersonName.text.toString()
        contactNumber = binding.contactPersonNumber.text.toString()
        contactEmail = binding.contactPersonEmail.text.toString()
        villaNo = binding.etVillaNo.text.toString()
        apartmentNumber = binding.apartmentNumber.text.toString()
        apartmentFloor = binding.apartmentFloor.text.toString()
        buildingName = binding.apartmentBuilding.text.toString()
        streetName = binding.etStreetNo.text.toString()
        areaOrLocation = binding.etArea.text.toString()
        community = binding.etCommunity.text.toString()
        dewaPremiseNumber = binding.etDewaNo.text.toString()
        makaniNumber = binding.etMakaniNo.text.toString()

        if (residentType == ResidentType.APARTMENT) villaNo = ""
        else apartmentNumber = ""
    }

    /**
     * Stops at the first failure, which focuses that input and shows a message. The checks run in
     * this order: villa number for villas; apartment number, floor and building for apartments;
     * street; DEWA premise number; Makani number. The DEWA number is optional but must be 9
     * characters when given, so an empty value passes and 12345678 fails. The Makani number is
     * required and must be exactly 10 characters. Area, community and contact fields are not
     * checked, and lengths count characters, not digits.
     */
    private fun validate(): Boolean {
        if (ResidentType.VILLA == residentType && villaNo.isEmpty()) {
            binding.etVillaNo.requestFocus()
            showInfoDialog("Please enter villa number") { it.dismissWithAnimation() }
            return false
        }
        if (ResidentType.APARTMENT == residentType && apartmentNumber.isEmpty()) {
            binding.apartmentNumber.requestFocus()
            showInfoDialog("Please enter apartment number") { it.dismissWithAnimation() }
            return false
        }
        if (ResidentType.APARTMENT == residentType && apartmentFloor.isEmpty()) {
            binding.apartmentFloor.requestFocus()
            showInfoDialog("Please enter floor number") { it.dismissWithAnimation() }
            return false
        }
        if (ResidentType.APARTMENT == residentType && buildingName.isEmpty()) {
            binding.apartmentBuilding.requestFocus()
            showInfoDialog("Please enter building name or number") { it.dismissWithAnimation() }
            return false
        }
        if (streetName.isEmpty()) {
            binding.etStreetNo.requestFocus()
            showInfoDialog("Please enter street number") { it.dismissWithAnimation() }
            return false
        }
        if (dewaPremiseNumber.isNotEmpty() && dewaPremiseNumber.length != 9) {
            binding.etDewaNo.requestFocus()
            showInfoDialog("DEWA premise number should be 9 digits.") { it.dismissWithAnimation() }
            return false
        }
        if (makaniNumber.isEmpty()) {
            binding.etMakaniNo.requestFocus()
            showInfoDialog("Please enter makani number") { it.dismissWithAnimation() }
            return false
        }
        if (makaniNumber.length != 10) {
            binding.etMakaniNo.requestFocus()
            showInfoDialog("Makani number should be 10 digits.") { it.dismissWithAnimation() }
            return false
        }
        return true
    }

    /**
     * Stores both strings in the arguments bundle, which onCreate reads back under the same keys.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PersonalDetailResidentFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * Implemented by the hosting RegisterActivity. onPersonalDetailFilled is called once the
     * resident details are saved.
     */
    interface PersonalDetailSelector {
        fun onPersonalDetailFilled()
    }
}
