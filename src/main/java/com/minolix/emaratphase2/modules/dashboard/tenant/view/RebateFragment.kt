/*
 * Lists the rebates of the logged-in corporate customer. initView reads the customer ID from
 * Constants.loggedInUser and asks RebateViewModel for rebates only when a network is available and
 * the ID is non-zero. It also observes apiStatus, where each result dismisses the progress dialog.
 * On success the JSON data is parsed into Rebate objects and shown in a RecyclerView, or a
 * not-found text is shown instead; on error an info dialog appears. Tapping a rebate opens its
 * document URL through an ACTION_VIEW intent.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import cn.pedant.SweetAlert.SweetAlertDialog

import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentRebateBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.interfaces.RebateHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.adapter.RebateAdapter
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Rebate
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.RebateViewModel
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.makeGone
import com.minolix.emaratphase2.utilities.makeVisible
import com.minolix.emaratphase2.utilities.showProgress

/**
 * Bundle keys shared by newInstance and onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [RebateFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class RebateFragment : BaseFragment() {

    private var param1: String? = null
    private var param2: String? = null
    private var userID: Int = 0
    private lateinit var binding: FragmentRebateBinding
    private lateinit var viewModel: RebateViewModel
    /**
     * Kept so the apiStatus observer can dismiss the dialog; it stays null when no request was
     * sent.
     */
    private var custProgressDialog: SweetAlertDialog? = null
    private var rebateList: ArrayList<Rebate> = ArrayList()
    private lateinit var rebateAdapter: RebateAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as DashBoardTenantActivity).onUpdateTitle(
            getString(R.string.rebate),
            true,
            false,
            false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentRebateBinding.inflate(inflater, container, false)
        // Ties binding updates to the view's lifecycle rather than the fragment's, since the view
        // can be destroyed while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes; it must exist before initView uses it.
        viewModel = ViewModelProvider(this).get(RebateViewModel::class.java)
        initView()
    }

    private fun initView() {

        val obj = Constants.loggedInUser

        // If the user or the ID is missing, userID stays 0 and no request is made below.
        obj?.corporateCustomerID?.let {
            userID = it.toInt()
        }

        if (isNetworkConnected()) {
            if (userID != 0) {

                custProgressDialog = requireContext().showProgress()

                viewModel.getRebate(
                    userID.toLong()
                )
            }

        } else {

            // When offline, only this dialog is shown and the list stays empty.
            showInfoDialog(
                getString(R.string.no_internet),
                handler = { dialog ->
                    dialog.dismissWithAnimation()
                }
            )
        }
        // The observer is registered even when no request was sent, and it is removed with the
        // view's lifecycle.
        viewModel.apiStatus.observe(viewLifecycleOwner, {

            // Dismissed for every status, including statuses not handled below.
            if (custProgressDialog != null) {
                custProgressDialog!!.dismissWithAnimation()
            }

            if (it.statusEnum == StatusEnum.GET_REBATE_SUCCESS) {

                // The string template turns data into text, so a null value reaches the parser as
                // "null".
                rebateList =
                    ArrayList(JsonManager.getInstance().getRebate("${it.data}"))

                // With an empty list, no adapter is set and the not-found text is shown.
                if (rebateList.size > 0) {
                    setUpRebateRecyclerView(rebateList)
                    binding.tvRebateNotFound.makeGone()
                } else {
                    binding.tvRebateNotFound.makeVisible()
                }


            } else if (it.statusEnum == StatusEnum.GET_REBATE_ERROR) {

                binding.tvRebateNotFound.makeVisible()
                showInfoDialog(
                    getString(R.string.api_not_working_error),
                    handler = { dialog ->
                        dialog.dismissWithAnimation()
                    }
                )
            }

        })
    }

    private fun setUpRebateRecyclerView(rebateList: ArrayList<Rebate>) {
        // A new adapter replaces any previous one on each successful response.
        rebateAdapter =
            RebateAdapter(rebateList, object : RebateHandler {
                override fun onViewRebateClick(rebate: Rebate) {

                    // startActivity throws when no installed app can handle the URI; the exception
                    // is swallowed, so the tap has no effect.
                    try {
                        // A rebate without a document URL ignores the click.
                        rebate.documentUrl?.let { documentUrl ->

                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(documentUrl))

                            startActivity(
                                intent
                            )
                        }
                    } catch (e: Exception) {

                    }
                }
            })
        binding.rvRebate.adapter = rebateAdapter

    }

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            RebateFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
