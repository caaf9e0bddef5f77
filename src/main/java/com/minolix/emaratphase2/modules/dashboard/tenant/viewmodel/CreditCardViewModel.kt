/*
 * Runs tenant card-payment network calls and reports each outcome through shared status holders.
 * initiatePaymentGateway sets up the gateway SDK, while generateTransactionDetails and
 * updatePayment call the Retrofit API on the IO dispatcher and wrap results in an ApiStatus. Both
 * calls write the same apiStatus LiveData and apiStatusObject field, so observers tell results
 * apart by the StatusEnum, and the latest completion is what remains.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.sylatix.gateway.android.sdk.GatewayRegion
import com.sylatix.gateway.android.sdk.GatewaySDK
import com.minolix.emaratphase2.data.ApiResponse
import com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentParam
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class CreditCardViewModel(application: Application) : AndroidViewModel(application) {

    val apiStatus = MutableLiveData<ApiStatus>()
    /**
     * Mirrors the last status posted to apiStatus so it can be read directly without observing.
     */
    var apiStatusObject: ApiStatus? = null

    private val _refNo = MutableLiveData<String>()
    val refNo: LiveData<String> = _refNo

    /**
     * Hands out the mutable backing of refNo, so callers can set the value that refNo observers
     * receive.
     */
    fun get_refNo(): MutableLiveData<String> {
        return _refNo
    }

    fun initiatePaymentGateway(application: Application, merchantId: String?, name: String?) {
        viewModelScope.launch {
            // Throws if merchantId is null, since it is forced non-null before initialization.
            GatewaySDK.initialize(application, merchantId!!, "ExampleMerchant", "https://gateway.example/v2/api/", GatewayRegion.ASIA_PACIFIC)
        }
    }

    fun generateTransactionDetails(tenantID: Int, paymentID: Int, billIDArray: RequestBody) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.getRetrofitClient()!!.generateTransactionDetails(tenantID, paymentID, billIDArray)
                // Success needs both a 2xx response and a non-null body, which is re-serialized to
                // JSON as the status payload.
                val status = if (response.isSuccessful && response.body() != null) {
                    ApiStatus(StatusEnum.GENERATE_TRANSACTION_DETAILS_SUCCESS, Gson().toJson(response.body()))
                } else {
                    // The error body is parsed as ApiResponse, and a missing message becomes an
                    // empty string.
                    val hubErrorResponse = Gson().fromJson(response.errorBody()!!.string(), ApiResponse::class.java)
                    ApiStatus(StatusEnum.GENERATE_TRANSACTION_DETAILS_ERROR, hubErrorResponse.response?.message ?: "")
                }
                apiStatusObject = status
                // postValue is used because this coroutine runs on an IO thread rather than the
                // main thread.
                apiStatus.postValue(status)
            } catch (e: Exception) {
                val status = ApiStatus(e.message.toString(), StatusEnum.GENERATE_TRANSACTION_DETAILS_ERROR)
                apiStatusObject = status
                apiStatus.postValue(status)
            }
        }
    }

    fun updatePayment(tenantID: Int, param: PaymentParam) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.getRetrofitClient()!!.updatePaymentDetails(tenantID, param)
                val status = if (response.isSuccessful && response.body() != null) {
                    ApiStatus(StatusEnum.UPDATE_PAYMENT_SUCCESS, Gson().toJson(response.body()))
                } else {
                    val hubErrorResponse = Gson().fromJson(response.errorBody()!!.string(), ApiResponse::class.java)
                    // Here message is forced non-null, so a missing one throws and is reported by
                    // the catch block below.
                    ApiStatus(StatusEnum.UPDATE_PAYMENT_ERROR, hubErrorResponse.response!!.message!!)
                }
                apiStatusObject = status
                apiStatus.postValue(status)
            } catch (e: Exception) {
                // Unlike generateTransactionDetails, failures here are tagged with the generic
                // ERROR status.
                val status = ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatusObject = status
                apiStatus.postValue(status)
            }
        }
    }
}
