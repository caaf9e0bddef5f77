/*
 * Runs the splash screen's login and token-refresh requests, each in a coroutine on the IO
 * dispatcher that is cancelled with the view model. Each request turns its Retrofit response, or
 * any exception, into an ApiStatus. The StatusEnum says which outcome happened, and the status
 * carries either the body as JSON or an error message. Both requests post to the same apiStatus
 * LiveData, so observers get one stream of results in the order the calls finish.
 */
package com.minolix.emaratphase2.modules.preonboarding.viewmodel

import android.app.Application
import android.util.Log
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
import okhttp3.RequestBody

class SplashViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Shared by both coroutines and overwritten just before each post.
     */
    private var apiStatusObject: ApiStatus? = null
    val apiStatus = MutableLiveData<ApiStatus>()

    fun login(email: String, password: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.getRetrofitClient()?.login(password, email)
                // Success needs an HTTP 2xx, a body, and a status of true inside it; a 2xx whose
                // status is false or null falls to ERROR.
                if (response != null && response.isSuccessful && response.body() != null && response.body()?.response?.status == true) {
                    apiStatusObject = ApiStatus(
                        StatusEnum.LOGIN_SUCCESS, Gson().toJson(
                            response.body()
                        )
                    )
                } else {
                    // With no client or response, Gson serializes null, so the payload is the text
                    // "null".
                    apiStatusObject = ApiStatus(
                        StatusEnum.ERROR, Gson().toJson(
                            response?.body()
                        )
                    )
                }
                // postValue is used because this runs off the main thread.
                apiStatus.postValue(apiStatusObject)
            } catch (e: Exception) {
                apiStatusObject = ApiStatus(
                    e.message.toString(),
                    StatusEnum.ERROR
                )
                apiStatus.postValue(apiStatusObject)
            }
        }
    }

    fun getToken(data: RequestBody) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.getRetrofitClientWithoutAuthorization()?.getUpdatedToken(
                    data
                )
                // Unlike login, no status flag inside the body is checked.
                if (response != null && response.isSuccessful && response.body() != null) {
                    apiStatusObject = ApiStatus(
                        StatusEnum.GET_TOKEN_SUCCESS, Gson().toJson(
                            response.body()
                        )
                    )
                    Log.d("SplashViewModel", "getToken:${response.body()?.response}")
                } else {

                    // The error body is parsed as ApiResponse. A null error body, response or
                    // message throws at !!, and the catch then posts ERROR rather than
                    // GET_TOKEN_ERROR.
                    apiStatusObject = ApiStatus(
                        StatusEnum.GET_TOKEN_ERROR,
                        Gson().fromJson(
                            response?.errorBody()!!.string(),
                            ApiResponse::class.java
                        ).response!!.message!!
                    )
                }
                apiStatus.postValue(apiStatusObject)
            } catch (e: Exception) {
                apiStatusObject = ApiStatus(
                    e.message.toString(),
                    StatusEnum.ERROR
                )
                apiStatus.postValue(apiStatusObject)
            }
        }
    }
}
