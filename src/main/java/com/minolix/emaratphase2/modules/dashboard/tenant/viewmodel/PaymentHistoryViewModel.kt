/*
 * Loads a tenant's payment history for a number of days and a user on an IO coroutine, and posts
 * one ApiStatus per call to apiStatusMain. A non-empty success body is re-serialized to JSON under
 * GET_PAYMENT_HISTORY_SUCCESS. Any other response carries the server's message under
 * GET_PAYMENT_HISTORY_ERROR, and a thrown exception gives StatusEnum.ERROR.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.minolix.emaratphase2.data.ApiResponse
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentHistoryViewModel(application: Application) : AndroidViewModel(application) {


    private lateinit var apiStatusObject: ApiStatus
    val apiStatusMain: MutableLiveData<ApiStatus> = MutableLiveData()

    /**
     * The client receives these as tenantID, days, userID, an order that differs from this
     * method's parameter order.
     */
    fun getPaymentHistory(
        days: Int,
        tenantID: Long,
        userID: Long
    ){

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val responseJson = ApiClient.getRetrofitClient()!!
                    .getPaymentHistory(tenantID, days, userID)
                // Success needs both a 2xx code and a non-null body.
                if (responseJson.isSuccessful && responseJson.body() != null){
                    val data = Gson().toJson(responseJson.body())
                    apiStatusObject = ApiStatus(
                        StatusEnum.GET_PAYMENT_HISTORY_SUCCESS, data
                    )
                }else{
                    apiStatusObject = ApiStatus(
                        StatusEnum.GET_PAYMENT_HISTORY_ERROR,
                        Gson().fromJson(responseJson.errorBody()!!.string(), ApiResponse::class.java).response!!.message!!
                    )
                }
                apiStatusMain.postValue(apiStatusObject)

            } catch (e: Exception) {
                // A null e.message becomes the text "null".
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatusMain.postValue(apiStatusObject)

            }
        }
    }

    /**
     * Returns the same instance as apiStatusMain, so observers of either see the same posts.
     */
    val apiStatus: MutableLiveData<ApiStatus>
        get() {
            return apiStatusMain
        }


}
