package com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel

import com.google.gson.Gson
import com.minolix.emaratphase2.data.ApiResponse
import com.minolix.emaratphase2.data.FCMRegToken
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum
import retrofit2.Response

/**
 * The outcome is posted to apiStatus, not returned, so callers observe it rather than await a
 * value.
 */
suspend fun DashboardViewModel.updateFCMToken(fcmRegToken: FCMRegToken) {
    val apiResponse: Response<ApiResponse>
    try {
        val retrofitObj = ApiClient.getRetrofitClient()
        apiResponse = retrofitObj!!.updateFCMToken(fcmRegToken)
        // Success requires HTTP success, a body, and response code 100.
        apiStatusObject = if (apiResponse.isSuccessful && apiResponse.body() != null && apiResponse.body()!!.response!!.code == 100) {
            val dataID = Gson().toJson(apiResponse.body())
            ApiStatus(StatusEnum.UPDATE_FCM_TOKEN_SUCCESS, dataID)
        }
        else {
            val msgTV = Gson().toJson(apiResponse.body())
            ApiStatus(StatusEnum.UPDATE_FCM_TOKEN_ERROR, msgTV)
        }
        apiStatus.postValue(apiStatusObject)
    } catch (e: Exception) {
        // Network and parsing failures land here and all share StatusEnum.ERROR.
        apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
        apiStatus.postValue(apiStatusObject)
    }
}
