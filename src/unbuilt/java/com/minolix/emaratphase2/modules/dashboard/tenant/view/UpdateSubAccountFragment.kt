/*
 * Lists the sub accounts linked to one account id and lets each row be edited and saved.
 * initVariables reads the id argument and the logged-in customer ID and requests the list.
 * initViewObservers handles every apiStatus update. A successful list builds an
 * UpdateSubAccountAdapter, whose callbacks record each row's input views by position and wire that
 * row's save button to updateSubAccount. An update reply shows its message, and confirming the
 * success dialog navigates up.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

import android.os.Bundle
import android.util.Log
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.textfield.TextInputEditText
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentUpdateSubAccountBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.modules.dashboard.tenant.adapter.UpdateSubAccountAdapter
import com.minolix.emaratphase2.modules.dashboard.tenant.adapter.UpdateSubAccountViewHolder
import com.minolix.emaratphase2.modules.dashboard.tenant.data.SitDetail
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.UpdateSubAccountViewModel
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.showProgress
import org.json.JSONObject

/**
 * Key under which initVariables reads the account id string.
 */
private const val ARG_PARAM1 = "id"
/*
*
* Fragment to update the existing sub account
 */

class UpdateSubAccountFragment : BaseFragment() {
    private lateinit var mViewModel: UpdateSubAccountViewModel
    private lateinit var binding: FragmentUpdateSubAccountBinding
    private lateinit var subAccountsToBeUpdated: ArrayList<SitDetail>
    private var custProgressDialog: SweetAlertDialog? = null
    private var accountID: String? = null
    /**
     * Null when no user is logged in, and the !! in initVariables then throws.
     */
    private var userID: Int? = null
    var subAccountListAdapter: UpdateSubAccountAdapter? = null
    /**
     * These maps hold each row's latest input views by adapter position, and each callback
     * overwrites the entry for its position.
     */
    val accountFullNameFieldMap = mutableMapOf<Int, TextInputEditText>()
    val emailIdFieldMap = mutableMapOf<Int, TextInputEditText>()
    val buildingNumberFieldMap = mutableMapOf<Int, TextInputEditText>()
    /**
     * Layout resource returned to BaseFragment as this screen's view.
     */
    override fun getFragmentView(): Int {
        return R.layout.fragment_update_sub_account
    }


    companion object Factory {
        /**
         * Inside the companion, this refers to the companion object itself, so the tag is the
         * companion's simple name, "Factory".
         */
        val TAG = this::class.java.simpleName
        val getInstance: UpdateSubAccountFragment
            get() = UpdateSubAccountFragment()
    }

    override fun onResume() {
        super.onResume()
        (activity as DashBoardTenantActivity).onUpdateTitle(
            getString(R.string.modules_update_subaccount),
            true,
            false,
            false
        )

    }

    /**
     * update subaccount screen will get the accountID
     * if no internet connection is avialable , it will show alert dialog
     * if connectivity then will fetch the subaccounts associated with the bill account id
     * @param savedInstanceState
     */
    override fun initVariables(savedInstanceState: Bundle?) {
        arguments?.let {
            accountID = it.getString(ARG_PARAM1)
        }
        userID = Constants.getLoggedInUser()?.corporateCustomerID
        mViewModel = ViewModelProvider(this).get(UpdateSubAccountViewModel::class.java)
        // Both IDs are required here, and a missing one throws through !!.
        if (isNetworkConnected())
            mViewModel.getSubAccountList(
                userID!!,
                accountID!!
            )
        else {
            showInfoDialog(getString(R.string.no_internet))
        }
    }

    /**
     * Observing the api response object
     * if sucess will fetch list of subaccounts returned from the api and set the recyclerview data
     * if record is not found then will show alert dilog
     */
    override fun initViewObservers() {

        // Observed with the activity as owner, so the observer lives as long as the activity
        // rather than this fragment's view.
        mViewModel.apiStatus.observe(requireActivity()) {
            custProgressDialog?.dismissWithAnimation()
            when (it.statusEnum) {
                // Every status first dismisses the current dialog, and LOADING then opens a new
                // one.
                StatusEnum.LOADING -> custProgressDialog =
                    requireContext().showProgress()

                StatusEnum.GET_SUB_ACCOUNT_LIST_SUCCESS -> {

                    subAccountsToBeUpdated = JsonManager.getInstance()
                        .getArrayList(it.data.toString(), SitDetail::class.java)
                    // An empty list sets no adapter and shows no message.
                    if(subAccountsToBeUpdated.size> 0) {

                        setRecyclerAdapter(subAccountsToBeUpdated)
                    }

                }

                StatusEnum.GET_SUB_ACCOUNT_LIST_ERROR -> {
                    showInfoDialog(getString(R.string.api_not_working_error))
                        .setConfirmClickListener {
                            findNavController().navigateUp()
                        }
                }
                StatusEnum.UPDATE_SUB_ACCOUNT_SUCCESS  -> {
                    val jsonObj = JSONObject(it.data.toString())
                    showInfoDialog(jsonObj.optString("message"))
                        .setConfirmClickListener {
                            findNavController().navigateUp()
                        }
                }
                StatusEnum.UPDATE_SUB_ACCOUNT_ERROR  -> {
                    // The error message is read from statusResponse, whereas the success branch
                    // reads it from data.
                    val jsonObj = JSONObject(it.statusResponse.toString())
                    showInfoDialog(jsonObj.optString("message"))

                }

                else -> {}

            }

        }
    }

    /**
     * setting the recycler view adapter using subacocunt data
     * @param subAccountsToBeUpdated
     */
    private fun setRecyclerAdapter(subAccountsToBeUpdated: ArrayList<SitDetail>) {
        subAccountListAdapter = UpdateSubAccountAdapter(subAccountsToBeUpdated)
        /*
        * Save the form fields in UI when can be usd in case of pagination is used
         */
        subAccountListAdapter!!.setPagingCallbackContinuity(object :
            UpdateSubAccountAdapter.PagingContinuity {
            override fun saveRowFormFieldValues(
                position: Int,
                fullName: TextInputEditText,
                emailId: TextInputEditText,
                buildingcode: TextInputEditText,
            ) {
                // Keyed by position, so a rebound row replaces the earlier views stored for that
                // position.
                accountFullNameFieldMap.put(position, fullName)
                emailIdFieldMap.put(position, emailId)
                buildingNumberFieldMap.put(position, buildingcode)

            }

        })
        subAccountListAdapter!!.setOnClickListener(object :
            UpdateSubAccountAdapter.OnClickListener {
            override fun onDetailsSaveClick(
                position: Int,
                dataHolder: UpdateSubAccountViewHolder,
                btnSaveAndUpdate: Button,
                btnCanCel: Button
            ) {
                // The listener is installed on each onDetailsSaveClick call and replaces any
                // earlier listener on the same button.
                btnSaveAndUpdate
                    .setOnClickListener {
                        Log.e(TAG, "onDetailsSaveClick: updatebtn pressed")
                        Log.e(
                            TAG,
                            "full name:" + dataHolder.getFullNameField().text.toString().trim()
                        )
                        Log.e(TAG, "email:" + dataHolder.getEmailIdField().text.toString().trim())
                        Log.e(
                            TAG,
                            "bld code:" + dataHolder.getBuildingNumberField().text.toString().trim()
                        )

                        // This brace-less if governs the whole following if/else, so a failed
                        // field check skips both the request and the no-internet dialog.
                        if(checkErrorForField(dataHolder.getFullNameField(),dataHolder.getEmailIdField()))
                        if (isNetworkConnected()) {

                            Log.e(TAG, "siteid before update:" + getSiteId(position))
                            Log.e(
                                TAG,
                                "remove space in :$" + dataHolder.getBuildingNumberField().text.toString().trim()
                                    .replace(" ", "")
                            )
                            // All spaces are removed from the building number, for example " B 12
                            // " becomes "B12", and the site ID comes from getSiteId(position).
                            mViewModel.updateSubAccount(
                                IsSaltAccount = 1,
                                SiteID = getSiteId(position),
                                FullName = dataHolder.getFullNameField().text.toString().trim(),
                                EmailID = dataHolder.getEmailIdField().text.toString().trim(),
                                BuildingNumber = dataHolder.getBuildingNumberField()
                                    .text
                                    .toString().trim()
                                    .replace(" ", ""),
                                SuccessMessage = getString(R.string.cash_pickup_success_message),
                                CustomerID = userID
                            )
                        } else {
                            showInfoDialog(getString(R.string.no_internet))
                        }
                    }

                btnCanCel
                    .setOnClickListener {
                        Log.e(TAG, "onDetailsCancelClick: updatecancelbtn pressed")
                    }
            }

        })
        // The binding of the view that getFragmentView's layout inflated (created here if none).
        binding = DataBindingUtil.bind(requireView())!!
        // Set after the bind above, which is the first assignment of the lateinit binding in this
        // class.
        binding.rvUpdateSubAccount.adapter = subAccountListAdapter
    }

    private fun getSiteId(position: Int): Int? {
        // Out-of-range positions return null: with 3 items, position 3 or -1 gives null, and that
        // null is passed on as the SiteID.
        if(position >= 0 && subAccountsToBeUpdated.size > position) {
            subAccountsToBeUpdated[position].let {
                return it.siteID
            }
        }
        return null
    }


}
