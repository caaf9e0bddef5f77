/*
 * Posts the fourth resident registration step and turns the reply into a step-4 success or error
 * ApiStatus for observers of the view model.
 */
package com.minolix.emaratphase2.modules.onboarding.register.viewmodel

import com.google.gson.Gson
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum
import okhttp3.RequestBody

suspend fun RegisterViewModel.registerResidentStep4(data: RequestBody) {
    try {

        val response = ApiClient.getRetrofitClient()!!.registerResidentStep4(data)
        val status =
            if (response.isSuccessful && response.body() != null && response.body()!!.response!!.code == 100) {
                ApiStatus(
                    StatusEnum.REGISTER_RESIDENT_STEP_4_SUCCESS,
                    Gson().toJson(response.body())
                )
            } else {
                ApiStatus(
                    StatusEnum.REGISTER_RESIDENT_STEP_4_ERROR,
                    Gson().toJson(response.body()!!)
                )
            }
        // apiStatusObject can be read at once, while postValue hands the status to LiveData
        // observers later on the main thread.
        apiStatusObject = status
        apiStatus.postValue(status)

    } catch (e: Exception) {

        // Any exception, such as a network failure or a null body hit by !!, becomes a generic
        // ERROR carrying its message.
        val status = ApiStatus(e.message.toString(), StatusEnum.ERROR)
        apiStatusObject = status
        apiStatus.postValue(status)
    }
}
