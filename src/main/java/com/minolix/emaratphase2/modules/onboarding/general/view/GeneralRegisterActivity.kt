/*
 * Hosts the general registration flow. It first shows the personal details step, seeded with any
 * UAE PASS validation from the launching intent. Once details are submitted, it stacks the OTP
 * verification step on top. Both fragments report back through the handler interfaces this
 * activity implements. currentTab records which step is showing, so a back press returns to step 0
 * before leaving. A side drawer links to login, contact, static content pages and home, and most
 * of those links also finish this activity. Deep links with the registration scheme that arrive
 * through onNewIntent resume the UAE PASS session.
 */
package com.minolix.emaratphase2.modules.onboarding.general.view

import ae.sdg.libraryuaepass.UAEPassController
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.minolix.emarat.R
import com.minolix.emarat.databinding.ActivityGeneralRegisterBinding
import com.minolix.emaratphase2.base.BaseActivity
import com.minolix.emaratphase2.data.ValidateUserUAEPASS
import com.minolix.emaratphase2.interfaces.BiometricHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity
import com.minolix.emaratphase2.modules.onboarding.general.data.GRStep1Response
import com.minolix.emaratphase2.modules.onboarding.login.view.LoginActivity
import com.minolix.emaratphase2.modules.preonboarding.view.StaticActivity
import com.minolix.emaratphase2.modules.static_pages.view.ContactUsActivity
import com.minolix.emaratphase2.utilities.FormType

class GeneralRegisterActivity : BaseActivity(),
    GRPersonalDetailsFragment.PersonalDetailSelector,
    GRPersonalDetailsFragment.GRVerifyOtpHandler,
    GeneralRegisterVerifyOTPFragment.GRVerifyOtpHandler, BiometricHandler {
    private lateinit var binding: ActivityGeneralRegisterBinding
    /**
     * Index of the visible step: 0 for personal details, 1 once the OTP step has been added.
     * onBackPressed counts it down.
     */
    private var currentTab = 0
    /**
     * Read only by onBackPressed. While it is false and a later step is showing, back returns one
     * step instead of leaving the activity.
     */
    private var registrationDone = false
    private var uaePassValidation: ValidateUserUAEPASS? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_general_register
        )
        // A UAE PASS validation passed under this extra prefills the personal details step.
        // Without it, an empty ValidateUserUAEPASS is passed instead.
        intent.getParcelableExtra<ValidateUserUAEPASS>("register_uae_pass_validation")?.let {
            Log.d("Register", "onCreate:$it ")
            uaePassValidation = it
        }
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        // The first step is registered under its canonical class name as tag, which is the same
        // tag updateCurrentFragment uses when returning to step 0.
        changeFragmentWithoutReCreation(
            GRPersonalDetailsFragment.newInstance(uaePassValidation?:ValidateUserUAEPASS()),
            GRPersonalDetailsFragment::class.java.canonicalName!!
        )
        binding.btnLoginDrawer.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.llDrawer)
            // Login replaces this activity, so pressing back from login does not return to
            // registration.
            startActivity(Intent(this@GeneralRegisterActivity, LoginActivity::class.java)
                )
            finish()
        }

        binding.btnRegisterDrawer.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.llDrawer)
        }
        binding.btnContactUsDrawer.setOnClickListener {
            startActivity(
                Intent(
                    this, ContactUsActivity::class.java
                )
            )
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
            finish()
        }

        binding.tvAbout.setOnClickListener {
            // StaticActivity is told which page to show through a static field, so formID must be
            // set before the activity starts. The same order is repeated for the other static
            // pages below.
            StaticActivity.formID = FormType.ABOUT_US.type
            startActivity(
                Intent(
                    this, StaticActivity::class.java
                )
            )
            binding.drawerLayout.closeDrawer(binding.llDrawer)
            finish()

        }

        binding.tvAdvantages.setOnClickListener {
            StaticActivity.formID = FormType.ADVANTAGES.type
            startActivity(Intent(this, StaticActivity::class.java))
            binding.drawerLayout.closeDrawer(binding.llDrawer)
            finish()
        }

        binding.tvHowItWork.setOnClickListener {
            StaticActivity.formID = FormType.HOW_IT_WORKS.type
            startActivity(Intent(this, StaticActivity::class.java))
            binding.drawerLayout.closeDrawer(binding.llDrawer)
            finish()
        }

        binding.tvTermsCondition.setOnClickListener {
            StaticActivity.formID = FormType.GENERAL_TC.type
            startActivity(Intent(this, StaticActivity::class.java))
            binding.drawerLayout.closeDrawer(binding.llDrawer)
            finish()
        }

        updateVersion()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Only URIs whose scheme matches the registration callback are handed to UAE PASS. A null
     * intent, or one without data, is ignored.
     */
    private fun handleIntent(intent: Intent?) {
        intent?:return
        intent.data?.let {
            if ("com.minolix.emarat.register" == it.scheme) {
                val url =  intent.dataString
                UAEPassController.resume(url)}
        }
    }

    private fun updateVersion() {
        // The label is the version string resource followed by a space and a fixed number.
        val version = getString(R.string.version) + " 2.8"
        binding.tvVersion.text = version
    }

    /**
     * From the OTP step (currentTab 1), back lowers the index to 0 and shows personal details
     * again. At step 0 back keeps its default behaviour.
     */
    override fun onBackPressed() {
        if (!registrationDone && currentTab > 0) {
            currentTab--
            updateCurrentFragment(currentTab)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Only step 0 has a fragment to show here. A new instance built without arguments is passed
     * under the same tag used in onCreate.
     */
    private fun updateCurrentFragment(currentTab: Int) {
        if (currentTab == 0) {
            changeFragmentWithoutReCreation(
                GRPersonalDetailsFragment(),
                GRPersonalDetailsFragment::class.java.canonicalName!!
            )
        }
    }

    /**
     * Called by the personal details step with the step-one response. The OTP step is added on top
     * with that response as its argument, and currentTab becomes 1 so back can return.
     */
    override fun onPersonalDetailFilled(grData: GRStep1Response) {
        currentTab = 1
        addFragmentWithAnimation(
            GeneralRegisterVerifyOTPFragment.newInstance(grData),
            GeneralRegisterVerifyOTPFragment::class.java.canonicalName!!
        )
    }

    /**
     * Called by the OTP step after login data has been stored. finishAffinity also closes the
     * activities below this one in the task, so back cannot return to registration.
     */
    override fun onCompleted() {
        startActivity(Intent(
            this,
            DashBoardTenantActivity::class.java
        ))
        finishAffinity()
    }

    override fun onBiometricUpdate() {

    }
}
