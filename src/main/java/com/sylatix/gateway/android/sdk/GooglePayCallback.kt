package com.sylatix.gateway.android.sdk

import com.google.android.gms.common.api.Status
import org.json.JSONObject

/** The outcome of the Google Pay sheet that GooglePayHandler.requestData opened. */
interface GooglePayCallback {

    fun onSuccess(paymentData: JSONObject)

    fun onError(status: Status)

    fun onCancelled()
}
