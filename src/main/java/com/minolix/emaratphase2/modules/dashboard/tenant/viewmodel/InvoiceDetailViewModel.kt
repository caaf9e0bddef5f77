/*
 * Fetches one bill's details on a background coroutine and reports the outcome through apiStatus,
 * not billDetails. Success carries the response body re-serialized to JSON; a server error carries
 * the message parsed from the error body; any thrown exception becomes an ERROR status.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.minolix.emaratphase2.data.ApiResponse
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InvoiceDetailViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var apiStatusObject: ApiStatus

    val _billDetails = MutableLiveData<Bill?>()
    val billDetails: LiveData<Bill?> = _billDetails

    val apiStatus = MutableLiveData<ApiStatus>()

    fun getBillDetails(billID: Int) {
        // Runs on the IO dispatcher and is cancelled with viewModelScope, so postValue is needed
        // to hand the result to the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.getRetrofitClient()!!.getBillDetails(billID)
                apiStatusObject = if (response.isSuccessful && response.body() != null) {
                    ApiStatus(
                        StatusEnum.GET_BILL_DETAILS_SUCCESS,
                        Gson().toJson(response.body())
                    )
                } else {
                    // A missing error body or a null response or message throws here, and the
                    // catch below turns that into an ERROR status.
                    val errorResponse = Gson().fromJson(
                        response.errorBody()!!.string(),
                        ApiResponse::class.java
                    )
                    ApiStatus(StatusEnum.GET_BILL_DETAILS_ERROR, errorResponse.response!!.message!!)
                }
                apiStatus.postValue(apiStatusObject)
            } catch (e: Exception) {
                // If the exception has no message, calling toString on the null yields the text
                // "null".
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }

}
