package com.minolix.emaratphase2.modules.onboarding.register.viewmodel

import com.google.gson.Gson
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum

import okhttp3.RequestBody

/**
 * Uploads one prepared body and reports the outcome through the view model's apiStatus, like the
 * OTP resend request.
 */
class UploadFileRequest(private val data: RequestBody, private val viewModel: RegisterViewModel) {
    suspend fun execute(){
        try {
            val service = ApiClient.getRetrofitClient()
            val response = service!!.uploadDocument(data)
            val responseData = response.body()
            // Code 100 in the response envelope marks a successful call
            if (response.isSuccessful && responseData != null && responseData.response!!.code == 100){
                viewModel.apiStatusObject = ApiStatus(StatusEnum.UPLOAD_DOCUMENT_SUCCESS,Gson().toJson(responseData))
            } else {
                // Gson turns a null body into "null", so an empty error response still yields
                // UPLOAD_DOCUMENT_ERROR.
                viewModel.apiStatusObject = ApiStatus(StatusEnum.UPLOAD_DOCUMENT_ERROR,Gson().toJson(response.body()))
            }
            viewModel.apiStatus.postValue(viewModel.apiStatusObject)
        }catch (e: Exception){
            // A null service or envelope also lands here and is reported as a generic ERROR.
            viewModel.apiStatusObject = ApiStatus(e.message.toString(),StatusEnum.ERROR)
            viewModel.apiStatus.postValue(viewModel.apiStatusObject)
        }
    }
}
