/*
 * Submits business details as a request body and reports the outcome to a RegisterViewModel.
 * execute produces one of three statuses: REGISTER_BUSINESS_DETAILS_SUCCESS,
 * REGISTER_BUSINESS_DETAILS_ERROR, or a generic ERROR from a caught exception.
 */
package com.minolix.emaratphase2.modules.onboarding.register.viewmodel

import com.google.gson.Gson
import com.minolix.emaratphase2.data.ApiResponse
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum

import okhttp3.RequestBody

import retrofit2.Response

internal class RegisterBusinessDetailsRequest(
    private val data: RequestBody,
    private val model: RegisterViewModel
) {

    suspend fun execute() {
        try {
            val response: Response<ApiResponse> = ApiClient.getRetrofitClient()!!.registerBusinessDetails(data)
            // A null body reaching the error branch throws on the non-null assertion. The catch
            // block then replaces the specific error enum with a generic ERROR.
            val status =
                if (response.isSuccessful && response.body() != null && response.body()!!.response!!.code == 100) ApiStatus(
                    StatusEnum.REGISTER_BUSINESS_DETAILS_SUCCESS,
                    Gson().toJson(response.body())
                ) else ApiStatus(
                    StatusEnum.REGISTER_BUSINESS_DETAILS_ERROR,
                    Gson().toJson(response.body()!!)
                )
            model.apiStatusObject = status
            model.apiStatus.postValue(status)
        } catch (e: Exception) {
            // Here the message comes before the enum in the ApiStatus constructor, the reverse of
            // the argument order used on the normal path.
            val status = ApiStatus(e.message.toString(), StatusEnum.ERROR)
            model.apiStatusObject = status
            model.apiStatus.postValue(status)
        }
    }
}
