/*
 * Loads one sub-account's details by id, fills the name, email and phone fields with them, and
 * sends the edited values back as an update. newInstance puts the id in the argument bundle and
 * onCreate reads it back. initView then starts the detail request and registers one observer on
 * the view model's apiStatus, which handles both the detail response and the update response by
 * status. On an update click, the form values are copied into fields and checked by validate. They
 * are then combined with the logged-in user's roles and login id and the loaded record's status id
 * and id, and sent through createSubAccount. A successful update writes the new name and phone
 * into the cached logged-in user and its saved preferences, then navigates back.
 */
package com.minolix.emaratphase2.modules.profile.view

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentEditSubAccountBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.interfaces.SubAccountHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.data.SubAccountDetails
import com.minolix.emaratphase2.modules.dashboard.tenant.data.param.CreateSubAccParam
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.CreateSubAccountViewModel
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.CustomerTypeId
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.UpdatedSubAccountType
import com.minolix.emaratphase2.utilities.addUserToSharedPreferences
import com.minolix.emaratphase2.utilities.hideKeyboard
import com.minolix.emaratphase2.utilities.isValidUserName
import com.minolix.emaratphase2.utilities.showProgress

/**
 * Bundle key under which newInstance stores the sub-account id and onCreate reads it back.
 */
private const val ARG_PARAM1 = "id"

class EditSubAccountFragment : BaseFragment() {
    /**
     * Id of the sub-account being edited. It stays 0 when the fragment has no arguments, and that
     * 0 is then passed to getSubAccountDetail.
     */
    private var subAccId: Long = 0L
    /**
     * Progress dialog for the running request. Every apiStatus emission dismisses it, whatever the
     * status.
     */
    private var custProgressDialog: SweetAlertDialog? = null
    private lateinit var binding: FragmentEditSubAccountBinding
    private lateinit var viewModel: CreateSubAccountViewModel
    private lateinit var subAccountHandler: SubAccountHandler
    /**
     * name, mobileNo and userEmail hold a snapshot of the three inputs, taken by validateForm on
     * each update click. validate and the update request read these fields, not the views.
     */
    var name = ""
    private var mobileNo = ""
    private var userEmail = ""
    /**
     * Read from Constants.loggedInUser once in onCreate. While it or accDetails is null, the
     * update click shows the generic error dialog instead of sending.
     */
    private var user: User? = null
    /**
     * Set only when a detail response reports status true. It supplies the status id and id sent
     * with the update, so no update can go out before the details have loaded.
     */
    private var accDetails: SubAccountDetails? = null

    companion object {
        @JvmStatic
        fun newInstance(id: Long) =
            EditSubAccountFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_PARAM1, id)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            subAccId = it.getLong(ARG_PARAM1)
        }
        user = Constants.loggedInUser
    }

    /**
     * Requires the host activity to be DashBoardTenantActivity, because the title update goes
     * through that cast.
     */
    override fun onResume() {
        super.onResume()
        (activity as DashBoardTenantActivity).onUpdateTitle(
            getString(R.string.update_personal_details),
            true,
            false,
            false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEditSubAccountBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so its apiStatus carries only this screen's
        // two requests.
        viewModel = ViewModelProvider(this).get(CreateSubAccountViewModel::class.java)
        initView()
    }

    private fun initView() {
        subAccountHandler = requireActivity() as DashBoardTenantActivity

        // Details are requested once per view creation. With no network the form stays empty and
        // accDetails stays null, so later update clicks only show the generic error.
        if (isNetworkConnected()) {
            custProgressDialog = requireContext().showProgress()
            viewModel.getSubAccountDetail(subAccId)
        } else {
            showInfoDialog(getString(R.string.no_internet)) {
                it.dismissWithAnimation()
            }
        }

        // A single observer serves both requests: it first dismisses the progress dialog, then
        // branches on statusEnum. Statuses not listed fall into the empty else branch and are
        // ignored.
        viewModel.apiStatus.observe(viewLifecycleOwner) {
            custProgressDialog?.dismissWithAnimation()
            when (it.statusEnum) {
                StatusEnum.CREATE_SUB_ACC_SUCCESS -> {
                    // A successful call can still carry status false in its body. In that case the
                    // server's message is shown, and nothing is shown when that message is null.
                    val statusResponse =
                        JsonManager.getInstance().getResponse(it.data.toString())
                    if (statusResponse.status == true) {
                        // Saving to preferences and navigating back happen only after the user
                        // dismisses the success dialog.
                        showSuccessDialog("Profile updated successfully") {
                            it.dismissWithAnimation()
                            updateDetails()
                        }
                    } else {
                        statusResponse.message?.let { message ->
                            showInfoDialog(
                                message
                            ) {
                                it.dismissWithAnimation()
                            }
                        }
                    }
                }
                StatusEnum.CREATE_SUB_ACC_ERROR -> {
                    showInfoDialog(getString(R.string.api_not_working_error)) {
                        it.dismissWithAnimation()
                    }
                }
                StatusEnum.GET_SUB_ACC_DETAILS_SUCCESS -> {
                    val statusResponse =
                        JsonManager.getInstance().getResponse(it.data.toString())
                    if (statusResponse.status == true) {
                        // The same response text is parsed twice, once for the status and once for
                        // the details payload.
                        accDetails =
                            JsonManager.getInstance().getSubAccountDetails(it.data.toString())
                        populateDetails()
                    } else {
                        statusResponse.message?.let { message ->
                            showInfoDialog(
                                message
                            ) {
                                it.dismissWithAnimation()
                            }
                        }
                    }
                }
                StatusEnum.GET_SUB_ACC_DETAILS_ERROR -> {
                    showInfoDialog(getString(R.string.api_not_working_error)) {
                        it.dismissWithAnimation()
                    }
                }
                else -> {
                }
            }

        }

        // Click order: hide the keyboard, copy the inputs, validate, check the network, check that
        // user and details are loaded, then show progress and send.
        binding.btnUpdateSubAcc.setOnClickListener {
            binding.etName.hideKeyboard()
            validateForm()
            if (validate()) {
                if (isNetworkConnected()) {
                    if (user != null && accDetails != null) {
                        custProgressDialog = requireContext().showProgress()
                        // TENANT is sent only when the user's type id equals TENANT's id; every
                        // other type id, and a null user, maps to CORPORATE.
                        val customerTypeId = if (user != null) {
                            if (user?.userTypeId == CustomerTypeId.TENANT.id) {
                                CustomerTypeId.TENANT.id
                            } else {
                                CustomerTypeId.CORPORATE.id
                            }
                        } else {
                            CustomerTypeId.CORPORATE.id
                        }

                        // Arguments are positional, so their order must match CreateSubAccParam's
                        // constructor. The false flag and the empty string are fixed values, and
                        // the status id and id come from the loaded record so the server updates
                        // that record.
                        val createSubAccParam = CreateSubAccParam(
                            customerTypeId,
                            userEmail,
                            name,
                            false,
                            mobileNo,
                            "",
                            user?.roles,
                            accDetails?.statusId,
                            accDetails?.id,
                            user?.loginId,
                            UpdatedSubAccountType.SubAccount.type
                        )
                        viewModel.createSubAccount(createSubAccParam)
                    } else {
                        showInfoDialog(getString(R.string.api_not_working_error)) {
                            it.dismissWithAnimation()
                        }
                    }
                } else {
                    showInfoDialog(getString(R.string.no_internet)) {
                        it.dismissWithAnimation()
                    }
                }
            }
        }
    }

    /**
     * Name and phone are read from the views here rather than from the snapshot fields; both agree
     * unless the text changed after the click. The !! on the next lines requires
     * Constants.loggedInUser to be non-null when this runs.
     */
    private fun updateDetails() {
        // Update Preference with new data
        Constants.loggedInUser?.subAccountFullName = binding.etName.text.toString()
        Constants.loggedInUser?.subAccountMobile = binding.etPhone.text.toString()
        requireActivity().addUserToSharedPreferences(Constants.loggedInUser!!)

        // Leaves the screen only after the new values are saved.
        onBackPress()
    }

    /**
     * Does nothing until accDetails is set. Null fields in the details are handed to setText as
     * they are.
     */
    private fun populateDetails() {
        accDetails?.let {
            binding.etName.setText(it.fullName)
            binding.etEmail.setText(it.email)
            binding.etPhone.setText(it.mobile)
        }
    }

    /**
     * Only copies view text into name, mobileNo and userEmail; all checks live in validate, which
     * must run after this.
     */
    private fun validateForm() {
        name = binding.etName.text.toString()
        mobileNo = binding.etPhone.text.toString()
        userEmail = binding.etEmail.text.toString()
    }

    /**
     * Checks run in order and stop at the first failure, which focuses that field and shows one
     * dialog. The phone number is not checked. Example: an empty name together with a bad email
     * reports only the name.
     */
    private fun validate(): Boolean {
        return when {
            name.isEmpty() -> {
                binding.etName.requestFocus()
                showInfoDialog("Please enter name") {
                    it.dismissWithAnimation()
                }
                return false
            }
            !name.isValidUserName() -> {
                binding.etName.requestFocus()
                showInfoDialog("Name should contain at least one character") {
                    it.dismissWithAnimation()
                }
                return false
            }
            userEmail.isEmpty() -> {
                binding.etEmail.requestFocus()
                showInfoDialog("Please enter email") {
                    it.dismissWithAnimation()
                }
                return false
            }
            !Patterns.EMAIL_ADDRESS.matcher(userEmail)
                .matches() -> {
                binding.etEmail.requestFocus()
                showInfoDialog("Please enter valid email") {
                    it.dismissWithAnimation()
                }
                return false
            }
            else -> return true
        }
    }
}
