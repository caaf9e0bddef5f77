/*
 * Sends an AMC details update on a background coroutine and reports the result on apiStatus. A
 * success carries the response body turned back into JSON. An unsuccessful or empty response
 * carries the message read from the error body, and any exception becomes an ERROR status.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.minolix.emaratphase2.data.ApiResponse
import com.minolix.emaratphase2.modules.dashboard.tenant.data.param.AMCParam
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AMCDetailsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds the most recent status built by updateAMCDetails; each call overwrites it before
     * posting.
     */
    private var apiStatusObject: ApiStatus? = null

    val apiStatus = MutableLiveData<ApiStatus>()
    val _refNo = MutableLiveData<String>()
    val refNo: LiveData<String> = _refNo

    fun updateAMCDetails(param: AMCParam)
    {
        // Dispatchers.IO keeps the network call off the main thread, and viewModelScope cancels it
        // when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO)
        {
            try {
                val apiClient = ApiClient.getRetrofitClient()!!.updateAMCDetails(param)
                apiStatusObject = if (apiClient.isSuccessful && apiClient.body() != null) {
                    val data = Gson().toJson(apiClient.body())
                    ApiStatus(StatusEnum.UPDATE_AMC_DETAILS_SUCCESS, data!!)
                } else {
                    // A null error body or a missing message makes these assertions throw, and the
                    // catch below then posts an ERROR status.
                    val response = Gson().fromJson(apiClient.errorBody()!!.string(), ApiResponse::class.java)
                    ApiStatus(StatusEnum.UPDATE_AMC_DETAILS_ERROR, response.response!!.message!!)
                }
                apiStatus.postValue(apiStatusObject)
            } catch (throwable: Exception) {
                apiStatusObject = ApiStatus(throwable.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }

}
