/*
 * Runs five server calls, each on a background coroutine tied to this view model's lifetime: two
 * contact-info updates sent as prebuilt request bodies, a personal-details update, a general-info
 * fetch and a user-profile fetch by ID. Every call takes the same path: get the Retrofit client,
 * await the response, classify it, wrap the outcome and its JSON text in an ApiStatus, and post it
 * to the shared apiStatus LiveData. All calls report through that one LiveData, so observers tell
 * the results apart by their StatusEnum value, and a later post can replace an earlier one before
 * it is delivered.
 */
package com.minolix.emaratphase2.modules.profile.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.minolix.emaratphase2.modules.dashboard.tenant.data.TotalAmountDue
import com.minolix.emaratphase2.modules.profile.data.UpdatePersonalDetailsParam
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.PaymentTypeEnum
import com.minolix.emaratphase2.utilities.StatusEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody

/**
 * Because this extends AndroidViewModel, it is built with the Application. Coroutines started in
 * viewModelScope are cancelled when the view model is cleared.
 */
class ProfileViewModel(application: Application) :
    AndroidViewModel(application) {
    /**
     * Starts at NONE, so an observer that attaches before any change still gets a defined value
     * right away.
     */
    private val _paymentType = MutableLiveData<PaymentTypeEnum>().apply {
        value = PaymentTypeEnum.NONE
    }
    val paymentType: LiveData<PaymentTypeEnum> = _paymentType

    /**
     * This field is public and mutable. Every method below posts its outcome here, and the latest
     * ApiStatus replaces whatever came before.
     */
    val apiStatus: MutableLiveData<ApiStatus> = MutableLiveData()
    /**
     * Holds the last ApiStatus built by any call. Each branch assigns it and then posts it.
     */
    private var apiStatusObject: ApiStatus? = null

    val _totalAmountDue = MutableLiveData<TotalAmountDue>()
    val totalAmountDue: LiveData<TotalAmountDue> = _totalAmountDue
    fun updateContactInfo(data: RequestBody) {
        // Runs on the IO dispatcher, so results go out through postValue rather than setValue.
        // postValue hands the value to the main thread, and if several posts land before that
        // thread runs, observers see only the last one.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The !! turns a null client into an exception, which the catch below reports as
                // ERROR.
                val service = ApiClient.getRetrofitClient()!!
                val response = service.tenantProfileUpdate(data)
                // isSuccessful covers HTTP codes 200 to 299. A 404 or 500 goes to the else branch
                // even when the server sent JSON.
                if (response.isSuccessful && response.body() != null) {
                    val response1 = response.body()?.response
                    // The server's status flag decides success. If the body has no response object
                    // or its status is null, !! throws and the catch block posts ERROR with the
                    // exception message.
                    if (response1?.status!!) {
                        // The parsed body is serialized back to JSON so the observer can decode
                        // whatever fields it needs.
                        apiStatusObject = ApiStatus(
                            StatusEnum.SUCCESS,
                            Gson().toJson(response.body())
                        )
                        apiStatus.postValue(apiStatusObject)
                    } else {
                        apiStatusObject = ApiStatus(
                            StatusEnum.ERROR,
                            Gson().toJson(response.body()!!)
                        )
                        apiStatus.postValue(apiStatusObject)
                    }
                } else {
                    // Here the body may be null, so the error body is reported when there is one.
                    apiStatusObject = ApiStatus(
                        StatusEnum.ERROR,
                        response.errorBody()?.string() ?: Gson().toJson(response.body())
                    )
                    apiStatus.postValue(apiStatusObject)
                }
            } catch (e: Exception) {
                // e.message.toString() gives the text "null" for an exception without a message.
                // The arguments go message first and enum second here, the reverse of the other
                // branches.
                apiStatusObject = ApiStatus(
                    e.message.toString(),
                    StatusEnum.ERROR
                )
                apiStatus.postValue(apiStatusObject)
            }
        }
    }

    fun updateBusinessContactInfo(data: RequestBody) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val service = ApiClient.getRetrofitClient()!!
                // Same flow as updateContactInfo, sent to the business endpoint. Both methods post
                // SUCCESS or ERROR, so an observer cannot tell from the enum alone which update
                // finished.
                val response = service.tenantBusinessProfileUpdate(data)
                if (response.isSuccessful && response.body() != null) {
                    val response1 = response.body()?.response
                    if (response1?.status!!) {
                        apiStatusObject = ApiStatus(
                            StatusEnum.SUCCESS,
                            Gson().toJson(response.body())
                        )
                        apiStatus.postValue(apiStatusObject)
                    } else {
                        apiStatusObject = ApiStatus(
                            StatusEnum.ERROR,
                            Gson().toJson(response.body()!!)
                        )
                        apiStatus.postValue(apiStatusObject)
                    }
                } else {
                    // errorBody().string() reads the error stream once. If there is no error body,
                    // Gson serializes the null body to the text "null".
                    apiStatusObject = ApiStatus(
                        StatusEnum.ERROR,
                        response.errorBody()?.string() ?: Gson().toJson(response.body())
                    )
                    apiStatus.postValue(apiStatusObject)
                }
            } catch (e: Exception) {
                apiStatusObject = ApiStatus(
                    e.message.toString(),
                    StatusEnum.ERROR
                )
                apiStatus.postValue(apiStatusObject)
            }
        }
    }

    fun getGeneralInfo(
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val service = ApiClient.getRetrofitClient()!!
                val response = service.getGeneralInfo()
                if (response.isSuccessful && response.body() != null) {
                    // Unlike the update calls, success here is decided by a numeric code, not a
                    // status flag. A missing response object throws and is reported by the catch
                    // as plain ERROR rather than GENERAL_INFO_ERROR.
                    val response1 = response.body()!!.response!!
                    // For example, code 100 posts GENERAL_INFO_SUCCESS, while code 101 or a null
                    // code posts GENERAL_INFO_ERROR with the body JSON.
                    if (response1.code != null && (response1.code == 100)) {
                        apiStatusObject = ApiStatus(
                            StatusEnum.GENERAL_INFO_SUCCESS,
                            Gson().toJson(response.body())
                        )
                        apiStatus.postValue(apiStatusObject)
                    } else {
                        apiStatusObject = ApiStatus(
                            StatusEnum.GENERAL_INFO_ERROR,
                            Gson().toJson(response.body()!!)
                        )
                        apiStatus.postValue(apiStatusObject)
                    }
                } else {
                    apiStatusObject = ApiStatus(
                        StatusEnum.GENERAL_INFO_ERROR,
                        response.errorBody()?.string() ?: Gson().toJson(response.body())
                    )
                    apiStatus.postValue(apiStatusObject)
                }
            } catch (e: Exception) {
                // Exceptions fall back to plain ERROR, so observers waiting for GENERAL_INFO_*
                // values must handle it too.
                apiStatusObject = ApiStatus(
                    e.message.toString(),
                    StatusEnum.ERROR
                )
                apiStatus.postValue(apiStatusObject)
            }
        }
    }

    fun updatePersonalDetails(param: UpdatePersonalDetailsParam) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val service = ApiClient.getRetrofitClient()!!
                // Sends a typed parameter object instead of a prebuilt RequestBody. It reports
                // with its own USER_PROFILE_UPDATE_* values, so observers can tell it apart from
                // the contact updates.
                val response = service.updateUserProfile(param)
                if (response.isSuccessful && response.body() != null) {
                    val response1 = response.body()?.response
                    // For example, status true posts USER_PROFILE_UPDATE_SUCCESS, while status
                    // false posts USER_PROFILE_UPDATE_ERROR with the server's body as JSON.
                    if (response1?.status!!) {
                        apiStatusObject = ApiStatus(
                            StatusEnum.USER_PROFILE_UPDATE_SUCCESS,
                            Gson().toJson(response.body())
                        )
                        apiStatus.postValue(apiStatusObject)
                    } else {
                        apiStatusObject = ApiStatus(
                            StatusEnum.USER_PROFILE_UPDATE_ERROR,
                            Gson().toJson(response.body()!!)
                        )
                        apiStatus.postValue(apiStatusObject)
                    }
                } else {
                    apiStatusObject = ApiStatus(
                        StatusEnum.USER_PROFILE_UPDATE_ERROR,
                        response.errorBody()?.string() ?: Gson().toJson(response.body())
                    )
                    apiStatus.postValue(apiStatusObject)
                }
            } catch (e: Exception) {
                apiStatusObject = ApiStatus(
                    e.message.toString(),
                    StatusEnum.ERROR
                )
                apiStatus.postValue(apiStatusObject)
            }
        }
    }

    fun getUserProfile(userID: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val service = ApiClient.getRetrofitClient()!!
                // userID is passed straight to the service. No check on its value is made here, so
                // 0 or a negative ID reaches the server.
                val response = service.getUserProfile(userID)
                if (response.isSuccessful && response.body() != null) {
                    val response1 = response.body()!!.response!!
                    // Uses the same code-100 rule as getGeneralInfo, reported with USER_PROFILE_*
                    // values: 100 gives USER_PROFILE_SUCCESS, and anything else gives
                    // USER_PROFILE_ERROR.
                    if (response1.code != null && (response1.code == 100)) {
                        apiStatusObject = ApiStatus(
                            StatusEnum.USER_PROFILE_SUCCESS,
                            Gson().toJson(response.body())
                        )
                        apiStatus.postValue(apiStatusObject)
                    } else {
                        apiStatusObject = ApiStatus(
                            StatusEnum.USER_PROFILE_ERROR,
                            Gson().toJson(response.body()!!)
                        )
                        apiStatus.postValue(apiStatusObject)
                    }
                } else {
                    // A non-2xx reply posts USER_PROFILE_ERROR with the raw error body text, which
                    // is not re-encoded through Gson.
                    apiStatusObject = ApiStatus(
                        StatusEnum.USER_PROFILE_ERROR,
                        response.errorBody()?.string() ?: Gson().toJson(response.body())
                    )
                    apiStatus.postValue(apiStatusObject)
                }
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
