/*
 * Loads a user's profile by numeric id and hands the result to a RegisterViewModel as an
 * ApiStatus. A success or error enum is chosen from the HTTP status and the body's inner code, and
 * thrown exceptions are turned into an ERROR status.
 */
package com.minolix.emaratphase2.modules.onboarding.register.viewmodel

import com.google.gson.Gson
import com.minolix.emaratphase2.data.ApiResponse
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum

import retrofit2.Response

internal class GetUserProfileRequest(
    private val userId: Long,
    private val model: RegisterViewModel
) {

    suspend fun execute() {
        try {
            val response: Response<ApiResponse> = ApiClient.getRetrofitClient()!!.getUserProfile(userId)
            // Code 100 in the inner response marks success. For example, HTTP 200 with code 100
            // gives USER_PROFILE_SUCCESS, while HTTP 200 with another code gives
            // USER_PROFILE_ERROR.
            val status =
                if (response.isSuccessful && response.body() != null && response.body()!!.response!!.code == 100) ApiStatus(
                    StatusEnum.USER_PROFILE_SUCCESS,
                    Gson().toJson(response.body())
                ) else ApiStatus(
                    StatusEnum.USER_PROFILE_ERROR,
                    Gson().toJson(response.body()!!)
                )
            // apiStatusObject is set immediately. postValue delivers to observers later on the
            // main thread, so the field can be read before observers run.
            model.apiStatusObject = status
            model.apiStatus.postValue(status)
        } catch (e: Exception) {
            val status = ApiStatus(e.message.toString(), StatusEnum.ERROR)
            model.apiStatusObject = status
            model.apiStatus.postValue(status)
        }
    }
}
