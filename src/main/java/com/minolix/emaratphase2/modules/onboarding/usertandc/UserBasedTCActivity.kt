/*
 * Shows terms text passed in by the caller and, once the checkbox is ticked and continue is
 * tapped, asks the view model to record the signed contract for the stored tenant id. onCreate
 * reads the intent extras before initView wires the status observer and the click listeners. The
 * observer closes any progress dialog, then either moves to the tenant dashboard or shows a
 * dialog. Drawer items open registration, contact or static pages, and the back path calls
 * clearPreferences before closing.
 */
package com.minolix.emaratphase2.modules.onboarding.usertandc

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emarat.databinding.ActivityUserBasedTcBinding
import com.minolix.emaratphase2.base.BaseActivity
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity
import com.minolix.emaratphase2.modules.onboarding.register.view.RegisterActivity
import com.minolix.emaratphase2.modules.preonboarding.view.StaticActivity
import com.minolix.emaratphase2.modules.static_pages.view.ContactUsActivity
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.FormType
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.addUserToSharedPreferences
import com.minolix.emaratphase2.utilities.clearPreferences
import com.minolix.emaratphase2.utilities.getIntValue
import com.minolix.emaratphase2.utilities.getParcel
import com.minolix.emaratphase2.utilities.showProgress
import com.minolix.emaratphase2.utilities.htmlconverter.HtmlConverter
import com.minolix.emaratphase2.utilities.htmlconverter.model.CustomizeData

class UserBasedTCActivity : BaseActivity() {
    private lateinit var viewModel: UserBaseTCViewModel
    private var user:User?= null
    private var userTC:String?= null
    /**
     * Read from the "keepMe" extra with a default of false; navigateToHome uses it to decide
     * whether the user is written to shared preferences.
     */
    private    var keepMeSignedCheck = false
    /**
     * Stays null until the first continue tap, so the observer's safe call does nothing when a
     * status arrives before any progress dialog was shown.
     */
    private var custProgressDialog: SweetAlertDialog? = null
    private  lateinit var binding: ActivityUserBasedTcBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_based_tc)

        viewModel = ViewModelProvider(this).get(UserBaseTCViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // A null "Data" extra leaves tvRegInfo untouched, because the conversion in initView only
        // runs inside let.
        userTC = intent.getStringExtra("Data")
        // May be null, in which case navigateToHome neither stores the user nor sets
        // Constants.loggedInUser.
        user = intent.getParcel("User")
         keepMeSignedCheck = intent.getBooleanExtra("keepMe",false)
        initView()
    }

    private fun initView() {
        // Registered with this activity as owner, so updates arrive only while it is active, and
        // any status the view model already holds is delivered when observing starts.
        viewModel.apiStatus.observe(this, { apiStatus ->
            custProgressDialog?.dismissWithAnimation()
            when (apiStatus.statusEnum) {
                StatusEnum.UPDATE_SIGNED_CONTRACT_SUCCESS -> {
                    val response = JsonManager.getInstance().getResponse(apiStatus.data.toString())
                    // Comparing with true treats a null status as failure; a failure with a null
                    // message shows no dialog at all.
                    if (response.status == true) {

                        navigateToHome()

                    } else {
                        response.message?.let {
                            showInfoDialog(it) { d -> d.dismissWithAnimation() }
                        }
                    }
                }
                // The generic error and the contract-specific error share one handling path.
                StatusEnum.ERROR, StatusEnum.UPDATE_SIGNED_CONTRACT_ERROR -> {
                    var errorMessage = JsonManager.getInstance().getErrorMessage(apiStatus.data)
                    // Falls back to a fixed string when no message can be extracted from the
                    // response data.
                    if (errorMessage == null) errorMessage = getString(R.string.api_not_working_error)
                    showErrorDialog(errorMessage)
                    { d -> d.dismissWithAnimation() }
                }
                else -> {
                }
            }
        })

        //region DRAWER INITIALIZE
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.btnLoginDrawer.setOnClickListener {
            // Login only closes the drawer and keeps this screen open.
            binding.drawerLayout.closeDrawer(binding.llDrawer)
        }
        binding.btnRegisterDrawer.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.llDrawer)
            startActivity(Intent(this, RegisterActivity::class.java))
            finish()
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
            // Finishing returns to whatever activity is below in the back stack.
            finish()
        }
        binding.tvAbout.setOnClickListener {
            // The page type goes through a static field rather than an intent extra, so it must be
            // set before startActivity.
            StaticActivity.formID = FormType.ABOUT_US.type
            startActivity(Intent(this, StaticActivity::class.java))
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
        //endregion


        binding.btnContinue.setOnClickListener {
            // The checkbox is checked first, then connectivity; the progress dialog is shown
            // before the request so the observer has one to dismiss.
            if (binding.checkbox.isChecked) {
                if (isNetworkConnected()) {
                    custProgressDialog = this.showProgress()
                    // The tenant id comes from the int value stored under "tenantId".
                    viewModel.updateSignedContract(this.getIntValue("tenantId"))
                } else {
                    val string = this.getString(R.string.no_internet)
                    this.showInfoDialog(string) { d -> d.dismissWithAnimation() }
                }
            } else {
                val string = this.getString(R.string.terms_and_condition_validation)
                this.showInfoDialog(string) { d -> d.dismissWithAnimation() }
            }
        }
        userTC?.let { updateValue(it ?: "Not available right now. Please try later") }

    }

    private fun navigateToHome() {
        user?.let {
            //stores the user only when "keep me signed in" was checked
            if (keepMeSignedCheck) {
                this.addUserToSharedPreferences(it)
            }
            // Set whenever a user was passed, whether or not "keep me signed in" was checked.
            Constants.loggedInUser = it

        }
        // Reset before the dashboard starts.
        DashBoardTenantActivity.isBillsExist = false
        startActivity(Intent(this, DashBoardTenantActivity::class.java))
        // Closes this activity and those below it in the same task, so back from the dashboard
        // does not return to onboarding.
        finishAffinity()
    }


    private fun updateValue(htmlString: String) {
        try {
            // Any failure while loading the font or converting the markup is caught below and only
            // logged, leaving the text view unchanged.
            val font1 = ResourcesCompat.getFont(this, R.font.karbon_regular)

            // Carries a black colour and the karbon_regular font to HtmlConverter together with
            // the markup.
            val data = CustomizeData()
            data.sethColor(Color.BLACK)
            data.sethFont(font1)


            val htmlSpanned = HtmlConverter().fromHtml(
                htmlString,
                data
            )
            binding.tvRegInfo.text = htmlSpanned

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * btnBack also comes here, so both paths call clearPreferences.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        this.clearPreferences()
        finish()
    }
}
