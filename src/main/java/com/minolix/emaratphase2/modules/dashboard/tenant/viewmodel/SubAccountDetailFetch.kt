package com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel

import com.google.gson.Gson
import com.minolix.emaratphase2.data.ApiResponse
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.repository.remote.RemoteApiService
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum

internal suspend fun DashboardViewModel.fetchSubAccountDetail(id: Long) {
    try {
        val retrofit: RemoteApiService = ApiClient.getRetrofitClient()!!
        val response = retrofit.getSubAccountDetail(id)
        // There is no app-level code check here, so any 2xx reply with a body counts as success.
        apiStatusObject = if (response.isSuccessful && response.body() != null) {
            ApiStatus(StatusEnum.GET_SUB_ACC_DETAILS_SUCCESS, Gson().toJson(response.body()))
        } else {
            // On failure the error body is parsed as ApiResponse, and only its message is posted,
            // not the whole JSON.
            val error = Gson().fromJson(response.errorBody()!!.string(), ApiResponse::class.java)
            ApiStatus(StatusEnum.GET_SUB_ACC_DETAILS_ERROR, error.response!!.message!!)
        }
        apiStatus.postValue(apiStatusObject)
    } catch (e: Exception) {
        apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
        apiStatus.postValue(apiStatusObject)
    }
}
