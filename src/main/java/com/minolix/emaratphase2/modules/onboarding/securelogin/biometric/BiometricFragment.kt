/*
 * Shows a screen that offers to turn on biometric login, either during onboarding or when opened
 * from settings, as chosen by an argument flag. When the view is created it checks the device, and
 * if there is no biometric hardware it tells the hosting activity to move on. The Enable button
 * starts a biometric prompt and the Skip button notifies the activity. The prompt's callback saves
 * a true preference flag on success, then either goes back (settings) or notifies the activity
 * (onboarding), and on failure it shows the message in a dialog. The host must be
 * DashBoardTenantActivity, which also acts as the BiometricHandler, because the casts throw
 * otherwise.
 */
package com.minolix.emaratphase2.modules.onboarding.securelogin.biometric

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.ViewModelProvider
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentBiometricBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.interfaces.BiometricHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity
import com.minolix.emaratphase2.utilities.BiometricPromptUtils
import com.minolix.emaratphase2.utilities.setBoolean

/**
 * Bundle key read in onCreate to pick between settings and onboarding behaviour.
 */
private const val ARG_IS_FROM_SETTINGS = "is_from_settings"
private const val ARG_IS_FROM_Login= "is_from_Login"

class BiometricFragment : BaseFragment() {

    /**
     * Stays false when no arguments are set. It drives the title flag, the button layout and what
     * happens after a successful prompt.
     */
    private var isFromSettings = false
    private lateinit var binding: FragmentBiometricBinding
    private lateinit var viewmodel: BiometricViewModel
    private lateinit var biometricListener: BiometricHandler


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isFromSettings = it.getBoolean(ARG_IS_FROM_SETTINGS)

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBiometricBinding.inflate(inflater)
        viewmodel = ViewModelProvider(this).get(BiometricViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewmodel
        return binding.root

    }

    override fun onResume() {
        super.onResume()
        // The two onUpdateTitle calls differ only in the second argument, which is true when the
        // screen is opened from settings.
        if (isFromSettings)
            (activity as DashBoardTenantActivity).onUpdateTitle(getString(R.string.enable_smart_login),true,false,false)
        else
            (activity as DashBoardTenantActivity).onUpdateTitle(getString(R.string.enable_smart_login),false,false,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before the hardware check below because that check may call the listener
        // straight away.
        biometricListener = requireActivity() as DashBoardTenantActivity
        val biometricManager = BiometricManager.from(requireActivity().applicationContext)
        // Only the no-hardware result is acted on here. Other results are handled when the user
        // taps Enable.
        when (biometricManager.canAuthenticate()) {

            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {

                // No biometric hardware, so skip this step
                biometricListener.onBiometricUpdate()
            }
        }
        initView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so the binding exists. In settings mode Skip is hidden and
        // Enable stretches to full width.
        if (isFromSettings) {
            binding.btnEnable.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.btnSkip.visibility = View.GONE
        }
    }

    private fun initView() {
        binding.btnEnable.setOnClickListener {
            showBiometricPromptForEncryption()
        }

        binding.btnSkip.setOnClickListener {
            biometricListener.onBiometricUpdate()
        }
    }


    private fun showBiometricPromptForEncryption() {
        // Checks for weak-class biometrics. Each result code matches at most one branch below, and
        // codes not listed show no dialog.
        val canAuthenticate = BiometricManager.from(requireActivity().applicationContext).canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_WEAK)
        if (canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS) {

           // The callback receives the authentication result, a success flag and an optional
           // message.
           val biometricPrompt = BiometricPromptUtils.createBiometricPrompt(activity as DashBoardTenantActivity,this::encryptAndStoreServerToken)
                    val promptInfo = BiometricPromptUtils.createPromptInfo(
                        requireContext()
                    )
                    biometricPrompt.authenticate(promptInfo)
        }
        if(canAuthenticate == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE){
            showInfoDialog("Biometric not supported"){
                it.dismissWithAnimation()
            }
        }

        if(canAuthenticate == BiometricManager.BIOMETRIC_STATUS_UNKNOWN){
            showInfoDialog("Biometric not supported"){
                it.dismissWithAnimation()
            }
        }

        if(canAuthenticate == BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED){
            showInfoDialog("The user can't authenticate because the specified options are incompatible with the current Android version."){
                it.dismissWithAnimation()
            }
        }

        if(canAuthenticate == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE){
            showInfoDialog("The user can't authenticate because the hardware is unavailable."){
                it.dismissWithAnimation()
            }
        }

        if(canAuthenticate == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED){
            // The button opens the general system Settings screen and closes the dialog.
            showInfoDialogBio("The user can't authenticate because no biometric or device credential is enrolled.Please set up biometric authentication in your device settings.","Configure"){
                val i= Intent(Settings.ACTION_SETTINGS)
                startActivity(i)
                it.dismissWithAnimation()
            }
        }
    }


    /**
     * On success it stores is_biometric_enabled = true through the setBoolean extension on the
     * activity. In settings mode it then calls onBackPress, otherwise it calls onBiometricUpdate.
     */
    private fun encryptAndStoreServerToken(authResult: BiometricPrompt.AuthenticationResult?, isSuccess: Boolean, message:String?) {

        if (isSuccess) {
            requireActivity().setBoolean("is_biometric_enabled", true)
            if (isFromSettings) {
                onBackPress()
            }
            else
                biometricListener.onBiometricUpdate()
        } else {
            // A failure with a null message shows nothing.
            message?.let { mErrorMsg ->
                showInfoDialog(mErrorMsg) {
                    it.dismissWithAnimation()
                }


            }
        }
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment BiometricFragment.
         */
        @JvmStatic
        fun newInstance(isFromSettings: Boolean,isFromLogin:Boolean = false) =
            BiometricFragment().apply {
                // Both flags go into the arguments so they are restored when the fragment is
                // recreated.
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_FROM_SETTINGS, isFromSettings)
                    putBoolean(ARG_IS_FROM_Login, isFromLogin)
                }
            }
    }
}
