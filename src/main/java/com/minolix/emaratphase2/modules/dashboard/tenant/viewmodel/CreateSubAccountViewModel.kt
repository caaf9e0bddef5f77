/*
 * Runs three sub-account network calls on the IO dispatcher and reports each outcome through the
 * single shared apiStatus LiveData. Each call gets the Retrofit client and checks the response. A
 * successful response with a body is re-serialized to JSON and posted with a call-specific success
 * status. Otherwise the error body's nested message is posted with the matching error status. Any
 * exception becomes a generic ERROR status, so observers must tell results apart by the status
 * enum.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.minolix.emaratphase2.data.ApiResponse
import com.minolix.emaratphase2.modules.dashboard.tenant.data.param.CreateSubAccParam
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreateSubAccountViewModel (application: Application) : AndroidViewModel(application) {

    /**
     * All three calls post here, and postValue keeps only the latest value if several arrive
     * before the main thread dispatches, so overlapping calls can hide an earlier result.
     */
    val apiStatus = MutableLiveData<ApiStatus>()
    /**
     * Written by createSubAccount and getSubAccountDetail, while getSubAccountRoles uses its own
     * local variable instead.
     */
    private var apiStatusObject:ApiStatus? = null

    /**
     * Password visibility flag that starts false and is read through showPass.
     */
    val _showPass = MutableLiveData<Boolean>().apply { value = false }
    val showPass: LiveData<Boolean> = _showPass

    val _showPassConf = MutableLiveData<Boolean>().apply { value = false }
    val showPassConf: LiveData<Boolean> = _showPassConf

    fun createSubAccount(param: CreateSubAccParam) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // If the client is null, this throws and the catch block posts an ERROR status.
                val apiService = ApiClient.getRetrofitClient()!!
                val response = apiService.createOrUpdateSubAccount(param)
                // A 2xx response with a null body falls into the else branch, where errorBody() is
                // null and the assertion throws, ending in the generic ERROR.
                if (response.isSuccessful && response.body() != null) {
                    val gson = Gson()
                    // The body is passed on as a JSON string so the observer can parse it into its
                    // own type.
                    val json = gson.toJson(response.body())
                    apiStatusObject =
                        ApiStatus(StatusEnum.CREATE_SUB_ACC_SUCCESS, json)
                } else {
                    // Expects an ApiResponse JSON with response.message, and any missing level
                    // throws into the catch.
                    val error = Gson().fromJson(
                        response.errorBody()!!.string(),
                        ApiResponse::class.java
                    ).response!!.message!!
                    apiStatusObject =
                        ApiStatus(StatusEnum.CREATE_SUB_ACC_ERROR, error)
                }
                apiStatus.postValue(apiStatusObject)
            } catch (e: Exception) {
                apiStatusObject =
                    ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }

    fun getSubAccountRoles() {
        viewModelScope.launch(Dispatchers.IO) {
            // Shadows the class field, so this call never changes the shared apiStatusObject.
            var apiStatusObject: ApiStatus? = null
            try {
                val apiService = ApiClient.getRetrofitClient()!!
                val response = apiService.getSubAccountRoles()
                if (response.isSuccessful && response.body() != null) {
                    val gson = Gson()
                    val json = gson.toJson(response.body())
                    apiStatusObject =
                        ApiStatus(StatusEnum.GET_SUB_ACC_RULES_SUCCESS, json)
                } else {
                    val error = Gson().fromJson(
                        response.errorBody()!!.string(),
                        ApiResponse::class.java
                    ).response!!.message!!
                    apiStatusObject =
                        ApiStatus(StatusEnum.GET_SUB_ACC_RULES_ERROR, error)
                }
                apiStatus.postValue(apiStatusObject)
            } catch (e: Exception) {
                apiStatusObject =
                    ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }

    fun getSubAccountDetail(id:Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val apiService = ApiClient.getRetrofitClient()!!
                val response = apiService.getSubAccountDetail(id)
                if (response.isSuccessful && response.body() != null) {
                    val gson = Gson()
                    val json = gson.toJson(response.body())
                    apiStatusObject =
                        ApiStatus(StatusEnum.GET_SUB_ACC_DETAILS_SUCCESS, json)
                } else {
                    val error = Gson().fromJson(
                        response.errorBody()!!.string(),
                        ApiResponse::class.java
                    ).response!!.message!!
                    apiStatusObject =
                        ApiStatus(StatusEnum.GET_SUB_ACC_DETAILS_ERROR, error)
                }
                apiStatus.postValue(apiStatusObject)
            } catch (e: Exception) {
                apiStatusObject =
                    ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }
}
