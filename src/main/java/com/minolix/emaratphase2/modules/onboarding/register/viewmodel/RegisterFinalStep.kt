/*
 * Sends the final registration step's request body through the Retrofit client and publishes the
 * result as an ApiStatus on the view model.
 */
package com.minolix.emaratphase2.modules.onboarding.register.viewmodel

import com.google.gson.Gson
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum
import okhttp3.RequestBody

suspend fun RegisterViewModel.registerFinalStep(data:RequestBody) {
    try {

        val response = ApiClient.getRetrofitClient()!!.registerLastStep(data)
        // Success needs a 2xx reply, a non-null body and an inner response code of 100; anything
        // else reports the serialized body as REGISTER_ERROR.
        val status =
            if (response.isSuccessful && response.body() != null && response.body()!!.response!!.code == 100) {
                ApiStatus(StatusEnum.REGISTER_SUCCESS, Gson().toJson(response.body()))
            } else {
                ApiStatus(StatusEnum.REGISTER_ERROR, Gson().toJson(response.body()!!))
            }
        apiStatusObject = status
        apiStatus.postValue(status)

    } catch (e: Exception) {

        // A null body or null inner response, thrown by the !! operators, also ends up here as
        // ERROR.
        val status = ApiStatus(e.message.toString(), StatusEnum.ERROR)
        apiStatusObject = status
        apiStatus.postValue(status)
    }
}
