/*
 * Fetches a tenant's meter list off the main thread and reports the outcome through apiStatus:
 * GET_METERS_SUCCESS with the body re-serialized to JSON, GET_METERS_ERROR with the server's
 * message, or ERROR with the exception text.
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
import retrofit2.Response

class MeterViewModel(application: Application) : AndroidViewModel(application) {
    private var apiStatusObject: ApiStatus? = null
    val apiStatus = MutableLiveData<ApiStatus>()

    fun getMeterList(tenantID: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            lateinit var response: Response<*>
            try {
                val service = ApiClient.getRetrofitClient()
                response = service!!.getMeterList(tenantID)
                if (response.isSuccessful && response.body() != null) {
                    apiStatusObject = ApiStatus(
                        StatusEnum.GET_METERS_SUCCESS,
                        Gson().toJson(response.body())
                    )
                } else {
                    // On a non-2xx reply or an empty body, the error body is parsed as ApiResponse
                    // and its response.message is what gets sent on.
                    apiStatusObject = ApiStatus(
                        StatusEnum.GET_METERS_ERROR,
                        Gson().fromJson(response.errorBody()!!.string(), ApiResponse::class.java).response!!.message!!
                    )
                }
                // postValue is used because this runs on the IO dispatcher, and quick repeated
                // posts may reach observers only as the latest one.
                apiStatus.postValue(apiStatusObject)
            } catch (e: Exception) {
                // A null exception message becomes the text "null".
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }
}
