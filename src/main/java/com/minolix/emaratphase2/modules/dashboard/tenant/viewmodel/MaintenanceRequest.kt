package com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel

import com.google.gson.Gson
import com.minolix.emaratphase2.data.ApiResponse
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum
import retrofit2.Response

suspend fun DashboardViewModel.maintenanceRequest(tenantID: Long) {
    val apiResponse: Response<ApiResponse>
    try {
        val retrofitObj = ApiClient.getRetrofitClient()
        // A null client throws here and ends in the catch as an ERROR status.
        apiResponse = retrofitObj!!.maintenanceRequest(tenantID)
        // Success needs a successful HTTP reply, a body, and response code 100.
        apiStatusObject = if (apiResponse.isSuccessful && apiResponse.body() != null && apiResponse.body()!!.response!!.code == 100) {
            val dataID = Gson().toJson(apiResponse.body())
            ApiStatus(StatusEnum.MAINTENANCE_REQ_SUCCESS, dataID)
        }
        else {
            // Any other code, 106 included, maps to the plain error status.
            val msgTV = Gson().toJson(apiResponse.body())
            ApiStatus(StatusEnum.MAINTENANCE_REQ_ERROR, msgTV)
        }
        apiStatus.postValue(apiStatusObject)
    } catch (e: Exception) {
        apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
        apiStatus.postValue(apiStatusObject)
    }
}
