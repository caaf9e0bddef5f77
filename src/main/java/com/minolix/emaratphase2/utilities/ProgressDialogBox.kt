/*
 * Keeps a single blocking progress dialog in a companion field, shown with setProgressBar and
 * hidden with dismissDialog.
 */
package com.minolix.emaratphase2.utilities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import com.minolix.emarat.R

class ProgressDialogBox
{
    companion object
    {
        // The dialog is held statically, so it and its Context stay referenced after dismissal
        // until the next call replaces it.
        @SuppressLint("StaticFieldLeak")
        var progressDialog: Dialog? = null
        fun setProgressBar(context: Context)
        {
            // A dialog that is already showing is reused, so repeated calls don't stack dialogs.
            if (progressDialog != null && progressDialog!!.isShowing)
            {
                return
            }
            progressDialog = Dialog(context, R.style.TransparentBackgroundDialog)
            // Non-cancelable, so back press and outside touches leave it up until dismissDialog
            // runs.
            progressDialog!!.setCancelable(false)
            progressDialog!!.show()
            progressDialog!!.setContentView(R.layout.custom_progress_dialog)
        }
        
        fun dismissDialog()
        {
            if (progressDialog != null && progressDialog!!.isShowing)
            {
                progressDialog!!.dismiss()
            }
        }
    }
}
