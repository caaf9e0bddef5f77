package com.sylatix.gateway.android.sdk

import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import org.json.JSONException
import org.json.JSONObject

/**
 * Opens the Google Pay sheet and reads its result, which comes back through the activity's
 * onActivityResult under this handler's own request code.
 */
object GooglePayHandler {

    private const val REQUEST_CODE = 10_417

    @JvmStatic
    fun requestData(activity: Activity, paymentsClient: PaymentsClient?, request: PaymentDataRequest) {
        val client = paymentsClient ?: return
        AutoResolveHelper.resolveTask(client.loadPaymentData(request), activity, REQUEST_CODE)
    }

    /** Reports a Google Pay result to the callback and returns true; false for any other request code. */
    @JvmStatic
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?, callback: GooglePayCallback): Boolean {
        if (requestCode != REQUEST_CODE) {
            return false
        }
        when (resultCode) {
            Activity.RESULT_OK -> {
                val paymentData = PaymentData.getFromIntent(data)
                val json = try {
                    paymentData?.let { JSONObject(it.toJson()) }
                } catch (e: JSONException) {
                    null
                }
                if (json != null) {
                    callback.onSuccess(json)
                } else {
                    callback.onError(Status(CommonStatusCodes.INTERNAL_ERROR))
                }
            }
            Activity.RESULT_CANCELED -> callback.onCancelled()
            else -> callback.onError(AutoResolveHelper.getStatusFromIntent(data) ?: Status(CommonStatusCodes.ERROR))
        }
        return true
    }
}
