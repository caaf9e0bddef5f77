/*
 * Gives fragments shared helpers for starting activities, checking the network through Constants,
 * showing SweetAlertDialog prompts and popping the host activity's fragment back stack. Each
 * dialog helper builds a new SweetAlertDialog on requireContext() and passes an alert type, a
 * localized title, the message, button labels and listeners to the showAlert extension. So these
 * helpers must only run while the fragment is attached.
 */
package com.minolix.emaratphase2.base

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import cn.pedant.SweetAlert.SweetAlertDialog

import com.minolix.emarat.R
import com.minolix.emaratphase2.utilities.AlertType
import com.minolix.emaratphase2.utilities.Constants
import com.minolix.emaratphase2.utilities.showAlert

open class BaseFragment : Fragment() {

    /**
     * The passed activity is only the intent's context; the launch itself goes through this
     * fragment's startActivity.
     */
    protected fun launchActivity(activity: Activity, className: Class<*>) {
        startActivity(Intent(activity, className))
    }

    fun isNetworkConnected(): Boolean {
        return Constants.isNetworkConnected()
    }

    /**
     * Same check as a property; the JvmName keeps its getter's JVM signature apart from
     * isNetworkConnected().
     */
    protected val isNetworkConnected: Boolean
        @JvmName("isNetworkConnectedValue")
        get() = Constants.isNetworkConnected()

    fun showInfoDialog(msg: String, handler: SweetAlertDialog.OnSweetClickListener) {
        SweetAlertDialog(requireContext()).showAlert(
            AlertType.INFO,
            getString(R.string.info),
            msg,
            getString(R.string.ok_str),
            null,
            handler
        )
    }

    /**
     * buttonText.toString() turns a null label into the text "null". The second button is fixed to
     * "Cancel", and its click only dismisses the dialog with animation.
     */
    fun showInfoDialogBio(msg: String, buttonText: String?, handler: SweetAlertDialog.OnSweetClickListener) {
        SweetAlertDialog(requireContext()).showAlert(
            AlertType.INFO,
            getString(R.string.info),
            msg,
            buttonText.toString(),
            "Cancel",
            handler
        ) { obj: SweetAlertDialog -> obj.dismissWithAnimation() }
    }

    /**
     * The two listeners are passed to showAlert in the same order as the yes and no labels.
     */
    fun showInfoYesNoDialog(
        msg: String,
        handlerYes: SweetAlertDialog.OnSweetClickListener,
        handlerNo: SweetAlertDialog.OnSweetClickListener
    ) {
        SweetAlertDialog(requireContext()).showAlert(
            AlertType.INFO,
            getString(R.string.info),
            msg,
            getString(R.string.yes),
            getString(R.string.no),
            handlerYes,
            handlerNo
        )
    }

    //  Error dialog
    fun showErrorDialog(msg: String, handler: SweetAlertDialog.OnSweetClickListener) {
        SweetAlertDialog(requireContext()).showAlert(
            AlertType.ERROR,
            getString(R.string.error),
            msg,
            getString(R.string.ok_str),
            null,
            handler
        )
    }

    //  Success dialog
    fun showSuccessDialog(msg: String, handler: SweetAlertDialog.OnSweetClickListener) {
        SweetAlertDialog(requireContext()).showAlert(
            AlertType.SUCCESS,
            getString(R.string.success),
            msg,
            getString(R.string.ok_str),
            null,
            handler
        )
    }

    /**
     * Lets a message call the dialog itself, e.g. "Saved".showInfoDialog(handler); the JvmName
     * keeps the JVM signature apart from the two-argument member.
     */
    @JvmName("showInfoDialogForText")
    fun String.showInfoDialog(handler: SweetAlertDialog.OnSweetClickListener) = showInfoDialog(this, handler)

    @JvmName("showErrorDialogForText")
    fun String.showErrorDialog(handler: SweetAlertDialog.OnSweetClickListener) = showErrorDialog(this, handler)

    /**
     * Pops the top back-stack entry; when the fragment has no activity, the safe calls make this
     * do nothing.
     */
    protected fun closeFragment() {
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * Does the same pop as closeFragment, but is public.
     */
    fun onBackPress() {
        activity?.supportFragmentManager?.popBackStack()
    }
}
