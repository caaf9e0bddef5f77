/*
 * Loads the tenant list for a given tenant ID off the main thread and publishes one ApiStatus per
 * call on apiStatus. That status carries the serialized body, the server's error message, or an
 * exception message.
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

class TenantListViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var apiStatusObject: ApiStatus
    val apiStatus = MutableLiveData<ApiStatus>()
    fun getTenantList(tenantID: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.getRetrofitClient()!!.getTenantList(tenantID)
                // A successful response with a non-null body is serialized again into a JSON
                // string, so observers must parse it back themselves.
                if (response.isSuccessful && response.body() != null) {
                    apiStatusObject = ApiStatus(StatusEnum.GET_TENANT_LIST_SUCCESS, Gson().toJson(response.body()))
                } else {
                    apiStatusObject = ApiStatus(
                        StatusEnum.GET_TENANT_LIST_ERROR,
                        Gson().fromJson(
                            response.errorBody()!!.string(),
                            ApiResponse::class.java
                        ).response!!.message!!
                    )
                }
                apiStatus.postValue(apiStatusObject)
            } catch (e: Exception) {
                // Any failure lands here, including network errors and the null checks in the
                // error branch. A null exception message becomes the text "null" through toString.
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }
}
