package com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel

import com.google.gson.Gson
import com.minolix.emaratphase2.data.ApiResponse
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum

suspend fun DashboardViewModel.getOrderOrRequests(tenantID:Long,userID:Long,isRecent:Boolean) {
    try {
        val apiService = ApiClient.getRetrofitClient()!!
        val response = apiService.getOrderOrRequests(tenantID,userID,isRecent)
        // Only HTTP success and a present body are checked; no inner code or status is tested
        // here.
        if (response.isSuccessful && response.body() != null) {
            //api call success
            val response = Gson().toJson(response.body())
            apiStatusObject = ApiStatus(StatusEnum.ORDER_OR_REQ_SUCCESS, response)
        } else {
            //api call error
            val error = Gson().fromJson(response.errorBody()!!.string(),ApiResponse::class.java)
            apiStatusObject = ApiStatus(StatusEnum.ORDER_OR_REQ_ERROR, error.response!!.message!!)
        }
            apiStatus.postValue(apiStatusObject)
    } catch (e: Exception) {
        apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
        apiStatus.postValue(apiStatusObject)
    }
}
