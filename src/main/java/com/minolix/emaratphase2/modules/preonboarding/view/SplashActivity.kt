/*
 * Runs the launch splash: plays a bundled video while, if the network is up, requesting a token
 * through SplashViewModel, then opens the tenant dashboard or pre-onboarding. The token result and
 * the video's completion each set a flag and call validateTokenAndVideo, so whichever finishes
 * second triggers navigation. A successful token response also saves credentials to preferences,
 * may start a background login for "keep me" users, and can show an update dialog whose buttons
 * take over routing. Pausing clears both flags, and resuming replays the video and the token
 * request from the start.
 */
package com.minolix.emaratphase2.modules.preonboarding.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import cn.pedant.SweetAlert.R as SweetAlertR
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.minolix.emarat.R
import com.minolix.emarat.databinding.ActivitySplashBinding
import com.minolix.emaratphase2.base.BaseActivity
import com.minolix.emaratphase2.delegate.AESCryptography
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity
import com.minolix.emaratphase2.modules.paymentgateway.ApiController
import com.minolix.emaratphase2.modules.paymentgateway.Config
import com.minolix.emaratphase2.modules.preonboarding.viewmodel.SplashViewModel
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.getBooleanValue
import com.minolix.emaratphase2.utilities.getLoginDataSharedPreferences
import com.minolix.emaratphase2.utilities.getUserFromSharedPreferences
import com.minolix.emaratphase2.utilities.getValue
import com.minolix.emaratphase2.utilities.isNetworkConnected
import com.minolix.emaratphase2.utilities.setValue
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

class SplashActivity : BaseActivity() {
    private lateinit var binding: ActivitySplashBinding
    private lateinit var viewmodel: SplashViewModel

    /**
     * Set only when a token response needs no update dialog; with isVideoCompleted it gates
     * navigation, and onPause resets both.
     */
    private var isTokenCallSuccess = false
    private var isVideoCompleted = false
    /**
     * Lets onResume tell a return from the background apart from the first resume after onCreate,
     * which already started the video.
     */
    private var wasPaused = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Light mode is fixed before super.onCreate, so the activity is created with that setting
        // from the start.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        initView()
        presentSplashVideo()
    }

    private fun initView() {
        // Resets the stored forgot-password counter to 0 on every launch.
        setValue("forgotPassCount", 0)

        val merchantUrl = Config.MERCHANT_URL.getValue(this)
        // The merchant URL read from preferences is pushed into the ApiController singleton before
        // any payment screen uses it.
        ApiController.getInstance().setMerchantServerUrl(merchantUrl)

        viewmodel = ViewModelProvider(this)[SplashViewModel::class.java]
        viewmodel.apiStatus.observe(this) { status ->
            when {
                status.statusEnum === StatusEnum.GET_TOKEN_SUCCESS -> {
                    val tokenData =
                        JsonManager.getInstance().getTokenData(status.data.toString())
                    // A response without a token falls through silently, so neither flag is set
                    // and the splash stays on screen.
                    if (tokenData.token != null) {
                        setValue("token", tokenData.token)
                        // The UAE Pass client id, secret and return URL come from the same token
                        // response and are stored next to the token.
                        setValue("client_id", tokenData.uaePass.clientId)
                        setValue("client_secret", tokenData.uaePass.clientSecret)
                        setValue("return_url", tokenData.uaePass.returnUrl)
                        if (getBooleanValue("is_keep_me_enabled")) {
                            // The login request is sent alongside the update handling below; its
                            // result arrives later as LOGIN_SUCCESS.
                            loginIfKeepMeEnabled()
                        }
                        when {
                            // A null forceUpdate, or an optional update without a message, counts
                            // as a finished token call; when an update dialog is shown, the dialog
                            // buttons decide where the user goes instead.
                            tokenData.forceUpdate == null -> {
                                isTokenCallSuccess = true
                                validateTokenAndVideo()
                            }
                            tokenData.forceUpdate!! -> {
                                // With a force update there is no route onward; the dialog only
                                // offers the store.
                                tokenData.message?.let { showForceUpdateDialog(it) }
                            }
                            else -> {
                                tokenData.message?.let { showNonForceUpdateDialog(it) } ?: run {
                                    isTokenCallSuccess = true
                                    validateTokenAndVideo()
                                }
                            }
                        }
                    }
                }
                status.statusEnum === StatusEnum.LOGIN_SUCCESS -> {
                    val loginResponse =
                        JsonManager.getInstance().getLoginResponse(status.data.toString())
                    loginResponse.response?.let { response ->
                        if (response.status == true) {
                            loginResponse.result?.let { result ->
                                result.tokenResult?.token?.let {
                                    // A successful background login overwrites the token saved
                                    // from GET_TOKEN_SUCCESS with the login token.
                                    setValue("token", it)
                                }
                            }
                        } else {
                            response.message?.let {
                                showInfoDialog(it) { dialog ->
                                    dialog.dismissWithAnimation()
                                }
                            }
                        }
                    }
                }
                status.statusEnum === StatusEnum.GET_TOKEN_ERROR -> {
                    // A token error skips the dashboard check and the video and goes straight to
                    // pre-onboarding.
                    startActivity(Intent(this, PreOnboardingActivity::class.java))
                    finish()
                }
            }
        }
    }

    // Leaves the splash only once both the token call and the video have finished
    private fun validateTokenAndVideo() {
        when {
            // Example: if the token arrives at 1 s and the video ends at 4 s, the first call
            // returns without effect and the second navigates.
            isTokenCallSuccess && isVideoCompleted -> {
                navigateUserToDashboard()
            }
        }
    }

    private fun presentSplashVideo() {
        // The token request starts before the video, so the network call and playback run in
        // parallel.
        checkInternetConnectivity()
        binding.videoView.setVideoURI(
            Uri.parse(
                "android.resource://" +
                        this.packageName + "/" + R.raw.emarat_splash
            )
        )
        binding.videoView.setOnCompletionListener {
            isVideoCompleted = true
            validateTokenAndVideo()
        }
        // VideoView draws on a separate surface; this places that surface above the window so the
        // video stays visible.
        binding.videoView.setZOrderOnTop(true)
        binding.videoView.start()
    }

    private fun checkInternetConnectivity() {
        if (isNetworkConnected(this)) {
            getToken()
        } else {
            val msg = getString(R.string.no_internet)
            showRetryDialog(msg,
                { dialog ->
                    checkInternetConnectivity()
                    dialog.dismissWithAnimation()
                },
                { dialog ->
                    finishAffinity()
                    dialog.dismissWithAnimation()
                })
        }
    }

    private fun showNonForceUpdateDialog(msg: String) {
        val dialog = SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
            .setTitleText(getString(R.string.new_version_available))
            .setContentText(msg)
            .setConfirmText(getString(R.string.update))
            .setConfirmClickListener {
                it.dismissWithAnimation()
                // The dashboard or pre-onboarding screen starts first and the store opens above
                // it, so returning from the store lands on the next screen and not on the splash.
                navigateUserToDashboard()
                // Both buttons route onward here without waiting for the video flag.
                navigateUserToPlayStore()
            }
            .setCancelButton(getString(R.string.no_thanks)) {
                it.dismissWithAnimation()
                navigateUserToDashboard()
            }.setCustomImage(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_system_update
                )
            )
        // Not cancelable, so the back button cannot dismiss the dialog and the user must pick one
        // of its buttons.
        dialog.setCancelable(false)
        dialog.show()

        // Fonts and button styling are applied after show(), once the dialog's views exist; any
        // lookup failure is caught so the dialog stays up with its default look.
        try {
            val regularFont = ResourcesCompat.getFont(this, R.font.karbon_regular)
            val boldFont = ResourcesCompat.getFont(this, R.font.karbon_bold)

            val confirmButton = dialog.findViewById<Button>(R.id.confirm_button)
            confirmButton.typeface = regularFont
            confirmButton.background = ContextCompat.getDrawable(this, R.drawable.dialog_button_bg)
            confirmButton.isAllCaps = true
            confirmButton.textSize = 14F

            val cancelButton = dialog.findViewById<Button>(SweetAlertR.id.cancel_button)
            cancelButton.background = ContextCompat.getDrawable(this, R.drawable.dialog_button_bg)
            cancelButton.typeface = regularFont
            cancelButton.isAllCaps = true
            cancelButton.textSize = 14F

            val titleText = dialog.findViewById<TextView>(SweetAlertR.id.title_text)
            val contentText = dialog.findViewById<TextView>(SweetAlertR.id.content_text)
            titleText.typeface = boldFont
            contentText.typeface = regularFont
        } catch (e: Exception) {
        }
    }

    private fun showForceUpdateDialog(msg: String) {
        val dialog = SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
            .setTitleText(getString(R.string.new_version_available))
            .setContentText(msg)
            .setConfirmText(getString(R.string.update))
            .setConfirmClickListener {
                it.dismissWithAnimation()
                // The dialog is dismissed and the splash is left running behind the store.
                navigateUserToPlayStore()
            }.setCustomImage(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_system_update
                )
            )
        dialog.setCancelable(false)
        dialog.show()

        try {
            val regularFont = ResourcesCompat.getFont(this, R.font.karbon_regular)
            val boldFont = ResourcesCompat.getFont(this, R.font.karbon_bold)

            val confirmButton = dialog.findViewById<Button>(R.id.confirm_button)
            confirmButton.typeface = regularFont
            confirmButton.isAllCaps = true
            confirmButton.background = ContextCompat.getDrawable(this, R.drawable.dialog_button_bg)
            confirmButton.textSize = 14F

            val titleText = dialog.findViewById<TextView>(SweetAlertR.id.title_text)
            val contentText = dialog.findViewById<TextView>(SweetAlertR.id.content_text)
            titleText.typeface = boldFont
            contentText.typeface = regularFont
        } catch (e: Exception) {
        }
    }

    private fun navigateUserToPlayStore() {
        try {
            // Tries the store app's market scheme first; without an app that handles it,
            // ActivityNotFoundException falls back to the web page for the same package.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    private fun navigateUserToDashboard() {
        val loginData = getLoginDataSharedPreferences()
        val loggedInUser = getUserFromSharedPreferences()
        val isKeepMeChecked = getBooleanValue("is_keep_me_enabled")

        // Caches the stored login data and user in Constants for later screens, whichever branch
        // is taken.
        Constants.loginData = loginData
        Constants.loggedInUser = loggedInUser

        when {
            // On a rooted device nothing is started; the splash stays until the error dialog's
            // button closes the whole task.
            CommonUtils.isRooted(this) -> {
                val msg = getString(R.string.device_rooted)
                showErrorDialog(msg) { dialog ->
                    dialog.dismissWithAnimation()
                    finishAffinity()
                }
                return
            }
            // The dashboard needs all three: saved login data, a saved user and the keep-me flag;
            // anything missing goes to pre-onboarding.
            loginData != null && loggedInUser != null && isKeepMeChecked -> {
                startActivity(Intent(this, DashBoardTenantActivity::class.java))
            }
            else -> {
                startActivity(Intent(this, PreOnboardingActivity::class.java))
            }
        }
        // Finishing removes the splash from the back stack, so Back on the next screen does not
        // return here.
        finish()
    }

    private fun getToken() {
        val json = JSONObject()
        try {
            json.put("username", "YOUR_API_USERNAME")
            // The password is sent as the string form of AESCryptography.encrypt's result,
            // trimmed.
            json.put("password", AESCryptography.encrypt("YOUR_API_PASSWORD").toString().trim())
            json.put("appVersion", "2.8")
            json.put("deviceTypeId", 1)
        } catch (e: JSONException) {
            // A JSONException is only logged; the request is still sent with whatever fields were
            // put before it.
            e.printStackTrace()
        }
        val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        viewmodel.getToken(body)
    }

    private fun loginIfKeepMeEnabled() {
        // A null or empty saved username is replaced with "" when login is called.
        val userName = getValue("l_user_name").takeIf { !it.isNullOrEmpty() }
        val password = getValue("l_password").trim()
        try {
            viewmodel.login(userName ?: "", password)
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        // Both flags are cleared so a result or video end from before the pause cannot trigger
        // navigation on its own; onResume redoes both steps.
        isTokenCallSuccess = false
        isVideoCompleted = false
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()
        // Only a resume that follows a pause replays the splash; the first resume after onCreate
        // skips this.
        if (wasPaused) {
            wasPaused = false
            presentSplashVideo()
        }
    }
}
