package com.minolix.emaratphase2.modules.onboarding.register.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentRegisterInfoBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.data.FormModel
import com.minolix.emaratphase2.modules.onboarding.register.viewmodel.RegisterViewModel
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.FormType
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.htmlconverter.HtmlConverter
import com.minolix.emaratphase2.utilities.htmlconverter.model.CustomizeData
import com.minolix.emaratphase2.utilities.showProgress

// Parameter keys for arguments
private const val ARG_IS_FROM_HOME = "param1"

/**
 * Shows the registration info page loaded from the server, and passes Continue taps to the host
 * activity.
 */
class RegisterInfoFragment : BaseFragment() {
    // Binding and ViewModel for data handling
    private lateinit var binding: FragmentRegisterInfoBinding
    private lateinit var viewModel: RegisterViewModel

    // Progress dialog for showing loading state
    private var custProgressDialog: SweetAlertDialog? = null

    // Flag to determine if the fragment is launched from the home screen
    private var isFromHome = false

    // Interface and model data for registration form
    private lateinit var itemClickListener: RegisterInfoHandler
    private var formModel: FormModel? = null

    // Lifecycle method for fragment creation and argument retrieval
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getBoolean gives false when the key is missing, so a fragment built without
            // newInstance acts as not from home.
            isFromHome = it.getBoolean(ARG_IS_FROM_HOME)
        }
    }

    // Inflates the fragment and sets up view binding and observers
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_register_info, container, false)
        // The host must be a RegisterActivity; any other activity makes this cast throw
        // ClassCastException.
        itemClickListener = requireActivity() as RegisterActivity

        // Initialize ViewModel
        viewModel = ViewModelProvider(this)[RegisterViewModel::class.java]

        // Observe API response and handle status changes
        viewModel.apiStatus.observe(viewLifecycleOwner) {
            // Every status, even ones ignored below, closes the progress dialog first.
            custProgressDialog?.dismissWithAnimation()
            when (it.statusEnum) {
                StatusEnum.GET_FORM_SUCCESS -> onFormResponse(it)
                StatusEnum.ERROR -> {
                    // Falls back to a generic message when no error text can be read from the
                    // response data.
                    showErrorDialog(
                        JsonManager.getInstance()
                            .getErrorMessage(it.data) ?: getString(R.string.api_not_working_error)
                    ) { sweetAlertDialog ->
                        sweetAlertDialog.dismissWithAnimation()
                    }
                }
                else -> {
                }
            }
        }

        // Set up button click listener to handle "Continue" action
        binding.btnContinue.setOnClickListener { itemClickListener.onRegisterInfoContinue() }

        // Fetch static page content if network is available
        if (isNetworkConnected()) {
            // Kept so the apiStatus observer can dismiss it when the reply arrives.
            custProgressDialog = showProgress(requireContext())
            viewModel.getStaticPage(FormType.REGISTER_INFO.type)
        } else {
            // No request is sent here, so onFormResponse never runs and the info text is not
            // filled.
            showInfoDialog(getString(R.string.no_internet)) { sweetAlertDialog ->
                sweetAlertDialog.dismissWithAnimation()
            }
        }
        return binding.root
    }

    // Handles the form model response from the server and updates the UI
    private fun onFormResponse(apiStatus: ApiStatus) {
        // A null parse result leaves formModel and the text unchanged; a null context shows a
        // fixed fallback message.
        JsonManager.getInstance().getFormData(apiStatus.data.toString())?.let {
            formModel = it
            updateValue(it.context ?: "Not available right now. Please try later")
        }
    }

    // Updates HTML content to display in the TextView
    private fun updateValue(htmlString: String) {
        // Font or HTML conversion failures are only logged, and the TextView keeps its previous
        // text.
        try {
            val typefaceBoldItalic =
                ResourcesCompat.getFont(requireContext(), R.font.karbon_regular)

            // Customize HTML formatting
            val customizeData = CustomizeData()
            customizeData.sethColor(Color.BLACK)
            customizeData.sethFont(typefaceBoldItalic)

            // Convert HTML to Spannable text
            val spannable = HtmlConverter().fromHtml(htmlString, customizeData)

            // Display the formatted text
            binding.tvRegInfo.text = spannable
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Interface to handle Register Info Continue button click
    interface RegisterInfoHandler {
        /**
         * RegisterActivity implements this, since onCreateView casts the host to it.
         */
        fun onRegisterInfoContinue()
    }

    companion object {
        /**
         * Lets Java callers use RegisterInfoFragment.newInstance without going through Companion.
         */
        @JvmStatic
        fun newInstance(isFromHome: Boolean) =
            RegisterInfoFragment().apply {
                // Arguments are restored when the system recreates the fragment, so onCreate can
                // read the flag back.
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_FROM_HOME, isFromHome)
                }
            }
    }
}
