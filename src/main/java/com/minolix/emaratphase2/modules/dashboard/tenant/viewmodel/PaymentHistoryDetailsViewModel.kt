/*
 * Fetches the details of one payment on an IO coroutine and reports the outcome through apiStatus
 * as an ApiStatus value. On success the response body is serialized back into a JSON string under
 * GET_PAYMENT_HISTORY_DETAILS_SUCCESS. Otherwise the server's error message goes under
 * GET_PAYMENT_HISTORY_DETAILS_ERROR, and any thrown exception becomes StatusEnum.ERROR with its
 * message.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.minolix.emaratphase2.data.ApiResponse
import com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentHistory
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentHistoryDetailsViewModel(application: Application, ) : AndroidViewModel(application) {

    val apiStatus: MutableLiveData<ApiStatus> = MutableLiveData()
    /**
     * Reassigned in every branch before it is posted, so it is never read uninitialized.
     */
    private lateinit var apiStatusObject: ApiStatus
    val _paymentHistoryDetails= MutableLiveData<PaymentHistory>()
    val paymentHistoryDetails: LiveData<PaymentHistory> get() = _paymentHistoryDetails

    fun getPaymentHistoryDetails(paymentID: Int) {
        // The block runs off the main thread on Dispatchers.IO, which is why results go out with
        // postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val responseJson = ApiClient.getRetrofitClient()!!
                    .getPaymentHistoryDetails(paymentID)
                // A 2xx response with a null body falls through to the error branch.
                if (responseJson.isSuccessful && responseJson.body() != null){
                    val data = Gson().toJson(responseJson.body())
                    apiStatusObject = ApiStatus(
                        StatusEnum.GET_PAYMENT_HISTORY_DETAILS_SUCCESS, data
                    )
                }else{
                    apiStatusObject = ApiStatus(
                        StatusEnum.GET_PAYMENT_HISTORY_DETAILS_ERROR,
                        Gson().fromJson(responseJson.errorBody()!!.string(), ApiResponse::class.java).response!!.message!!
                    )
                }
                apiStatus.postValue(apiStatusObject)
            } catch (e: Exception) {
                // If e.message is null, toString() yields the text "null".
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)

            }
        }
    }


}
