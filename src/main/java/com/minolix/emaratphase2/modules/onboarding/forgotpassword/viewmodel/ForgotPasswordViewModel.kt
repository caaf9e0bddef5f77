/*
 * Holds the form state for the forgot-password and change-password screens and sends each request
 * to the server. Every request method starts a coroutine on Dispatchers.IO and calls the Retrofit
 * client. It turns the outcome into an ApiStatus: a success code with the response body
 * re-serialized to JSON, an error code with the server's message from the error body, or a generic
 * ERROR with the exception message. Each outcome goes through publish, which records it and posts
 * it to apiStatus for observers. updatePassword reads the password from confirmPassword, so that
 * field must be set before it is called.
 */
package com.minolix.emaratphase2.modules.onboarding.forgotpassword.viewmodel

import android.app.Application
import android.net.Uri

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.minolix.emaratphase2.data.ApiResponse
import com.minolix.emaratphase2.delegate.AESCryptography
import com.minolix.emaratphase2.modules.onboarding.forgotpassword.data.ChangePasswordParam
import com.minolix.emaratphase2.modules.onboarding.forgotpassword.data.PasswordParam
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * Last status passed to publish; reading it before any request has finished throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apiStatusObject: ApiStatus

    val _email = MutableLiveData<String>()
    /**
     * Typed as MutableLiveData, unlike the other getters, so callers can write the email through
     * it; forgetPassword reads its current value.
     */
    val email: MutableLiveData<String>
        get() = _email

    val _PIN1 = MutableLiveData<String>()
    val PIN1: LiveData<String>
        get() = _PIN1

    val _PIN2 = MutableLiveData<String>()
    val PIN2: LiveData<String>
        get() = _PIN2

    val _PIN3 = MutableLiveData<String>()
    val PIN3: LiveData<String>
        get() = _PIN3

    val _PIN4 = MutableLiveData<String>()
    val PIN4: LiveData<String>
        get() = _PIN4

    val _oldPassword = MutableLiveData<String>()
    val oldPassword: LiveData<String>
        get() = _oldPassword

    val _password = MutableLiveData<String>()
    val password: LiveData<String>
        get() = _password

    /**
     * The only password field this class sends; updatePassword reads it when the coroutine runs,
     * not when the method is called.
     */
    val _confirmPassword = MutableLiveData<String>()
    val confirmPassword: LiveData<String>
        get() = _confirmPassword

    /**
     * Seeded with false rather than left unset, so observers get a definite value on their first
     * callback.
     */
    val _showOldPass = MutableLiveData<Boolean>().apply { value = false }
    val showOldPass: LiveData<Boolean>
        get() = _showOldPass

    val _showPass = MutableLiveData<Boolean>().apply { value = false }
    val showPass: LiveData<Boolean>
        get() = _showPass

    val _showPassConf = MutableLiveData<Boolean>().apply { value = false }
    val showPassConf: LiveData<Boolean>
        get() = _showPassConf

    /**
     * Written only from background threads by publish, so if two statuses are posted before the
     * main thread runs, observers may see just the latter.
     */
    val apiStatus = MutableLiveData<ApiStatus>()

    /**
     * postValue is required because callers run on Dispatchers.IO, where setValue would throw; the
     * property is assigned first, so it already holds the status when observers are notified.
     */
    private fun publish(status: ApiStatus) {
        apiStatusObject = status
        apiStatus.postValue(status)
    }

    fun forgetPassword() {
        viewModelScope.launch(Dispatchers.IO) {
            // Local variable that shadows the class property of the same name; only publish writes
            // the property.
            var apiStatusObject: ApiStatus
            try {
                val sEmail = email.value
                // The email is percent-encoded into the query. A null email is sent as
                // the text "null".
                val url =
                    "v1/User/ForgetPassword?email=${Uri.encode(sEmail)}"

                // If the client is null, the non-null assertion throws and the catch block reports
                // it as a generic ERROR.
                val api = ApiClient.getRetrofitClient()!!
                val response = api.forgetPassword(url)
                // Success needs both a 2xx code and a non-null body; a 2xx with no body falls to
                // the else branch, where errorBody() is null, so the assertion throws and the
                // catch reports ERROR.
                if (response.isSuccessful && response.body() != null) {
                    apiStatusObject =
                        ApiStatus(StatusEnum.FORGOT_PASSWORD_SUCCESS, Gson().toJson(response.body()))
                } else {
                    // The error body is parsed as ApiResponse; a body that isn't JSON of that
                    // shape, or lacks response or message, throws and ends up as a generic ERROR
                    // instead of FORGOT_PASSWORD_ERROR.
                    val responseError: ApiResponse =
                        Gson().fromJson(response.errorBody()!!.string(), ApiResponse::class.java)
                    apiStatusObject =
                        ApiStatus(StatusEnum.FORGOT_PASSWORD_ERROR, responseError.response!!.message!!)
                }
                publish(apiStatusObject)
            } catch (e: Exception) {
                // This ApiStatus constructor takes the message first and the enum second, the
                // reverse of the branches above; a null exception message becomes the text "null".
                apiStatusObject =
                    ApiStatus(
                        e.message.toString(),
                        StatusEnum.ERROR
                    )
                publish(apiStatusObject)
            }
        }
    }

    /**
     * Sends email and otp as given, without encoding them here, and reports VERIFY_OTP_FP_SUCCESS
     * or VERIFY_OTP_FP_ERROR through the same three-way outcome as forgetPassword.
     */
    fun verifyOTPFP(email: String, otp: String) {
        viewModelScope.launch(Dispatchers.IO) {
            var apiStatusObject: ApiStatus
            try {
                val api = ApiClient.getRetrofitClient()!!
                val response = api.verifyOTPFP(email, otp)
                if (response.isSuccessful && response.body() != null) {
                    apiStatusObject =
                        ApiStatus(
                            StatusEnum.VERIFY_OTP_FP_SUCCESS,
                            Gson().toJson(response.body())
                        )
                } else {
                    val responseError: ApiResponse =
                        Gson().fromJson(response.errorBody()!!.string(), ApiResponse::class.java)
                    apiStatusObject =
                        ApiStatus(
                            StatusEnum.VERIFY_OTP_FP_ERROR,
                            responseError.response!!.message!!
                        )
                }
                publish(apiStatusObject)
            } catch (e: Exception) {
                apiStatusObject =
                    ApiStatus(
                        e.message.toString(),
                        StatusEnum.ERROR
                    )
                publish(apiStatusObject)
            }
        }
    }

    fun updatePassword(email: String) {
        viewModelScope.launch(Dispatchers.IO) {
            var apiStatusObject: ApiStatus
            try {
                // If confirmPassword was never set, toString() yields "null" and that text is
                // encrypted; otherwise, for example, " abc " is trimmed to "abc" before
                // AESCryptography.encrypt, and its result is trimmed again.
                val model = PasswordParam(
                    email,
                    AESCryptography.encrypt(confirmPassword.value.toString().trim())
                        .toString().trim(),
                )
                val api = ApiClient.getRetrofitClient()!!
                val response = api.setPassword(model)
                if (response.isSuccessful && response.body() != null) {
                    apiStatusObject =
                        ApiStatus(
                            StatusEnum.SET_PASSWORD_SUCCESS,
                            Gson().toJson(response.body())
                        )
                } else {
                    val responseError: ApiResponse =
                        Gson().fromJson(response.errorBody()!!.string(), ApiResponse::class.java)
                    apiStatusObject =
                        ApiStatus(StatusEnum.SET_PASSWORD_ERROR, responseError.response!!.message!!)
                }
                publish(apiStatusObject)
            } catch (e: Exception) {
                apiStatusObject =
                    ApiStatus(
                        e.message.toString(),
                        StatusEnum.ERROR
                    )
                publish(apiStatusObject)
            }
        }
    }

    /**
     * Sends oldPass and newPass unchanged, with no trimming or encryption in this method, and
     * reports with the same SET_PASSWORD_SUCCESS and SET_PASSWORD_ERROR codes as updatePassword.
     */
    fun changePassword(oldPass: String, newPass: String, loginId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            var apiStatusObject: ApiStatus
            try {
                val model = ChangePasswordParam(oldPass, newPass, loginId)

                val api = ApiClient.getRetrofitClient()!!
                val response = api.changePassword(model)
                if (response.isSuccessful && response.body() != null) {
                    apiStatusObject =
                        ApiStatus(
                            StatusEnum.SET_PASSWORD_SUCCESS,
                            Gson().toJson(response.body())
                        )
                } else {
                    val responseError: ApiResponse =
                        Gson().fromJson(response.errorBody()!!.string(), ApiResponse::class.java)
                    apiStatusObject =
                        ApiStatus(StatusEnum.SET_PASSWORD_ERROR, responseError.response!!.message!!)
                }
                publish(apiStatusObject)
            } catch (e: Exception) {
                apiStatusObject =
                    ApiStatus(
                        e.message.toString(),
                        StatusEnum.ERROR
                    )
                publish(apiStatusObject)
            }
        }
    }

    /**
     * Same request model and flow as changePassword but sent to the sub-account endpoint, with its
     * own CHANGE_SUB_ACC_PASSWORD success and error codes.
     */
    fun changeSubAccPassword(oldPass: String, newPass: String, loginId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            var apiStatusObject: ApiStatus
            try {
                val model = ChangePasswordParam(oldPass, newPass, loginId)

                val api = ApiClient.getRetrofitClient()!!
                // A failure here, whether from the call or from reading its result, is caught
                // below and published as a generic ERROR, so observers can't tell which request it
                // came from by status alone.
                val response = api.changeSubAccountPassword(model)
                if (response.isSuccessful && response.body() != null) {
                    apiStatusObject =
                        ApiStatus(
                            StatusEnum.CHANGE_SUB_ACC_PASSWORD_SUCCESS,
                            Gson().toJson(response.body())
                        )
                } else {
                    val responseError: ApiResponse =
                        Gson().fromJson(response.errorBody()!!.string(), ApiResponse::class.java)
                    apiStatusObject =
                        ApiStatus(
                            StatusEnum.CHANGE_SUB_ACC_PASSWORD_ERROR,
                            responseError.response!!.message!!
                        )
                }
                publish(apiStatusObject)
            } catch (e: Exception) {
                apiStatusObject =
                    ApiStatus(
                        e.message.toString(),
                        StatusEnum.ERROR
                    )
                publish(apiStatusObject)
            }
        }
    }
}
