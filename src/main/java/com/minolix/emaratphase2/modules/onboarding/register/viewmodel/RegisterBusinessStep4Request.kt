/*
 * Sends the fourth registration step's request body to the API and publishes the result to a
 * RegisterViewModel. It follows the same call, classify and publish sequence as the other request
 * classes, with its own REGISTER_STEP_4 success and error enums.
 */
package com.minolix.emaratphase2.modules.onboarding.register.viewmodel

import com.google.gson.Gson
import com.minolix.emaratphase2.data.ApiResponse
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum

import okhttp3.RequestBody

import retrofit2.Response

/**
 * Each instance wraps one prepared body and one view model. execute must run in a coroutine
 * because the Retrofit call suspends.
 */
internal class RegisterBusinessStep4Request(private val data: RequestBody, private val model: RegisterViewModel) {
    suspend fun execute() {
        try {
            val response: Response<ApiResponse> = ApiClient.getRetrofitClient()!!.registerStep4(data)
            // The whole body is serialized to JSON, on both success and failure, so consumers can
            // parse the server's payload from the status.
            val status =
                if (response.isSuccessful && response.body() != null && response.body()!!.response!!.code == 100) ApiStatus(
                    StatusEnum.REGISTER_STEP_4_SUCCESS,
                    Gson().toJson(response.body())
                ) else ApiStatus(
                    StatusEnum.REGISTER_STEP_4_ERROR,
                    Gson().toJson(response.body()!!)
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
