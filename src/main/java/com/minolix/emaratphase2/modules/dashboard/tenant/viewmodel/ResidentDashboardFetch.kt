package com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel

import com.google.gson.Gson
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.repository.remote.RemoteApiService
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum

internal suspend fun DashboardViewModel.fetchResidentDashboard(tenantId: Long) {
    try {
        val retrofit: RemoteApiService = ApiClient.getRetrofitClient()!!
        val response = retrofit.residentDashboard(tenantId)
        // Success needs a 2xx status, a body and an app-level code of 100. Any other code falls to
        // the error branch.
        apiStatusObject = if (response.isSuccessful && response.body() != null && response.body()!!.response!!.code == 100) {
            ApiStatus(StatusEnum.GET_RESIDENT_DASHBOARD_SUCCESS, Gson().toJson(response.body()))
        } else {
            ApiStatus(StatusEnum.GET_RESIDENT_DASHBOARD_ERROR, Gson().toJson(response.body()!!))
        }
        apiStatus.postValue(apiStatusObject)
    } catch (e: Exception) {
        // Any exception is posted as a generic ERROR with its message.
        apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
        apiStatus.postValue(apiStatusObject)
    }
}
