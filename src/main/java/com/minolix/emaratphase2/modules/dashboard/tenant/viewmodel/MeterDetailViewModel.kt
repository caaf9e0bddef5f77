/*
 * Loads a meter's details and its monthly readings for a tenant, each on an IO coroutine, and
 * reports both through one shared ApiStatus LiveData. The status enum tells an observer which call
 * a result came from. Successful replies are passed on as JSON text. Detail errors carry the
 * parsed ApiResponse message, reading errors carry raw JSON, and exceptions become
 * StatusEnum.ERROR.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.minolix.emaratphase2.data.ApiResponse
import com.minolix.emaratphase2.modules.dashboard.tenant.data.MeterDetails
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MeterDetailViewModel(application: Application) : AndroidViewModel(application) {

    private var apiStatusObject: ApiStatus? = null
    val _meterDetails = MutableLiveData<MeterDetails>()
    val meterDetails: LiveData<MeterDetails> = _meterDetails
    private val apiStatus = MutableLiveData<ApiStatus>()
    /**
     * Both methods post to this one LiveData, so an observer must switch on the status to tell
     * detail results from reading results.
     */
    fun getApiStatus(): MutableLiveData<ApiStatus> = apiStatus

    /**
     * Success needs a 2xx reply with a body. Any other reply is parsed from the error body, and a
     * missing error body or message throws into the catch below.
     */
    fun getMeterDetails(tenantID: Long, meterID: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val apiRequest = ApiClient.getRetrofitClient()!!
                val response =
                    apiRequest.getMeterDetails(tenantID, meterID)
                apiStatusObject = if (response.isSuccessful && response.body() != null)
                    ApiStatus(
                        value = Gson().toJson(response.body()),
                        status = StatusEnum.GET_METERS_DETAILS_SUCCESS
                    )
                else ApiStatus(
                    value = Gson().fromJson(
                        response.errorBody()!!.string(),
                        ApiResponse::class.java
                    ).response!!.message!!,
                    status = StatusEnum.GET_METERS_DETAILS_ERROR
                )
                // Posted from the IO thread, so the value reaches observers later on the main
                // thread.
                apiStatus.postValue(apiStatusObject)
            } catch (e: Exception) {
                apiStatusObject = ApiStatus(
                    status = StatusEnum.ERROR,
                    value = e.message.toString()
                )
                apiStatus.postValue(apiStatusObject)
            }
        }
    }

    /**
     * meterId may be null and is passed to the request as it is; fromDate and toDate go through as
     * strings without checks.
     */
    fun getMeterReadingMonthly(
        tenantId: Long,
        meterId: Long?,
        fromDate: String,
        toDate: String
    ) {
        // If a 2xx body has a null response object, the !! in the check throws and the result is
        // StatusEnum.ERROR, not GET_METER_READING_ERROR.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val apiRequest = ApiClient.getRetrofitClient()!!
                val response =
                    apiRequest.getMeterReadingMonthly(tenantId, meterId, fromDate, toDate)
                // Success also needs the body's own response code to be 100, so a 2xx reply with
                // another code still counts as an error. That error carries the whole body as
                // JSON, or the error body's text when there is no body.
                apiStatusObject =
                    if (response.isSuccessful && response.body() != null && response.body()!!.response!!.code == 100)
                        // The value is the whole body as JSON, so the observer parses the readings
                        // from this text.
                        ApiStatus(
                            value = Gson().toJson(response.body()),
                            status = StatusEnum.GET_METER_READING_SUCCESS
                        )
                    else ApiStatus(
                        value = response.body()?.let { Gson().toJson(it) }
                            ?: response.errorBody()!!.string(),
                        status = StatusEnum.GET_METER_READING_ERROR
                    )
                // Calls started one after another can finish in any order, so the last status
                // posted need not belong to the last call made.
                apiStatus.postValue(apiStatusObject)
            } catch (e: Exception) {
                apiStatusObject = ApiStatus(
                    status = StatusEnum.ERROR,
                    value = e.message.toString()
                )
                // The exception message goes to observers with no status of its own, the same as
                // for the detail call.
                apiStatus.postValue(apiStatusObject)
            }
        }
    }

}
