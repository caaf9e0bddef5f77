/*
 * Shows one static content page at a time beneath a toolbar and side drawer, starting with the
 * page whose type is stored in the companion formID, so callers set formID before starting the
 * activity. Drawer entries either swap in another StaticPageFragment, move on to login or
 * registration (closing this screen), or open contact details on top of it. The shared
 * StaticPageFragment.isFromActivity flag is set to true before every fragment is created here.
 */
package com.minolix.emaratphase2.modules.preonboarding.view

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.minolix.emarat.R
import com.minolix.emarat.databinding.ActivityStaticBinding
import com.minolix.emaratphase2.base.BaseActivity
import com.minolix.emaratphase2.modules.onboarding.general.view.GeneralRegisterActivity
import com.minolix.emaratphase2.modules.onboarding.login.view.LoginActivity
import com.minolix.emaratphase2.modules.static_pages.view.ContactUsActivity
import com.minolix.emaratphase2.modules.static_pages.view.StaticPageFragment
import com.minolix.emaratphase2.utilities.FormType

class StaticActivity : BaseActivity() {
    private lateinit var binding: ActivityStaticBinding
    /**
     * formID lives in the companion object, so it is shared by all instances and keeps its last
     * value until someone assigns it again.
     */
    companion object{
        // Form type of the static page shown when the activity opens
        var formID = 1
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_static)
        // Set before newInstance so the fragment created just below sees the flag; the About, How
        // It Works and Terms handlers set it again for the same reason.
        StaticPageFragment.isFromActivity = true
        replaceFragmentWithAnimation(
            StaticPageFragment.newInstance(formID),
            StaticPageFragment::class.java.canonicalName!!
        )
        binding.btnLoginDrawer.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.llDrawer)
            startActivity(Intent(this@StaticActivity, LoginActivity::class.java))
            // Finishing removes this screen from the back stack, so back from login does not
            // return to the static page.
            finish()
        }

        binding.btnRegisterDrawer.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.llDrawer)
            startActivity(Intent(this@StaticActivity, GeneralRegisterActivity::class.java))
            finish()
        }

        binding.btnContactUsDrawer.setOnClickListener {
            // No finish here, so back from Contact Us comes back to this screen.
            startActivity(Intent(this@StaticActivity, ContactUsActivity::class.java))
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
            // Home simply finishes, returning to whichever activity started this one.
            finish()
        }

        binding.tvAbout.setOnClickListener {
            StaticPageFragment.isFromActivity = true
            // Replaces the visible page using the same fragment tag as onCreate.
            this@StaticActivity.replaceFragmentWithAnimation(
                StaticPageFragment.newInstance(FormType.ABOUT_US.type),
                StaticPageFragment::class.java.canonicalName!!
            )
            binding.drawerLayout.closeDrawer(binding.llDrawer)
        }

        binding.tvHowItWork.setOnClickListener {
            StaticPageFragment.isFromActivity = true
            this@StaticActivity.replaceFragmentWithAnimation(
                StaticPageFragment.newInstance(FormType.HOW_IT_WORKS.type),
                StaticPageFragment::class.java.canonicalName!!
            )
            binding.drawerLayout.closeDrawer(binding.llDrawer)
        }

        binding.tvTermsCondition.setOnClickListener {
            StaticPageFragment.isFromActivity = true
            this@StaticActivity.replaceFragmentWithAnimation(
                StaticPageFragment.newInstance(FormType.GENERAL_TC.type),
                StaticPageFragment::class.java.canonicalName!!
            )
            binding.drawerLayout.closeDrawer(binding.llDrawer)
        }


        updateVersion()
    }

    private fun updateVersion() {
        // The label is the localized version string followed by a fixed number, not a value read
        // from the build.
        val version = getString(R.string.version) + " 2.8"
        binding.tvVersion.text = version
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
