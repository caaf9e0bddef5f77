/*
 * Shows a business registration summary decoded from the JSON string argument. The user can expand
 * or collapse its three sections and open each uploaded document's URL, then submit the final
 * registration step for the tenant saved in preferences. A success status opens
 * RegistrationSuccessFragment, and either of its buttons sets DashBoardTenantActivity.isBillsExist
 * and then requests the user profile. onUserResponse turns the profile reply into a new User and
 * LoginData in Constants, preference values and DashBoardTenantActivity.showTenantList. It then
 * starts the dashboard and finishes this activity and those below it.
 */
package com.minolix.emaratphase2.modules.onboarding.register.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentReviewBusinessBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.customdialog.RegistrationSuccessFragment
import com.minolix.emaratphase2.data.LoginData
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.delegate.MyApplication
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity
import com.minolix.emaratphase2.modules.onboarding.register.data.BusinessDetailsSummary
import com.minolix.emaratphase2.modules.onboarding.register.viewmodel.RegisterViewModel
import com.minolix.emaratphase2.modules.order.viewmodel.OrderViewModel
import com.minolix.emaratphase2.modules.order.viewmodel.OrderViewModelFactory
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.addUserToSharedPreferences
import com.minolix.emaratphase2.utilities.getIntValue
import com.minolix.emaratphase2.utilities.getUserDataFromSharedPreferences
import com.minolix.emaratphase2.utilities.getUserFromSharedPreferences
import com.minolix.emaratphase2.utilities.makeGone
import com.minolix.emaratphase2.utilities.makeVisible
import com.minolix.emaratphase2.utilities.setValue
import com.minolix.emaratphase2.utilities.showProgress
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the same key as the companion's ARG_PARAM1, so the argument written by newInstance is the
 * one onCreate reads.
 */
private const val ARG_PARAM1 = "param1"

class ReviewBusinessFragment : BaseFragment() {

    private var clickListener: InvoiceBusinessHandler? = null
    private var param1: String? = null
    private lateinit var viewmodel: RegisterViewModel
    /**
     * Decoded from param1 in onCreateView. It stays null when the argument is null or empty, and
     * then the document links do nothing.
     */
    private var reviewData: BusinessDetailsSummary? = null
    private var custProgressDialog: SweetAlertDialog? = null
    private lateinit var binding: FragmentReviewBusinessBinding

    /**
     * These flags mirror whether each section's details are visible: section 1 starts open,
     * sections 2 and 3 closed. Each toggle decides from its flag alone, so these values must match
     * the layout's first state.
     */
    private var segment1showing = true
    private var segment2showing = false
    private var segment3showing = false
    /**
     * Replaced in onCreate by the logged-in user's id. If that id is null, userID becomes null and
     * getUserProfile sends nothing.
     */
    private var userID: Long? = 0
    /**
     * Created lazily on first use with the application's repository, so the application must be
     * MyApplication. Only onUserResponse uses it, to clear the cart.
     */
    private val viewModelCart: OrderViewModel by viewModels {
        OrderViewModelFactory((requireActivity().application as MyApplication).repository)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }

        Constants.loginData?.userDetails?.let {
            userID = it.userId
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_review_business,
            container,
            false
        )

        // Scoped to this fragment; the same instance is bound to the layout and observed below.
        viewmodel = ViewModelProvider(this).get(
            RegisterViewModel::class.java
        )

        // Needed for the layout's observable bindings to the view model to follow this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewmodel

        // The host must be RegisterActivity, which implements InvoiceBusinessHandler; another host
        // makes the cast throw.
        clickListener = requireActivity() as RegisterActivity

        // The observer is tied to the fragment view's lifecycle. Every status
        // posted by the view model is handled in this one place.
        viewmodel.apiStatus.observe(viewLifecycleOwner, { resource ->
            custProgressDialog?.dismissWithAnimation()

            when {
                // The reply is parsed for the reference number and whether bills exist. reviewData
                // must be set at this point: its contact name is read with !!, which throws when
                // the argument string was empty.
                resource.statusEnum === StatusEnum.REGISTER_SUCCESS -> {
                    val registerFinal =
                        JsonManager.getInstance().getRegisterFinal(resource.data.toString())

                    val registerationSuccessDialog =
                        RegistrationSuccessFragment.newInstance(
                            reviewData!!.contactName,
                            registerFinal.refereneNumber,
                            registerFinal.isBillsExist
                        )
                    registerationSuccessDialog.show(
                        childFragmentManager,
                        "registerationSuccessDialog"
                    )
                    // The listener is set after show. Both buttons go on to getUserProfile and
                    // differ only in the isBillsExist flag. The cross button also copies tenantId
                    // into selected_tenantId, so onUserResponse can find that tenant among
                    // several.
                    registerationSuccessDialog.crossClicked(object :
                        RegistrationSuccessFragment.RegistrationCloseListener {
                        override fun onContinueClicked() {
                            DashBoardTenantActivity.isBillsExist = true
                            getUserProfile()
                        }

                        override fun onCrossClicked() {
                            setValue(
                                requireContext(),
                                "selected_tenantId",
                                getIntValue(requireActivity(), "tenantId")
                            )
                            DashBoardTenantActivity.isBillsExist = false
                            getUserProfile()
                        }

                    })
                }

                resource.statusEnum === StatusEnum.REGISTER_ERROR -> {
                    val msg =
                        JsonManager.getInstance().getErrorMessage(resource.data)
                            ?: getString(R.string.api_not_working_error)
                    showErrorDialog(msg) { sDialog -> sDialog.dismissWithAnimation() }
                }

                // Only a non-null message is shown; otherwise this status causes nothing more.
                resource.statusEnum === StatusEnum.RESEND_REG_OTP_SUCCESS -> {
                    JsonManager.getInstance()
                        .getResponse(resource.data.toString()).message?.let { str ->
                            showInfoDialog(str) { sDialog -> sDialog.dismissWithAnimation() }
                        }


                }

                resource.statusEnum === StatusEnum.RESEND_REG_OTP_ERROR -> {
                    val msg =
                        JsonManager.getInstance().getErrorMessage(resource.data)
                            ?: getString(R.string.api_not_working_error)
                    showErrorDialog(msg) { sDialog -> sDialog.dismissWithAnimation() }
                }

                // A reply whose response part is null does nothing. A status other than true shows
                // the server message instead of signing in.
                resource.statusEnum == StatusEnum.USER_PROFILE_SUCCESS -> {

                    JsonManager.getInstance()
                        .getLoginResponse(resource.data.toString()).let { res ->

                            res.response?.let { response ->
                                if (response.status == true) {
                                    res.result?.let { loginData ->
                                        onUserResponse(loginData)
                                    }

                                } else {
                                    response.message?.let { message ->
                                        showInfoDialog(message) { sDialog -> sDialog.dismissWithAnimation() }
                                    }

                                }
                            }
                        }

                }
                resource.statusEnum === StatusEnum.USER_PROFILE_ERROR -> {
                    val msg =
                        JsonManager.getInstance().getErrorMessage(resource.data)
                            ?: getString(R.string.api_not_working_error)
                    showErrorDialog(msg) { sDialog -> sDialog.dismissWithAnimation() }
                }

            }
        })

        // Each header toggles its own section, independently of the other two.
        binding.areaAndConnection.setOnClickListener {
            toggleStep1()
        }

        binding.personalDetails.setOnClickListener {
            toggleStep2()
        }

        binding.documents.setOnClickListener {
            toggleStep3()
        }

        // Decoding happens only for a non-empty argument. executePendingBindings pushes sourceData
        // into the views at once rather than on the next frame.
        param1?.let {
            if (!it.isNullOrEmpty()) {
                reviewData =
                    JsonManager.getInstance().getBusinessSummaryObject(it)
                binding.sourceData = reviewData
                binding.executePendingBindings()
            }
        }

        // Every tap sends a new request and shows its own progress dialog.
        binding.nextBtn.setOnClickListener {
            finalStepAPI()
        }

        // Each link opens only when reviewData exists; its URL field is passed unchanged to
        // openImageUrl.
        binding.tvTradeLicense.setOnClickListener { reviewData?.let { openImageUrl(it.tradeLicenseCopy) } }
        binding.tvVatReg.setOnClickListener { reviewData?.let { openImageUrl(it.vatRegistrationCopy) } }
        binding.tvSignAgreement.setOnClickListener { reviewData?.let { openImageUrl(it.signedAgreementCopy) } }
        binding.tvCivilDefense.setOnClickListener { reviewData?.let { openImageUrl(it.civilDefenseApprovedDocument) } }
        binding.tvPressureTest.setOnClickListener { reviewData?.let { openImageUrl(it.pressureTestCertificate) } }
        binding.tvThirdPartInspection.setOnClickListener { reviewData?.let { openImageUrl(it.thirdPartyInspectionCertificate) } }
        binding.tvPassport.setOnClickListener { reviewData?.let { openImageUrl(it.ownerPassportCopy) } }
        binding.tvEmiratesId.setOnClickListener { reviewData?.let { openImageUrl(it.emiratesIdCopy) } }
        binding.tvAutoCard.setOnClickListener { reviewData?.let { openImageUrl(it.autoCadDrwaings) } }
        binding.tvOtherDoc1.setOnClickListener { reviewData?.let { openImageUrl(it.otherDocument1) } }
        binding.tvOtherDoc2.setOnClickListener { reviewData?.let { openImageUrl(it.otherDocument2) } }
        binding.tvOtherDoc3.setOnClickListener { reviewData?.let { openImageUrl(it.otherDocument3) } }

        return binding.root
    }


    interface InvoiceBusinessHandler {
        fun onBusinessContinueInvoice()
    }

    /**
     * Rebuilds the session from the profile reply. It clears the cart, saves userType, loginId and
     * uuid, builds a User, picks the tenant and applies corporate details. It then publishes
     * everything and opens the dashboard. Constants.loggedInUser?.isSubAccount is read with !!, so
     * a null loggedInUser or flag throws. A null userType, userId or corporateCustomerID also
     * throws in its branch.
     */
    private fun onUserResponse(loginData: LoginData) {
        Log.e("inside-====>>", "onUserResponse")

        loginData?.let { loginData ->
            loginData.userDetails?.let {
                viewModelCart.deleteAll()
                setValue(requireContext(), "userType", it.userType!!)
                setValue(requireContext(), "loginId", it.userId?.toInt()!!)
                setValue(requireContext(), "uuid", it.uuid ?: "")

            }
            // Becomes true when the first service has tenants. It stays true only if no tenant is
            // picked below, and it ends up telling the dashboard whether to offer a tenant list.
            var showList = false

            val mUser = User()
            // Sub-accounts take their identity from the user data stored in preferences; others
            // take it from the reply's userDetails. A missing source leaves those User fields at
            // their defaults.
            if (Constants.loggedInUser?.isSubAccount!!) {
                getUserDataFromSharedPreferences(requireActivity())?.let { user ->
                    mUser.userType = user.userType
                    mUser.userTypeId = user.userTypeId
                    mUser.loginId = user.userId
                    mUser.isSubAccount = user.isSubAccount
                    user.subAccountDetail?.let {
                        mUser.subAccountId = user.subAccountDetail?.id
                        mUser.roles = user.subAccountDetail?.roles?.filterNotNull()
                        mUser.subAccountFullName = user.subAccountDetail?.fullName
                        mUser.subAccountEmail = user.subAccountDetail?.email
                        mUser.subAccountMobile = user.subAccountDetail?.mobile
                    }


                }
            } else {
                loginData.userDetails?.let { user ->
                    mUser.userType = user.userType
                    mUser.userTypeId = user.userTypeId
                    mUser.loginId = user.userId
                    mUser.isSubAccount = user.isSubAccount
                    user.subAccountDetail?.let {
                        mUser.subAccountId = user.subAccountDetail?.id
                        mUser.roles = user.subAccountDetail?.roles?.filterNotNull()
                        mUser.subAccountFullName = user.subAccountDetail?.fullName
                        mUser.subAccountEmail = user.subAccountDetail?.email
                        mUser.subAccountMobile = user.subAccountDetail?.mobile
                    }
                }

            }

            // Only the first service's tenant list is read. A null services value, an empty
            // services list or a null tenant list leaves showList false.
            loginData.services?.let {
                it.firstOrNull()?.tenantList?.let { tenantlist ->

                    if (tenantlist.isNotEmpty()) {
                        showList = true
                    }

                    // A single tenant is chosen without asking. Its id goes into both tenantId and
                    // selected_tenantId, as 0 when the id is null, and its fields fill the User.
                    if (tenantlist.size == 1) {
                        showList = false
                        tenantlist[0].let { tenant ->

                            setValue(requireContext(), "tenantId", tenant.id?.toInt() ?: 0)
                            setValue(requireContext(), "selected_tenantId", tenant.id?.toInt() ?: 0)

                            mUser.connectionType = tenant.connectionType
                            mUser.connectionTypeID = tenant.connectionTypeId
                            mUser.corporateCustomerID = tenant.corporateCustomerId
                            mUser.tenantId = tenant.id
                            mUser.tenantType = tenant.tenantType
                            mUser.tenantTypeID = tenant.tenantTypeId
                            mUser.tenantApprovalStatusId = tenant.tenantApprovalStatusId
                            mUser.tenantApprovalStatus = tenant.tenantApprovalStatus
                            mUser.statusId = tenant.statusId
                            mUser.status = tenant.status
                            mUser.partialTenantDetails = tenant.partialTenantDetails
                            mUser.companyName = tenant.companyName
                            mUser.companyLogo = tenant.companyLogo
                            mUser.amcDetails = tenant.amcDetails
                        }
                    } else if (tenantlist.size > 1) { // Several tenants: restore the previously selected one.

                        // A saved value of 0 counts as no selection. For example, with tenant ids
                        // 7, 42 and 50 and a saved 42, the second tenant is picked, tenantId
                        // becomes 42 and showList is cleared. A saved 0 or 99 picks none, so
                        // showList stays true and the User gets no tenant.
                        var key = getIntValue(requireContext(), "selected_tenantId")

                        if (key != 0) {

                            for (tenant in tenantlist) {
                                if (tenant.id == key.toLong()) {
                                    showList = false
                                    setValue(requireContext(), "tenantId", tenant.id!!.toInt())

                                    mUser.connectionType = tenant.connectionType
                                    mUser.connectionTypeID = tenant.connectionTypeId
                                    mUser.corporateCustomerID = tenant.corporateCustomerId
                                    mUser.tenantId = tenant.id
                                    mUser.tenantType = tenant.tenantType
                                    mUser.tenantTypeID = tenant.tenantTypeId
                                    mUser.tenantApprovalStatusId = tenant.tenantApprovalStatusId
                                    mUser.tenantApprovalStatus = tenant.tenantApprovalStatus
                                    mUser.statusId = tenant.statusId
                                    mUser.status = tenant.status
                                    mUser.partialTenantDetails = tenant.partialTenantDetails
                                    mUser.companyName = tenant.companyName
                                    mUser.companyLogo = tenant.companyLogo
                                    mUser.amcDetails = tenant.amcDetails
                                }
                            }
                        }

                    }
                }
            }


            // Runs after tenant selection, so a corporate customer id here replaces any taken from
            // the tenant.
            loginData.corporateDetails?.let {
                mUser.corporateCustomerID = it.corporateCustomerID
                setValue(requireContext(), "corporateCustomerID", it.corporateCustomerID!!)
            }

            // Both shared values are replaced before the dashboard is started.
            Constants.loggedInUser = mUser
            Constants.loginData = loginData
            // The stored user is overwritten only when one was saved before; otherwise nothing is
            // written.
            if (getUserFromSharedPreferences(requireActivity()) != null) {
                addUserToSharedPreferences(requireContext(), mUser)
            }
            // This static flag is how the profile result reaches DashBoardTenantActivity.
            DashBoardTenantActivity.showTenantList = showList
            navigateToDashboard()


        }
    }

    /**
     * Progress is shown only when a request is actually sent, and the USER_PROFILE branches of the
     * observer handle the reply. When offline, an info dialog is shown and no request is made.
     */
    fun getUserProfile() {


        userID?.let { it ->
            if (isNetworkConnected()) {
                custProgressDialog = requireContext().showProgress()
                viewmodel.getUserProfile(
                    it
                )
            } else {
                getString(R.string.no_internet).let {
                    showInfoDialog(it) { sDialog -> sDialog.dismissWithAnimation() }
                }
            }
        }

    }

    /**
     * finishAffinity closes this activity and those below it with the same affinity, so going back
     * from the dashboard does not return to registration.
     */
    private fun navigateToDashboard() {
        val intent = Intent(requireActivity(), DashBoardTenantActivity::class.java)
        startActivity(intent)
        requireActivity().finishAffinity()
    }

    /**
     * The data string is the summary JSON that onCreateView decodes with getBusinessSummaryObject.
     */
    companion object {
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(data: String) =
            ReviewBusinessFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, data)
                }
            }
    }

    /**
     * Hands the URL to whichever app handles a VIEW intent for it.
     */
    private fun openImageUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }


    /**
     * Collapsing shows the plus icon at the end of the header and hides the details; expanding
     * shows the minus icon and the details. The value of the if-expression becomes the new flag.
     */
    private fun toggleStep1() {
        segment1showing = if (segment1showing) {
            binding.areaAndConnection.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_plus,
                0
            )
            makeGone(binding.step1Details)
            false
        } else {
            binding.areaAndConnection.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_minus,
                0
            )
            makeVisible(binding.step1Details)
            true
        }
    }

    /**
     * Same pattern as toggleStep1, for section 2 with its own flag.
     */
    private fun toggleStep2() {
        segment2showing = if (segment2showing) {
            binding.personalDetails.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_plus,
                0
            )
            makeGone(binding.step2Details)
            false
        } else {
            binding.personalDetails.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_minus,
                0
            )
            makeVisible(binding.step2Details)
            true
        }
    }

    /**
     * Same pattern as toggleStep1, for section 3 with its own flag.
     */
    private fun toggleStep3() {
        segment3showing = if (segment3showing) {
            binding.documents.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_plus,
                0
            )
            makeGone(binding.step3Details)
            false
        } else {
            binding.documents.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_minus,
                0
            )
            makeVisible(binding.step3Details)
            true
        }
    }


    /**
     * Sends only the tenantId from preferences as JSON. The reply comes back as REGISTER_SUCCESS
     * or REGISTER_ERROR through the observer, which dismisses this progress dialog.
     */
    private fun finalStepAPI() {

        if (isNetworkConnected()) {
            custProgressDialog = requireContext().showProgress()

            val json = JSONObject()
            try {
                json.put("tenantId", getIntValue(requireActivity(), "tenantId"))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val requestBody =
                json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            viewmodel.registerFinalStep(requestBody)
        } else {
            getString(R.string.no_internet).let {
                showInfoDialog(it) { sDialog -> sDialog.dismissWithAnimation() }
            }
        }
    }
}
