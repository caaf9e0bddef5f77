/*
 * Fetches a tenant's maintenance history on an IO coroutine and reports the outcome as one
 * ApiStatus through a LiveData. A 2xx reply with a body is turned back into JSON text, the error
 * body is parsed as ApiResponse for its message, and any exception becomes StatusEnum.ERROR.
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

class MaintenanceHistoryViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds only the last status built; observers read it through apiStatus.
     */
    private var apiStatusObject: ApiStatus? = null
    private val apiStatus = MutableLiveData<ApiStatus>()
    /**
     * Returns the mutable LiveData itself, so observers get write access to it too.
     */
    fun getApiStatus(): MutableLiveData<ApiStatus> = apiStatus

    fun getMaintenanceHistory(tenantID: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val apiRequest = ApiClient.getRetrofitClient()!!
                val response = apiRequest.getMaintenanceHistory(tenantID)
                // A 2xx reply with an empty body falls into the error branch, where a missing
                // error body or message throws and ends as StatusEnum.ERROR.
                apiStatusObject = if (response.isSuccessful && response.body() != null)
                    ApiStatus(
                        value = Gson().toJson(response.body()),
                        status = StatusEnum.GET_M_HISTORY_SUCCESS
                    )
                else ApiStatus(
                    value = Gson().fromJson(
                        response.errorBody()!!.string(),
                        ApiResponse::class.java
                    ).response!!.message!!,
                    status = StatusEnum.GET_M_HISTORY_ERROR
                )
                // Uses postValue because this runs on an IO thread; rapid posts may merge so an
                // observer sees only the last one.
                apiStatus.postValue(apiStatusObject)
            } catch (e: Exception) {
                apiStatusObject = ApiStatus(
                    status = StatusEnum.ERROR,
                    value = e.message.toString()
                )
                // If the exception has no message, the value is the text "null".
                apiStatus.postValue(apiStatusObject)
            }
        }
    }

}
