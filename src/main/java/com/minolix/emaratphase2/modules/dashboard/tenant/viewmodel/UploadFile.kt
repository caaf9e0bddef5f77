package com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel

import com.google.gson.Gson
import com.minolix.emaratphase2.data.ApiResponse
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum
import okhttp3.RequestBody
import retrofit2.Response

suspend fun DashboardViewModel.uploadFile(requestBody: RequestBody) {
    val apiResponse: Response<ApiResponse>
    try {
        val retrofitObj = ApiClient.getRetrofitClient()
        // requestBody goes to uploadDocument unchanged.
        apiResponse = retrofitObj!!.uploadDocument(requestBody)
        // Success requires HTTP success, a body, and response code 100. The body is then passed on
        // as JSON.
        apiStatusObject = if (apiResponse.isSuccessful && apiResponse.body() != null && apiResponse.body()!!.response!!.code == 100) {
            val dataID = Gson().toJson(apiResponse.body())
            ApiStatus(StatusEnum.UPLOAD_DOCUMENT_SUCCESS, dataID)
        }
        else {
            // The failure payload is the body as JSON, or the text "null" when there is no body.
            val msgTV = Gson().toJson(apiResponse.body())
            ApiStatus(StatusEnum.UPLOAD_DOCUMENT_ERROR, msgTV)
        }
        apiStatus.postValue(apiStatusObject)
    } catch (e: Exception) {
        apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
        apiStatus.postValue(apiStatusObject)
    }
}
