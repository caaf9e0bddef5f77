/*
 * Shows a resident's registration summary decoded from the JSON argument, with three collapsible
 * sections and links that open each uploaded document. It submits the final registration step for
 * the tenant saved in preferences. On success RegistrationSuccessFragment is shown, and both its
 * buttons set DashBoardTenantActivity.isBillsExist and fetch the user profile. onUserResponse
 * turns that profile into a new User and LoginData in Constants, saved preference values and
 * DashBoardTenantActivity.showTenantList. It then opens the dashboard and finishes this activity
 * and those below it. Every reply, success or error, arrives through one apiStatus observer.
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
import com.minolix.emarat.databinding.FragmentReviewResidentBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.customdialog.RegistrationSuccessFragment
import com.minolix.emaratphase2.data.CorporateDetails
import com.minolix.emaratphase2.data.LoginData
import com.minolix.emaratphase2.data.LoginResponse
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.delegate.MyApplication
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity
import com.minolix.emaratphase2.modules.onboarding.register.data.RegisterFinal
import com.minolix.emaratphase2.modules.onboarding.register.data.ResidentDetailsSummary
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
import com.minolix.emaratphase2.utilities.showShortToast
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

private const val ARG_PARAM1 = "param1"

class ReviewResidentFragment : BaseFragment() {

    private lateinit var viewmodel: RegisterViewModel
    private lateinit var binding: FragmentReviewResidentBinding
    private var clickListener: InvoiceResidentHandler? = null
    /**
     * The summary JSON passed to newInstance, decoded in onCreateView.
     */
    private var param1: String? = null

    /**
     * These flags mirror section visibility: section 1 starts open, sections 2 and 3 closed. Each
     * toggle trusts its flag, so these values must agree with the layout's first state.
     */
    private var segment1showing = true
    private var segment2showing = false
    private var segment3showing = false
    /**
     * Set from the logged-in user in onCreate. If that id is null, getUserProfile sends nothing.
     */
    private var userID: Long? = 0
    private var reviewData: ResidentDetailsSummary? = null

    private var custProgressDialog: SweetAlertDialog? = null
    /**
     * Created lazily with the application's repository, so the application must be MyApplication;
     * it is used only to clear the cart.
     */
    private val viewModelCart: OrderViewModel by viewModels {
        OrderViewModelFactory((requireActivity().application as MyApplication).repository)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
        }

        Constants.loginData?.userDetails?.let {
            userID = it.userId
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {


        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_review_resident, container, false
        )

        // Scoped to this fragment and bound to the layout as its viewModel.
        viewmodel = ViewModelProvider(this).get(RegisterViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewmodel

        // The host must be RegisterActivity, which implements InvoiceResidentHandler; another host
        // makes this cast throw.
        clickListener = requireActivity() as RegisterActivity

        // The observer is tied to the fragment view's lifecycle, so it stops receiving statuses
        // when the view is destroyed. Every status dismisses the
        // progress dialog before its branch runs.
        viewmodel.apiStatus.observe(viewLifecycleOwner) { status ->
            custProgressDialog?.dismissWithAnimation()

            if (status.statusEnum == StatusEnum.REGISTER_SUCCESS) {

                // The reference number comes from a separate parse of the same reply. The contact
                // name falls back to an empty string when no summary was decoded.
                val finalResponse: RegisterFinal =
                    JsonManager.instance.getRegisterFinal(status.data.toString())

                val dialog = RegistrationSuccessFragment.newInstance(
                    reviewData?.contactName ?: "",
                    JsonManager.instance.getReferenceNumber(status.data.toString()),
                    finalResponse.isBillsExist
                )
                dialog.show(childFragmentManager, "registerationSuccessDialog")
                // Cross and Continue both fetch the profile. Only cross copies tenantId into
                // selected_tenantId, which lets onUserResponse find that tenant when the account
                // has several.
                dialog.crossClicked(object : RegistrationSuccessFragment.RegistrationCloseListener {
                    override fun onCrossClicked() {
                        DashBoardTenantActivity.isBillsExist = false
                        requireContext().setValue("selected_tenantId",requireActivity().getIntValue("tenantId"))
                        getUserProfile()
                    }
                    override fun onContinueClicked() {
                        DashBoardTenantActivity.isBillsExist = true
                        getUserProfile()
                    }
                })

            } else if (status.statusEnum == StatusEnum.REGISTER_ERROR) {

                val errorMsg = JsonManager.instance.getErrorMessage(status.data)
                    ?: getString(R.string.api_not_working_error)
                showErrorDialog(errorMsg){
                    it.dismissWithAnimation()
                }

            } else if (status.statusEnum == StatusEnum.RESEND_REG_OTP_SUCCESS) {

                // The message is shown only when present.
                val loginResponse =
                    JsonManager.instance.getResponse(status.data.toString())
                if (loginResponse.message != null)
                    showInfoDialog(loginResponse.message!!){
                        it.dismissWithAnimation()
                    }

            } else if (status.statusEnum == StatusEnum.RESEND_REG_OTP_ERROR) {

                val errorMsg = JsonManager.instance.getErrorMessage(status.data)
                    ?: getString(R.string.api_not_working_error)
                showErrorDialog(errorMsg){
                    it.dismissWithAnimation()
                }

            }else if (status.statusEnum == StatusEnum.USER_PROFILE_SUCCESS) {

                val loginResponse: LoginResponse =
                    JsonManager.instance.getLoginResponse(status.data.toString())

                // No response part means nothing happens. Status true signs in with the result;
                // any other status shows the server message.
                loginResponse.response?.let { res ->
                    if (res.status == true) {
                        loginResponse.result?.let { onUserResponse(it) }
                    } else
                        res.message?.let { showInfoDialog(it){
                            it.dismissWithAnimation()
                        }
                        }
                }
            } else if (status.statusEnum == StatusEnum.USER_PROFILE_ERROR) {

                val errorMsg = JsonManager.instance.getErrorMessage(status.data)
                    ?: getString(R.string.api_not_working_error)
                showErrorDialog(errorMsg){ it.dismissWithAnimation() }

            }

        }

        binding.areaAndConnection.setOnClickListener {
            toggleStep1()
        }

        binding.personalDetails.setOnClickListener {
            toggleStep2()
        }

        binding.documents.setOnClickListener {
            toggleStep3()
        }

        // executePendingBindings applies sourceData immediately. With an empty argument,
        // reviewData stays null and every document link does nothing.
        if (!param1.isNullOrEmpty()) {
            reviewData = JsonManager.instance.getResidentSummaryObject(param1!!)
            binding.sourceData = reviewData
            binding.executePendingBindings()
        }

        binding.nextBtn.setOnClickListener {
            finalStepAPI()
        }

        // Each link opens only when both the summary and that document's URL are non-null.
        binding.tvTenancyContract.setOnClickListener {
            reviewData?.tenancyContractCopy?.let { openImageUrl(it) }
        }
        binding.tvIdCard.setOnClickListener {
            reviewData?.idCardCopy?.let { openImageUrl(it) }
        }
        binding.tvPassport.setOnClickListener {
            reviewData?.passportCopy?.let { openImageUrl(it) }
        }
        binding.tvVisa.setOnClickListener {
            reviewData?.visaCopy?.let { openImageUrl(it) }
        }
        binding.tvOtherDoc1.setOnClickListener {
            reviewData?.otherDocument1?.let { openImageUrl(it) }
        }
        binding.tvOtherDoc2.setOnClickListener {
            reviewData?.otherDocument2?.let { openImageUrl(it) }
        }
        binding.tvOtherDoc3.setOnClickListener {
            reviewData?.otherDocument3?.let { openImageUrl(it) }
        }

        return binding.root
    }

    /**
     * Rebuilds the session from the profile. It clears the cart, saves userType, loginId and uuid,
     * builds a User, picks a tenant and applies corporate details, then publishes the result and
     * opens the dashboard. The !! reads of isSubAccount, userType, userId and corporateCustomerID
     * throw when those values are null.
     */
    private fun onUserResponse(loginResponse: LoginData) {

        Log.e("inside-====>>", "onUserResponse")

        loginResponse.userDetails?.let {
            viewModelCart.deleteAll()
            requireContext().setValue("userType", it.userType!!)
            requireContext().setValue("loginId", it.userId!!.toInt())
            requireContext().setValue("uuid", it.uuid ?: "")
            Log.e("ContentValues", "onUserResponseReview: " + it.uuid)
        }

        val user = User()
        var showTenantList = false

        // Sub-accounts copy identity and sub-account data from the user stored in preferences;
        // others copy it from the reply's userDetails. A missing source leaves those User fields
        // unset.
        if (Constants.loggedInUser?.isSubAccount!!) {
            val retrieveLogin =
                requireActivity().getUserDataFromSharedPreferences()
            retrieveLogin?.let {
                user.userType = it.userType
                user.userTypeId = it.userTypeId
                user.loginId = it.userId
                user.isSubAccount = it.isSubAccount
                it.subAccountDetail?.let { data ->
                    user.subAccountId = data.id
                    user.roles = data.roles?.filterNotNull()
                    user.subAccountFullName = data.fullName
                    user.subAccountEmail = data.email
                    user.subAccountMobile = data.mobile
                }
            }
        } else {
            loginResponse.userDetails?.let {
                user.userType = it.userType
                user.userTypeId = it.userTypeId
                user.loginId = it.userId
                user.isSubAccount = it.isSubAccount
                it.subAccountDetail?.let { data ->
                    user.subAccountId = data.id
                    user.roles = data.roles?.filterNotNull()
                    user.subAccountFullName = data.fullName
                    user.subAccountEmail = data.email
                    user.subAccountMobile = data.mobile
                }
            }
        }

        // Only the first service is read.
        val service = loginResponse.services?.firstOrNull()

        // showTenantList becomes true for a non-empty list and goes back to false once a tenant is
        // chosen. So the dashboard is asked to show a list only when several tenants exist and
        // none matches the saved choice.
        service?.tenantList?.let { tenantList ->

            if (tenantList.isNotEmpty())
                showTenantList = true

            // A single tenant is chosen without asking. Its id, or 0 when null, is saved as both
            // tenantId and selected_tenantId.
            if (tenantList.size == 1) {

                val tenant = tenantList.first()

                requireContext().setValue("tenantId", tenant.id?.toInt() ?: 0)
                requireContext().setValue(
                    "selected_tenantId",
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
                showTenantList = false

            } else if (tenantList.size > 1) {
                // A saved 0 counts as no choice. For example, with tenants 7, 42 and 50 and a
                // saved 42, tenant 42 is selected, saved as tenantId, and the flag is cleared. A
                // saved 99 matches none, so the list is shown.
                val tenantId = requireContext().getIntValue("selected_tenantId")
                if (tenantId != 0) {
                    for (tenant in tenantList) {
                        if (tenant.id != null && tenant.id == tenantId.toLong()) {

                            requireContext().setValue("tenantId", tenant.id!!.toInt())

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
                            showTenantList = false

                        }
                    }
                }
            }
        }

        // Applied after tenant selection, so this corporate customer id replaces one taken from
        // the tenant; it is also saved to preferences.
        val corporateDetails: CorporateDetails? = loginResponse.corporateDetails
        corporateDetails?.let {
            user.corporateCustomerID = it.corporateCustomerID
            requireContext().setValue("corporateCustomerID", it.corporateCustomerID!!.toInt())
        }

        Constants.loggedInUser = user
        Constants.loginData = loginResponse

        // Only an already stored user is overwritten.
        if (requireActivity().getUserFromSharedPreferences() != null) {
            requireContext().addUserToSharedPreferences(user)
        }
        DashBoardTenantActivity.showTenantList = showTenantList
        navigateToDashboard()

    }

    /**
     * Progress appears only when a request is sent. When offline, a short toast is shown instead
     * of the dialog used elsewhere in this class.
     */
    private fun getUserProfile() {
        if (userID != null) {
            if (isNetworkConnected()) {

                custProgressDialog = requireContext().showProgress()

                viewmodel.getUserProfile(userID!!)

            } else {
                requireActivity().showShortToast(getString(R.string.no_internet))
            }

        }
    }

    /**
     * finishAffinity closes this activity and those below it sharing its affinity, so going back
     * from the dashboard does not return here.
     */
    private fun navigateToDashboard() {

        val intent = Intent(requireActivity(), DashBoardTenantActivity::class.java)
        startActivity(intent)
        requireActivity().finishAffinity()
    }

    /**
     * Any app that handles a VIEW intent for the URL may open it.
     */
    private fun openImageUrl(url: String) {
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(i)
    }

    /**
     * Collapsing shows the plus icon at the end of the header and hides the details; expanding
     * shows the minus icon and the details.
     */
    private fun toggleStep1() {
        if (segment1showing) {
            segment1showing = false
            binding.areaAndConnection.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_plus, 0)
            makeGone(binding.step1Details)
        } else {
            segment1showing = true
            binding.areaAndConnection.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_minus, 0)
            makeVisible(binding.step1Details)
        }
    }

    /**
     * Same as toggleStep1, for section 2.
     */
    private fun toggleStep2() {
        if (segment2showing) {
            segment2showing = false
            binding.personalDetails.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_plus, 0)
            makeGone(binding.step2Details)
        } else {
            segment2showing = true
            binding.personalDetails.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_minus, 0)
            makeVisible(binding.step2Details)
        }
    }

    /**
     * Same as toggleStep1, for section 3.
     */
    private fun toggleStep3() {
        if (segment3showing) {
            segment3showing = false
            binding.documents.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_plus, 0)
            makeGone(binding.step3Details)
        } else {
            segment3showing = true
            binding.documents.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_minus, 0)
            makeVisible(binding.step3Details)
        }
    }


    /**
     * The body holds only tenantId from preferences, and a failing put is only logged. The reply
     * comes back as REGISTER_SUCCESS or REGISTER_ERROR.
     */
    private fun finalStepAPI() {

        if (isNetworkConnected()) {

            custProgressDialog = requireContext().showProgress()
            val obj = JSONObject()
            try {
                obj.put("tenantId", requireActivity().getIntValue("tenantId"))
            } catch (ex: JSONException) {
                ex.printStackTrace()
            }

            val postBody = obj.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            viewmodel.registerFinalStep(postBody)

        } else {
            showInfoDialog(getString(R.string.no_internet)){
                it.dismissWithAnimation()
            }
        }
    }

    companion object {

        /**
         * Stores the summary JSON under "param1", the key onCreate reads back.
         */
        @JvmStatic
        fun newInstance(data: String) =
            ReviewResidentFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", data)
                }
            }
    }

    interface InvoiceResidentHandler {
        fun onResidentContinueInvoice()
    }
}
