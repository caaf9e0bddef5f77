/*
 * Shows the logged-in tenant's profile, personal and sub-account details, and lets the user open
 * edit screens, view documents and replace the company logo image. onCreateView sets visibility by
 * tenant type, wires the click listeners, registers one apiStatus observer and requests the tenant
 * profile. updateUIByRole then reshapes the screen from Constants.loginData and
 * Constants.loggedInUser according to roles and approval status. All responses go through that
 * observer: the tenant profile fills the data binding and the document links, the user profile
 * replaces Constants.loginData and reruns updateUIByRole, and upload results update the avatar.
 * Replacing the logo runs chooseImage, then the permission checks, ImagePicker, onActivityResult
 * and uploadDocument. The isImageUploaded flag blocks a second upload until a user-profile
 * response clears it.
 */
package com.minolix.emaratphase2.modules.profile.view

import android.app.Activity
import android.content.ContentValues.TAG
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Base64OutputStream
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.github.dhaval2404.imagepicker.ImagePicker
import com.gun0912.tedpermission.PermissionListener
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentProfileBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.data.TenantProfile
import com.minolix.emaratphase2.delegate.MyApplication
import com.minolix.emaratphase2.interfaces.PhotoIntentCallBack
import com.minolix.emaratphase2.modules.dashboard.tenant.data.setImage
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.DashboardViewModel
import com.minolix.emaratphase2.modules.onboarding.deleteaccount.view.DeleteAccountActivity
import com.minolix.emaratphase2.utilities.CommonIntents
import com.minolix.emaratphase2.utilities.CommonMethods
import com.minolix.emaratphase2.utilities.Compressor
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.DocumentType
import com.minolix.emaratphase2.utilities.FileUtil
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.PhotoUtil
import com.minolix.emaratphase2.utilities.Roles
import com.minolix.emaratphase2.utilities.RuntimePermissionHelper
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.TedPermissionHelper
import com.minolix.emaratphase2.utilities.TenantApprovalStatus
import com.minolix.emaratphase2.utilities.TenantType
import com.minolix.emaratphase2.utilities.UserType
import com.minolix.emaratphase2.utilities.getValue
import com.minolix.emaratphase2.utilities.makeGone
import com.minolix.emaratphase2.utilities.makeVisible
import com.minolix.emaratphase2.utilities.showProgress
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.net.URISyntaxException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements PhotoIntentCallBack so that PhotoUtil, created with this fragment as its callback,
 * can hand back a captured image URI through onPhotoIntentSuccess.
 */
class ProfileFragment : BaseFragment(), PhotoIntentCallBack {
    private lateinit var viewmodel: DashboardViewModel

    private lateinit var binding: FragmentProfileBinding

    /**
     * Open or closed state of the three collapsible step sections, which all start collapsed. Each
     * toggle flips its flag and its plus/minus icon together.
     */
    private var segment1showing = false
    private var segment2showing = false
    private var segment3showing = false

    /**
     * Open state of the personal and my-account sections. updateUIByRole overwrites both,
     * depending on whether the user is a sub-account.
     */
    private var segmentPersonal = true
    private var segmentMyAccount = true

    /**
     * Gate for the logo tap. updateUIByRole sets it false for tenants that are not approved and
     * for sub-accounts without the Update_Profile role, and sets it true for sub-accounts with
     * that role.
     */
    private var isEditable = true

    private lateinit var listener: ProfileClickListener

    private lateinit var runtimePermissionHelper: RuntimePermissionHelper

    lateinit var permissionListener: PermissionListener
    private var photoUtil: PhotoUtil? = null

    private var param1: String? = null
    private var param2: String? = null
    private var custProgressDialog: SweetAlertDialog? = null
    /**
     * Blocks uploadDocument from sending a second upload. It is set true when an upload is sent
     * and reset only when a user-profile success or error arrives.
     */
    private var isImageUploaded = false
    /**
     * Path or URI string of the last image handed to uploadDocument.
     */
    private var avatarPath: String = ""
    /**
     * Filled from the tenant profile response. It is passed as an extra to the contact and
     * document edit screens, and onResume uses it to decide whether to refresh.
     */
    private var profileData: TenantProfile? = null

    private lateinit var app: MyApplication

    /**
     * Implemented by the host activity, which onCreateView casts to this type; each method is a
     * navigation request from one button.
     */
    interface ProfileClickListener {
        fun onSettingsClicked()
        fun onManageSubAccClicked()
        fun onEditSubAccountClicked(id: Long?)
        fun onUsageHistoryClicked()
        fun onViewBillsClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
        // The application must be MyApplication; its move-out refund and deactivation flags gate
        // the sub-account, usage history and bills buttons.
        app = requireActivity().application as MyApplication
    }

    override fun onResume() {
        super.onResume()
        (activity as DashBoardTenantActivity).onUpdateTitle(
            getString(R.string.my_profile),
            true,
            false,
            false
        )
        // Refreshes only after a tenant profile has loaded once, so the first resume does not
        // repeat the request that onCreateView has just made.
        profileData?.let {
            getProfile()
            getPersonalProfile()
        }
    }


    /**
     * Fetches the logged-in user's profile from the backend
     */
    private fun getPersonalProfile() {
        if (isNetworkConnected()) {
            // The !! requires cached login data with a user id; the user-profile response is
            // handled by the apiStatus observer.
            viewmodel.getUserProfile(Constants.loginData?.userDetails?.userId!!)
        } else {
            val msg = requireActivity().getString(R.string.no_internet)
            showInfoDialog(msg) { it.dismissWithAnimation() }
        }
    }

    /**
     *  View creation function
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_profile,
            container,
            false
        )
        // Created here, before the view is returned, because the apiStatus observer registered
        // below needs it.
        viewmodel = ViewModelProvider(this).get(DashboardViewModel::class.java)

        listener = requireActivity() as DashBoardTenantActivity

        // Business tenants get the edit icons, the logo tap, the sub-account button and the
        // billing section. updateUIByRole runs at the end of onCreateView and may hide or show
        // some of these again.
        val isBusinessUser = Constants.loggedInUser?.tenantTypeID == TenantType.BUSINESS.type

        if(isBusinessUser){
            binding.ivEdit.visibility = View.VISIBLE
            binding.editContactDetail.visibility = View.VISIBLE
            binding.cvLogoContainer.isEnabled = true
            binding.btnManageSubAcc.visibility = View.VISIBLE
        }
        else{
            binding.ivEdit.visibility = View.GONE
            binding.editContactDetail.visibility = View.GONE
            binding.cvLogoContainer.isEnabled = false
            binding.btnManageSubAcc.visibility = View.GONE
        }

        // The tap proceeds only while isEditable is true; for non-business tenants the container
        // is also disabled.
        binding.cvLogoContainer.setOnClickListener {
            if (isEditable)
                onClickUpdateProfilePicture()
        }

        // Billing details are shown only for business users
        if(isBusinessUser){
            binding.llBillingDetails.visibility = View.VISIBLE
        }
        else{
            binding.llBillingDetails.visibility = View.GONE
        }

        photoUtil = PhotoUtil(this, this)
        runtimePermissionHelper = RuntimePermissionHelper.getInstance(requireActivity())
        runtimePermissionHelper.setActivity(requireActivity())


        // Callback for the TedPermission request in chooseImage: a grant restarts the image
        // selection, and a denial only shows a message.
        permissionListener = object : PermissionListener {
            override fun onPermissionGranted() {
                onClickUpdateProfilePicture()
            }

            override fun onPermissionDenied(deniedPermissions: MutableList<String>) {
                showInfoDialog("Permission Denied") { it.dismissWithAnimation() }
            }
        }

        binding.ivSettings.setOnClickListener {
            listener.onSettingsClicked()
        }

        binding.btnManageSubAcc.setOnClickListener {
            // The same gate applies to all three buttons: if either app flag is set, a message is
            // shown instead of navigating.
            if (app.isMoveOutRefundEnabled || app.isAccountDeactivated) {
                val msg = getString(R.string.move_out_refund_msg)
                showInfoDialog(msg) { it.dismissWithAnimation() }
            } else {
                listener.onManageSubAccClicked()
            }
        }

        binding.usageHistory.setOnClickListener {
            if (app.isMoveOutRefundEnabled || app.isAccountDeactivated) {
                val msg = getString(R.string.move_out_refund_msg)
                showInfoDialog(msg) { it.dismissWithAnimation() }
            } else {
                listener.onUsageHistoryClicked()
            }
        }

        binding.viewBills.setOnClickListener {
            if (app.isMoveOutRefundEnabled || app.isAccountDeactivated) {
                val msg = getString(R.string.move_out_refund_msg)
                showInfoDialog(msg) { it.dismissWithAnimation() }
            } else {
                listener.onViewBillsClicked()
            }
        }

        binding.updatePassword.setOnClickListener {
            startActivity(Intent(requireActivity(), ChangePasswordActivity::class.java))
        }

        binding.tvDelete.setOnClickListener {
            startActivity(Intent(requireActivity(), DeleteAccountActivity::class.java))
        }

        // Request code 50 makes onActivityResult refresh both profiles when this screen returns
        // RESULT_OK. The current profileData, which may still be null, goes along as an extra.
        binding.editContactDetail.setOnClickListener {
            startActivityForResult(
                Intent(requireActivity(), UpdateContactActivity::class.java)
                    .putExtra("profile", profileData), 50
            )
        }

        binding.editDocuments.setOnClickListener {
            val i = Intent(requireActivity(), EditDocumentActivity::class.java)
            i.putExtra("tenantdata", profileData)
            startActivity(i)
        }

        // Uses the same request code as the contact screen, so returning with RESULT_OK triggers
        // the same refresh.
        binding.tvEditPersonalAccount.setOnClickListener {
            startActivityForResult(
                Intent(requireActivity(), UpdatePersonalDetailsActivity::class.java), 50
            )
        }

        binding.tvEditMyAccount.setOnClickListener {
            listener.onEditSubAccountClicked(Constants.loggedInUser?.subAccountId)
        }

        // One observer serves every request of this view model. It always dismisses the progress
        // dialog first, then branches on the status; other statuses only close the dialog.
        viewmodel.apiStatus.observe(viewLifecycleOwner) {
            custProgressDialog?.dismissWithAnimation()
            if (it.statusEnum == StatusEnum.GET_TENANT_PROFILE_SUCCESS) {
                profileData = JsonManager.getInstance().getTenantProfile(it.data.toString())

                // updateAddress reads profileData, so it must run after the assignment above.
                updateAddress()

                // executePendingBindings applies the new profile to the bound views right away
                // instead of on the next frame.
                binding.sourceData = profileData
                binding.executePendingBindings()

                // Each document label becomes a link only when its URL is non-null. A label whose
                // URL is null keeps whatever listener an earlier response gave it.
                listOf<Pair<TextView, String?>>(
                    Pair(binding.tlCopy, profileData?.tradeLicenseCopy),
                    Pair(binding.vatCopy, profileData?.vatRegistrationCopy),
                    Pair(binding.agreementCopy, profileData?.signedAgreementCopy),
                    Pair(binding.cdApprovedDoc, profileData?.civilDefenseApprovedDocument),
                    Pair(binding.pressureCertificate, profileData?.pressureTestCertificate),
                    Pair(binding.thirdPartyInspectionCert, profileData?.thirdPartyInspectionCertificate),
                    Pair(binding.passportCopy, profileData?.ownerPassportCopy),
                    Pair(binding.emiratesIdCopy, profileData?.emiratesIdcopy),
                    Pair(binding.autoCadDrawings, profileData?.autoCaddrawings),
                    Pair(binding.tvTenancyContract, profileData?.tenancyContractCopy),
                    Pair(binding.tvIdCard, profileData?.idcardCopy),
                    Pair(binding.tvPassportCopy, profileData?.passportCopy),
                    Pair(binding.tvVisaCopy, profileData?.visaCopy),
                    Pair(binding.tvSecurityChequeCopy, profileData?.securityChequeCopy),
                    Pair(binding.tvCivilDefenseCertificate, profileData?.civilDefenseCertificate),
                    Pair(binding.tvContractCopy, profileData?.contractCopy),
                    Pair(binding.tvOtherDoc1, profileData?.otherDocument1),
                    Pair(binding.tvOtherDoc2, profileData?.otherDocument2),
                    Pair(binding.tvOtherDoc3, profileData?.otherDocument3)
                ).forEach { pair ->
                    pair.second?.let { url ->
                        pair.first.setOnClickListener {
                            openImageUrl(url)
                        }
                    }
                }
            } else if (it.statusEnum == StatusEnum.UPLOAD_DOCUMENT_SUCCESS) {
                showSuccessDialog("Image updated successfully") { it.dismissWithAnimation() }

                // The upload response carries the stored image URL; a null URL leaves the current
                // image in place.
                val url = JsonManager.getInstance().getDocumentUrl(it.data.toString())

                url?.let {
                    binding.ivProfile.setImage(url)
                }
            } else if (it.statusEnum == StatusEnum.UPLOAD_DOCUMENT_ERROR) {
                // Falls back to the generic error text when the error body yields no message.
                val errorMessage = JsonManager.getInstance().getErrorMessage(it.data)
                    ?: getString(R.string.api_not_working_error)
                showErrorDialog(errorMessage) { it.dismissWithAnimation() }
            } else if (it.statusEnum == StatusEnum.USER_PROFILE_SUCCESS) {
                Log.e("Inside===>>", "User Profile success")
                // On a status-true response, Constants.loginData is replaced so that
                // updateUIByRole reads the new user details; otherwise the server's message, if
                // any, is shown.
                val response = JsonManager.getInstance().getLoginResponse(it.data.toString())
                response.response?.let { res ->
                    if (res.status == true) {
                        response.result?.let { data ->
                            Constants.loginData = data
                            updateUIByRole()
                        }
                    } else {
                        res.message?.let {
                            showInfoDialog(it) { it.dismissWithAnimation() }
                        }
                    }
                }
                // Resetting the flag on both success and error of the user-profile call allows the
                // next logo upload.
                isImageUploaded = false
            } else if (it.statusEnum == StatusEnum.USER_PROFILE_ERROR) {
                isImageUploaded = false
                val errorMessage = JsonManager.getInstance().getErrorMessage(it.data)
                    ?: getString(R.string.api_not_working_error)
                showInfoDialog(errorMessage) { it.dismissWithAnimation() }
            }
        }

        // The first tenant profile request is made here; onResume repeats it only once profileData
        // exists.
        getProfile()

        binding.tvSubAccDetails.setOnClickListener {
            toggleMyAccount()
        }

        binding.tvPersonalDetails.setOnClickListener {
            togglePersonalDetails()
        }

        binding.personalDetails.setOnClickListener {
            toggleStep1()
        }

        binding.areaAndConnection.setOnClickListener {
            toggleStep2()
        }

        binding.documents.setOnClickListener {
            toggleStep3()
        }

        // A non-empty stored "uuid" value hides the change-password entry; an empty one shows it.
        val uid = getValue(requireContext(), "uuid")
        Log.e(TAG, "onCreateView: $uid")

        if (uid.isEmpty()) {
            binding.updatePassword.visibility = View.VISIBLE
        } else {
            binding.updatePassword.visibility = View.GONE
        }

        // Runs with whatever login data is cached now; each user-profile success runs it again
        // with fresh data.
        updateUIByRole()

        return binding.root
    }

    /**
     * Updates the visibility of UI components based on the user's roles and approval status
     */
    private fun updateUIByRole() {
        // Later steps override earlier ones, so their order matters. The login-data pass shows the
        // base sections, the sub-account pass applies role rules, and the final approval check
        // hides the edit controls for every user whose tenant is not approved.
        val response = Constants.loggedInUser

        Constants.loginData?.let {
            // Hiding delete button if the logged in Account is Corporate Account or Trade Contractor
            val isCorporateAccount = it.userDetails?.userTypeId == UserType.CORPORATE.type
            val isTradeContractor = Constants.loggedInUser?.tenantTypeID == TenantType.BUSINESS.type

            // The delete entry is only ever hidden here, never shown again, so it stays hidden for
            // the life of the view.
            if(isCorporateAccount || isTradeContractor)
                binding.tvDelete.visibility = View.GONE
            // Populating Personal details
            it.userDetails?.let { uiComponent ->
                uiComponent.fullName?.let {
                    binding.tvPersonalName.text = it
                    makeVisible(binding.tvPersonalName)
                }

                uiComponent.email?.let {
                    binding.tvPersonEmail.text = it
                    makeVisible(binding.tvPersonEmail)
                }

                uiComponent.mobile?.let {
                    binding.tvPersonalPhone.text = it
                    makeVisible(binding.tvPersonalPhone)
                }

                // An empty Emirates id string is treated like null, and the field stays in
                // whatever state the layout gave it.
                uiComponent.emiratesId?.let { emirateId ->
                    if(emirateId != ""){
                        binding.tvEmirateId.text = emirateId
                        makeVisible(binding.tvEmirateId)
                    }
                }

                uiComponent.emirateName?.let {
                    binding.tvEmirates.text = it
                    makeVisible(binding.tvEmirates)
                }
            }
            // Tenant sections appear only when the user has a tenant id. A tenant that is not
            // approved also loses its edit controls and the logo tap.
            if(response?.tenantId != null) {

                makeVisible(binding.areaAndConnection)
                makeVisible(binding.documents)
                makeVisible(binding.personalDetails)
                makeVisible(binding.name)
                makeVisible(binding.address)
                makeVisible(binding.phone)

                makeVisible(binding.llBtn)

                if (isTradeContractor)
                    makeVisible(binding.btnManageSubAcc)

                if (response.tenantApprovalStatusId != TenantApprovalStatus.APPROVED.status) {
                    makeGone(binding.tvEditMyAccount)
                    makeGone(binding.editContactDetail)
                    makeGone(binding.editDocuments)
                    makeGone(binding.ivEdit)

                    isEditable = false

                    makeGone(binding.btnManageSubAcc)
                }
            }
        }

        response?.let {
            // Sub-accounts see their own details section instead of the personal one. The phone
            // row is hidden when no sub-account mobile is stored.
            if(it.isSubAccount == true){
                binding.tvMyName.text = it.subAccountFullName
                binding.tvMyEmail.text = it.subAccountEmail

                it.subAccountMobile?.let { phone ->
                    binding.tvMyPhone.text = phone
                }
                    ?: makeGone(binding.tvMyPhone)

                makeGone(binding.btnManageSubAcc)

                segmentMyAccount = true
                segmentPersonal = false
                makeVisible(binding.llMyDetails)
                makeGone(binding.llPersonalDetails)

                makeGone(binding.llPersonalContainer)

                // With null roles, none of the role rules run and the visibility set earlier
                // stands.
                it.roles?.let { roles ->
                    if (roles.contains(Roles.Update_Profile.id)) {
                        makeVisible(binding.ivEdit)
                        makeVisible(binding.editContactDetail)
                        makeGone(binding.areaAndConnection)
                        makeVisible(binding.documents)
                        makeVisible(binding.editDocuments)
                        makeVisible(binding.updatePassword)
                        makeVisible(binding.llMyDetailsContainer)

                        isEditable = true
                    } else {
                        makeGone(binding.ivEdit)
                        binding.editContactDetail.visibility = View.INVISIBLE
                        makeGone(binding.areaAndConnection)
                        makeGone(binding.documents)

                        isEditable = false
                    }

                    // For a sub-account, the Finance role alone decides whether the billing button
                    // row is shown.
                    if (roles.contains(Roles.Finance.id)) {
                        binding.llBtn.visibility = View.VISIBLE
                    } else
                        binding.llBtn.visibility = View.GONE
                }
            }
            else{
                segmentMyAccount = false
                segmentPersonal = true
                binding.llMyDetailsContainer.visibility = View.GONE
            }
        }

        // Runs after the role rules, so a tenant that is not approved has no edit controls even
        // with Update_Profile. A null user or a null status also lands in the else branch.
        if (response?.tenantApprovalStatusId == TenantApprovalStatus.APPROVED.status)
            return
        else {
            makeGone(binding.tvEditMyAccount)
            makeGone(binding.editContactDetail)
            makeGone(binding.editDocuments)
            makeGone(binding.ivEdit)
        }

    }

    /**
     * Joins building name and address with ", ". Example: "Tower A" and "Street 5" give "Tower A,
     * Street 5"; an address alone gives "Street 5"; with both null the label keeps its text.
     */
    private fun updateAddress() {
        profileData?.let {
            var address: String? = it.buildingName
            it.address?.let { fAdd ->
                address = if (address == null) fAdd else "$address, $fAdd"
            }

            address?.let {
                binding.address.text = address
            }
        }
    }

    /**
     * Fetches the tenant profile from the backend
     */
    private fun getProfile() {
        if (isNetworkConnected()) {
            // Without a tenant id, the request is sent with 0.
            val tenantId = Constants.loggedInUser?.tenantId ?: 0L
            viewmodel.getTenantProfile(tenantId)
        } else {
            val msg = requireActivity().getString(R.string.no_internet)
            showInfoDialog(msg) { it.dismissWithAnimation() }
        }
    }

    /**
     *  Opens the given document URL in an external viewer
     */
    private fun openImageUrl(url: String?) {
        // A null URL does nothing; otherwise an ACTION_VIEW intent lets the system choose a viewer
        // for the link.
        url ?: return
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    /**
     * Expands or collapses the sub-account details section
     */
    private fun toggleMyAccount() {
        // Every toggle flips its flag, swaps the end drawable between plus and minus, and shows or
        // hides its section. The flag and the visibility must stay in step, or the next tap
        // reverses the wrong way.
        if (segmentMyAccount) {
            segmentMyAccount = false

            binding.tvSubAccDetails.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_plus_cirlce, 0
            )

            makeGone(binding.llMyDetails)
        } else {
            segmentMyAccount = true

            binding.tvSubAccDetails.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_minus_circle, 0
            )

            makeVisible(binding.llMyDetails)
        }
    }

    /**
     * Expands or collapses the personal details section
     */
    private fun togglePersonalDetails() {
        if (segmentPersonal) {
            segmentPersonal = false

            binding.tvPersonalDetails.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_plus_cirlce, 0
            )

            makeGone(binding.llPersonalDetails)
        } else {
            segmentPersonal = true

            binding.tvPersonalDetails.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_minus_circle, 0
            )

            makeVisible(binding.llPersonalDetails)
        }
    }

    /**
     * Expands or collapses the step 1 details section
     */
    private fun toggleStep1() {
        if (segment1showing) {
            segment1showing = false

            binding.personalDetails.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_plus_cirlce, 0
            )

            makeGone(binding.step1Details)
        } else {
            segment1showing = true

            binding.personalDetails.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_minus_circle, 0
            )

            makeVisible(binding.step1Details)
        }
    }

    /**
     * Expands or collapses the step 2 details section
     */
    private fun toggleStep2() {
        if (segment2showing) {
            segment2showing = false

            binding.areaAndConnection.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_plus_cirlce, 0
            )

            makeGone(binding.step2Details)
        } else {
            segment2showing = true

            binding.areaAndConnection.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_minus_circle, 0
            )

            makeVisible(binding.step2Details)
        }
    }

    /**
     * Expands or collapses the step 3 details section
     */
    private fun toggleStep3() {
        if (segment3showing) {
            segment3showing = false

            binding.documents.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_plus_cirlce, 0
            )

            makeGone(binding.step3Details)
        } else {
            segment3showing = true

            binding.documents.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_minus_circle, 0
            )

            makeVisible(binding.step3Details)
        }
    }

    /**
     * For updating/pick the profile image of the user
     */
    private fun onClickUpdateProfilePicture() {
        chooseImage()
    }

    private fun openImagePickerDialog() {
        // Without all permissions, this asks for them again instead of opening the picker.
        if (runtimePermissionHelper.isAllPermissionAvailable()) {
            ImagePicker.with(this)
                .crop()
                .cropSquare()
                .compress(1024)            //Final image size will be less than 1 MB
                .maxResultSize(1080, 1080)    //Final image resolution will be less than 1080 x 1080
                .start()
        } else {
            runtimePermissionHelper.requestPermissionsIfDenied()
        }
    }

    /**
     * Opens the image picker, requesting the needed permissions first or pointing the user
     * to the app settings when they can no longer be requested
     */
    private fun chooseImage() {
        // There are three outcomes. With every permission, the picker opens. If the permissions
        // can still be requested, TedPermission asks for them and a grant calls back into this
        // method. Otherwise a dialog offers the app's settings page.
        if (runtimePermissionHelper.isAllPermissionAvailable()) openImagePickerDialog()

        else if (TedPermissionHelper.canRequestPermission(requireActivity())) {
            TedPermissionHelper.galleryAndStoragePermissions(requireActivity(), permissionListener)
        } else {
            val positiveButtonText = getString(R.string.settings_str)
            val negativeButtonText = getString(R.string.cancel_str)
            val dialogMessage = getString(R.string.permission_message_donot_show_again)
            runtimePermissionHelper.showMessageOKCancel(
                positiveButtonText,
                negativeButtonText,
                dialogMessage,
                { _, _ -> CommonIntents.openSettingsForPermission(requireActivity()) }
            )
        }

    }

    /**
     * Retries the image selection once all permissions are available
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        Log.e("Inside===>>", "On Req Permission")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Re-enters chooseImage only when every permission has been granted; a partial grant leads
        // nowhere further.
        if (runtimePermissionHelper.isAllPermissionAvailable())
            chooseImage()
    }

    /**
     * Refreshes the profile after the edit screens (request code 50) and uploads the image
     * returned by the image picker
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK and ImagePicker's error result are handled; a cancelled pick does
        // nothing.
        when (resultCode) {
            Activity.RESULT_OK -> {
                // The edit screens return here with code 50; any other request code is treated as
                // an image result.
                if (requestCode == 50) {
                    getProfile()
                    getPersonalProfile()
                    return
                }
                try {
                    val uri = data?.data
                    if (uri != null) {
                        val fileData = FileUtil.from(requireContext(), uri, 1)
                        val msg = getString(R.string.file_max_size)
                        // Integer division by 1,048,576 sets the limit. Example: 1,900,000 bytes
                        // gives 1, which is accepted; 2,200,000 bytes gives 2, which is rejected.
                        // Only files under 2,097,152 bytes pass, and an empty file is rejected.
                        if (fileData.fileSize > 0 && (fileData.fileSize) / (1024 * 1024) < 2)   // <2MB
                            uploadDocument(uri.toString(), false, fileData.file, null)
                        else
                            showInfoDialog(msg) { it.dismissWithAnimation() }
                    }
                } catch (ex: Exception) {
                    // Any failure while reading or sending the picked file shows that exception's
                    // message, or the generic one when it has none.
                    Log.e(TAG, "onActivityResult: image handling failed", ex)
                    val errorMessage = ex.localizedMessage ?: getString(R.string.api_not_working_error)
                    showErrorDialog(errorMessage) { it.dismissWithAnimation() }
                }
            }
            ImagePicker.RESULT_ERROR -> {
                showInfoDialog(ImagePicker.getError(data)) { it.dismissWithAnimation() }
            }
        }
    }

    override fun onPhotoIntentSuccess(imageUri: String) {
        // A captured image arrives as a URI string with no file, so uploadDocument resolves and
        // compresses it itself.
        uploadDocument(imageUri, false, null, null)
    }

    override fun onMediaIntentSuccess(Uri: String, type: String) {
        TODO("Not yet implemented")
    }


    /**
     * Uploads the selected image as the company logo
     */
    private fun uploadDocument(
        imageUri: String,
        isCameraImage: Boolean,
        mFile: File?,
        mFileType: String?
    ) {
        if (isNetworkConnected()) {
            avatarPath = imageUri
            // A file that is provided is used as it is; otherwise the string is resolved and
            // compressed. The extension defaults to "jpg".
            val file = mFile ?: convertingStringToFile(imageUri, isCameraImage)
            val fileType = mFileType ?: "jpg"
            file?.let { file1 ->
                var jsonObj: JSONObject? = null
                try {
                    // The JSON body holds the tenant id (0 when missing), the company-logo
                    // document type, the extension, and the whole file as Base64.
                    jsonObj = JSONObject()
                    jsonObj.put("tenantId", Constants.loggedInUser?.tenantId ?: 0L)
                    jsonObj.put("documentId", DocumentType.BUSINESS_COMPANY_LOGO.type)
                    jsonObj.put("extension", fileType)
                    jsonObj.put("base64String", this.convertImageFileToBase64(file1))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                val body =
                    jsonObj.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                // While an earlier upload is still pending, the body is built but nothing is sent.
                if (!isImageUploaded) {
                    isImageUploaded = true
                    custProgressDialog = requireContext().showProgress()
                    viewmodel.uploadFile(body)
                }
            } ?: showInfoDialog("File is corrupted. Try and upload through camera") { it.dismissWithAnimation() }
        } else {
            val msg = getString(R.string.no_internet)
            showInfoDialog(msg) { it.dismissWithAnimation() }
        }
    }

    /**
     * Encodes the contents of the given file as a Base64 string
     */
    @Throws(FileNotFoundException::class)
    fun convertImageFileToBase64(imageFile: File): String {
        // Streams the file through a Base64 encoder into memory. The inner use blocks close before
        // baos is read, so the encoder flushes its last bytes and padding. Base64.DEFAULT wraps
        // the output with line breaks.
        return ByteArrayOutputStream().use { baos ->
            Base64OutputStream(baos, Base64.DEFAULT).use { base64FilterStream ->
                imageFile.inputStream().use { inputStream ->
                    inputStream.copyTo(base64FilterStream)
                }
            }
            baos.toString()
        }
    }

    /**
     * Resolves the given path or content URI to a file and returns a compressed copy of it
     */
    private fun convertingStringToFile(avatarPath: String, isCameraImage: Boolean): File? {
        // An empty string gives null. A path that exists on disk is used directly; otherwise the
        // string is parsed as a URI and resolved to a real path, using the camera resolver when
        // isCameraImage is true. Whichever file results is passed through Compressor.
        return if(avatarPath.isNotEmpty()) {
            val fileD = File(avatarPath)
            var mFile = fileD
            if (!fileD.exists()) {
                mFile = try {
                    val imageUri = Uri.parse(avatarPath)
                    if (isCameraImage) File(CommonMethods.getRealPathFromURICamera(requireActivity(), imageUri)!!)
                    else File(CommonMethods.getRealPathFromURI(requireActivity(), imageUri)!!)
                } catch (e: URISyntaxException) {
                    e.printStackTrace()
                    fileD
                }
            }
            val compressedImageFile = Compressor.getDefault(requireActivity())!!.compressToFile(mFile)
            compressedImageFile
        }
        else
            null
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ProfileFragment().apply {
                // Stored under "param1" and "param2", the keys onCreate reads back.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
