package com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel

import com.google.gson.Gson
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum

suspend fun DashboardViewModel.getMeterReadingMonthly(tenantId:Long,
                                                      meterId:Long?,fromDate: String,toDate: String) {
    try {
        val apiService = ApiClient.getRetrofitClient()!!
        val response = apiService.getMeterReadingMonthly(tenantId,meterId,fromDate,toDate)
        // Unlike the bills call, success here is keyed on response.code 100 rather than on a
        // status flag.
        if (response.isSuccessful && response.body() != null && response.body()!!.response!!.code == 100) {
            //api call success
            val response = Gson().toJson(response.body())
            apiStatusObject = ApiStatus(StatusEnum.GET_METER_READING_SUCCESS, response)
            apiStatus.postValue(apiStatusObject)
        } else {
            //api call error
            val error = Gson().toJson(response.body()!!)
            apiStatusObject = ApiStatus(StatusEnum.GET_METER_READING_ERROR, error)
            apiStatus.postValue(apiStatusObject)
        }
    } catch (e: Exception) {
        apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
        apiStatus.postValue(apiStatusObject)
    }
}
