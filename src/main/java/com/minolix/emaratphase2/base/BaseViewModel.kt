/*
 * Builds a JSON credentials body and sends it through the ApiClient logOut call, reporting the
 * outcome as an ApiStatus on the apiStatus LiveData. getToken assembles the body and hands it to
 * logoutApi. logoutApi runs in viewModelScope, so the request is cancelled when the ViewModel is
 * cleared. Success carries the response body re-serialized as JSON, failure carries the server
 * message, and any exception becomes an ERROR status.
 */
package com.minolix.emaratphase2.base

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.minolix.emaratphase2.data.ApiResponse
import com.minolix.emaratphase2.delegate.AESCryptography
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds the last status built; it is only written inside the coroutine just before being
     * posted.
     */
    private var apiStatusObject: ApiStatus? = null
    /**
     * Filled with postValue, so observers get results even though the write happens inside a
     * coroutine.
     */
    val apiStatus = MutableLiveData<ApiStatus>()

    fun getToken() {
        val paramObject = JSONObject()
        try {
            paramObject.put("username", "YOUR_API_USERNAME")
            // The password goes out in the trimmed string form of its AESCryptography encryption.
            paramObject.put("password",
                AESCryptography.encrypt("YOUR_API_PASSWORD").toString().trim()
            )
            paramObject.put("appVersion", "2.8")
            paramObject.put("deviceTypeId", 1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        logoutApi(paramObject.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))

    }

    private fun logoutApi(requestBody : RequestBody) {

        viewModelScope.launch {
            try {
                val apiInterface = ApiClient.getRetrofitClient()
                val apiResponse = apiInterface?.logOut(requestBody)
                // A null client or response makes the !! throw, and the catch below reports that
                // as an ERROR status.
                if (apiResponse!!.isSuccessful && apiResponse.body() != null) {
                    apiStatusObject = ApiStatus(
                        StatusEnum.LOGOUT_API_SUCCESS,
                        Gson().toJson(apiResponse.body())
                    )
                } else {
                    // The error body is parsed as ApiResponse; a missing response or message
                    // throws at the !! and also ends as ERROR.
                    val response = Gson().fromJson(
                        apiResponse.errorBody()?.string(),
                        ApiResponse::class.java
                    )
                    apiStatusObject = ApiStatus(StatusEnum.LOGOUT_API_FAILED, response.response?.message!!)
                }
                apiStatus.postValue(apiStatusObject!!)
            } catch (e: Exception) {
                // Any failure above, including parse errors, is reported with the exception's
                // message text.
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject!!)
            }
        }

    }

}
