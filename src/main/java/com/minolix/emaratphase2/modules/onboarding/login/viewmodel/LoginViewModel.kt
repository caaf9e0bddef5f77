/*
 * Runs the login screen's network calls (email and password sign-in, UaePass access-code
 * validation, linking a UaePass identity to an account, and fetching the login banner) and reports
 * each outcome through the single apiStatus LiveData. Each call runs in a coroutine on the IO
 * dispatcher inside viewModelScope, so it is cancelled when the view model is cleared. Replies are
 * serialized to JSON with Gson and tagged with a StatusEnum, so one observer can tell which
 * request finished. The other LiveData pairs hold PIN digits and visibility flags for the view.
 */
package com.minolix.emaratphase2.modules.onboarding.login.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.minolix.emaratphase2.data.LinkUaePassWithAccount
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.BannerImgType
import com.minolix.emaratphase2.utilities.StatusEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * All four requests post to this one holder. If several finish close together, postValue may
     * deliver only the latest value, so observers rely on the StatusEnum tag to identify the
     * source.
     */
    val apiStatus = MutableLiveData<ApiStatus>()

    /**
     * Each PIN digit has a mutable backing field and a read-only LiveData view of the same object.
     */
    val _PIN1 = MutableLiveData<String>()
    val PIN1: LiveData<String> = _PIN1

    val _PIN2 = MutableLiveData<String>()
    val PIN2: LiveData<String> = _PIN2

    val _PIN3 = MutableLiveData<String>()
    val PIN3: LiveData<String> = _PIN3

    val _pIN4 = MutableLiveData<String>()
    val PIN4: LiveData<String> = _pIN4

    /**
     * The flags start as false rather than null, so observers get a definite value straight away.
     */
    val _showPIN = MutableLiveData<Boolean>().apply { value = false }
    val showPIN: LiveData<Boolean> = _showPIN

    val _isMPINEnabled = MutableLiveData<Boolean>().apply { value = false }
    val isMPINEnabled: LiveData<Boolean> = _isMPINEnabled

    val _showPass = MutableLiveData<Boolean>().apply { value = false }
    val showPass: LiveData<Boolean> = _showPass

    /**
     * Success needs a 2xx reply, a non-null body and response.status equal to true. Anything else
     * is reported as ERROR.
     */
    fun login(email: String, password: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // If getRetrofitClient returns null, the safe calls leave apiRequest null, which
                // falls to the ERROR branch with an empty message.
                val apiRequest = ApiClient.getRetrofitClient()
                    ?.login(password, email)

                val status = if (apiRequest?.isSuccessful == true
                    && apiRequest.body() != null
                    && apiRequest.body()?.response?.status == true
                ) {
                    val loginResponse = apiRequest.body()
                    ApiStatus(
                        StatusEnum.LOGIN_SUCCESS,
                        Gson().toJson(loginResponse) ?: ""
                    )

                } else {
                    // The error text prefers the serialized body, for example a 2xx reply whose
                    // status is false. It then falls back to the raw error-body text for non-2xx
                    // replies, and finally to an empty string.
                    ApiStatus(
                        StatusEnum.ERROR,
                        apiRequest?.body()?.let { Gson().toJson(it) }
                            ?: apiRequest?.errorBody()?.string() ?: ""
                    )
                }
                apiStatus.postValue(status)
            } catch (e: Exception) {
                // A null exception message becomes the text "null" through toString.
                apiStatus.postValue(ApiStatus(e.message.toString(), StatusEnum.ERROR))
            }
        }
    }


    /**
     * Unlike login, this checks response.code == 100 instead of a status flag. A 2xx body with any
     * other code is still serialized but tagged ERROR.
     */
    fun validateUAEPassCustomerLogin(accessCode: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null accessCode throws NullPointerException here, and a null client makes
                // apiRequest!! below throw. The catch turns either case into an ERROR status.
                val apiRequest = ApiClient.getRetrofitClient()
                    ?.validateUaePassCustomerLogin(accessCode!!)

                val status = if (apiRequest!!.isSuccessful && apiRequest.body() != null) {
                    val user = apiRequest.body()
                    if (user?.response?.code == 100) {
                        ApiStatus(
                            StatusEnum.LOGIN_SUCCESS,
                            Gson().toJson(user)
                        )
                    } else {
                        ApiStatus(
                            StatusEnum.ERROR,
                            Gson().toJson(user)
                        )
                    }
                } else {
                    ApiStatus(
                        StatusEnum.ERROR,
                        "Error in API response"
                    )
                }
                apiStatus.postValue(status)
            } catch (e: Exception) {
                apiStatus.postValue(ApiStatus(e.message.toString(), StatusEnum.ERROR))
            }
        }
    }

    /**
     * Sends password, email, emiratesId and uuid in that order. The success and error rules match
     * login.
     */
    fun linkUaePassUserInfo(linkUaePassUserInfo: LinkUaePassWithAccount) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val apiRequest = ApiClient.getRetrofitClient()
                    ?.linkUaePassInfoWithUserAccount(
                        linkUaePassUserInfo.password,
                        linkUaePassUserInfo.email,
                        linkUaePassUserInfo.emiratesId,
                        linkUaePassUserInfo.uuid
                    )

                val status = if (apiRequest?.isSuccessful == true
                    && apiRequest.body() != null
                    && apiRequest.body()?.response?.status == true
                ) {
                    val loginResponse = apiRequest.body()
                    ApiStatus(
                        StatusEnum.LOGIN_SUCCESS,
                        Gson().toJson(loginResponse)
                    )

                } else {
                    ApiStatus(
                        StatusEnum.ERROR,
                        apiRequest?.body()?.let { Gson().toJson(it) }
                            ?: apiRequest?.errorBody()?.string() ?: ""
                    )
                }
                apiStatus.postValue(status)
            } catch (e: Exception) {
                apiStatus.postValue(ApiStatus(e.message.toString(), StatusEnum.ERROR))
            }
        }
    }

    fun getBanner() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null client throws at once and is reported through the catch.
                val apiRequest = ApiClient.getRetrofitClient()!!
                    .getBanner(BannerImgType.LOGIN.type)

                // Success is tagged GET_BANNER instead of LOGIN_SUCCESS, so observers can tell the
                // banner reply from a sign-in.
                val status =
                    if (apiRequest.isSuccessful && apiRequest.body() != null && apiRequest.body()?.response?.code == 100) {
                        ApiStatus(
                            StatusEnum.GET_BANNER,
                            Gson().toJson(apiRequest.body())
                        )
                    } else {
                        ApiStatus(
                            StatusEnum.ERROR,
                            apiRequest.body()?.let { Gson().toJson(it) }
                                ?: apiRequest.errorBody()?.string() ?: ""
                        )
                    }

                apiStatus.postValue(status)
            } catch (e: Exception) {
                apiStatus.postValue(ApiStatus(e.message.toString(), StatusEnum.ERROR))
            }
        }
    }

}
