package com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel

import com.google.gson.Gson
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.repository.remote.RemoteApiService
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum

internal suspend fun DashboardViewModel.fetchTenantProfile(tenantId: Long) {
    try {
        val retrofit: RemoteApiService = ApiClient.getRetrofitClient()!!
        val response = retrofit.getTenantProfile(tenantId)
        // Success needs a 2xx status, a body and response code 100. Otherwise the serialised body
        // is posted as GET_TENANT_PROFILE_ERROR.
        apiStatusObject = if (response.isSuccessful && response.body() != null && response.body()!!.response!!.code == 100) {
            ApiStatus(StatusEnum.GET_TENANT_PROFILE_SUCCESS, Gson().toJson(response.body()))
        } else {
            ApiStatus(StatusEnum.GET_TENANT_PROFILE_ERROR, Gson().toJson(response.body()!!))
        }
        apiStatus.postValue(apiStatusObject)
    } catch (e: Exception) {
        // Exceptions are posted as a generic ERROR with the exception message.
        apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
        apiStatus.postValue(apiStatusObject)
    }
}
