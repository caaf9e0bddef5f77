/*
 * Screen where the user gives a reason and asks for their account to be deleted. onCreate binds
 * the layout to DeleteAccountViewModel, loads tenantId and then calls initView to wire the
 * listeners. A tap on the delete button passes a one-second debounce and a check that the reason
 * is not empty. It then shows a progress dialog and calls deleteAccount. The view model's
 * apiStatus LiveData closes that dialog and shows either the server message or a generic error. A
 * success whose status is true closes the screen once the user dismisses the message.
 */
package com.minolix.emaratphase2.modules.onboarding.deleteaccount.view

import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentDeleteAccountBinding
import com.minolix.emaratphase2.base.BaseActivity
import com.minolix.emaratphase2.delegate.MyApplication
import com.minolix.emaratphase2.modules.onboarding.deleteaccount.viewmodel.DeleteAccountViewModel
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.getIntValue
import com.minolix.emaratphase2.utilities.getUserDataFromSharedPreferences
import com.minolix.emaratphase2.utilities.showProgress

class DeleteAccountActivity : BaseActivity() {
    /**
     * Time of the last accepted tap on the delete button, in elapsedRealtime milliseconds;
     * starting at 0 lets the first tap through.
     */
    private var mLastClickTime: Long = 0

    private lateinit var binding: FragmentDeleteAccountBinding
    private lateinit var viewModel: DeleteAccountViewModel
    private lateinit var app: MyApplication
    /**
     * Tenant sent with the delete request, read once in onCreate.
     */
    private var tenantId: Int = 0
    private var isApiCalled: Boolean = false

    /**
     * Kept so the status observer can dismiss it; it stays null until the first request, so the
     * safe call does nothing before then.
     */
    private var customProgressDialog: SweetAlertDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.fragment_delete_account
        )
        viewModel = ViewModelProvider(this)[DeleteAccountViewModel::class.java]
        binding.viewModel = viewModel
        app = application as MyApplication
        tenantId = getIntValue(this, "tenantId")
        initView()


    }

    /**
     * Initialize view
     *
     */
    fun initView() {
        binding.backBtn.setOnClickListener {
            finish()
        }


        // Any error shown on the reason field is cleared as soon as its text changes.
        binding.etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.etReason.error = null
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.btnReset.setOnClickListener {
            // Debounce: a tap at 5000 ms followed by one at 5600 ms gives 600 < 1000, so the
            // second tap is ignored; a tap at 6100 ms passes.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            if (validate()) {
                customProgressDialog = showProgress(this)
                // If no user data is stored, a null userId reaches the view model, which reports
                // it as an ERROR status.
                val userData = getUserDataFromSharedPreferences(this)

                // The reason comes from the view model's LiveData, not from the EditText directly.
                viewModel.deleteAccount(
                    viewModel.reason.value,
                    userData?.userId,
                    tenantId
                )
            }
        }

        // The progress dialog is dismissed for every status. Statuses other than those handled
        // below show nothing else.
        viewModel.apiStatus.observe(this) {
            customProgressDialog?.dismissWithAnimation()
            when {
                it.statusEnum == StatusEnum.DELETE_ACCOUNT_SUCCESS -> {
                    if (!isApiCalled) {
                        isApiCalled = true
                        // The success payload is the response body re-serialized as JSON, parsed
                        // here to read its message and status flag.
                        val response = JsonManager.getInstance().getResponse(it.data.toString())
                        isApiCalled = false
                        response.message?.let { msg ->
                            showInfoDialog(msg) {
                                it.dismissWithAnimation()
                                // Only a body whose status is true closes the screen; otherwise
                                // the user stays and can try again.
                                if (response.status == true) {
                                    finish()
                                }
                            }
                        }
                    }
                }
                // Server failures and exceptions both show the same generic string; the message
                // carried in the status is not displayed.
                it.statusEnum == StatusEnum.DELETE_ACCOUNT_FAILED || it.statusEnum == StatusEnum.ERROR -> {
                    isApiCalled = false
                    val msg = getString(R.string.api_not_working_error)
                    showErrorDialog(msg) {
                        it.dismissWithAnimation()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        isApiCalled = false
    }


    /**
     * Validate Inputs
     */
    private fun validate(): Boolean {
        // A null or empty reason blocks the request, while a reason of only spaces passes because
        // only emptiness is checked.
        if (viewModel.reason.value == null || viewModel.reason.value!!.isEmpty()) {
            showInfoDialog("Please enter the reason") {
                it.dismissWithAnimation()
            }
            return false
        }
        return true
    }
}
