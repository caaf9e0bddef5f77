/*
 * Runs the entry screen a visitor sees before signing in, and sends them on to login,
 * registration, contact or static information pages from buttons and a side drawer. On creation it
 * binds the layout to an activity-scoped PreOnboardingViewModel. It then wires the click handlers
 * and a single observer on the view model's apiStatus stream, which routes banner, cylinder-rate,
 * FCM-token, UAE PASS validation and error results by statusEnum. When a connection exists at
 * creation, it fetches the Firebase messaging token and sends it as a guest registration. Each
 * resume while connected requests the banner, and the offlineDialogShown flag, shared by onCreate,
 * onRestart and onResume, keeps each start sequence to one no-internet dialog.
 */
package com.minolix.emaratphase2.modules.preonboarding.view

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.minolix.emarat.R
import com.minolix.emarat.databinding.ActivityPreOnboardingBinding
import com.minolix.emaratphase2.base.BaseActivity
import com.minolix.emaratphase2.data.BannerModel
import com.minolix.emaratphase2.data.FCMRegToken
import com.minolix.emaratphase2.modules.onboarding.general.view.GeneralRegisterActivity
import com.minolix.emaratphase2.modules.onboarding.login.view.LoginActivity
import com.minolix.emaratphase2.modules.preonboarding.viewmodel.PreOnboardingViewModel
import com.minolix.emaratphase2.modules.static_pages.view.ContactUsActivity
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.FCMCustomerType
import com.minolix.emaratphase2.utilities.FormType
import com.minolix.emaratphase2.utilities.ImageLoader
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum

class PreOnboardingActivity : BaseActivity() {

    private lateinit var binding: ActivityPreOnboardingBinding
    private lateinit var viewModel: PreOnboardingViewModel
    private var emiratesId: String? = null
    private var uuid: String? = null
    /**
     * Set by initView or onRestart when they show the offline dialog, and cleared at the end of
     * onResume. Example: an offline launch runs onCreate, which shows the dialog and sets the flag
     * to true. The following onResume sees the flag, skips its own dialog and resets it, so the
     * user sees one dialog, not two.
     */
    private var offlineDialogShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pre_onboarding)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(PreOnboardingViewModel::class.java)
        binding.viewModel = viewModel
        initView()
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first resume after onCreate, so the banner is requested here
        // rather than in initView, and every return to this screen fetches it again.
        if (isNetworkConnected()) {
            viewModel.getBanner()
        } else if (!offlineDialogShown) {
            showInfoDialog(getString(R.string.no_internet)) {
                it.dismissWithAnimation()
            }
        }
        // Cleared on every resume, so a resume that follows only a pause, without onCreate or
        // onRestart before it, shows the dialog itself when offline.
        offlineDialogShown = false
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart runs before onStart and onResume when the screen comes back from a stopped
        // state, so raising the flag here suppresses a second dialog in the onResume that follows.
        if (!isNetworkConnected()) {
            offlineDialogShown = true
            showInfoDialog(getString(R.string.no_internet)) {
                it.dismissWithAnimation()
            }
        }
    }


    private fun initView() {
        // Token registration starts only from this point, and only when a connection exists at
        // creation.
        if (!isNetworkConnected()) {
            offlineDialogShown = true
            showInfoDialog(getString(R.string.no_internet)) {
                it.dismissWithAnimation()
            }
        } else
            initFirebase()

        binding.btnLogin.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }

        binding.btnRegister.setOnClickListener {
            startActivity(Intent(this, GeneralRegisterActivity::class.java))
        }

        binding.btnLoginDrawer.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.llDrawer)
            startActivity(Intent(this, LoginActivity::class.java))
        }

        binding.btnRegisterDrawer.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.llDrawer)
            startActivity(Intent(this, GeneralRegisterActivity::class.java))
        }

        binding.btnContactUsDrawer.setOnClickListener {
            startActivity(Intent(this, ContactUsActivity::class.java))
            binding.drawerLayout.closeDrawer(binding.llDrawer)
        }

        binding.btnMenu.setOnClickListener {
            binding.drawerLayout.openDrawer(binding.llDrawer)
        }

        binding.btnCloseDrawer.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.llDrawer)
        }

        binding.tvHome.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.llDrawer)
        }

        binding.tvAdvantages.setOnClickListener {
            // The form type is written to StaticActivity's companion field before startActivity,
            // since the intent carries no extra. The three drawer items below repeat this with
            // their own FormType.
            StaticActivity.formID = FormType.ADVANTAGES.type
            startActivity(Intent(this, StaticActivity::class.java))
            binding.drawerLayout.closeDrawer(binding.llDrawer)
        }

        binding.tvAbout.setOnClickListener {
            StaticActivity.formID = FormType.ABOUT_US.type
            startActivity(Intent(this, StaticActivity::class.java))
            binding.drawerLayout.closeDrawer(binding.llDrawer)
        }

        binding.tvHowItWork.setOnClickListener {
            StaticActivity.formID = FormType.HOW_IT_WORKS.type
            startActivity(Intent(this, StaticActivity::class.java))
            binding.drawerLayout.closeDrawer(binding.llDrawer)
        }
        binding.tvTermsCondition.setOnClickListener {
            StaticActivity.formID = FormType.GENERAL_TC.type
            startActivity(Intent(this, StaticActivity::class.java))
            binding.drawerLayout.closeDrawer(binding.llDrawer)
        }
        // One observer handles every view-model result. Each branch matches one StatusEnum, and
        // any status not listed is ignored.
        viewModel.apiStatus.observe(this, {

            run {
                if (it.statusEnum == StatusEnum.TODAYS_CYLINDER_RATE_SUCCESS) {
                    // The raw data is first parsed as a generic response to read its status. Only
                    // a true status is parsed again as a cylinder rate; otherwise a non-null
                    // message is shown in an error dialog.
                    val response = JsonManager.getInstance().getResponse("${it.data}")
                    if (response.status == true) {
                        val rate = JsonManager.getInstance().getCylinderRate("${it.data}")
                        // The activity writes into the view model's backing LiveData with
                        // postValue, and the bound layout then updates through data binding.
                        viewModel._todaysCylinderRate.postValue(rate)
                    } else response.message?.let { it1 ->
                        showErrorDialog(it1) { it.dismissWithAnimation() }
                    }
                }
                else if (it.statusEnum == StatusEnum.GET_BANNER) onBannerResponse(it)
                else if (it.statusEnum == StatusEnum.UPDATE_FCM_TOKEN_SUCCESS) {
                    val response = JsonManager.getInstance().getResponse("${it.data}")
                    if (response.status == true) Log.e("Inside===>>", "Token updated") else Log.e("Inside===>>", "Token Not updated")
                } else if (it.statusEnum == StatusEnum.UPDATE_FCM_TOKEN_ERROR) {
                } else if (it.statusEnum == StatusEnum.ERROR) {
                    try {
                        // A null message falls back to a generic text, and any exception here is
                        // logged, and no dialog appears.
                        val errorMessage = JsonManager.getInstance().getErrorMessage(it.data)
                            ?: getString(R.string.api_not_working_error)
                        showErrorDialog(errorMessage) { it.dismissWithAnimation() }
                    } catch (ex: Exception) {
                        Log.e("PreOnboarding", "Showing API error failed", ex)
                    }
                }
                else if (it.statusEnum == StatusEnum.VALIDATE_UAE_PASS_REGISTRATION) onValidateUserResponse(it)
            }
        })
        updateVersion()
    }

    private fun onValidateUserResponse(apiStatus: ApiStatus?) {
        val response = JsonManager.getInstance().getValidateRegisterUAEPASS("${apiStatus?.data}")
        uuid = response.result.uuid.toString()
        emiratesId = response.result.emiratesId.toString()
        // Because let is called without a safe call, a null code still enters the when, matches
        // neither branch, and launches nothing. Code 117 opens LoginActivity and 118 opens
        // GeneralRegisterActivity, each passing response.result under its own extra key.
        response.response?.code.let {
            when (it) {
                117 -> {
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.putExtra("register_uae_pass", response.result)
                    startActivity(intent)

                }
                118 -> {
                    val intent = Intent(this, GeneralRegisterActivity::class.java)
                    intent.putExtra("register_uae_pass_validation", response.result)
                    startActivity(intent)
                }
            }
        }
    }

    private fun updateVersion() {
        // The label is the localized prefix followed by a number fixed here in code.
        val appVersion = this.getString(R.string.version) + " 2.8"
        binding.tvVersion.text = appVersion
    }

    private fun initFirebase() {

        // The token arrives asynchronously. A failed task is logged and nothing is sent, and a
        // null result is skipped as well.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.e("Home", "Fetching FCM registration token failed", task.exception)
                return@OnCompleteListener
            }
            // Get new FCM registration token
            val token = task.result
            if (token != null) {
                updateFCMToken(token)
            }

        })
    }

    private fun updateFCMToken(fcmToken: String) {

        // Wraps the token with the guest id from FCMCustomerType; the middle two arguments are
        // fixed values.
        val tokenObject = FCMRegToken(
            fcmToken, 1, 0L,
            FCMCustomerType.Guest.id
        )

        // Connectivity is checked again because the token callback can complete after the network
        // state has changed since initView.
        if (isNetworkConnected())
            viewModel.updateFCMToken(tokenObject)
    }

    private fun onBannerResponse(apiStatus: ApiStatus) {

        val banners = BannerModel.Companion.toModels("${apiStatus.data}")
        // Only the first banner is used, and a null or empty list, or a null bannerPath, leaves
        // bgImageView unchanged.
        val banner = banners?.toList()?.firstOrNull()
        banner?.bannerPath?.let { ImageLoader.loadImage(it, binding.bgImageView) }

    }
}
