/*
 * Fetches a form by id from the remote API and reports the outcome to a RegisterViewModel. execute
 * makes the call, classifies it as GET_FORM_SUCCESS or ERROR, and stores that ApiStatus in
 * apiStatusObject before posting it to apiStatus observers.
 */
package com.minolix.emaratphase2.modules.onboarding.register.viewmodel

import com.google.gson.Gson
import com.minolix.emaratphase2.data.ApiResponse
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum

import retrofit2.Response

internal class GetStaticPageRequest(
    private val formId: Int,
    private val model: RegisterViewModel
) {

    suspend fun execute() {
        try {
            val response: Response<ApiResponse> = ApiClient.getRetrofitClient()!!.getFormData(formId)
            // Success needs an HTTP 2xx reply, a body and an inner response code of 100. If the
            // inner response is null, or the body is null on the error branch, a
            // NullPointerException is thrown and the catch block reports it.
            val status =
                if (response.isSuccessful && response.body() != null && response.body()!!.response!!.code == 100) ApiStatus(
                    StatusEnum.GET_FORM_SUCCESS,
                    Gson().toJson(response.body())
                ) else ApiStatus(
                    StatusEnum.ERROR,
                    Gson().toJson(response.body()!!)
                )
            model.apiStatusObject = status
            model.apiStatus.postValue(status)
        } catch (e: Exception) {
            // A null exception message becomes the text "null" through toString.
            val status = ApiStatus(e.message.toString(), StatusEnum.ERROR)
            model.apiStatusObject = status
            model.apiStatus.postValue(status)
        }
    }
}
