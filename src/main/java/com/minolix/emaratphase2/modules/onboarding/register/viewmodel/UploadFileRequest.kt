/*
 * Sends an already-built RequestBody as a document upload and reports the result to the
 * RegisterViewModel. Each execute call yields exactly one ApiStatus (success, API error or
 * exception), which is stored in apiStatusObject and then posted through apiStatus.
 */
package com.minolix.emaratphase2.modules.onboarding.register.viewmodel

import com.google.gson.Gson
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum

import okhttp3.RequestBody

class UploadFileRequest(private val data: RequestBody, private val viewModel: RegisterViewModel) {
    suspend fun execute(){
        try {
            val service = ApiClient.getRetrofitClient()
            val response = service!!.uploadDocument(data)
            val responseData = response.body()
            // Code 100 in the response envelope marks a successful call
            val status = if (response.isSuccessful && responseData != null && responseData.response!!.code == 100){
                ApiStatus(StatusEnum.UPLOAD_DOCUMENT_SUCCESS,Gson().toJson(responseData))
            } else {
                // Taken when the HTTP call fails, the body is missing or the code is not 100; a
                // missing body is serialized by Gson as the text null.
                ApiStatus(StatusEnum.UPLOAD_DOCUMENT_ERROR,Gson().toJson(response.body()))
            }
            viewModel.apiStatusObject = status
            viewModel.apiStatus.postValue(status)
        }catch (e: Exception){
            val status = ApiStatus(e.message.toString(),StatusEnum.ERROR)
            viewModel.apiStatusObject = status
            viewModel.apiStatus.postValue(status)
        }
    }
}
