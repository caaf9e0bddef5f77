/*
 * Shows the logged-in tenant's sub-accounts in a list and sends create and item clicks to the
 * hosting dashboard activity. onViewCreated builds the view model and calls initView. initView
 * requests the list when a network is available and observes the view model's apiStatus. On a
 * success status the response is parsed twice, once for its common status and message and once for
 * the sub-account list, which is then bound to a new adapter. The progress dialog opened before
 * the request is dismissed on every status update.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentSubAccountsBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.interfaces.SubAccountHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.adapter.SubAccountAdapter
import com.minolix.emaratphase2.modules.dashboard.tenant.data.SubAccount
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.SubAccountViewModel
import com.minolix.emaratphase2.data.Response
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.showProgress

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [SubAccountFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SubAccountFragment : BaseFragment() {
    /**
     * Read back from the arguments bundle in onCreate; newInstance writes them there.
     */
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var subAccountAdapter: SubAccountAdapter
    private var user: User? = null
    /**
     * Shown just before the list request and dismissed at the start of every apiStatus update.
     */
    private var custProgressDialog: SweetAlertDialog? = null
    private var subAccountList= arrayListOf<SubAccount>()
    private lateinit var viewModel: SubAccountViewModel
    private lateinit var binding: FragmentSubAccountsBinding
    private lateinit var subAccountHandler: SubAccountHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

        // The user is captured once at creation; if it is null, initView sends no request and the
        // list stays empty.
        user = Constants.loggedInUser
    }
    /**
     * Updates the activity title on every resume, so it is restored when the user returns from
     * another screen.
     */
    override fun onResume() {
        super.onResume()
        (activity as DashBoardTenantActivity).onUpdateTitle(getString(R.string.manage_sub_account),true,false,false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSubAccountsBinding.inflate(inflater, container, false).apply {
            // Lets data-binding expressions in the layout observe LiveData with this fragment's
            // lifecycle.
            lifecycleOwner = this@SubAccountFragment
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model survives configuration changes and is shared
        // by later onViewCreated calls.
        viewModel = ViewModelProvider(this).get(SubAccountViewModel::class.java)
        initView()
    }
    private fun initView(){
        // The unchecked cast means this fragment must be hosted by DashBoardTenantActivity, or it
        // throws ClassCastException here.
        subAccountHandler = requireActivity() as DashBoardTenantActivity
        if(isNetworkConnected()){
            user?.let {
                custProgressDialog = requireContext().showProgress()
                // A null loginId is sent as 0.
                viewModel.getSubAccountList(it.loginId?:0)
            }
        }else{
            showInfoDialog(getString(R.string.no_internet)){ sDialog ->
                sDialog.dismissWithAnimation()
            }

        }


        // The fragment's view is the lifecycle owner here, so updates are delivered only while
        // this fragment's view exists.
        viewModel.apiStatus.observe(viewLifecycleOwner){ status ->
            custProgressDialog?.dismissWithAnimation()
            // Any other status only dismisses the progress dialog.
            when(status.statusEnum){
                StatusEnum.GET_SUB_ACC_SUCCESS ->{
                    val commonResponse : Response =
                        JsonManager.getInstance().getResponse("${status.data}")
                    // A null status counts as failure, just like false.
                    if(commonResponse.status == true){
                        subAccountList= ArrayList(JsonManager.getInstance().getSubAccountList("${status.data}"))
                        // With zero items no adapter is set, so the RecyclerView keeps whatever
                        // adapter it already had.
                        if(subAccountList.size>0){
                            setUpMeterRecyclerView(subAccountList)
                        }

                    }else{
                        val message = commonResponse.message
                        // When the server sends no message, nothing is shown to the user.
                        if(message!=null){
                            val msg = message
                            showInfoDialog(msg){
                                it.dismissWithAnimation()
                            }

                        }
                    }
                }
                // A request error shows a generic message instead of server text.
                StatusEnum.GET_SUB_ACC_ERROR->{
                    showInfoDialog(getString(R.string.api_not_working_error)){
                        it.dismissWithAnimation()
                    }
                }
                else -> {

                }
            }

        }
        // Creation is handled by the activity, not by this fragment.
        binding.btnCreateSubAcc.setOnClickListener {
            subAccountHandler.onCreateSubAccountClick()
        }


    }

    private fun setUpMeterRecyclerView(list: ArrayList<SubAccount>){
        // The adapter gets a wrapper that forwards item clicks to the activity and ignores create
        // clicks made from inside the list.
        subAccountAdapter= SubAccountAdapter(list, object : SubAccountHandler {
            override fun onCreateSubAccountClick() {

            }

            override fun onSubAccountItemClick(accID: Long) {
                subAccountHandler.onSubAccountItemClick(accID)
            }

        })
        binding.rvSubAccount.adapter=subAccountAdapter
    }
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment SubAccountFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SubAccountFragment().apply {
                // Values kept in arguments are restored when the system recreates the fragment,
                // unlike constructor parameters.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
