/*
 * Fetches a user's sub-account list on a background coroutine and reports the outcome through
 * apiStatus as an ApiStatus that pairs a StatusEnum with a JSON or message string. Observers tell
 * success, server error and exception apart by the status.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.minolix.emaratphase2.data.ApiResponse
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubAccountViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var apiStatusObject: ApiStatus
    val apiStatus = MutableLiveData<ApiStatus>()
    fun getSubAccountList(userID: Long)
    {
        // Runs on Dispatchers.IO and is cancelled along with the view model, so results go out
        // through postValue, because setValue is not allowed off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.getRetrofitClient()!!.getSubAccountList(userID)
                if (response.isSuccessful && response.body() != null) {
                    apiStatusObject = ApiStatus(StatusEnum.GET_SUB_ACC_SUCCESS, Gson().toJson(response.body()))
                } else {
                    // The error body is parsed as ApiResponse. If that body or its nested message
                    // is null, the !! throws and the catch reports StatusEnum.ERROR instead.
                    apiStatusObject = ApiStatus(
                        StatusEnum.GET_SUB_ACC_ERROR,
                        Gson().fromJson(
                            response.errorBody()!!.string(),
                            ApiResponse::class.java
                        ).response!!.message!!
                    )
                }
                apiStatus.postValue(apiStatusObject)
            } catch (e: Exception) {
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }
}
