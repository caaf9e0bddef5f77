/*
 * Sends the first registration step and publishes the outcome to the view model as an ApiStatus.
 */
package com.minolix.emaratphase2.modules.onboarding.register.viewmodel

import com.google.gson.Gson
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum
import okhttp3.RequestBody

suspend fun RegisterViewModel.registerStep1(data: RequestBody) {
    try {

        val response = ApiClient.getRetrofitClient()!!.registerStep1(data)
        // For example, a 200 reply whose inner code is 101 yields REGISTER_STEP_1_ERROR, with that
        // body as JSON.
        val status =
            if (response.isSuccessful && response.body() != null && response.body()!!.response!!.code == 100) {
                ApiStatus(StatusEnum.REGISTER_STEP_1_SUCCESS, Gson().toJson(response.body()))
            } else {
                ApiStatus(StatusEnum.REGISTER_STEP_1_ERROR, Gson().toJson(response.body()!!))
            }
        // Both state holders receive the same status object.
        apiStatusObject = status
        apiStatus.postValue(status)

    } catch (e: Exception) {

        val status = ApiStatus(e.message.toString(), StatusEnum.ERROR)
        apiStatusObject = status
        apiStatus.postValue(status)
    }
}
