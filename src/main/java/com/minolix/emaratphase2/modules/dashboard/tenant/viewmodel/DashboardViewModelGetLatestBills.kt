package com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel

import com.google.gson.Gson
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum

suspend fun DashboardViewModel.getLatestBills(tenantId:Long) {
    try {
        val apiService = ApiClient.getRetrofitClient()!!
        val response = apiService.getLatestBills(tenantId,5)
        // Success needs a 2xx reply, a body, and response.status true; a missing inner response
        // throws and ends in the catch.
        if (response.isSuccessful && response.body() != null && response.body()!!.response!!.status == true) {
            //api call success
            val response = Gson().toJson(response.body())
            apiStatusObject = ApiStatus(StatusEnum.GET_LATEST_BILLS_SUCCESS, response)
            apiStatus.postValue(apiStatusObject)
        } else {
            //api call error
            val error = Gson().toJson(response.body()!!)
            apiStatusObject = ApiStatus(StatusEnum.GET_LATEST_BILLS_ERROR, error)
            apiStatus.postValue(apiStatusObject)
        }
    } catch (e: Exception) {
        apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
        apiStatus.postValue(apiStatusObject)
    }
}
