/*
 * Runs the service-request network calls (breakdown, fit-out, new meter, move-out, estimation
 * list, detail and approval, and general info), each in its own coroutine on the IO dispatcher
 * inside viewModelScope. Every method follows one path: get the Retrofit service, suspend on the
 * call, then turn the outcome into an ApiStatus and post it to the single shared apiStatus
 * LiveData. A success carries the response body re-serialised as a JSON string under a
 * method-specific success StatusEnum. A server failure carries a message under the matching error
 * enum, and any thrown exception becomes a generic ERROR. Observers can tell results apart only by
 * the StatusEnum, because every method shares one stream.
 */
package com.minolix.emaratphase2.modules.servicerequest.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.minolix.emaratphase2.data.ApiResponse
import com.minolix.emaratphase2.data.BreakdownParam
import com.minolix.emaratphase2.data.EstimateApproveParam
import com.minolix.emaratphase2.data.FitOutParam
import com.minolix.emaratphase2.data.MoveOutParam
import com.minolix.emaratphase2.data.NewMeterParam
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The methods keep no state between calls, so they may run in any order or at the same time. Their
 * coroutines belong to viewModelScope and are cancelled when the ViewModel is cleared.
 */
class ServiceRequestViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Written only through postValue from background threads. LiveData keeps only the latest
     * pending value, so if two requests finish before the main thread dispatches, observers may
     * see only the later one.
     */
    val apiStatus = MutableLiveData<ApiStatus>()

    /**
     * Sends the breakdown parameters. It posts BREAK_DOWN_REQ_SUCCESS with the body as JSON, or
     * BREAK_DOWN_REQ_ERROR with the message read from the error body.
     */
    fun breakDownRequest(param: BreakdownParam) {
        viewModelScope.launch(Dispatchers.IO) {
            var apiStatusObject: ApiStatus? = null
            try {
                // A null client makes !! throw a NullPointerException, which the catch below
                // reports as ERROR instead of letting the coroutine fail.
                val apiService = ApiClient.getRetrofitClient()!!
                val response = apiService.breakdown(param)

                // A 2xx reply with an empty body falls into the else branch. Retrofit gives no
                // error body for a successful reply, so the !! there throws and the result ends up
                // as a generic ERROR.
                if (response.isSuccessful && response.body() != null) {
                    // Shadows the Retrofit response with its JSON text. Observers must parse this
                    // string back into the type they expect.
                    val response: String = Gson().toJson(response.body())
                    apiStatusObject = ApiStatus(StatusEnum.BREAK_DOWN_REQ_SUCCESS, response)
                } else {
                    // The error body must parse as ApiResponse with a non-null response.message.
                    // If any part is missing, !! throws and the catch posts ERROR instead of
                    // BREAK_DOWN_REQ_ERROR.
                    val apiResponse = Gson().fromJson(response.errorBody()!!.string(), ApiResponse::class.java)
                    apiStatusObject = ApiStatus(
                            StatusEnum.BREAK_DOWN_REQ_ERROR,
                            apiResponse.response!!.message!!
                    )
                }

                apiStatus.postValue(apiStatusObject)
            } catch (ex: Exception) {
                // Uses the message-first constructor with StatusEnum.ERROR. A null exception
                // message becomes the text "null" through toString.
                apiStatusObject = ApiStatus(ex.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }


    /**
     * Same flow as breakDownRequest against the fit-out endpoint, tagged FIT_OUT_REQ_SUCCESS or
     * FIT_OUT_REQ_ERROR.
     */
    fun fitOutRequest(param: FitOutParam) {
        viewModelScope.launch(Dispatchers.IO) {
            var apiStatusObject: ApiStatus? = null
            try {
                val apiService = ApiClient.getRetrofitClient()!!
                val response = apiService.fitOut(param)

                if (response.isSuccessful && response.body() != null) {
                    val response: String = Gson().toJson(response.body())
                    apiStatusObject = ApiStatus(StatusEnum.FIT_OUT_REQ_SUCCESS, response)
                } else {
                    val apiResponse = Gson().fromJson(response.errorBody()!!.string(), ApiResponse::class.java)
                    apiStatusObject = ApiStatus(
                            StatusEnum.FIT_OUT_REQ_ERROR,
                            apiResponse.response!!.message!!
                    )
                }

                apiStatus.postValue(apiStatusObject)
            } catch (ex: Exception) {
                apiStatusObject = ApiStatus(ex.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }

    /**
     * Same flow for a new-meter request, tagged NEW_METER_REQ_SUCCESS or NEW_METER_REQ_ERROR. A
     * missing error message also degrades to ERROR here.
     */
    fun newMeterRequest(param: NewMeterParam) {
        viewModelScope.launch(Dispatchers.IO) {
            var apiStatusObject: ApiStatus? = null
            try {
                val apiService = ApiClient.getRetrofitClient()!!
                val response = apiService.newMeter(param)

                if (response.isSuccessful && response.body() != null) {
                    val response: String = Gson().toJson(response.body())
                    apiStatusObject = ApiStatus(StatusEnum.NEW_METER_REQ_SUCCESS, response)
                } else {
                    val apiResponse = Gson().fromJson(response.errorBody()!!.string(), ApiResponse::class.java)
                    apiStatusObject = ApiStatus(
                            StatusEnum.NEW_METER_REQ_ERROR,
                            apiResponse.response!!.message!!
                    )
                }

                apiStatus.postValue(apiStatusObject)
            } catch (ex: Exception) {
                apiStatusObject = ApiStatus(ex.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }


    /**
     * Fetches the estimations for the given tenant id. The list reaches observers only as a JSON
     * string under GET_ESTIMATIONS_SUCCESS.
     */
    fun getEstimations(tenantID: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            var apiStatusObject: ApiStatus? = null
            try {
                val apiService = ApiClient.getRetrofitClient()!!
                val response = apiService.getEstimations(tenantID)

                if (response.isSuccessful && response.body() != null) {
                    val response: String = Gson().toJson(response.body())
                    apiStatusObject = ApiStatus(StatusEnum.GET_ESTIMATIONS_SUCCESS, response)
                } else {
                    val apiResponse = Gson().fromJson(response.errorBody()!!.string(), ApiResponse::class.java)
                    apiStatusObject = ApiStatus(
                            StatusEnum.GET_ESTIMATIONS_ERROR,
                            apiResponse.response!!.message!!
                    )
                }

                apiStatus.postValue(apiStatusObject)
            } catch (ex: Exception) {
                apiStatusObject = ApiStatus(ex.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }

    /**
     * Sends an approval for an estimation and reports APPROVE_ESTIMATION_SUCCESS with the
     * serialised reply, or APPROVE_ESTIMATION_ERROR with the server message.
     */
    fun approveEstimation(param: EstimateApproveParam) {
        viewModelScope.launch(Dispatchers.IO) {
            var apiStatusObject: ApiStatus? = null
            try {
                val apiService = ApiClient.getRetrofitClient()!!
                val response = apiService.approveEstimation(param)

                if (response.isSuccessful && response.body() != null) {
                    val response: String = Gson().toJson(response.body())
                    apiStatusObject = ApiStatus(StatusEnum.APPROVE_ESTIMATION_SUCCESS, response)
                } else {
                    val apiResponse = Gson().fromJson(response.errorBody()!!.string(), ApiResponse::class.java)
                    apiStatusObject = ApiStatus(
                            StatusEnum.APPROVE_ESTIMATION_ERROR,
                            apiResponse.response!!.message!!
                    )
                }

                apiStatus.postValue(apiStatusObject)
            } catch (ex: Exception) {
                apiStatusObject = ApiStatus(ex.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }

    // Success only when the body carries response code 100; otherwise the whole body is reported as the error
    fun getGeneralInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            var apiStatusObject: ApiStatus? = null
            try {
                val apiService = ApiClient.getRetrofitClient()!!
                val response = apiService.getGeneralInfo()

                // If the body's response part is null, !! throws and the call ends as ERROR. An
                // HTTP 200 whose body has code 101 goes to the else branch, where no error body
                // exists.
                if (response.isSuccessful && response.body() != null && response.body()!!.response!!.code==100) {
                    val response: String = Gson().toJson(response.body())
                    apiStatusObject = ApiStatus(StatusEnum.GENERAL_INFO_SUCCESS, response)
                } else {
                    // The error body is reported when there is one, else the serialised body.
                    val apiResponse = response.errorBody()?.string() ?: Gson().toJson(response.body())
                    // Unlike the other methods, the raw text is passed on unparsed, so
                    // GENERAL_INFO_ERROR can carry a whole JSON document rather than a short
                    // message.
                    apiStatusObject = ApiStatus(
                        StatusEnum.GENERAL_INFO_ERROR,
                        apiResponse
                    )
                }

                apiStatus.postValue(apiStatusObject)
            } catch (ex: Exception) {
                apiStatusObject = ApiStatus(ex.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }

    /**
     * Same flow for a move-out request, tagged MOVE_OUT_REQ_SUCCESS or MOVE_OUT_REQ_ERROR.
     */
    fun moveOut(param: MoveOutParam) {
        viewModelScope.launch(Dispatchers.IO) {
            var apiStatusObject: ApiStatus? = null
            try {
                val apiService = ApiClient.getRetrofitClient()!!
                val response = apiService.moveOut(param)

                if (response.isSuccessful && response.body() != null) {
                    val response: String = Gson().toJson(response.body())
                    apiStatusObject = ApiStatus(StatusEnum.MOVE_OUT_REQ_SUCCESS, response)
                } else {
                    val apiResponse = Gson().fromJson(response.errorBody()!!.string(), ApiResponse::class.java)
                    apiStatusObject = ApiStatus(
                            StatusEnum.MOVE_OUT_REQ_ERROR,
                            apiResponse.response!!.message!!
                    )
                }

                apiStatus.postValue(apiStatusObject)
            } catch (ex: Exception) {
                apiStatusObject = ApiStatus(ex.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }



    /**
     * Loads one estimation by id and posts GET_ESTIMATION_DTS_SUCCESS or GET_ESTIMATION_DTS_ERROR.
     * Observers must not confuse this with the list result from getEstimations.
     */
    fun getEstimationDetails(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            var apiStatusObject: ApiStatus? = null
            try {
                val apiService = ApiClient.getRetrofitClient()!!
                val response = apiService.getEstimationDetail(id)

                if (response.isSuccessful && response.body() != null) {
                    val response: String = Gson().toJson(response.body())
                    apiStatusObject = ApiStatus(StatusEnum.GET_ESTIMATION_DTS_SUCCESS, response)
                } else {
                    val apiResponse = Gson().fromJson(response.errorBody()!!.string(), ApiResponse::class.java)
                    apiStatusObject = ApiStatus(
                            StatusEnum.GET_ESTIMATION_DTS_ERROR,
                        apiResponse.response!!.message!!
                    )
                }

                apiStatus.postValue(apiStatusObject)
            } catch (ex: Exception) {
                apiStatusObject = ApiStatus(ex.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }


}
