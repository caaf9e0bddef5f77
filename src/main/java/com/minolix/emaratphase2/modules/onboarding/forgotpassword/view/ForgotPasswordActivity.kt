/*
 * Hosts the forgot-password flow in one activity. On creation it inflates the data-bound layout,
 * shows ForgotPasswordFragment first and wires a side drawer for navigation. Fragments report each
 * finished step through onForgotPasswordSuccess, whose step code picks the next screen in order:
 * PIN entry, password update, success, then login. Fragments can also change the header text
 * through onUpdateTitle. Every method reads the shared binding, so all of them depend on onCreate
 * having set it.
 */
package com.minolix.emaratphase2.modules.onboarding.forgotpassword.view

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.minolix.emarat.R
import com.minolix.emarat.databinding.ActivityForgotPasswordBinding
import com.minolix.emaratphase2.base.BaseActivity
import com.minolix.emaratphase2.interfaces.ForgotPasswordHandler
import com.minolix.emaratphase2.modules.onboarding.general.view.GeneralRegisterActivity
import com.minolix.emaratphase2.modules.onboarding.login.view.LoginActivity
import com.minolix.emaratphase2.modules.preonboarding.view.PreOnboardingActivity
import com.minolix.emaratphase2.modules.preonboarding.view.StaticActivity
import com.minolix.emaratphase2.modules.static_pages.view.ContactUsActivity
import com.minolix.emaratphase2.utilities.FormType

class ForgotPasswordActivity : BaseActivity(), ForgotPasswordHandler {


    /**
     * Set in onCreate. Any use before that throws, and every listener and onUpdateTitle relies on
     * it.
     */
    private lateinit var binding: ActivityForgotPasswordBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)
        // Must run after setContentView, because initView reads its views from the binding.
        initView()
    }

    private fun initView() {
        binding.backBtn.setOnClickListener { onBackPressed() }
        val forgotPasswordFragment = ForgotPasswordFragment()
        // Shows the first screen of the flow, tagged by its canonical class name. The !! holds
        // because a named class always has a canonical name.
        replaceFragmentWithAnimation(
            forgotPasswordFragment,
            ForgotPasswordFragment::class.java.canonicalName!!
        )

        // Only closes the drawer and finishes, so the user returns to whatever screen started this
        // one.
        binding.btnLoginDrawer.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.llDrawer)
            finish()

        }
        // Register replaces this screen: the new activity starts and this one finishes.
        binding.btnRegisterDrawer.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.llDrawer)
            startActivity(Intent(this@ForgotPasswordActivity, GeneralRegisterActivity::class.java))
            finish()
        }
        // Contact us does not finish, so pressing back returns to this flow.
        binding.btnContactUsDrawer.setOnClickListener {
            startActivity(
                Intent(
                    this@ForgotPasswordActivity,
                    ContactUsActivity::class.java
                )
            )
            binding.drawerLayout.closeDrawer(binding.llDrawer)
        }
        binding.menuBtn.setOnClickListener {
            binding.drawerLayout.openDrawer(binding.llDrawer)
        }
        binding.btnCloseDrawer.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.llDrawer)
        }
        binding.tvHome.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.llDrawer)
            startActivity(
                Intent(
                    this@ForgotPasswordActivity,
                    PreOnboardingActivity::class.java
                )
            )
            // Removes this activity and those below it in the task that share its affinity, so
            // Home starts from a clean stack.
            finishAffinity()
        }
        binding.tvAdvantages.setOnClickListener {
            // The form type goes into StaticActivity's shared static field before the start, since
            // no intent extra carries it. The next three drawer items follow the same pattern.
            StaticActivity.formID = FormType.ADVANTAGES.type
            startActivity(Intent(this@ForgotPasswordActivity, StaticActivity::class.java))
            binding.drawerLayout.closeDrawer(binding.llDrawer)
            finish()
        }
        binding.tvAbout.setOnClickListener {
            StaticActivity.formID = FormType.ABOUT_US.type
            startActivity(Intent(this@ForgotPasswordActivity, StaticActivity::class.java))
            binding.drawerLayout.closeDrawer(binding.llDrawer)
            finish()
        }
        binding.tvHowItWork.setOnClickListener {
            StaticActivity.formID = FormType.HOW_IT_WORKS.type
            startActivity(Intent(this@ForgotPasswordActivity, StaticActivity::class.java))
            binding.drawerLayout.closeDrawer(binding.llDrawer)
            finish()
        }
        binding.tvTermsCondition.setOnClickListener {
            StaticActivity.formID = FormType.GENERAL_TC.type
            startActivity(Intent(this@ForgotPasswordActivity, StaticActivity::class.java))
            binding.drawerLayout.closeDrawer(binding.llDrawer)
            finish()
        }
        updateVersion()

    }

    /**
     * Update version
     */
    private fun updateVersion() {
        // Joins the localized label and a fixed version number with a single space.
        val version = "${getString(R.string.version)} 2.8"
        binding.tvVersion.text = version
    }

    /**
     * Lets fragments set the header text. It works only after onCreate has set the binding.
     */
    fun onUpdateTitle(title: String) {
        binding.tvHeader.text = title
    }

    override fun onBackPressed() {
        // The toolbar back button set in initView also routes through here.
        finish()
        super.onBackPressed()
    }

    /**
     * Step codes: 1 opens PIN entry with the email and OTP time, 2 opens the password update for
     * the email, 3 shows the success screen, and 4 opens login. Any other code does nothing.
     * otpTime is used only in case 1; for example, from = 1 with otpTime = 60 builds
     * ForgotPasswordPINFragment.newInstance(email, 60).
     */
    override fun onForgotPasswordSuccess(email: String, from: Int, otpTime: Int) {
        when (from) {
            1 -> {
                val forgotPasswordFragment = ForgotPasswordPINFragment.newInstance(email, otpTime)
                replaceFragmentWithAnimation(
                    forgotPasswordFragment,
                    ForgotPasswordPINFragment::class.java.canonicalName!!
                )
            }
            2 -> {
                val forgotPasswordFragment = UpdatePasswordFragment.newInstance(email)
                replaceFragmentWithAnimation(
                    forgotPasswordFragment,
                    UpdatePasswordFragment::class.java.canonicalName!!
                )
            }
            3 -> {
                val forgotPasswordFragment = ForgotPasswordSuccessFragment()
                replaceFragmentWithAnimation(
                    forgotPasswordFragment,
                    ForgotPasswordSuccessFragment::class.java.canonicalName!!
                )
            }
            4 -> {
                // Ends the flow by opening login and removing this activity, so back does not
                // return to the reset screens.
                startActivity(Intent(this@ForgotPasswordActivity,LoginActivity::class.java))
                finish()
            }
        }
    }




}
