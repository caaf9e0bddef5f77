/*
 * Calls the backend on a background coroutine for two payment steps and reports each outcome on
 * apiStatus. One step generates transaction details from a tenant ID, a payment ID and a request
 * body of bill IDs. The other updates a tenant's payment details. Both methods share one LiveData,
 * so an observer tells results apart by their StatusEnum value: a success or error value for each
 * call, or ERROR for a thrown exception.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.minolix.emaratphase2.data.ApiResponse
import com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentParam
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class CashOnDeliveryViewModel(application: Application) : AndroidViewModel(application) {

    private var apiStatusObject: ApiStatus? = null

    val apiStatus = MutableLiveData<ApiStatus>()
    val _refNo = MutableLiveData<String>()
    val refNo: LiveData<String> = _refNo

    /**
     * On success it posts GENERATE_TRANSACTION_DETAILS_SUCCESS with the response body turned back
     * into a JSON string. A failed or empty response posts the message parsed from the error body
     * instead.
     */
    fun generateTransactionDetails(tenantID: Int, paymentID: Int, billIDArray: RequestBody)
    {
        viewModelScope.launch(Dispatchers.IO)
        {
            try {
                val apiClient = ApiClient.getRetrofitClient()!!.generateTransactionDetails(tenantID, paymentID, billIDArray)
                val apiStatusObject = if (apiClient.isSuccessful && apiClient.body() != null) {
                    val data = Gson().toJson(apiClient.body())
                    ApiStatus(StatusEnum.GENERATE_TRANSACTION_DETAILS_SUCCESS, data!!)
                } else {
                    // If the error body is null or has no message, the non-null assertions throw,
                    // and the catch below posts ERROR instead.
                    val response = Gson().fromJson(apiClient.errorBody()!!.string(), ApiResponse::class.java)
                    ApiStatus(StatusEnum.GENERATE_TRANSACTION_DETAILS_ERROR, response.response!!.message!!)
                }
                apiStatus.postValue(apiStatusObject)
            } catch (throwable: Exception) {
                // throwable.message may be null, and toString() then gives the text "null".
                val apiStatusObject = ApiStatus(throwable.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }

    /**
     * Follows the same flow as generateTransactionDetails, but reports UPDATE_PAYMENT_SUCCESS or
     * UPDATE_PAYMENT_ERROR.
     */
    fun updatePayment(tenantID: Int, param: PaymentParam)
    {
        viewModelScope.launch(Dispatchers.IO)
        {
            try {
                val apiClient = ApiClient.getRetrofitClient()!!.updatePaymentDetails(tenantID, param)
                val apiStatusObject = if (apiClient.isSuccessful && apiClient.body() != null) {
                    val data = Gson().toJson(apiClient.body())
                    ApiStatus(StatusEnum.UPDATE_PAYMENT_SUCCESS, data!!)
                } else {
                    val response = Gson().fromJson(apiClient.errorBody()!!.string(), ApiResponse::class.java)
                    ApiStatus(StatusEnum.UPDATE_PAYMENT_ERROR, response.response!!.message!!)
                }
                // postValue is used because this coroutine runs on an IO thread, where setValue is
                // not allowed.
                apiStatus.postValue(apiStatusObject)
            } catch (throwable: Exception) {
                val apiStatusObject = ApiStatus(throwable.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }
}
