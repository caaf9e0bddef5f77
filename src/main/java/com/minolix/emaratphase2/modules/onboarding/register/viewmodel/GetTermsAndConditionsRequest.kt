/*
 * Posts a request body to the terms-and-conditions endpoint and publishes the result to a
 * RegisterViewModel. The same ApiStatus is assigned to apiStatusObject and posted through
 * apiStatus, so synchronous readers and LiveData observers both see it.
 */
package com.minolix.emaratphase2.modules.onboarding.register.viewmodel

import com.google.gson.Gson
import com.minolix.emaratphase2.data.ApiResponse
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum

import okhttp3.RequestBody

import retrofit2.Response

internal class GetTermsAndConditionsRequest(
    private val data: RequestBody,
    private val model: RegisterViewModel
) {

    suspend fun execute() {
        try {
            val response: Response<ApiResponse> = ApiClient.getRetrofitClient()!!.getTermsAndConditions(data)
            // The error branch serializes the body without a non-null assertion. A missing body
            // therefore yields Gson's "null" JSON rather than an exception, unlike the sibling
            // request classes.
            val status =
                if (response.isSuccessful && response.body() != null && response.body()!!.response!!.code == 100) ApiStatus(
                    StatusEnum.GET_TERMS_AND_CONDITIONS_SUCCESS,
                    Gson().toJson(response.body())
                ) else ApiStatus(
                    StatusEnum.GET_TERMS_AND_CONDITIONS_ERROR,
                    Gson().toJson(response.body())
                )
            model.apiStatusObject = status
            model.apiStatus.postValue(status)
        } catch (e: Exception) {
            val status = ApiStatus(e.message.toString(), StatusEnum.ERROR)
            model.apiStatusObject = status
            model.apiStatus.postValue(status)
        }
    }
}
