/*
 * A save-card callback that ignores a successful result and logs any error, with its throwable,
 * under CCTCDialogFragment's tag.
 */
package com.minolix.emaratphase2.modules.order.view

import android.util.Log
import com.minolix.emaratphase2.modules.dashboard.tenant.view.CCTCDialogFragment
import com.minolix.emaratphase2.modules.paymentgateway.ApiController

class CreditCardSaveCardCallback : ApiController.SaveCardCallback {
    override fun onSuccess(result: String?) {

    }

    override fun onError(throwable: Throwable?) {
        Log.e(CCTCDialogFragment.TAG, "onError", throwable)
    }
}
