/*
 * Runs remote calls for the pre-onboarding screens and reports every outcome through one shared
 * LiveData. Each public method launches a coroutine on the IO dispatcher in viewModelScope, so the
 * work is cancelled when the view model is cleared. It then fetches the Retrofit client, calls one
 * endpoint and wraps the result as an ApiStatus tagged with a StatusEnum plus text. Success,
 * server error and thrown exception all end in the same two steps: the status is stored in
 * apiStatusObject and posted to apiStatus. Because every call shares that channel, observers must
 * tell results apart by the StatusEnum.
 */
package com.minolix.emaratphase2.modules.preonboarding.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.minolix.emaratphase2.data.FCMRegToken
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.BannerImgType
import com.minolix.emaratphase2.utilities.StatusEnum

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PreOnboardingViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds the most recent status built by any call; it is assigned from IO threads just before
     * being posted.
     */
    private var apiStatusObject: ApiStatus? = null

    val _todaysCylinderRate = MutableLiveData<String>()
    val todaysCylinderRate: LiveData<String>
        get() = _todaysCylinderRate

    /**
     * Results are set with postValue because they arrive off the main thread; if several calls
     * finish before the main thread runs, LiveData delivers only the last posted value.
     */
    val apiStatus = MutableLiveData<ApiStatus>()


    fun getTodayCylinderRate() {
        viewModelScope.launch(Dispatchers.IO) {
            var status: ApiStatus?
            try {
                // Any exception here or in the calls below, including one thrown by these !!
                // operators, lands in the catch block as an ERROR status.
                val apiClientService = ApiClient.getRetrofitClient()!!
                val response = apiClientService.getTodayCyliderRate()
                if (response.isSuccessful && response.body() != null) {
                    status =
                        ApiStatus(
                            StatusEnum.TODAYS_CYLINDER_RATE_SUCCESS,
                            Gson().toJson(response.body())
                        )
                } else {
                    status = ApiStatus(StatusEnum.ERROR, Gson().toJson(response.body()!!))
                }
            } catch (e: Exception) {
                // The exception path uses the constructor that takes the message first, so the
                // message text travels with the ERROR status instead of a response body.
                status = ApiStatus(e.message.toString(), StatusEnum.ERROR)
            }
            apiStatusObject = status
            apiStatus.postValue(apiStatusObject)
        }
    }

    fun validateUAEPassCustomerRegistration(accessCode: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            var status: ApiStatus?
            try {
                val apiClientService = ApiClient.getRetrofitClient()!!
                val response = apiClientService.validateUaePassCustomerRegistration(accessCode!!)
                if (response.isSuccessful && response.body() != null) {
                    // Codes 100, 117 and 118 all yield the same VALIDATE_UAE_PASS_REGISTRATION
                    // status carrying the full body, so the observer must read the code from the
                    // JSON to tell them apart; any other code becomes ERROR.
                    when (response.body()?.response?.code) {
                        100 -> {
                            status =
                                ApiStatus(
                                    StatusEnum.VALIDATE_UAE_PASS_REGISTRATION,
                                    Gson().toJson(response.body())
                                )
                        }
                        117->{
                            status =
                                ApiStatus(
                                    StatusEnum.VALIDATE_UAE_PASS_REGISTRATION,
                                    Gson().toJson(response.body())
                                )
                        }
                        118->{
                            status =
                                ApiStatus(
                                    StatusEnum.VALIDATE_UAE_PASS_REGISTRATION,
                                    Gson().toJson(response.body())
                                )
                        }
                        else -> {
                            status = ApiStatus(
                                StatusEnum.ERROR,
                                Gson().toJson(response.body())
                            )
                        }
                    }
                } else {
                    // An HTTP failure or empty body gives a fixed message here rather than
                    // serialised JSON.
                    status = ApiStatus(StatusEnum.ERROR, "Error in API response")
                }
            } catch (e: Exception) {
                status = ApiStatus(e.message.toString(), StatusEnum.ERROR)
            }
            apiStatusObject = status
            apiStatus.postValue(apiStatusObject)
        }
    }



    fun getBanner() {
        viewModelScope.launch(Dispatchers.IO) {
            // Starts as null so the check below can catch every path that did not reach a code-100
            // success.
            var status: ApiStatus? = null
            try {
                val apiClientService = ApiClient.getRetrofitClient()!!
                val response = apiClientService.getBanner(BannerImgType.HOME.type)
                if (response.isSuccessful && response.body() != null) {
                    // Only code 100 counts as success; for example, an HTTP 200 whose body carries
                    // code 101 leaves status null and falls through to the ERROR branch.
                    if (response.body()!!.response!!.code == 100) {
                        status =
                            ApiStatus(
                                StatusEnum.GET_BANNER,
                                Gson().toJson(response.body())
                            )
                    }
                }

                if (status == null)
                    status = ApiStatus(
                        StatusEnum.ERROR,
                        Gson().toJson(response.body()!!)
                    )

            } catch (e: Exception) {
                status = ApiStatus(e.message.toString(), StatusEnum.ERROR)
            }
            apiStatusObject = status
            apiStatus.postValue(apiStatusObject)
        }
    }


    fun updateFCMToken(param: FCMRegToken) {
        viewModelScope.launch(Dispatchers.IO) {
            var status: ApiStatus?
            try {
                val apiClientService = ApiClient.getRetrofitClient()!!
                val response = apiClientService.updateFCMToken(param)
                if (response.isSuccessful && response.body() != null) {
                    // Once the HTTP response succeeds, the body's code alone picks between the two
                    // FCM statuses, and both carry the body JSON.
                    status = if (response.body()!!.response!!.code == 100) {
                        ApiStatus(
                            StatusEnum.UPDATE_FCM_TOKEN_SUCCESS,
                            Gson().toJson(response.body())
                        )
                    } else {
                        ApiStatus(
                            StatusEnum.UPDATE_FCM_TOKEN_ERROR,
                            Gson().toJson(response.body())
                        )
                    }
                } else {
                    // An HTTP failure here is reported as UPDATE_FCM_TOKEN_ERROR rather than the
                    // generic ERROR, while exceptions still map to ERROR.
                    status = ApiStatus(StatusEnum.UPDATE_FCM_TOKEN_ERROR, Gson().toJson(response.body()))
                }
            } catch (e: Exception) {
                status = ApiStatus(e.message.toString(), StatusEnum.ERROR)
            }
            apiStatusObject = status
            apiStatus.postValue(apiStatusObject)
        }
    }


}
