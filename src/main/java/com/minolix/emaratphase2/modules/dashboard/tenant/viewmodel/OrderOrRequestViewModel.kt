/*
 * Fetches tenant order and request data and cancels service requests over Retrofit, reporting each
 * outcome through one LiveData. Every public method launches a coroutine on the IO dispatcher,
 * calls one endpoint, and turns the reply into an ApiStatus tagged with a success or error
 * StatusEnum specific to that method. A success carries the response body re-serialized to a JSON
 * string, so observers parse it themselves. An HTTP failure carries the server message read from
 * the error body, and any thrown exception becomes a generic StatusEnum.ERROR status. Since all
 * calls share apiStatus, an observer must tell results apart by their StatusEnum.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.minolix.emaratphase2.data.ApiResponse
import com.minolix.emaratphase2.modules.dashboard.tenant.data.param.CancelReasonParam
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderOrRequestViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Holds the last status built by any call and is written from the IO thread; reading it before
     * the first call finishes throws UninitializedPropertyAccessException.
     */
    lateinit var apiStatusObject: ApiStatus
    /**
     * One stream serves all five calls; values arrive via postValue from background threads, and
     * if several posts happen before the main thread runs, only the latest is delivered.
     */
    val apiStatus: MutableLiveData<ApiStatus>

    init {
        apiStatus = MutableLiveData()
    }

    /**
     * Requests the order or request list for a tenant and user; isRecent is passed to the endpoint
     * unchanged.
     */
    fun getOrderOrRequests(tenantID: Long, userID: Long, isRecent: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The non-null assertion turns a missing client into a NullPointerException, which
                // the catch below reports as StatusEnum.ERROR.
                val apiService = ApiClient.getRetrofitClient()!!
                val res= apiService.getOrderOrRequests(tenantID, userID, isRecent)
                // A successful reply with no body falls to the else branch, where errorBody() is
                // null for successful responses, so the assertion throws and the catch posts a
                // generic error.
                if (res.isSuccessful && res.body() != null) {
                    // Turns the parsed body back into JSON so a single ApiStatus string field can
                    // carry any response type.
                    val data = Gson().toJson(res.body())
                    apiStatusObject = ApiStatus(StatusEnum.ORDER_OR_REQ_SUCCESS, data).also { apiStatus.postValue(it) }
                } else {
                    // The error body must parse as ApiResponse with a non-null response and
                    // message; otherwise the exception lands in the catch.
                    val errorResponse = Gson().fromJson(
                        res.errorBody()!!.string(),
                        ApiResponse::class.java
                    )
                    apiStatusObject = ApiStatus(StatusEnum.ORDER_OR_REQ_ERROR, errorResponse.response!!.message!!).also { apiStatus.postValue(it) }
                }
            } catch (e: Exception) {
                // This overload takes the text first and the enum second; a null exception message
                // becomes the string "null" through toString().
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR).also { apiStatus.postValue(it) }
            }
        }
    }

    /**
     * Same flow as getOrderOrRequests, keyed by one id and reported as
     * ORDER_OR_REQ_DETAILS_SUCCESS or ORDER_OR_REQ_DETAILS_ERROR.
     */
    fun getOrderOrRequestDetails(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val apiService = ApiClient.getRetrofitClient()!!
                val res= apiService.getOrderOrRequestDetails(id)
                if (res.isSuccessful && res.body() != null) {
                    val data = Gson().toJson(res.body())
                    apiStatusObject = ApiStatus(StatusEnum.ORDER_OR_REQ_DETAILS_SUCCESS, data).also { apiStatus.postValue(it) }
                } else {
                    val errorResponse = Gson().fromJson(
                        res.errorBody()!!.string(),
                        ApiResponse::class.java
                    )
                    apiStatusObject = ApiStatus(StatusEnum.ORDER_OR_REQ_DETAILS_ERROR, errorResponse.response!!.message!!).also { apiStatus.postValue(it) }
                }
            } catch (e: Exception) {
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR).also { apiStatus.postValue(it) }
            }
        }
    }

    /**
     * Sends the cancellation param as given and reports CANCEL_SERVICE_REQ_SUCCESS with the
     * returned body as JSON, or CANCEL_SERVICE_REQ_ERROR with the server message.
     */
    fun cancelServiceRequest(param: CancelReasonParam) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val apiService = ApiClient.getRetrofitClient()!!
                val res= apiService.cancelServiceRequest(param)
                if (res.isSuccessful && res.body() != null) {
                    val data = Gson().toJson(res.body())
                    apiStatusObject = ApiStatus(StatusEnum.CANCEL_SERVICE_REQ_SUCCESS, data).also { apiStatus.postValue(it) }
                } else {
                    val errorResponse = Gson().fromJson(
                        res.errorBody()!!.string(),
                        ApiResponse::class.java
                    )
                    apiStatusObject = ApiStatus(StatusEnum.CANCEL_SERVICE_REQ_ERROR, errorResponse.response!!.message!!).also { apiStatus.postValue(it) }
                }
            } catch (e: Exception) {
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR).also { apiStatus.postValue(it) }
            }
        }
    }

    /**
     * Loads one estimation by id; results are tagged GET_ESTIMATION_DTS_SUCCESS or
     * GET_ESTIMATION_DTS_ERROR.
     */
    fun getEstimationDetails(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val apiService = ApiClient.getRetrofitClient()!!
                val res= apiService.getEstimationDetail(id)
                if (res.isSuccessful && res.body() != null) {
                    val data = Gson().toJson(res.body())
                    apiStatusObject = ApiStatus(StatusEnum.GET_ESTIMATION_DTS_SUCCESS, data).also { apiStatus.postValue(it) }
                } else {
                    val errorResponse = Gson().fromJson(
                        res.errorBody()!!.string(),
                        ApiResponse::class.java
                    )
                    apiStatusObject = ApiStatus(StatusEnum.GET_ESTIMATION_DTS_ERROR, errorResponse.response!!.message!!).also { apiStatus.postValue(it) }
                }
            } catch (e: Exception) {
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR).also { apiStatus.postValue(it) }
            }
        }
    }

    /**
     * Loads one order by id, splitting outcomes into GET_ORDER_DETAILS_SUCCESS,
     * GET_ORDER_DETAILS_ERROR or the generic ERROR exactly as the other calls do.
     */
    fun getOrderDetails(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val apiService = ApiClient.getRetrofitClient()!!
                val res= apiService.getOrderDetails(id)
                if (res.isSuccessful && res.body() != null) {
                    val data = Gson().toJson(res.body())
                    apiStatusObject = ApiStatus(StatusEnum.GET_ORDER_DETAILS_SUCCESS, data).also { apiStatus.postValue(it) }
                } else {
                    val errorResponse = Gson().fromJson(
                        res.errorBody()!!.string(),
                        ApiResponse::class.java
                    )
                    apiStatusObject = ApiStatus(StatusEnum.GET_ORDER_DETAILS_ERROR, errorResponse.response!!.message!!).also { apiStatus.postValue(it) }
                }
            } catch (e: Exception) {
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR).also { apiStatus.postValue(it) }
            }
        }
    }
}
