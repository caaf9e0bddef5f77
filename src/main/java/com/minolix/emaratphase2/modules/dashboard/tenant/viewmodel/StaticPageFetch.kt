package com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel

import com.google.gson.Gson
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.repository.remote.RemoteApiService
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum

internal suspend fun DashboardViewModel.fetchStaticPage(formId: Int) {
    try {
        val retrofit: RemoteApiService = ApiClient.getRetrofitClient()!!
        val response = retrofit.getFormData(formId)
        // The success rule is the same as above: a 2xx status, a body and response code 100.
        apiStatusObject = if (response.isSuccessful && response.body() != null && response.body()!!.response!!.code == 100) {
            ApiStatus(StatusEnum.GET_FORM_SUCCESS, Gson().toJson(response.body()))
        } else {
            // Unlike the other fetches, a failed form load uses the generic ERROR status, still
            // carrying the serialised body.
            ApiStatus(StatusEnum.ERROR, Gson().toJson(response.body()!!))
        }
        apiStatus.postValue(apiStatusObject)
    } catch (e: Exception) {
        apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
        apiStatus.postValue(apiStatusObject)
    }
}
