/*
 * Collects a new sub-account's name, email, mobile number, password pair and roles, checks them,
 * and asks CreateSubAccountViewModel to create the account. When the view is created it fetches
 * the available roles, and one observer on apiStatus handles both the role-list and the
 * create-account results. A successful role fetch fills the list shown by the multi-select role
 * picker, and a successful create shows the server message and goes back. The Create button must
 * call validateForm before validate, because validate reads only the name, userEmail, mobileNo,
 * password and confirmPassword properties that validateForm copies from the fields. The chosen
 * roles live in selectedRole, and updateRole copies them into the role field and into the items'
 * selection flags.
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

import androidx.lifecycle.ViewModelProvider

import cn.pedant.SweetAlert.SweetAlertDialog

import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentCreateSubAccountBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.delegate.AESCryptography
import com.minolix.emaratphase2.interfaces.SubAccountHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.data.SubAccountRole
import com.minolix.emaratphase2.modules.dashboard.tenant.data.param.CreateSubAccParam
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.CreateSubAccountViewModel
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.CustomerTypeId
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.hideKeyboard
import com.minolix.emaratphase2.utilities.isValidPassword
import com.minolix.emaratphase2.utilities.isValidUserName
import com.minolix.emaratphase2.utilities.showProgress
import com.minolix.emaratphase2.utilities.widgets.multiselectspinner.SearchableItem
import com.minolix.emaratphase2.utilities.widgets.multiselectspinner.SearchableMultiSelectSpinner
import com.minolix.emaratphase2.utilities.widgets.multiselectspinner.SelectionCompleteListener

class CreateSubAccountFragment : BaseFragment() {
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var binding: FragmentCreateSubAccountBinding
    private lateinit var viewModel: CreateSubAccountViewModel
    private var subAccountHandler: SubAccountHandler? = null
    /**
     * The logged-in user is read once in onCreate and supplies userTypeId and loginId for the
     * request; while it is null, no create request is built.
     */
    private var user: User? = null
    /**
     * Holds the latest progress dialog, which is shown before each network call and dismissed at
     * the start of every apiStatus callback.
     */
    private var custProgressDialog: SweetAlertDialog? = null
    /**
     * Backing list for the role picker. It stays empty until the roles load, is rebuilt by
     * setUpRolesSpinner, and its isSelected flags are set by updateRole.
     */
    private val items: MutableList<SearchableItem> = ArrayList()
    /**
     * Replaced with a new list on each successful role fetch rather than appended to.
     */
    private var rolesList = ArrayList<SubAccountRole>()
    /**
     * Null or empty means no role is chosen, and validate rejects the form in both cases.
     */
    var selectedRole: ArrayList<SearchableItem>? = null
    /**
     * These five values are only refreshed by validateForm on each Create click, so between clicks
     * they can lag behind the fields.
     */
    var name: String = ""
    var userEmail: String = ""
    var mobileNo: String = ""
    var password: String = ""
    var confirmPassword: String = ""
    /**
     * Reads the user here, before any view exists, so initView can rely on it when building the
     * request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        user = Constants.getLoggedInUser()
    }

    /**
     * Casts the host to DashBoardTenantActivity, so this fragment only works inside that activity;
     * otherwise the cast throws ClassCastException.
     */
    override fun onResume() {
        super.onResume()
        (activity as DashBoardTenantActivity).onUpdateTitle(
            getString(R.string.create_sub_account),
            true,
            false,
            false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateSubAccountBinding.inflate(inflater, container, false)
        // ViewModelProvider(this) scopes the view model to this fragment, and lifecycleOwner lets
        // LiveData bound in the layout update the views.
        viewModel = ViewModelProvider(this)[CreateSubAccountViewModel::class.java]
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.ivPasswordToggle.setOnClickListener {
            // Posts the inverse of the current showPass value; the observer in addObserver then
            // switches the password field's transformation.
            viewModel._showPass.postValue(viewModel.showPass.value?.not())
        }
        // Pre-fills the phone field so the prefix is there before the text watcher below first
        // checks it.
        binding.etPhone.setText("+9715")
        // Moves the caret to the end on focus so that typing continues after the prefix.
        binding.etPhone.onFocusChangeListener =
            View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    val etText = binding.etPhone.text
                    if (etText != null) {
                        binding.etPhone.setSelection(etText.length)
                    }
                }
            }
        // Keep the "+9715" prefix in the phone field
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs on every edit. If the text is shorter than 5 characters or loses the prefix, it
            // is reset to the prefix and the caret moves to the end. Deleting the last prefix
            // digit leaves "+971" (length 4), which is reset; pasting text that lacks the prefix
            // replaces the whole field. The setText call fires this method again, but the restored
            // text passes the check, so it does not loop.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val etText = binding.etPhone.text
                if (binding.etPhone.length() < 5 || !etText!!.startsWith("+9715")) {
                    binding.etPhone.setText("+9715")
                    binding.etPhone.setSelection(binding.etPhone.length())
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        binding.ivConfPasswordToggle.setOnClickListener {
            viewModel._showPassConf.postValue(viewModel.showPassConf.value?.not())
        }
        subAccountHandler = requireActivity() as DashBoardTenantActivity
        // Roles are only requested while connected; otherwise an info dialog is shown and items
        // stays empty, so the picker has nothing to offer.
        if (isNetworkConnected()) {
            custProgressDialog = requireContext().showProgress()
            viewModel.getSubAccountRoles()
        } else {
            showInfoDialog(getString(R.string.no_internet)) { obj: SweetAlertDialog ->
                obj.dismissWithAnimation()
            }
        }
        // Observed with viewLifecycleOwner so callbacks stop once the view is destroyed. The
        // progress dialog is dismissed before the branch, so this happens for every status,
        // including ones the when ignores.
        viewModel.apiStatus.observe(viewLifecycleOwner) { status: ApiStatus ->
            custProgressDialog?.dismissWithAnimation()
            when (status.statusEnum) {
                StatusEnum.CREATE_SUB_ACC_SUCCESS -> {
                    val response =
                        JsonManager.getInstance().getResponse(status.data.toString())
                    // Comparing with true treats a null status the same as false, so the server
                    // message is shown as an info dialog.
                    if (response.status == true) {
                        response.message?.let {
                            showSuccessDialog(
                                it
                            ) { dialog ->
                                dialog.dismissWithAnimation()
                                // Leaves the screen only after the user dismisses the success
                                // dialog.
                                this.activity?.onBackPressed()
                            }
                        }
                        // Runs right after the dialog is shown, not after it is dismissed, so the
                        // fields clear while the dialog is still open.
                        makeFieldsEmpty()
                    } else {
                        response.message?.let {
                            showInfoDialog(
                                it
                            ) { obj: SweetAlertDialog ->
                                obj.dismissWithAnimation()
                            }
                        }
                    }
                }

                StatusEnum.CREATE_SUB_ACC_ERROR -> {
                    showInfoDialog(
                        getString(R.string.api_not_working_error)
                    ) { obj: SweetAlertDialog ->
                        obj.dismissWithAnimation()
                    }
                }

                StatusEnum.GET_SUB_ACC_RULES_SUCCESS -> {
                    val response =
                        JsonManager.getInstance().getResponse(status.data.toString())
                    if (response.status == true) {
                        rolesList = ArrayList(
                            JsonManager.getInstance()
                                .getSubAccRolesList(status.data.toString())
                        )
                        // Rebuilds the picker entries from the new roles.
                        setUpRolesSpinner()
                    } else {
                        response.message?.let {
                            showInfoDialog(
                                it
                            ) { obj: SweetAlertDialog ->
                                obj.dismissWithAnimation()
                            }
                        }
                    }
                }

                StatusEnum.GET_SUB_ACC_RULES_ERROR -> {
                    showInfoDialog(
                        getString(R.string.api_not_working_error)
                    ) { obj: SweetAlertDialog ->
                        obj.dismissWithAnimation()
                    }
                }

                else -> {
                }
            }
        }

        // Snapshots the fields, validates them, and only then checks connectivity, so offline
        // users still see any validation error first.
        binding.btnCreateSubAcc.setOnClickListener {
            binding.etName.hideKeyboard()
            validateForm()
            if (validate()) {
                if (isNetworkConnected()) {
                    custProgressDialog = requireContext().showProgress()
                    // selectedRole is non-null here because validate returns true only when it is
                    // non-null and non-empty. Each item's code becomes a role id.
                    val roleId = ArrayList<Int>()
                    for (item in selectedRole!!) {
                        roleId.add(item.code)
                    }
                    val createSubAccParam = user?.let {
                        // Accepts both forms that validate allows: "971512345678" (12 characters)
                        // becomes "+971512345678" (13 characters).
                        if (mobileNo.startsWith("9715")) {
                            mobileNo = "+$mobileNo"
                        }
                        // TENANT is chosen only when userTypeId equals TENANT.id; a null or any
                        // other value gives CORPORATE.
                        val customerTypeId : CustomerTypeId =  if (user!!.userTypeId != null) {
                            if (user!!.userTypeId!! == CustomerTypeId.TENANT.id) {
                                CustomerTypeId.TENANT
                            } else {
                                CustomerTypeId.CORPORATE
                            }
                        } else {
                            CustomerTypeId.CORPORATE
                        }
                        // The password sent is confirmPassword, which validate has already
                        // required to equal password. It is trimmed before
                        // AESCryptography.encrypt, although validation ran on the untrimmed text.
                        CreateSubAccParam(
                            userTypeId = customerTypeId.id,
                            email = userEmail,
                            fullName = name,
                            isSendCredentialtoEmail = binding.checkbox.isChecked,
                            mobile = mobileNo,
                            password = AESCryptography.encrypt(confirmPassword.trim())
                                .toString()
                                .trim(),
                            roleId = roleId,
                            userId = user!!.loginId
                        )
                    }

                    // The request is sent only when a logged-in user produced a parameter object.
                    createSubAccParam?.let { viewModel.createSubAccount(it) }
                } else {
                    showInfoDialog(
                        getString(R.string.no_internet)
                    ) { dialog: SweetAlertDialog ->
                        dialog.dismissWithAnimation()
                    }
                }
            }
        }

        // Opens the picker over items. On completion the returned list replaces selectedRole, and
        // updateRole refreshes the field text and flags.
        binding.etRole.setOnClickListener { v: View? ->
            SearchableMultiSelectSpinner.show(
                requireContext(),
                "Select Role",
                "Done",
                items,
                object : SelectionCompleteListener {
                    override fun onCompleteSelection(selectedItems: ArrayList<SearchableItem>) {
                        selectedRole = selectedItems
                        updateRole()
                    }
                })
        }
        addObserver()
    }

    private fun addObserver() {
        // Null transformation shows plain text, and PasswordTransformationMethod masks it. Each
        // field has its own LiveData, so the two toggles work independently.
        viewModel.showPass.observe(viewLifecycleOwner) { show ->
            if (show!!) {
                binding.etPassword.transformationMethod = null
            } else {
                binding.etPassword.transformationMethod = PasswordTransformationMethod()
            }
        }
        viewModel.showPassConf.observe(viewLifecycleOwner) { show: Boolean? ->
            if (show!!) {
                binding.etConfirmPassword.transformationMethod = null
            } else {
                binding.etConfirmPassword.transformationMethod = PasswordTransformationMethod()
            }
        }
    }

    /**
     * Setting the phone field to null fires the text watcher, which puts the prefix back, so the
     * field ends up holding the prefix rather than empty text.
     */
    private fun makeFieldsEmpty() {
        binding.etName.setText(null)
        binding.etEmail.setText(null)
        binding.etPhone.setText(null)
        binding.etPassword.setText(null)
        binding.etConfirmPassword.setText(null)
        binding.checkbox.isChecked = false
        // Clearing selectedRole and calling updateRole empties the role field and resets every
        // item's isSelected flag.
        selectedRole = null
        updateRole()
        name = ""
        userEmail = ""
        mobileNo = ""
        password = ""
        confirmPassword = ""
    }

    /**
     * Copies each role's name and id into a SearchableItem. Every role must have a non-null name
     * and id, or the !! throws.
     */
    private fun setUpRolesSpinner() {
        items.clear()
        if (rolesList.size > 0) {
            for (item in rolesList) {
                items.add(SearchableItem(item.name!!, item.id!!))
            }
        }
    }

    /**
     * Joins the selected texts with commas, so roles "A" then "B" become "A,B", and marks the
     * matching entry in items as selected. With null it clears the text and all flags.
     */
    fun updateRole() {
        if (selectedRole != null) {
            var selectedText: String? = null
            for (item in selectedRole!!) {
                selectedText = if (selectedText == null) {
                    item.text
                } else {
                    selectedText + "," + item.text
                }
                // Finds the picker entry by indexOf on items, so the selected item must match an
                // entry in items.
                items[items.indexOf(item)].isSelected = true
            }
            binding.etRole.setText(selectedText)
        } else {
            binding.etRole.setText("")
            for (items in items) {
                items.isSelected = false
            }
        }
    }

    /**
     * Copies the raw text of each field into the matching property without checking anything;
     * validate works on these copies.
     */
    private fun validateForm() {
        name = binding.etName.text.toString()
        mobileNo = binding.etPhone.text.toString()
        userEmail = binding.etEmail.text.toString()
        password = binding.etPassword.text.toString()
        confirmPassword = binding.etConfirmPassword.text.toString()
    }

    /**
     * Checks the fields in order: name, email, mobile, password, confirm password, match, then
     * roles. The first failure focuses its field where one applies, shows a dialog and returns
     * false. Only the final role check sets the result to true.
     */
    private fun validate(): Boolean {
        var isFormValid = false
        if (name.isNotEmpty()) {
            // A non-empty name can still fail isValidUserName, which gives a separate message from
            // the empty case.
            if (name.isValidUserName()) {
                if (userEmail.isNotEmpty()) {
                    if (!Patterns.EMAIL_ADDRESS.matcher(userEmail).matches()) {
                        binding.etEmail.requestFocus()
                        showInfoDialog("Please enter valid email") { obj: SweetAlertDialog ->
                            obj.dismissWithAnimation()
                        }
                    } else {
                        if (mobileNo.isNotEmpty()) {
                            // The mobile number must start with either "+9715" or "9715"; anything
                            // else is rejected before the length check.
                            if (!mobileNo.startsWith("+9715") && !mobileNo.startsWith("9715")) {
                                binding.etPhone.requestFocus()
                                showInfoDialog("Please enter valid mobile number") { obj: SweetAlertDialog ->
                                    obj.dismissWithAnimation()
                                }
                            } else {
                                // Both forms allow exactly 8 digits after the prefix: 5 + 8 = 13
                                // and 4 + 8 = 12. For example, "+97150123456" has 12 characters
                                // and is rejected.
                                if ((mobileNo.startsWith("+9715") && mobileNo.length != 13) || (mobileNo.startsWith(
                                        "9715"
                                    ) && mobileNo.length != 12)
                                ) {
                                    binding.etPhone.requestFocus()
                                    showInfoDialog("Please enter valid mobile number") { dialog: SweetAlertDialog ->
                                        dialog.dismissWithAnimation()
                                    }
                                } else {
                                    if (password.isNotEmpty()) {
                                        if (password.isValidPassword()) {
                                            if (confirmPassword.isNotEmpty()) {
                                                if (confirmPassword.isValidPassword()) {
                                                    // Compares the untrimmed strings, so a trailing
                                                    // space in only one of the fields counts as a
                                                    // mismatch.
                                                    if (password != confirmPassword) {
                                                        binding.etConfirmPassword.requestFocus()
                                                        showInfoDialog("Both password must match") { dialog: SweetAlertDialog ->
                                                            dialog.dismissWithAnimation()
                                                        }
                                                    } else {
                                                        // Role selection is checked last and is the only
                                                        // step that can make the form valid; it sets no
                                                        // focus on failure.
                                                        if (selectedRole != null && selectedRole!!.isNotEmpty()) {
                                                            isFormValid = true
                                                        } else {
                                                            showInfoDialog("Please assign at least one role") { dialog: SweetAlertDialog ->
                                                                dialog.dismissWithAnimation()
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    binding.etConfirmPassword.requestFocus()
                                                    showInfoDialog(getString(R.string.password_hint_text)) { dialog: SweetAlertDialog ->
                                                        dialog.dismissWithAnimation()
                                                    }
                                                }
                                            } else {
                                                binding.etConfirmPassword.requestFocus()
                                                showInfoDialog("Please enter confirm password") { dialog: SweetAlertDialog ->
                                                    dialog.dismissWithAnimation()
                                                }
                                            }
                                        } else {
                                            binding.etPassword.requestFocus()
                                            showInfoDialog(getString(R.string.password_hint_text)) { dialog: SweetAlertDialog ->
                                                dialog.dismissWithAnimation()
                                            }
                                        }
                                    } else {
                                        binding.etPassword.requestFocus()
                                        showInfoDialog("Please enter password") { dialog: SweetAlertDialog ->
                                            dialog.dismissWithAnimation()
                                        }
                                    }
                                }
                            }
                        } else {
                            binding.etPhone.requestFocus()
                            showInfoDialog("Please enter mobile number") { dialog: SweetAlertDialog ->
                                dialog.dismissWithAnimation()
                            }
                        }
                    }
                } else {
                    binding.etEmail.requestFocus()
                    showInfoDialog("Please enter email") { dialog: SweetAlertDialog ->
                        dialog.dismissWithAnimation()
                    }
                }
            } else {
                binding.etName.requestFocus()
                showInfoDialog("Name should contain at least one character") { dialog: SweetAlertDialog ->
                    dialog.dismissWithAnimation()
                }
            }
        } else {
            binding.etName.requestFocus()
            showInfoDialog("Please enter name") { dialog: SweetAlertDialog ->
                dialog.dismissWithAnimation()
            }
        }
        return isFormValid
    }

    /**
     * newInstance stores both arguments in the bundle that onCreate reads back into param1 and
     * param2.
     */
    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment CreateSubAccountFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): CreateSubAccountFragment {
            val fragment = CreateSubAccountFragment()
            val args = Bundle().apply {
                putString(ARG_PARAM1, param1)
                putString(ARG_PARAM2, param2)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
