/*
 * Loads move-out refund details for an id on the IO dispatcher and publishes one ApiStatus per
 * call through apiStatus. A 2xx reply with a body yields GET_MOVE_OUT_REFUND_DETAILS_SUCCESS
 * carrying the body as JSON, and anything else yields the matching error status carrying the
 * server's message.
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

class MoveOutRefundDetailsViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * This is a scratch slot for the status being built. Each call overwrites it before posting,
     * so it holds no state that observers rely on.
     */
    private var apiStatusObject: ApiStatus? = null
    val apiStatus = MutableLiveData<ApiStatus>()

    fun getMoveOutRefundDetails(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            lateinit var response: Response<*>
            try {
                val service = ApiClient.getRetrofitClient()
                response =
                    service!!.getMoveOutRefundDetails(id)
                if (response.isSuccessful && response.body() != null) {
                    apiStatusObject = ApiStatus(
                        StatusEnum.GET_MOVE_OUT_REFUND_DETAILS_SUCCESS,
                        Gson().toJson(response.body())
                    )
                } else {
                    // Any step here that meets a null value, a missing error body or unreadable
                    // JSON throws, and the catch below reports it instead.
                    apiStatusObject = ApiStatus(
                        StatusEnum.GET_MOVE_OUT_REFUND_DETAILS_ERROR,
                        Gson().fromJson(
                            response.errorBody()!!.string(),
                            ApiResponse::class.java
                        ).response!!.message!!
                    )
                }
                apiStatus.postValue(apiStatusObject)
            } catch (e: Exception) {
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }
}
