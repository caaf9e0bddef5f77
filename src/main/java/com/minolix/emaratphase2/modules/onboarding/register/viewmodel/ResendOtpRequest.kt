/*
 * Asks the server to resend the registration OTP for one tenant and reports the result to the
 * RegisterViewModel. Each execute call builds one ApiStatus, stores it in apiStatusObject and then
 * posts it through apiStatus.
 */
package com.minolix.emaratphase2.modules.onboarding.register.viewmodel

import com.google.gson.Gson
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum

class ResendOtpRequest(private val tenantId: Int, private val viewModel: RegisterViewModel) {

    suspend fun execute(){
        try {
            val service = ApiClient.getRetrofitClient()
            val response = service!!.resendRegisterOTP(tenantId)
            val responseData = response.body()
            // Code 100 in the response envelope marks a successful call
            val status = if (response.isSuccessful && responseData != null && responseData.response!!.code == 100){
                ApiStatus(StatusEnum.RESEND_REG_OTP_SUCCESS,Gson().toJson(responseData))
            } else {
                // Covers non-2xx replies, empty bodies and any other code; Gson turns a null body
                // into the text null.
                ApiStatus(StatusEnum.RESEND_REG_OTP_ERROR,Gson().toJson(response.body()))
            }
            viewModel.apiStatusObject = status
            viewModel.apiStatus.postValue(status)
        }catch (e: Exception){
            // The !! checks on the client and on the response envelope also end here, so the
            // status carries only the exception message.
            val status = ApiStatus(e.message.toString(),StatusEnum.ERROR)
            viewModel.apiStatusObject = status
            viewModel.apiStatus.postValue(status)
        }
    }
}
