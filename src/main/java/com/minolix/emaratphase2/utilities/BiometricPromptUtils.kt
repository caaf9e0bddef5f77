/*
 * Builds the biometric prompt and its dialog settings for a FragmentActivity.
 * createBiometricPrompt wires an authentication callback that reports to one caller lambda as
 * (result, success flag, error message). createPromptInfo supplies the title, subtitle,
 * description and allowed authenticators used when the prompt is shown. The object holds no state
 * besides its log tag.
 */
package com.minolix.emaratphase2.utilities

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.minolix.emarat.R

object BiometricPromptUtils {

    private const val TAG = "BiometricPromptUtils"

    fun createBiometricPrompt(
        activity: FragmentActivity,
        processSuccess: (BiometricPrompt.AuthenticationResult?, Boolean, String?) -> Unit,
    ): BiometricPrompt {
        // Callbacks run on the main thread, so processSuccess may update UI directly.
        val executor = ContextCompat.getMainExecutor(activity.applicationContext)

        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errCode, errString)
                // Terminal errors, including user cancel, report a null result, false and a fixed
                // message; the error code only goes to the log.
                processSuccess(null, false,"Biometric authentication failed")
                Log.d(TAG, "errCode is $errCode and errString is: $errString")
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                // A rejected attempt only logs; the prompt stays open and the caller is not told.
                Log.d(TAG, "Biometric authentication failed for unknown reason.")
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                Log.d(TAG, "Authentication was successful")
                processSuccess(result, true, null)
            }
        }
        return BiometricPrompt(activity, executor, callback)
    }

    /**
     * API 30+ allows strong biometrics or device credential, a pair unsupported earlier; older
     * releases use the credential flag instead. Neither branch needs a negative button.
     */
    fun createPromptInfo(activity: Context): BiometricPrompt.PromptInfo =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(R.string.prompt_info_title))
            .setSubtitle(activity.getString(R.string.prompt_info_subtitle))
            .setDescription(activity.getString(R.string.prompt_info_description))
            .setAllowedAuthenticators(BIOMETRIC_STRONG or DEVICE_CREDENTIAL).build()
        else
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(R.string.prompt_info_title))
                .setSubtitle(activity.getString(R.string.prompt_info_subtitle))
                .setDescription(activity.getString(R.string.prompt_info_description))
                .setDeviceCredentialAllowed(true).build()
}
