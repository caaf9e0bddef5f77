/*
 * Shows a tenant's maintenance contract details and lets the tenant accept them. The details are
 * read from the logged-in user held in Constants and bound to the layout. Tapping submit sends the
 * contract id and the Wi-Fi address through AMCDetailsViewModel, but only when the checkbox is
 * ticked and a network is present. The observed apiStatus reply then marks the contract approved,
 * both in memory and in stored preferences, and hides the accept controls.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.format.Formatter
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import cn.pedant.SweetAlert.SweetAlertDialog

import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentAmcDetailsBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.data.AmcDetails
import com.minolix.emaratphase2.interfaces.AMCHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.data.param.AMCParam
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.AMCDetailsViewModel
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.addUserToSharedPreferences
import com.minolix.emaratphase2.utilities.getUserFromSharedPreferences
import com.minolix.emaratphase2.utilities.showProgress

import java.net.NetworkInterface
import java.util.Collections

class AMCDetailsFragment : BaseFragment() {
    /**
     * Set in onCreate only when the logged-in user has contract details; otherwise it stays null
     * and submit sends id 0.
     */
    var amcDetails: AmcDetails? = null

    /**
     * Turns true on the first successful reply, so later success emissions of apiStatus do not
     * repeat the approval steps and dialog.
     */
    private var isAccepted = false
    private lateinit var binding: FragmentAmcDetailsBinding
    private lateinit var listenar: AMCHandler
    private lateinit var viewmodel: AMCDetailsViewModel
    /**
     * Holds the progress dialog shown for the running request; the apiStatus observer dismisses it
     * on every status it receives.
     */
    private var custProgressDialog: SweetAlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val loggedInUser = Constants.loggedInUser
        if (loggedInUser != null) {
            if (loggedInUser.amcDetails != null) {
                amcDetails = loggedInUser.amcDetails
            }
        }
        // The cast requires the host to be DashBoardTenantActivity; any other host throws
        // ClassCastException here.
        listenar = requireActivity() as DashBoardTenantActivity
    }

    override fun onResume() {
        super.onResume()
        (activity as DashBoardTenantActivity).onUpdateTitle(
            getString(R.string.maintenance_details),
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
        binding = FragmentAmcDetailsBinding.inflate(inflater)
        viewmodel = ViewModelProvider(this).get(AMCDetailsViewModel::class.java)
        binding.lifecycleOwner = this
        // Binds the value read in onCreate, which runs before onCreateView, so the layout has the
        // user's details when first drawn.
        binding.amcDetails = amcDetails

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {


        // Observed with viewLifecycleOwner so the callback stops when the view is destroyed while
        // the fragment itself lives on.
        viewmodel.apiStatus.observe(viewLifecycleOwner, { status ->
            if (custProgressDialog != null) {
                custProgressDialog?.dismissWithAnimation()
            }
            if (status.statusEnum === StatusEnum.UPDATE_AMC_DETAILS_SUCCESS) {
                // Parses the raw reply; a true status counts as approval, otherwise the server
                // message, when present, is shown as an error.
                val rm = JsonManager.getInstance().getResponse(status.data.toString())
                if (rm.status == true) {
                    if(!isAccepted) {
                        updateIsAccepted(rm.message)
                    }
                } else {
                    if (rm.message != null) showErrorDialog(rm.message!!) { sw: SweetAlertDialog ->
                        sw.dismissWithAnimation()
                    }
                }
            } else if (status.statusEnum === StatusEnum.UPDATE_AMC_DETAILS_ERROR) {
                // A request-level failure shows a generic message instead of any server text.
                showInfoDialog(
                    getString(R.string.api_not_working_error)
                ) { sw: SweetAlertDialog -> sw.dismissWithAnimation() }
            }
        })


        // Submission requires the contract checkbox first, then a connection; each failed check
        // only shows an info dialog and sends nothing.
        binding.btnSubmit.setOnClickListener {
            getWifiIPAddress()
            if(binding.cbAmc.isChecked) {
                if (isNetworkConnected) {
                    custProgressDialog = showProgress(requireContext())
                    val ip = "0.0"
                    // When the Wi-Fi manager reports no address the literal ip value is sent
                    // instead, and a missing contract gives id 0.
                    val amcParam = AMCParam(amcDetails?.id ?: 0, getWifiIPAddress() ?: ip)
                    viewmodel.updateAMCDetails(amcParam)
                } else {
                    showInfoDialog(
                        getString(R.string.no_internet)
                    ) { sw: SweetAlertDialog -> sw.dismissWithAnimation() }
                }
            }else{
                showInfoDialog("Please accept AMC contract first")
                { sw: SweetAlertDialog -> sw.dismissWithAnimation() }

            }
        }


        binding.btnMHistory.setOnClickListener {
            // History navigation is passed to the host activity through the AMCHandler interface.
            listenar.onAMCHistoryClick()
        }

        setUpTCSpanable()
    }

    private fun setUpTCSpanable() {
        // The span range 29..47 covers exactly the 18 characters of "Terms & Conditions", which
        // end at the sentence's length of 47, so editing this text means recomputing both indices.
        val span = SpannableString(
            "I have read and agree to the Terms & Conditions"
        )
        val termsClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Without a contract URL the tap does nothing; an exception from startActivity,
                // such as no app able to open the URI, is caught and dropped.
                if (amcDetails?.contractUrl != null) {
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(amcDetails?.contractUrl?:null)
                            )
                        )
                    } catch (e: Exception) {
                    }
                }
            }

            // Draws the link underlined in black instead of the theme's link colour.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.linkColor = ContextCompat.getColor(requireContext(),R.color.black)
                ds.color = ContextCompat.getColor(requireContext(),R.color.black)
            }

        }
        // Makes "Terms & Conditions" clickable
        span.setSpan(termsClick, 29, 47, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTc.text = span
        binding.tvTc.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops LinkMovementMethod from tinting the text when it is
        // tapped.
        binding.tvTc.highlightColor = Color.TRANSPARENT
    }

    /**
     * Sets the flag first, then updates the shared user, hides the submit button and accept row,
     * and shows the server message; an exception ends the remaining steps without a message while
     * isAccepted stays true.
     */
    private fun updateIsAccepted(msg:String?){
        isAccepted = true
        try {
            Constants.loggedInUser?.amcDetails?.isApproved = true
            // Writes the updated user back only when a stored copy already exists, so a session
            // not saved to preferences stays unsaved.
            if (getUserFromSharedPreferences(requireActivity()) != null) {
                addUserToSharedPreferences(requireActivity(), Constants.loggedInUser!!)
            }

            binding.btnSubmit.visibility = View.GONE
            binding.llAmcAccept.visibility = View.GONE
            if (msg != null)
                showSuccessDialog(msg) { sw: SweetAlertDialog ->
                    sw.dismissWithAnimation()
                }
        } catch (e: java.lang.Exception) {

        }
    }

    /**
     * Returns the first non-loopback address found across all interfaces, which may be IPv6, or an
     * empty string when none is found or enumeration throws.
     */
    val mobileIPAddress: String
        get() {
            try {
                val interfaces =
                    Collections.list(NetworkInterface.getNetworkInterfaces())
                for (ni in interfaces) {
                    val addrs = Collections.list(ni.inetAddresses)
                    for (addr in addrs) {
                        if (!addr.isLoopbackAddress) {
                            return addr.hostAddress
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                // ignored, falls back to an empty address
            }
            return ""
        }

     fun getWifiIPAddress(): String? {
        val wifiManager =
            requireActivity().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        var wifiInfo = wifiManager.connectionInfo
        val ipInt = wifiInfo.ipAddress
        // connectionInfo reports 0 when no Wi-Fi address is assigned; this becomes null so the
        // caller can fall back.
        if (ipInt == 0) return null
        // formatIpAddress reads the int low byte first, so 0x0100A8C0 becomes 192.168.0.1.
        return Formatter.formatIpAddress(ipInt)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         *
         * @return A new instance of fragment AMCDetailsFragment.
         */
        @JvmStatic
        fun newInstance(): AMCDetailsFragment {
            // Attaches an empty arguments bundle; the fragment takes its data from
            // Constants.loggedInUser instead.
            val fragment = AMCDetailsFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
