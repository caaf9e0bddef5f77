package com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel

import com.google.gson.Gson
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum

// Loads the tenant's last three payments
suspend fun DashboardViewModel.getProfile(tenantId:Long) {
    try {
        val apiService = ApiClient.getRetrofitClient()!!
        val response = apiService.getLastPayments(tenantId,3)
        // Success requires inner code 100; a body without a response object throws and is reported
        // by the catch.
        if (response.isSuccessful && response.body() != null && response.body()!!.response!!.code == 100) {
            //api call success
            val response = Gson().toJson(response.body())
            apiStatusObject = ApiStatus(StatusEnum.GET_LAST_PAYMENTS_SUCCESS, response)
            apiStatus.postValue(apiStatusObject)
        } else {
            //api call error
            val error = Gson().toJson(response.body()!!)
            apiStatusObject = ApiStatus(StatusEnum.GET_LAST_PAYMENTS_ERROR, error)
            apiStatus.postValue(apiStatusObject)
        }
    } catch (e: Exception) {
        // postValue can be called off the main thread; observers receive the exception message
        // with StatusEnum.ERROR.
        apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
        apiStatus.postValue(apiStatusObject)
    }
}
