/*
 * Gives each screen a shared base: fragment swaps in one container, a set of preset alert dialogs,
 * back handling that pops the fragment back stack first, a network flag kept current, and a logout
 * path. onCreate must run before anything else, since it sets up the view model and application
 * fields that the logout path and onDestroy use. logoutApi asks the view model for a token, and
 * onCreate's apiStatus observer reacts to LOGOUT_API_SUCCESS by saving the token and restarting at
 * pre-onboarding. The network observer in onStart writes a global flag in Constants that both
 * isNetworkConnected accessors read.
 */
package com.minolix.emaratphase2.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emarat.R
import com.minolix.emaratphase2.delegate.MyApplication
import com.minolix.emaratphase2.modules.dashboard.tenant.view.CCTCDialogFragment
import com.minolix.emaratphase2.modules.preonboarding.view.PreOnboardingActivity
import com.minolix.emaratphase2.network.ConnectionLiveData
import com.minolix.emaratphase2.utilities.AlertType
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.JsonManager
import com.minolix.emaratphase2.utilities.StatusEnum
import com.minolix.emaratphase2.utilities.setValue
import com.minolix.emaratphase2.utilities.showAlert

open class BaseActivity : FragmentActivity() {


    /**
     * Set in onCreate; its isTimerRunning LiveData is observed with observeForever, so onDestroy
     * must remove timerObserver from it.
     */
    private lateinit var myApp: MyApplication


    /**
     * Set in onCreate; logoutApi fails with an uninitialized-property error if called before then.
     */
    private  lateinit var viewmodel: BaseViewModel

    /**
     * Stays non-null after the first onStart, which stops later onStart calls from adding a second
     * observer.
     */
    private var networkLiveData: ConnectionLiveData? = null

    // Reset the forgot-password attempt counter once the timer stops
    private val timerObserver = Observer<Boolean> {
        if (!it) {
            setValue(this, "forgotPassCount", 0)
        }
    }

    /**
     * Stacks the fragment over the current one and records it under tagName, so Back pops it.
     * After onSaveInstanceState the call does nothing, because isStateSaved is true.
     */
    protected fun addFragmentWithAnimation(targetFragment: Fragment, tagName: String) {
        if (!supportFragmentManager.isStateSaved) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.fragment_enter_anim,
                    0,
                    0,
                    R.anim.fragment_pop_exit_anim
                )
                .add(R.id.fragment_container, targetFragment, tagName).addToBackStack(tagName)
                .commit()
        }
    }

    /**
     * Same as addFragmentWithAnimation, but the previous fragment's view is removed rather than
     * kept under the new one.
     */
    protected fun replaceFragmentWithAnimation(targetFragment: Fragment, tagName: String) {
        if (!supportFragmentManager.isStateSaved) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.fragment_enter_anim,
                    0,
                    0,
                    R.anim.fragment_pop_exit_anim
                )
                .replace(R.id.fragment_container, targetFragment, tagName).addToBackStack(tagName)
                .commit()
        }
    }
    /**
     * Commits even after state is saved, so the swap still happens late in the lifecycle but can
     * be lost if the activity is restored.
     */
    protected fun replaceFragmentWithAnimationStateLoss(targetFragment: Fragment, tagName: String) {

        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.fragment_enter_anim,
                0,
                0,
                R.anim.fragment_pop_exit_anim
            )
            .replace(R.id.fragment_container, targetFragment, tagName).addToBackStack(tagName)
            .commitAllowingStateLoss()

    }

    /**
     * Switches between kept fragments, much like tabs: the current primary fragment is hidden, not
     * destroyed. The tagged fragment is shown if it exists, otherwise it is added. For example, A
     * then B then A adds A, adds B and hides A, then shows the same A and hides B. If a fragment
     * with the tag already exists, the passed instance is ignored.
     */
    public fun changeFragmentWithoutReCreation(
        fragment: Fragment, tagFragmentName: String
    ) {
        val supportFragmentManager = supportFragmentManager

        val mFragmentTransaction = supportFragmentManager.beginTransaction()
        val currentFragment = supportFragmentManager.primaryNavigationFragment
        if (currentFragment != null) {
            mFragmentTransaction.hide(currentFragment)
        }
        var fragmentTemp = supportFragmentManager.findFragmentByTag(tagFragmentName)

        if (fragmentTemp == null) {
            fragmentTemp = fragment
            mFragmentTransaction.add(R.id.fragment_container, fragmentTemp, tagFragmentName)
        } else {
            mFragmentTransaction.show(fragmentTemp)
        }
        // Marking it primary is how the next call finds which fragment to hide.
        mFragmentTransaction.setPrimaryNavigationFragment(fragmentTemp)
        mFragmentTransaction.setReorderingAllowed(true)
        // Runs at once rather than being queued, so a quick second call already finds this
        // fragment by its tag.
        mFragmentTransaction.commitNowAllowingStateLoss()
    }


    fun showInfoDialog(msg: String, handler: SweetAlertDialog.OnSweetClickListener) {
        val dialog = SweetAlertDialog(this)
        dialog.showAlert(
            AlertType.INFO,
            getString(R.string.info), msg,
            getString(R.string.ok_str),
            null, handler
        )

    }


    /**
     * Offers a second "Cancel" button that only dismisses. A null buttonText falls back to the OK
     * label.
     */
    fun showInfoDialogBio(
          msg: String,
          buttonText: String?,
          handler: SweetAlertDialog.OnSweetClickListener
      ) {
          val dialog = SweetAlertDialog(this)
          dialog.showAlert(
              AlertType.INFO,
              getString(R.string.info),
              msg,
              buttonText ?: getString(R.string.ok_str),
              "Cancel",
              handler,
              { sDialog ->
                  sDialog.dismissWithAnimation()
              }
          )

      }


    fun showErrorDialog(msg: String, handler: SweetAlertDialog.OnSweetClickListener) {
        val dialog = SweetAlertDialog(this)
        dialog.showAlert(
            AlertType.ERROR,
            getString(R.string.error), msg,
            getString(R.string.ok_str),
            null, handler
        )

    }


    fun showSuccessDialog(msg: String, handler: SweetAlertDialog.OnSweetClickListener) {
        val dialog = SweetAlertDialog(this)
        dialog.showAlert(
            AlertType.SUCCESS,
            getString(R.string.success), msg,
            getString(R.string.ok_str),
            null, handler
        )

    }

    fun showInfoYesNoDialog(
        msg: String,
        handlerYes: SweetAlertDialog.OnSweetClickListener,
        handlerNo: SweetAlertDialog.OnSweetClickListener
    ) {
        val dialog = SweetAlertDialog(this)
        dialog.showAlert(
            AlertType.INFO,
            getString(R.string.info), msg, getString(R.string.yes),
            getString(R.string.no), handlerYes, handlerNo
        )
    }

    // Buttons always show the standard yes/no labels
    fun showInfoYesNoDialogNew(
        msg: String?,
        title: String?,
        posBtnText: String,
        negBtnText: String?,
        handlerYes: SweetAlertDialog.OnSweetClickListener,
        handlerNo: SweetAlertDialog.OnSweetClickListener,
        belowButtonsText: String? = null
    ) {
        val dialog = SweetAlertDialog(this)
        dialog.showAlert(
            AlertType.INFO,
            title ?: "", msg ?: "", getString(R.string.yes),
            getString(R.string.no), handlerYes, handlerNo
        )
    }


    fun showRetryDialog(
        msg: String,
        handlerRetry: SweetAlertDialog.OnSweetClickListener,
        handlerQuit: SweetAlertDialog.OnSweetClickListener
    ) {
        val dialog = SweetAlertDialog(this)
        dialog.showAlert(
            AlertType.INFO,
            getString(R.string.info), msg, getString(R.string.retry),
            getString(R.string.quit), handlerRetry, handlerQuit
        )
    }

    /**
     * Null title falls back to the info label, and a null message shows an empty body.
     */
    fun showNotificationDialog(
        title: String?,
        msg: String?,
        handler: SweetAlertDialog.OnSweetClickListener
    ) {
        val dialog = SweetAlertDialog(this)
        dialog.showAlert(
            AlertType.INFO,
            title ?: getString(R.string.info), msg ?: "",
            getString(R.string.ok_str),
            null, handler
        )

    }

    /**
     * Pops one fragment back-stack entry per press and only leaves the activity once the stack is
     * empty.
     */
    override fun onBackPressed() {
        val count = supportFragmentManager.backStackEntryCount
        if (count < 1) {
            super.onBackPressed()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewmodel = ViewModelProvider(this).get(BaseViewModel::class.java)
        myApp = (application) as MyApplication

        // observeForever is not tied to this activity's lifecycle, which is why onDestroy removes
        // it.
        myApp.isTimerRunning.observeForever(timerObserver)

        viewmodel.apiStatus.observe(this) {
            when (it.statusEnum) {

                StatusEnum.LOGOUT_API_SUCCESS -> {


                    // The token data is parsed from the string form of the status payload.
                    val response = JsonManager.instance.getTokenData(
                        it.data.toString()
                    )

                    Log.d(CCTCDialogFragment.TAG, "onCreateToken: ${response != null}")

                    // Nothing happens unless a token is present, so the user stays on this screen.
                    if (response != null && response.token != null) {
                        setValue(this@BaseActivity, "is_loginned", false)

                        setValue(this@BaseActivity, "token", response.token)
                        val intent = Intent(this, PreOnboardingActivity::class.java)
                        startActivity(intent)
                        // Closes this activity and every activity below it in the task, so Back
                        // cannot return to a signed-in screen.
                        finishAffinity()
                    }

                }

                else -> {}




            }
        }


    }

    /**
     * Only calls getToken; what follows is handled by the LOGOUT_API_SUCCESS branch of the
     * apiStatus observer in onCreate.
     */
    fun logoutApi() {
        viewmodel.getToken()

    }

    protected val isNetworkConnected: Boolean
        /**
         * The Boolean property's getter would otherwise get the JVM name isNetworkConnected(),
         * which clashes with the function below.
         */
        @JvmName("isNetworkConnectedValue")
        get() = Constants.isNetworkConnected

    fun isNetworkConnected(): Boolean = Constants.isNetworkConnected


    override fun onStart() {
        // Registered before super.onStart, and only once per activity because of the null check.
        registerNetworkCallback(this)
        super.onStart()

    }

    override fun onDestroy() {
        myApp.isTimerRunning.removeObserver(timerObserver)
        super.onDestroy()
    }

    private fun registerNetworkCallback(context: Context) {
        if (networkLiveData != null) return
        val connectionLiveData = ConnectionLiveData(context)
        networkLiveData = connectionLiveData
        // Bound to this activity's lifecycle, so updates stop when it is stopped. Null values
        // leave the global flag unchanged.
        connectionLiveData.observe(this) { isNetworkAvailable ->
            if (isNetworkAvailable != null) {
                Constants.isNetworkConnected = isNetworkAvailable

            }
        }
    }

}
