/*
 * Submits resident details as a request body, maps the server reply to a success or error
 * ApiStatus, and stores it both directly and on the apiStatus LiveData.
 */
package com.minolix.emaratphase2.modules.onboarding.register.viewmodel

import com.google.gson.Gson
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum
import okhttp3.RequestBody

suspend fun RegisterViewModel.registerResidentDetails(data: RequestBody) {
    try {

        val response = ApiClient.getRetrofitClient()!!.registerResidentDetails(data)
        // Only code 100 inside a 2xx reply with a body counts as success; a reply with no body
        // throws at the !! below instead.
        val status =
            if (response.isSuccessful && response.body() != null && response.body()!!.response!!.code == 100) {
                ApiStatus(
                    StatusEnum.REGISTER_RESIDENT_DETAILS_SUCCESS,
                    Gson().toJson(response.body())
                )
            } else {
                ApiStatus(
                    StatusEnum.REGISTER_RESIDENT_DETAILS_ERROR,
                    Gson().toJson(response.body()!!)
                )
            }
        apiStatusObject = status
        apiStatus.postValue(status)

    } catch (e: Exception) {

        // A null e.message becomes the text "null" through toString.
        val status = ApiStatus(e.message.toString(), StatusEnum.ERROR)
        apiStatusObject = status
        apiStatus.postValue(status)
    }
}
