/*
 * Runs two payment-related network calls off the main thread and reports each outcome through the
 * shared apiStatus LiveData. Each method gets the Retrofit service, calls it, and turns the
 * response into an ApiStatus: a success status with the body re-serialized as JSON, an
 * endpoint-specific error status with the server message, or a generic ERROR status holding an
 * exception's message. Both methods post to the same LiveData, so observers tell them apart only
 * by the status enum.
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

class ChequeViewModel(application: Application) : AndroidViewModel(application) {
    val apiStatus: MutableLiveData<ApiStatus> = MutableLiveData()
    /**
     * Publicly mutable backing field for refNo; neither method here writes it.
     */
    val _refNo: MutableLiveData<String> = MutableLiveData()
    val refNo: LiveData<String> = _refNo

    /**
     * billIDArray is passed through as a prebuilt request body, unchanged.
     */
    fun generateTransactionDetails(tenantID: Int, paymentID: Int, billIDArray: RequestBody) {
        viewModelScope.launch(Dispatchers.IO) {
            var result: ApiStatus? = null
            try {
                val apiService = ApiClient.getRetrofitClient()!!
                val response = apiService.generateTransactionDetails(tenantID, paymentID, billIDArray)
                if (response.isSuccessful && response.body() != null) {
                    // The body is turned back into a JSON string so the observer can parse it into
                    // whatever type it expects.
                    val json = Gson().toJson(response.body())
                    result = ApiStatus(StatusEnum.GENERATE_TRANSACTION_DETAILS_SUCCESS, json!!)
                } else {
                    // If the error body, its response or its message is missing, a !! throws and
                    // the catch below reports a generic ERROR instead.
                    val errResponse = Gson().fromJson(response.errorBody()!!.string(), ApiResponse::class.java)
                    result = ApiStatus(
                        StatusEnum.GENERATE_TRANSACTION_DETAILS_ERROR,
                        errResponse.response!!.message!!
                    )
                }
            } catch (e: Exception) {
                // Uses the message-first ApiStatus constructor, unlike the success and error
                // branches.
                result = ApiStatus(e.message.toString(), StatusEnum.ERROR)
            }
            // postValue is needed because this runs on the IO dispatcher; every path above assigns
            // result, so it is never null here.
            apiStatus.postValue(result)
        }
    }

    /**
     * Follows the same success, error and exception handling as generateTransactionDetails, but
     * for the payment update endpoint.
     */
    fun updatePayment(tenantID: Int, param: PaymentParam) {
        viewModelScope.launch(Dispatchers.IO) {
            var result: ApiStatus? = null
            try {
                val apiService = ApiClient.getRetrofitClient()!!
                val response = apiService.updatePaymentDetails(tenantID,param)
                if (response.isSuccessful && response.body() != null) {
                    val json = Gson().toJson(response.body())
                    result = ApiStatus(StatusEnum.UPDATE_PAYMENT_SUCCESS, json!!)
                } else {
                    val errResponse = Gson().fromJson(response.errorBody()!!.string(), ApiResponse::class.java)
                    result = ApiStatus(
                        StatusEnum.UPDATE_PAYMENT_ERROR,
                        errResponse.response!!.message!!
                    )
                }
            } catch (e: Exception) {
                result = ApiStatus(e.message.toString(), StatusEnum.ERROR)
            }
            apiStatus.postValue(result)
        }
    }

}
