package com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel

import com.google.gson.Gson
import com.minolix.emaratphase2.data.ApiResponse
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum
import retrofit2.Response

suspend fun DashboardViewModel.getUserProfile(userID: Long) {
    val apiResponse: Response<ApiResponse>?
    try {
        val retrofitObj = ApiClient.getRetrofitClient()
        apiResponse = retrofitObj?.getUserProfile(userID)
        // Success needs all three: HTTP success, a non-null body, and response code 100. The whole
        // body then goes on as JSON.
        apiStatusObject = if (apiResponse != null && apiResponse.isSuccessful && apiResponse.body() != null && apiResponse.body()!!.response!!.code == 100) {
            val dataID = Gson().toJson(apiResponse.body())
            ApiStatus(StatusEnum.USER_PROFILE_SUCCESS, dataID)
        }
        else {
            // With no body, Gson writes the text "null" here.
            val msgTV = Gson().toJson(apiResponse?.body())
            // Code 106 means the session token has expired
            if (apiResponse?.body()?.response?.code == 106) {
                ApiStatus(StatusEnum.USER_TOKEN_EXPIRE, msgTV)
            } else {
                ApiStatus(StatusEnum.USER_PROFILE_ERROR, msgTV)
            }
        }
        apiStatus.postValue(apiStatusObject)
    } catch (e: Exception) {
        // A null exception message also becomes the text "null".
        apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
        apiStatus.postValue(apiStatusObject)
    }
}
