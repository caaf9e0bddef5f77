/*
 * Shows the security, notification and permission switches for the tenant dashboard, and reacts
 * when the user flips one. onResume reads the saved MPIN and biometric flags, the notification
 * setting and three runtime permissions, then posts them to SettingsViewModel's backing LiveData,
 * which the layout is bound to. Observers on the view model's local values act only while its
 * isUserInteraction flag is set, and each clears that flag after one action. Turning MPIN or
 * biometric off asks for confirmation, turning either on hands off to the host activity, and the
 * remaining switches open system settings. Coming back from system settings runs onResume again,
 * which re-reads the real state.
 */
package com.minolix.emaratphase2.modules.profile.view

import android.Manifest
import android.content.ContentValues.TAG
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentSettingsBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.interfaces.SettingsHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity
import com.minolix.emaratphase2.modules.profile.viewmodel.SettingsViewModel
import com.minolix.emaratphase2.utilities.getBooleanValue
import com.minolix.emaratphase2.utilities.getValue
import com.minolix.emaratphase2.utilities.setBoolean

class SettingsFragment : BaseFragment() {


    private lateinit var viewmodel: SettingsViewModel
    private lateinit var binding: FragmentSettingsBinding
    /**
     * Local copies of each switch state. What the switches show comes from the LiveData they are
     * posted to.
     */
    private var isBiometricEnabled = false
    private var isMPINEnabled = false
    private var isNotificationEnabled = false
    private var isCameraEnabled = false
    private var isPhoneEnabled = false
    private var isStorageEnabled = false

    companion object {
        @JvmStatic
        fun newInstance(isFromSettings: Boolean) =
            SettingsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("is_from_settings", isFromSettings)
                }
            }
    }

    private lateinit var settingsListener: SettingsHandler

    private var isFromSettings = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isFromSettings = it.getBoolean("is_from_settings")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSettingsBinding.inflate(inflater)
        // Scoped to this fragment and bound to the layout, so switch changes reach the view
        // model's local values.
        viewmodel = ViewModelProvider(this)[SettingsViewModel::class.java]

        binding.lifecycleOwner = this
        binding.viewModel = viewmodel

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // All of onResume runs inside one try; an exception at any step skips the remaining
        // updates with no message.
        try {
            (activity as DashBoardTenantActivity).onUpdateTitle(getString(R.string.settings), true, false, false)

            // An empty stored "uuid" value shows the MPIN row, and also the biometric row when the
            // device has biometric hardware; a non-empty value hides both.
            if (getValue(requireContext(), "uuid").also {
                    Log.e(TAG, "onCreateView: $it")
                }.isEmpty()) {
                binding.sMpin.visibility = View.VISIBLE
                // Any result except no-hardware shows the row, including having no biometrics
                // enrolled.
                if (BiometricManager.from(requireActivity().applicationContext).canAuthenticate() != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE)
                    binding.sBiometric.visibility = View.VISIBLE
            } else {
                binding.sMpin.visibility = View.GONE
                binding.sBiometric.visibility = View.GONE
            }

            isMPINEnabled = requireActivity().getBooleanValue("is_mpin_enabled")
            isBiometricEnabled = requireActivity().getBooleanValue("is_biometric_enabled")
            // postValue delivers on the main thread later, so observers see these values only
            // after onResume returns.
            viewmodel._isBiometricEnabled.postValue(isBiometricEnabled)
            viewmodel._isMPINEnabled.postValue(isMPINEnabled)

            isNotificationEnabled =
                NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()

            viewmodel._isNotificationEnabled
                .postValue(isNotificationEnabled)
            // The old permission values are posted first and checkPermissionEnabled posts fresh
            // ones; with postValue, only the latest pending value of each reaches observers.
            viewmodel._isCameraEnabled.postValue(isCameraEnabled)
            viewmodel._isPhoneEnabled.postValue(isPhoneEnabled)
            viewmodel._isStorageEnabled.postValue(isStorageEnabled)
            checkPermissionEnabled()
        } catch (e: Exception) {
        }
    }

    /**
     * Asks the system for all three permissions each time it runs, so a change made in system
     * settings appears on the next resume.
     */
    private fun checkPermissionEnabled() {
        isCameraEnabled = isCameraEnabled()
        isPhoneEnabled = isPhoneEnabled()
        isStorageEnabled = isStorageEnabled()
        viewmodel._isCameraEnabled.postValue(isCameraEnabled)
        viewmodel._isPhoneEnabled.postValue(isPhoneEnabled)
        viewmodel._isStorageEnabled.postValue(isStorageEnabled)
    }

    private fun isCameraEnabled(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

    }

    private fun isPhoneEnabled(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.CALL_PHONE
        ) == PackageManager.PERMISSION_GRANTED

    }

    /**
     * Any exception is reported as storage not granted.
     */
    private fun isStorageEnabled(): Boolean {
        try {
            return ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED

        } catch (_: Exception) {
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    private fun initView() {

        val biometricManager = BiometricManager.from(requireActivity().applicationContext)

        // Only the no-hardware result hides the row here; onResume keeps it hidden in that case
        // too.
        if (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE)
            // Only the no-hardware result hides the row. onResume repeats the same check and can
            // hide both rows for a non-empty "uuid" value.
            binding.sBiometric.visibility = View.GONE

        settingsListener = requireActivity() as DashBoardTenantActivity

        // Posts the starting false values; onResume posts the stored ones afterwards.
        viewmodel._isBiometricEnabled.postValue(isBiometricEnabled)
        viewmodel._isMPINEnabled.postValue(isMPINEnabled)
        viewmodel._isNotificationEnabled.postValue(isNotificationEnabled)

        binding.btnChangePin.setOnClickListener {
            settingsListener.onSettingChangeMPIN()
        }
        // The observers call settingsListener, so they are added only after it has been assigned
        // above.
        addObserver()
    }

    private fun addObserver() {

        // Bound to the view lifecycle. Acts only when the view model marks the change as made by
        // the user, then clears the flag so later posts from code are ignored. Off asks for
        // confirmation; on asks the host to set a PIN.
        viewmodel.isMPINEnabledLocal.observe(viewLifecycleOwner) {
            if (viewmodel.isUserInteraction) {
                if (!it) {
                    showDialog(true, it)
                } else {
                    settingsListener.onSettingPIN()
                }
                viewmodel.isUserInteraction = false
            }

        }

        viewmodel.isBiometricEnabledLocal.observe(viewLifecycleOwner) {
            if (viewmodel.isUserInteraction) {
                if (!it) {
                    showDialog(false, it)
                } else {
                    settingsListener.onSettingBiometric()
                }
                viewmodel.isUserInteraction = false
            }

        }
        viewmodel.isNotificationEnabledLocal.observe(viewLifecycleOwner) {
            if (viewmodel.isUserInteraction) {
                openNotificationSettings()
                viewmodel.isUserInteraction = false
            }

        }
        // The camera, phone and storage switches cannot change permissions themselves. Each opens
        // the app's system details page, and onResume reads the result when the user comes back.
        viewmodel.isCameraEnabledLocal.observe(viewLifecycleOwner) {
            if (viewmodel.isUserInteraction) {
                openAppPermission()
                viewmodel.isUserInteraction = false
            }
        }
        viewmodel.isPhoneEnabledLocal.observe(viewLifecycleOwner) {
            if (viewmodel.isUserInteraction) {
                openAppPermission()
                viewmodel.isUserInteraction = false
            }
        }
        viewmodel.isStorageEnabledLocal.observe(viewLifecycleOwner) {
            if (viewmodel.isUserInteraction) {
                openAppPermission()
                viewmodel.isUserInteraction = false
            }
        }
    }

    private fun openAppPermission() {
        try {
            // If the settings screen cannot be started, the exception is ignored.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", requireActivity().packageName, null));
            startActivity(intent);
        } catch (_: Exception) {
        }
    }

    /**
     * isPIN picks the MPIN or the biometric text and actions. Yes disables and saves the setting;
     * No reposts the view model's current value so the switch flips back.
     */
    private fun showDialog(isPIN: Boolean, status: Boolean?) {

        if (isPIN) {
            showInfoYesNoDialog(
                getString(R.string.disable_mpin_msg),
                {
                    performDisableMPIN()
                    it?.dismissWithAnimation()
                },
                {
                    viewmodel._isMPINEnabled.postValue(viewmodel.isMPINEnabled.value)
                    it?.dismissWithAnimation()
                })
        } else {
            showInfoYesNoDialog(
                getString(R.string.disable_biometric_msg),
                {
                    performDisableBiometric()
                    it?.dismissWithAnimation()
                },
                {
                    viewmodel._isBiometricEnabled.postValue(viewmodel.isBiometricEnabled.value)
                    it?.dismissWithAnimation()
                })
        }

    }

    private fun performDisableBiometric() {
        // The saved flag is written before the view model is updated, so the next onResume also
        // reads false.
        requireActivity().setBoolean("is_biometric_enabled", false)
        viewmodel._isBiometricEnabled.postValue(false)
    }

    private fun performDisableMPIN() {
        requireActivity().setBoolean("is_mpin_enabled", false)
        viewmodel._isMPINEnabled.postValue(false)
    }

    private fun openNotificationSettings() {
        val intent = Intent()
        // On API 26 and above, this uses the public notification settings action with
        // EXTRA_APP_PACKAGE. Below that it uses the same action string with app_package and
        // app_uid extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.apply {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            }
        } else {
            intent.apply {
                action = "android.settings.APP_NOTIFICATION_SETTINGS"

                // Older releases read the package and uid extras instead
                putExtra("app_package", requireContext().packageName)
                putExtra("app_uid", requireContext().applicationInfo.uid)
            }
        }

        requireContext().startActivity(intent)
    }
}
