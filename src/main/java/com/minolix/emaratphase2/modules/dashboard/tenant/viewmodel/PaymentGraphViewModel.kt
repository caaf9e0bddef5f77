/*
 * Requests payment graph data for a tenant and user on the IO dispatcher and posts one ApiStatus
 * per call through apiStatus. A reply counts as PAYMENT_GRAPH_SUCCESS only when the body's
 * response.code is 100, and every other outcome is PAYMENT_GRAPH_ERROR. Both statuses carry the
 * whole body as JSON, so observers read the message from that JSON.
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

class PaymentGraphViewModel(application: Application) : AndroidViewModel(application) {
    private var apiStatusObject: ApiStatus? = null
    val apiStatus = MutableLiveData<ApiStatus>()

    fun getPaymentGraph(tenantId: Long, userId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // The response is typed as ApiResponse so the envelope's code can be read without a
            // cast.
            lateinit var response: Response<ApiResponse>
            try {
                val service = ApiClient.getRetrofitClient()
                response =
                    service!!.getPaymentGraphData(tenantId, userId)
                if (response.isSuccessful && response.body() != null) {
                    // For example, a 200 reply whose code is not 100 still goes to the error
                    // branch, and a body without a response envelope throws and reaches the catch.
                    if(response.body()!!.response!!.code == 100) {
                        apiStatusObject =
                            ApiStatus(
                                StatusEnum.PAYMENT_GRAPH_SUCCESS,
                                Gson().toJson(response.body())
                            )
                    }else{
                        apiStatusObject =
                            ApiStatus(
                                StatusEnum.PAYMENT_GRAPH_ERROR,
                                Gson().toJson(response.body()!!)
                            )
                    }
                } else {
                    apiStatusObject =
                        ApiStatus(
                            StatusEnum.PAYMENT_GRAPH_ERROR,
                            Gson().toJson(response.body()!!)
                        )
                }
                apiStatus.postValue(apiStatusObject)
            } catch (e: Exception) {
                // Failures before posting, including a null client, are reported as ERROR with the
                // exception message.
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }
}
