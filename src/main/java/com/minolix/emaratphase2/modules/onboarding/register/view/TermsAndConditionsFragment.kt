/*
 * Shows the registration terms and conditions and submits the user's acceptance for either a
 * business or a resident registration. When the view is created, it requests the terms for the
 * stored tenantId and observes the view model's apiStatus. A terms success renders the HTML text
 * and the agree label. Either step-4 success passes the response data to the host RegisterActivity
 * through TermsAndConditionsAccepter. The next button needs the checkbox ticked and a network
 * connection, then posts tenantId with agreeTerms to the step-4 call that type selects.
 */
package com.minolix.emaratphase2.modules.onboarding.register.view

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import cn.pedant.SweetAlert.SweetAlertDialog

import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentTermsAndConditionsBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.modules.onboarding.register.viewmodel.RegisterViewModel
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.getIntValue
import com.minolix.emaratphase2.utilities.htmlconverter.HtmlConverter
import com.minolix.emaratphase2.utilities.htmlconverter.model.CustomizeData
import com.minolix.emaratphase2.utilities.showProgress

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * Bundle key that newInstance writes type under and onCreate reads it back from.
 */
private const val ARG_TYPE = "param1"

class TermsAndConditionsFragment : BaseFragment() {
    /**
     * 1 selects the business step-4 call and 2 the resident one. It stays 1 when there are no
     * arguments, but becomes 0 if a bundle exists without the key.
     */
    private var type: Int = 1
    private lateinit var binding: FragmentTermsAndConditionsBinding
    /**
     * Null until the first accepted click; kept so the observer can dismiss the dialog that click
     * opened.
     */
    private var custProgressDialog: SweetAlertDialog? = null
    private lateinit var viewModel: RegisterViewModel
    private lateinit var itemClickListener: TermsAndConditionsAccepter



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type= it.getInt(ARG_TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_terms_and_conditions,
                container,
                false
            )
        // ViewModelProvider(this) scopes the view model to this fragment rather than to the
        // activity.
        viewModel = ViewModelProvider(this).get(RegisterViewModel::class.java)
        // RegisterActivity must implement TermsAndConditionsAccepter, and the cast throws if
        // another activity hosts this fragment.
        itemClickListener = requireActivity() as RegisterActivity
        // Bound to the view's lifecycle. The progress dialog is
        // dismissed on every status, so it closes on failures too.
        viewModel.apiStatus.observe(viewLifecycleOwner) {
            custProgressDialog?.dismissWithAnimation()

            if (it.statusEnum == StatusEnum.GET_TERMS_AND_CONDITIONS_SUCCESS) {
                // JsonManager extracts the terms HTML from the raw response string before
                // updateValue renders it.
                updateValue(JsonManager.getInstance().getTermsAndConditions(it.data.toString()))
                binding.agree.text = JsonManager.getInstance().getAgreeText(it.data.toString())
            } else if (it.statusEnum == StatusEnum.REGISTER_STEP_4_SUCCESS) {
                // The raw response and type go back to the activity, which decides the next
                // registration screen.
                itemClickListener.onTermsAndConditionsAccepted(it.data.toString(), type)
            } else if (it.statusEnum == StatusEnum.REGISTER_RESIDENT_STEP_4_SUCCESS) {
                itemClickListener.onTermsAndConditionsAccepted(it.data.toString(), type)
            }
        }

        binding.nextBtn.setOnClickListener {
            if (binding.checkbox.isChecked) {
                if (isNetworkConnected()) {
                    // Opened before the request is sent; the apiStatus observer closes it when any
                    // status arrives.
                    custProgressDialog = requireContext().showProgress()
                    val jsonObject = JSONObject()
                    try {
                        // If put throws, the error is only printed and the body is still sent with
                        // whatever fields were added.
                        jsonObject.put("tenantId", requireActivity().getIntValue("tenantId"))
                        jsonObject.put("agreeTerms", true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val body: RequestBody = jsonObject
                        .toString()
                        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

                    // Picks the endpoint, for example type 2 calls registerResidentStep4.
                    when (type) {
                        1 ->{
                            viewModel.registerBusinessStep4(body)
                        }
                        2 ->{
                            viewModel.registerResidentStep4(body)
                        }
                    }
                } else showInfoDialog(getString(R.string.no_internet)) { it.dismissWithAnimation() }
            } else showInfoDialog(getString(R.string.terms_and_condition_validation)) {
                it.dismissWithAnimation()
            }
        }

        // Runs on every onCreateView, so a recreated view fetches the terms again; this body
        // carries only tenantId.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("tenantId", requireActivity().getIntValue("tenantId"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val body: RequestBody = jsonObject
            .toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // Offline, the terms stay empty and only the no-internet dialog appears.
        if (isNetworkConnected()) viewModel.getTermsAndConditions(body)
        else showInfoDialog(getString(R.string.no_internet)) { it.dismissWithAnimation() }


        val view = binding.root


        return view
    }

    /**
     * Converts the HTML with CustomizeData carrying black and the karbon_regular font. Any
     * exception is swallowed, leaving termsText unchanged.
     */
    private fun updateValue(htmlString: String) {
        try {
            val font: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.karbon_regular)
            val customizeData =
                CustomizeData()
            customizeData.sethColor(Color.BLACK)
            customizeData.sethFont(font)
            val fromHtml = HtmlConverter().fromHtml(htmlString, customizeData)
            binding.termsText.text = fromHtml
        } catch (e: Exception) {

        }
    }

    /**
     * Contract the host activity fulfils to receive step-4 response data together with the
     * registration type.
     */
    interface TermsAndConditionsAccepter {
        fun onTermsAndConditionsAccepted(data:String, type: Int)
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int) =
            TermsAndConditionsFragment().apply {
                // Kept in arguments so the type survives when the system recreates the fragment.
                arguments = Bundle().apply {
                    putInt(ARG_TYPE, type)
                }
            }
    }
}
