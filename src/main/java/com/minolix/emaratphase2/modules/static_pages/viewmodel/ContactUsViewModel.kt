/*
 * Sends a contact-us form body and fetches contact-us description text through the shared Retrofit
 * client, each on an IO coroutine tied to the view model's lifetime. Both calls report through the
 * one apiStatus LiveData, so observers tell them apart by the StatusEnum value: SUCCESS or ERROR
 * for the form post, CONTACT_US_DESC_SUCCESS or CONTACT_US_DESC_ERROR for the description. Each
 * result carries either the response body serialized back to JSON or the error text.
 */
package com.minolix.emaratphase2.modules.static_pages.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.RequestBody

class ContactUsViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Written with postValue from IO threads; if two results arrive before the main thread runs,
     * observers may see only the later one.
     */
    val apiStatus = MutableLiveData<ApiStatus>()

    fun postContactUs(data: RequestBody) {
        viewModelScope.launch(Dispatchers.IO) {
            var apiStatusObject: ApiStatus? = null
            try {
                val response =
                    ApiClient.getRetrofitClient()!!.postContactUs(data)
                // A null client, response object or status flag throws NullPointerException here,
                // which the catch below turns into an ERROR status.
                if (response.isSuccessful && response.body() != null && response.body()!!.response!!.status!!) {
                    apiStatusObject = ApiStatus(StatusEnum.SUCCESS, Gson().toJson(response.body()))
                } else {
                    // Prefers the parsed body as JSON; otherwise the raw error body, or an empty
                    // string when neither exists.
                    apiStatusObject = ApiStatus(StatusEnum.ERROR, response.body()?.let { Gson().toJson(it) } ?: response.errorBody()?.string().orEmpty())

                }
                apiStatus.postValue(apiStatusObject)
            } catch (t: Exception) {
                apiStatusObject = ApiStatus(t.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }
    fun getContactUsDesc() {
        viewModelScope.launch(Dispatchers.IO) {
            var apiStatusObject: ApiStatus? = null
            try {
                val response = ApiClient.getRetrofitClient()!!.getContactUsDesc()
                if (response.isSuccessful && response.body() != null && response.body()!!.response!!.status!!) {
                    apiStatusObject = ApiStatus(
                        StatusEnum.CONTACT_US_DESC_SUCCESS, Gson().toJson(response.body())
                    )
                } else {
                    apiStatusObject = ApiStatus(
                        StatusEnum.CONTACT_US_DESC_ERROR,
                        response.body()?.let { Gson().toJson(it) } ?: response.errorBody()?.string().orEmpty()
                    )

                }
                apiStatus.postValue(apiStatusObject)
            } catch (t: Exception) {
                // A thrown exception with no message becomes the text "null" here.
                apiStatusObject = ApiStatus(t.message.toString(), StatusEnum.CONTACT_US_DESC_ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }

}
