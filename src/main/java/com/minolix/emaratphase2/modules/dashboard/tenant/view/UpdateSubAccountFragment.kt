/*
 * Edits, enables, disables or deletes one sub account, chosen by the id argument. initView first
 * asks for the available roles, then loads the account details whether or not the roles call
 * reported success. Roles go first because populateDetails marks selected entries in the items
 * list that setUpRolesSpinner builds. Every response comes through one apiStatus observer, which
 * dismisses the current progress dialog and branches on statusEnum. Save, enable/disable and
 * delete all send a CreateSubAccParam through createSubAccount. The isDelete flag, set just before
 * each send, decides whether a success goes back or reloads the details.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import cn.pedant.SweetAlert.SweetAlertDialog

import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentUpdateSubAccountBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.delegate.AESCryptography
import com.minolix.emaratphase2.interfaces.SubAccountHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.data.SubAccountDetails
import com.minolix.emaratphase2.modules.dashboard.tenant.data.SubAccountRole
import com.minolix.emaratphase2.modules.dashboard.tenant.data.param.CreateSubAccParam
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.CreateSubAccountViewModel
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.CustomerTypeId
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.SubAccStatus
import com.minolix.emaratphase2.utilities.UpdatedSubAccountType
import com.minolix.emaratphase2.utilities.hideKeyboard
import com.minolix.emaratphase2.utilities.isValidPassword
import com.minolix.emaratphase2.utilities.isValidUserName
import com.minolix.emaratphase2.utilities.showProgress
import com.minolix.emaratphase2.utilities.widgets.multiselectspinner.SearchableItem
import com.minolix.emaratphase2.utilities.widgets.multiselectspinner.SearchableMultiSelectSpinner
import com.minolix.emaratphase2.utilities.widgets.multiselectspinner.SelectionCompleteListener

class UpdateSubAccountFragment : BaseFragment() {
    private lateinit var viewModel: CreateSubAccountViewModel
    private lateinit var binding: FragmentUpdateSubAccountBinding
    private var custProgressDialog: SweetAlertDialog? = null
    /**
     * Roles currently chosen, filled from the loaded details or from the spinner, whose codes are
     * sent as roleId on save.
     */
    private var selectedRole = arrayListOf<SearchableItem>()
    /**
     * Every available role as a spinner entry, rebuilt from rolesList, with isSelected marking the
     * chosen ones.
     */
    private val items = mutableListOf<SearchableItem>()
    private var rolesList = arrayListOf<SubAccountRole>()
    /**
     * Snapshots of the form fields, written by validateForm just before validate reads them and
     * the save parameters are built.
     */
    var name = ""
    var userEmail = ""
    var mobileNo = ""
    var password = ""
    var confirmPassword = ""
    private var user: User? = null
    private var subAccountHandler: SubAccountHandler? = null
    private var accDetails: SubAccountDetails? = null
    /**
     * Remains 0 when the fragment has no arguments; it is sent unchanged to getSubAccountDetail.
     */
    private var subAccId: Long = 0L
    /**
     * Read by the CREATE_SUB_ACC_SUCCESS branch to tell a delete, which leaves the screen, from a
     * save or status change, which reloads the details.
     */
    private var isDelete: Boolean = false

    companion object {
        @JvmStatic
        fun newInstance(id: Long): UpdateSubAccountFragment {
            val fragment = UpdateSubAccountFragment()
            val bundle = Bundle().apply {
                // Stored under "id", the key onCreate reads.
                putLong("id", id)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            subAccId = it.getLong("id")
        }
        // Read once here; the save, enable and delete paths send only when this is non-null.
        user = Constants.loggedInUser
    }

    override fun onResume() {
        super.onResume()
        (activity as DashBoardTenantActivity).onUpdateTitle(
            getString(R.string.update_sub_account),
            true,
            false,
            false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentUpdateSubAccountBinding.inflate(inflater, container, false)
        // Created here, not in onViewCreated, because the binding's viewModel variable must be set
        // before the view is returned.
        viewModel = ViewModelProvider(this).get(CreateSubAccountViewModel::class.java)
        binding.lifecycleOwner = this@UpdateSubAccountFragment
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {
        // Keep the "+9715" prefix in the phone field
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Any edit that leaves fewer than 5 characters or removes the prefix resets the
                // field to the bare prefix, with the cursor at the end. For example, deleting one
                // character from "+9715" gives length 4 and a reset. The setText call fires this
                // watcher again, but the new text passes the check, so the recursion stops. It
                // also means a loaded mobile number without the prefix is replaced by it.
                if (binding.etPhone.length() < 5 || binding.etPhone.text!!.startsWith("+9715").not()) {
                    binding.etPhone.setText("+9715")
                    binding.etPhone.setSelection(binding.etPhone.length())
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
        binding.ivPasswordToggle.setOnClickListener {
            // Posts the negated flag, and the showPass observer in addObserver switches how the
            // password is displayed.
            viewModel._showPass.postValue(viewModel.showPass.value?.not())
        }
        binding.ivConfPasswordToggle.setOnClickListener {
            viewModel._showPassConf.postValue(viewModel.showPassConf.value?.not())
        }
        // Cast to the concrete dashboard activity, so hosting this fragment elsewhere throws
        // ClassCastException.
        subAccountHandler = (requireActivity() as DashBoardTenantActivity)
        if (isNetworkConnected()) {
            custProgressDialog = showProgress(requireContext())
            viewModel.getSubAccountRoles()
        } else {
            showInfoDialog(getString(R.string.no_internet)) {
                it.dismissWithAnimation()
            }
        }

        // Each branch that starts another request opens a new progress dialog, so the next
        // response has one to dismiss.
        viewModel.apiStatus.observe(viewLifecycleOwner, {
            custProgressDialog?.dismissWithAnimation()
            when (it.statusEnum) {
                StatusEnum.GET_SUB_ACC_RULES_SUCCESS -> {
                    val getResponse =
                        JsonManager.instance.getResponse("${it.data}")
                    if (getResponse.status == true) {
                        // The roles are parsed and the spinner items rebuilt before the details
                        // request, so populateDetails can find matching items.
                        rolesList = JsonManager.instance.getSubAccRolesList("${it.data}")
                            .toCollection(ArrayList<SubAccountRole>())
                        setUpRolesSpinner()
                        if (isNetworkConnected()) {
                            custProgressDialog = showProgress(requireContext())
                            viewModel.getSubAccountDetail(subAccId)
                        } else {
                            showInfoDialog(getString(R.string.no_internet)) {
                                it.dismissWithAnimation()
                            }
                        }
                    } else {
                        // A failed roles response only shows a toast and still loads the details,
                        // leaving items as they were before.
                        Toast.makeText(requireContext(),
                            getResponse.message,
                            Toast.LENGTH_SHORT).show()
                        if (isNetworkConnected()) {
                            custProgressDialog = showProgress(requireContext())
                            viewModel.getSubAccountDetail(subAccId)
                        } else {
                            showInfoDialog(getString(R.string.no_internet)) {
                                it.dismissWithAnimation()
                            }
                        }
                    }

                }
                StatusEnum.GET_SUB_ACC_RULES_ERROR -> {
                    showInfoDialog(getString(R.string.api_not_working_error)) {
                        it.dismissWithAnimation()
                    }
                }
                StatusEnum.GET_SUB_ACC_DETAILS_SUCCESS -> {

                    val getResponse =
                        JsonManager.instance.getResponse("${it.data}")
                    if (getResponse.status == true) {
                        accDetails =
                            JsonManager.instance.getSubAccountDetails("${it.data}")
                        // This also resets the password fields and role selection from the server
                        // copy.
                        populateDetails()
                    } else {
                        getResponse.message?.let { it1 ->
                            showInfoDialog(it1) {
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
                StatusEnum.CREATE_SUB_ACC_SUCCESS -> {
                    val getResponse =
                        JsonManager.instance.getResponse("${it.data}")
                    if (getResponse.status == true) {
                        Toast.makeText(requireContext(),
                            getResponse.message,
                            Toast.LENGTH_SHORT).show()
                        // One success status serves save, enable/disable and delete, so isDelete
                        // tells them apart: a delete goes back, anything else reloads the details
                        // so the form shows the new status.
                        if (isDelete) {
                            onBackPress()
                        } else {
                            if (isNetworkConnected()) {
                                custProgressDialog = showProgress(requireContext())
                                viewModel.getSubAccountDetail(subAccId)
                            } else {
                                showInfoDialog(getString(R.string.no_internet)) {
                                    it.dismissWithAnimation()
                                }
                            }
                        }
                    } else {
                        getResponse.message?.let { it1 ->
                            showInfoDialog(it1) {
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
                else -> {}
            }
        }
        )

        binding.btnCreateSubAcc.setOnClickListener {
            hideKeyboard(binding.etName)
            // Must run first, because validate checks the snapshot fields and not the views.
            validateForm()
            if (validate()) {
                //Perform API call
                if (isNetworkConnected()) {
                    val rulesId = arrayListOf<Int>()
                    // An empty role selection sends an empty roleId list, since validate does not
                    // check roles.
                    selectedRole.forEach {
                        rulesId.add(it.code)
                    }
                    // Before the details have loaded, accDetails is null, so a valid form is
                    // silently not sent.
                    if (user != null && accDetails != null) {
                        custProgressDialog = showProgress(requireContext())
                        // statusId and id are taken from the loaded details, so a plain save keeps
                        // the current status. Any user type other than tenant is sent as
                        // corporate. An empty password field sends an empty password, otherwise the
                        // trimmed confirm value is sent AES-encrypted.
                        val param = CreateSubAccParam(
                            userTypeId = when (user?.userTypeId) {
                                CustomerTypeId.TENANT.id -> {
                                    CustomerTypeId.TENANT
                                }
                                else -> {
                                    CustomerTypeId.CORPORATE
                                }
                            }.id,
                            email = userEmail,
                            fullName = name,
                            mobile = mobileNo,
                            password = if (password != "") "${
                                AESCryptography.encrypt(confirmPassword.trim())
                            }".trim() else "",
                            roleId = rulesId,
                            status = accDetails?.statusId,
                            id = accDetails?.id,
                            userId = user?.loginId,
                            updatedAccountType = UpdatedSubAccountType.MainUser.type
                        )
                        // Makes the success branch reload the details instead of leaving the
                        // screen.
                        isDelete = false
                        viewModel.createSubAccount(param)
                    }
                } else {
                    showInfoDialog(getString(R.string.no_internet)) {
                        it.dismissWithAnimation()
                    }
                }

            }
        }

        binding.etRole.setOnClickListener {
            SearchableMultiSelectSpinner.show(requireContext(),
                "Select Role",
                "Done",
                items,
                object : SelectionCompleteListener {
                    override fun onCompleteSelection(selectedItems: ArrayList<SearchableItem>) {
                        // The spinner's result replaces the whole selection, and updateRole then
                        // rewrites the role field text.
                        selectedRole = selectedItems
                        updateRole()
                    }
                })
        }
        binding.tvChangePassword.setOnClickListener {
            // Swaps the change-password link container for the password inputs, so a password is
            // typed only after this tap.
            binding.llPassword.visibility = View.VISIBLE
            binding.llPassContainer.visibility = View.GONE
        }
        binding.btnActivate.setOnClickListener {
            accDetails?.let {
                // Active leads to showEnableDialog(true), which asks to disable and then sets
                // Inactive. Inactive asks to enable and sets Active. Any other status does
                // nothing.
                when (it.statusId) {
                    SubAccStatus.Active.id -> {
                        showEnableDialog(status = true)
                    }
                    SubAccStatus.Inactive.id -> {
                        showEnableDialog(status = false)
                    }
                }
            }
        }
        binding.btnDelete.setOnClickListener {
            showDeleteDialog()
        }
        addObserver()
    }

    private fun addObserver() {
        viewModel.showPass.observe(viewLifecycleOwner, {
            if (it) {
                // A null transformation shows the text in plain form, and
                // PasswordTransformationMethod masks it again.
                binding.etPassword.transformationMethod = null
            } else {
                binding.etPassword.transformationMethod = PasswordTransformationMethod()
            }
        })
        viewModel.showPassConf.observe(viewLifecycleOwner, {
            if (it) {
                binding.etConfirmPassword.transformationMethod = null
            } else {
                binding.etConfirmPassword.transformationMethod = PasswordTransformationMethod()
            }
        })
    }

    private fun showDeleteDialog() {
        showInfoYesNoDialog(
            getString(R.string.delete_acc_msg), {
                // The account is deleted only after the user confirms; cancelling just closes the
                // dialog.
                deleteAccount()
                it.dismissWithAnimation()
            }, {
                it.dismissWithAnimation()
            }
        )
    }


    /**
     * status is true when the account is currently active, so the dialog asks to disable it.
     */
    private fun showEnableDialog(status: Boolean) {
        showInfoYesNoDialog(
            getString(
                if (status) R.string.disable_acc_msg else
                    R.string.enable_acc_msg
            ), {
                enableAccount(status)
                it.dismissWithAnimation()
            }, {
                it.dismissWithAnimation()
            }
        )
    }

    /**
     * Switches the account status: to Inactive when [status] is true, otherwise to Active
     */
    private fun enableAccount(status: Boolean) {
        // Builds the request from the loaded details, not the form, so unsaved edits are not sent
        // and password is null.
        if (isNetworkConnected()) {
            accDetails?.let {
                custProgressDialog = showProgress(requireContext())
                val rulesId = arrayListOf<Int>()
                // Requires the details to include roles with non-null ids, or the !! operators
                // throw.
                it.roles!!.forEach {
                    rulesId.add(it.id!!)
                }
                if (user != null && accDetails != null) {
                    val param = CreateSubAccParam(
                        userTypeId = when (user?.userTypeId) {
                            CustomerTypeId.TENANT.id -> {
                                CustomerTypeId.TENANT
                            }
                            else -> {
                                CustomerTypeId.CORPORATE
                            }
                        }.id,
                        email = accDetails?.email,
                        fullName = accDetails?.fullName,
                        mobile = accDetails?.mobile,
                        password = null,
                        roleId = rulesId,
                        status = if (status) SubAccStatus.Inactive.id else SubAccStatus.Active.id,
                        id = accDetails?.id,
                        userId = user?.loginId,
                        updatedAccountType = UpdatedSubAccountType.MainUser.type
                    )
                    isDelete = false
                    viewModel.createSubAccount(param)
                }
            }
        } else {
            showInfoDialog(getString(R.string.no_internet)) {
                it.dismissWithAnimation()
            }
        }
    }

    /**
     * Delete the account
     */
    private fun deleteAccount() {
        // Same request as enableAccount, but with the Deleted status, and isDelete is set to true
        // so a success leaves the screen.
        if (isNetworkConnected()) {
            accDetails?.let {
                custProgressDialog = showProgress(requireContext())
                val rulesId = arrayListOf<Int>()
                it.roles!!.forEach {
                    rulesId.add(it.id!!)
                }
                if (user != null && accDetails != null) {
                    val param = CreateSubAccParam(
                        userTypeId = when (user?.userTypeId) {
                            CustomerTypeId.TENANT.id -> {
                                CustomerTypeId.TENANT
                            }
                            else -> {
                                CustomerTypeId.CORPORATE
                            }
                        }.id,
                        email = accDetails?.email,
                        fullName = accDetails?.fullName,
                        mobile = accDetails?.mobile,
                        password = null,
                        roleId = rulesId,
                        status = SubAccStatus.Deleted.id,
                        id = accDetails?.id,
                        userId = user?.loginId,
                        updatedAccountType = UpdatedSubAccountType.MainUser.type
                    )
                    isDelete = true
                    viewModel.createSubAccount(param)
                }
            }
        } else {
            showInfoDialog(getString(R.string.no_internet)) {
                it.dismissWithAnimation()
            }
        }
    }

    /**
     * Editing controls and the save button are enabled only while the account is Active, and any
     * other status makes the form read-only. The password inputs and their snapshot fields are
     * cleared each time, so a later save without "change password" sends an empty password.
     */
    private fun populateDetails() {
        accDetails?.let {
            binding.etName.setText(it.fullName)
            binding.etEmail.setText(it.email)
            binding.etPhone.setText(it.mobile)
            binding.tvEnable.text =
                getString(if (it.statusId == SubAccStatus.Active.id) R.string.disable else R.string.enable)
            binding.btnCreateSubAcc.visibility =
                if (it.statusId == SubAccStatus.Active.id) View.VISIBLE else View.GONE
            binding.etName.isEnabled = it.statusId == SubAccStatus.Active.id
            binding.etPhone.isEnabled = it.statusId == SubAccStatus.Active.id
            binding.etEmail.isEnabled = it.statusId == SubAccStatus.Active.id
            binding.etRole.isEnabled = it.statusId == SubAccStatus.Active.id
            binding.llPassContainer.visibility =
                if (it.statusId == SubAccStatus.Active.id) View.VISIBLE else View.GONE
            binding.llPassword.visibility = View.GONE
            binding.tvChangePassword.visibility = View.VISIBLE
            binding.etPassword.setText(null)
            binding.etConfirmPassword.setText(null)
            password = ""
            confirmPassword = ""
            binding.tvStatus.text =
                getString(if (it.statusId == SubAccStatus.Active.id) R.string.enabled else R.string.disabled)
            // The previous selection is dropped before the loaded roles are added back.
            selectedRole.clear()
            it.roles?.let {
                it.forEach {
                    selectedRole.add(SearchableItem(it.name!!, it.id!!))
                    // indexOf returns -1 when no entry matches, and getOrNull turns that into a
                    // no-op instead of an IndexOutOfBoundsException.
                    items.getOrNull(items.indexOf(SearchableItem(it.name!!, it.id!!)))?.isSelected = true
                }
                updateRole()
            }

        }
    }

    /**
     * Each role needs a non-null name and id, or the !! operators throw during the rebuild.
     */
    private fun setUpRolesSpinner() {
        items.clear()
        if (rolesList.size > 0) {
            for (role in rolesList) {
                items.add(SearchableItem(role.name!!, role.id!!))
            }
        }
    }


    /**
     * Joins the selected role texts with commas and no spaces, for example "A" and "B" become
     * "A,B". An empty selection leaves text null, which clears the field.
     */
    private fun updateRole() {
        var text: String? = null
        for (i in selectedRole) {
            text = if (text == null) {
                i.text
            } else {
                text + "," + i.text
            }
            items.getOrNull(items.indexOf(i))?.isSelected = true
        }
        binding.etRole.setText(text)
    }

    private fun validateForm() {
        name = "${binding.etName.text}"
        mobileNo = "${binding.etPhone.text}"
        userEmail = "${binding.etEmail.text}"
        password = "${binding.etPassword.text}"
        confirmPassword = "${binding.etConfirmPassword.text}"
    }

    /**
     * Checks run in order, and the first failure shows its dialog and returns false. Password
     * checks apply only when the password field is filled. So an empty password with any confirm
     * value passes, and the save then sends an empty password.
     */
    private fun validate(): Boolean {
        when {
            name.isNullOrEmpty() -> {
                showInfoDialog("Please enter name") {
                    it.dismissWithAnimation()
                }
            }
            !isValidUserName(name) -> {
                showInfoDialog("Name should contain at least one character") {
                    it.dismissWithAnimation()
                }
            }
            userEmail.isNullOrEmpty() -> {
                showInfoDialog("Please enter email") {
                    it.dismissWithAnimation()
                }
            }
            !Patterns.EMAIL_ADDRESS.matcher(userEmail).matches() -> {
                showInfoDialog("Please enter valid email") {
                    it.dismissWithAnimation()
                }
            }
            // isValidPassword's rules are defined elsewhere, and its hint text is shown as the
            // error.
            password.isNotEmpty() && !isValidPassword(password) -> {
                showInfoDialog(getString(R.string.password_hint_text)) {
                    it.dismissWithAnimation()
                }
            }
            password.isNotEmpty() && confirmPassword.isNullOrEmpty() -> {
                showInfoDialog("Please enter confirm password") {
                    it.dismissWithAnimation()
                }
            }
            password.isNotEmpty() && confirmPassword.isNotEmpty() && !isValidPassword(confirmPassword) -> {
                showInfoDialog(getString(R.string.password_hint_text)) {
                    it.dismissWithAnimation()
                }
            }
            // Compared untrimmed here, while the save request encrypts the trimmed confirm value.
            password.isNotEmpty() && confirmPassword.isNotEmpty() && password != confirmPassword -> {
                showInfoDialog("Both password must match") {
                    it.dismissWithAnimation()
                }
            }
            else -> {
                return true
            }
        }

        return false
    }

}
