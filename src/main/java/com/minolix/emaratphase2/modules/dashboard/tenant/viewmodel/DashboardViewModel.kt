/*
 * Runs the tenant dashboard's network requests on background coroutines and reports every outcome
 * through one shared LiveData. Each public method launches a coroutine on viewModelScope with
 * Dispatchers.IO, and either makes the request inline or hands it to a private suspend helper. The
 * request code gets the Retrofit service from ApiClient, judges success from the HTTP result and a
 * field of the body's response, serializes the body to JSON with Gson, and posts an ApiStatus
 * tagged with a request-specific StatusEnum. Thrown exceptions, including failed null assertions,
 * become an ApiStatus holding the exception message and StatusEnum.ERROR. Because all requests
 * share apiStatus and apiStatusObject, observers must tell results apart by their StatusEnum, not
 * by call order.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.minolix.emaratphase2.data.ApiResponse
import com.minolix.emaratphase2.data.FCMRegToken
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.repository.remote.RemoteApiService
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import retrofit2.Response

class DashboardViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Single outlet for every request in this class; values are set with postValue from IO
     * threads, so if several requests finish before the main thread runs, observers may receive
     * only the latest value.
     */
    val apiStatus = MutableLiveData<ApiStatus>()
    /**
     * Scratch holder written by most request paths just before posting; concurrent coroutines
     * overwrite it freely, so it only means something between the assignment and the postValue
     * that follows.
     */
    private lateinit var apiStatusObject: ApiStatus

    /**
     * Does its request inline rather than through a private helper, and builds its result in the
     * local statusObject instead of apiStatusObject, except on the exception path.
     */
    fun getBulkLPGDashboard(tenantId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val getBulkLpgDashboardResponse = ApiClient.getRetrofitClient()!!.bulkLPGDashboard(tenantId)
                var lpgStatus: ApiStatus? = null
                // A non-2xx reply or a null body skips this block, so lpgStatus stays null and the
                // error status is chosen below.
                if (getBulkLpgDashboardResponse.isSuccessful && getBulkLpgDashboardResponse.body() != null) {
                    // This local name shadows the apiStatus LiveData only inside this if block;
                    // the postValue call after the block still refers to the field. A null
                    // response field throws here and is reported through the catch block.
                    val apiStatus = getBulkLpgDashboardResponse.body()!!.response!!
                    // Only a response code of exactly 100 counts as success; any other code, or a
                    // null code, leaves lpgStatus null.
                    if (apiStatus.code != null && apiStatus.code == 100)
                        lpgStatus = ApiStatus(StatusEnum.GET_BULK_DASHBOARD_SUCCESS, Gson().toJson(getBulkLpgDashboardResponse.body()))
                }
                // Elvis fallback: with no success status set, the error status carries the body as
                // JSON, which Gson writes as the text null when the body itself is null.
                val statusObject = lpgStatus ?: ApiStatus(
                    StatusEnum.GET_BULK_DASHBOARD_ERROR,
                    Gson().toJson(getBulkLpgDashboardResponse.body())
                )
                apiStatus.postValue(statusObject)
            } catch (e: Exception) {
                // e.message.toString() turns a null message into the text null, so the posted
                // string is never null.
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }

    /**
     * Thin launcher; the request and all its error handling live in residentDashboard.
     */
    fun getResidentDashboard(tenantId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            residentDashboard(tenantId)
        }
    }
    /**
     * Same flow as getBulkLPGDashboard, but the result goes through apiStatusObject before it is
     * posted.
     */
    fun getCorporateDashboard(corporateCustomerID: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val getCorporateDashboardResponse =
                    ApiClient.getRetrofitClient()!!.corporateDashboard(corporateCustomerID)
                var apiStatusStruct: ApiStatus? = null
                if (getCorporateDashboardResponse.isSuccessful && getCorporateDashboardResponse.body() != null) {
                    val apiStatus = getCorporateDashboardResponse.body()!!.response!!
                    // Success needs code 100; a 2xx reply with any other code is posted as
                    // GET_CORPORATE_DASHBOARD_ERROR along with the body JSON.
                    if (apiStatus.code != null && apiStatus.code == 100)
                        apiStatusStruct = ApiStatus(
                            StatusEnum.GET_CORPORATE_DASHBOARD_SUCCESS,
                            Gson().toJson(getCorporateDashboardResponse.body())
                        )
                }
                apiStatusObject = apiStatusStruct ?: ApiStatus(
                    StatusEnum.GET_CORPORATE_DASHBOARD_ERROR,
                    Gson().toJson(getCorporateDashboardResponse.body())
                )
                apiStatus.postValue(apiStatusObject)
            } catch (e: Exception) {
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }

    /**
     * Thin launcher for latestBills, which asks the server for five bills.
     */
    fun getLatestBills(tenantId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            latestBills(tenantId)
        }
    }

    /**
     * Inline request for the last three payments of the tenant.
     */
    fun getLastPayments(tenantId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val getLastPaymentsResponse = ApiClient.getRetrofitClient()!!.getLastPayments(
                    tenantId, 3
                )
                var apiStatusStruct: ApiStatus? = null
                if (getLastPaymentsResponse.isSuccessful && getLastPaymentsResponse.body() != null) {
                    val apiStatus = getLastPaymentsResponse.body()!!.response!!
                    // Unlike profile, which calls the same endpoint, this path judges success by
                    // the response's status flag rather than by code 100, so a null or false
                    // status counts as an error.
                    if (apiStatus.status == true)
                        apiStatusStruct = ApiStatus(
                            StatusEnum.GET_LAST_PAYMENTS_SUCCESS,
                            Gson().toJson(getLastPaymentsResponse.body())
                        )
                }
                apiStatusObject = apiStatusStruct ?: ApiStatus(
                    StatusEnum.GET_LAST_PAYMENTS_ERROR,
                    Gson().toJson(getLastPaymentsResponse.body())
                )
                apiStatus.postValue(apiStatusObject)
            } catch (e: Exception) {
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }

    /**
     * The helper it launches, profile, loads last payments and posts the GET_LAST_PAYMENTS
     * statuses, not a profile status.
     */
    fun getProfile(tenantId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            profile(tenantId)
        }
    }

    /**
     * Thin launcher for tenantProfile, which posts GET_TENANT_PROFILE statuses.
     */
    fun getTenantProfile(tenantId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            tenantProfile(tenantId)
        }
    }

    /**
     * The caller builds the multipart or other RequestBody; this method only forwards it to
     * uploadFileAction unchanged.
     */
    fun uploadFile(data: RequestBody) {
        viewModelScope.launch(Dispatchers.IO) {
            uploadFileAction(data)
        }
    }

    /**
     * meterId may be null and is passed through as is, so how a null filter is handled is up to
     * the API service.
     */
    fun getMeterReadingMonthly(tenantId: Long, meterId: Long?, fromDate: String, toDate: String) {
        viewModelScope.launch(Dispatchers.IO) {
            meterReadingMonthly(tenantId, meterId, fromDate, toDate)
        }
    }

    /**
     * Sends the device's FCM registration token object to the server through updateFCMTokenAction.
     */
    fun updateFCMToken(param: FCMRegToken) {
        viewModelScope.launch(Dispatchers.IO) {
            updateFCMTokenAction(param)
        }
    }

    /**
     * The id is passed straight to the sub-account detail endpoint; no tenant id is involved.
     */
    fun getSubAccountDetail(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            subAccountDetail(id)
        }
    }

    /**
     * A result with response code 106 is posted as USER_TOKEN_EXPIRE, so observers of this call
     * need to handle that case as well as success and error.
     */
    fun getUserProfile(userID: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            userProfile(userID)
        }
    }

    /**
     * A null id launches nothing, so nothing is posted and an observer waiting for
     * GET_FORM_SUCCESS sees no update.
     */
    fun getStaticPage(id: Int?) {
        id?.let {
            viewModelScope.launch(Dispatchers.IO) {
                staticPage(it)
            }
        }
    }

    /**
     * Despite the verb-like name, this only fetches through the maintenanceRequest endpoint for
     * the tenant and posts MAINTENANCE_REQ statuses.
     */
    fun maintenanceRequest(tenantID: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            maintenanceRequestAction(tenantID)
        }
    }

    /**
     * isRecent is forwarded to the endpoint unchanged; this class does not filter or sort the
     * results.
     */
    fun getOrderOrRequests(tenantID: Long, userID: Long, isRecent: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            orderOrRequests(tenantID, userID, isRecent)
        }
    }

    private suspend fun residentDashboard(tenantId: Long) {
        try {
            val retrofit: RemoteApiService = ApiClient.getRetrofitClient()!!
            val response = retrofit.residentDashboard(tenantId)
            // The && chain short-circuits, so the response!! assertion runs only once the reply is
            // 2xx with a body; a null response field there throws and goes to the catch.
            apiStatusObject = if (response.isSuccessful && response.body() != null && response.body()!!.response!!.code == 100) {
                ApiStatus(StatusEnum.GET_RESIDENT_DASHBOARD_SUCCESS, Gson().toJson(response.body()))
            } else {
                ApiStatus(StatusEnum.GET_RESIDENT_DASHBOARD_ERROR, Gson().toJson(response.body()))
            }
            apiStatus.postValue(apiStatusObject)
        } catch (e: Exception) {
            apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
            apiStatus.postValue(apiStatusObject)
        }
    }

    /**
     * Fetches the five latest bills and judges success by the status flag, not by a response code.
     */
    private suspend fun latestBills(tenantId:Long) {
        try {
            val apiService = ApiClient.getRetrofitClient()!!
            val response = apiService.getLatestBills(tenantId,5)
            // For example, a 200 reply whose response has status false lands in the else branch
            // and is posted as GET_LATEST_BILLS_ERROR with the body JSON.
            if (response.isSuccessful && response.body() != null && response.body()!!.response!!.status == true) {
                //api call success
                val response = Gson().toJson(response.body())
                apiStatusObject = ApiStatus(StatusEnum.GET_LATEST_BILLS_SUCCESS, response)
                apiStatus.postValue(apiStatusObject)
            } else {
                //api call error
                val error = Gson().toJson(response.body())
                apiStatusObject = ApiStatus(StatusEnum.GET_LATEST_BILLS_ERROR, error)
                apiStatus.postValue(apiStatusObject)
            }
        } catch (e: Exception) {
            apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
            apiStatus.postValue(apiStatusObject)
        }
    }

    // Loads the tenant's last three payments
    private suspend fun profile(tenantId:Long) {
        // Success needs code 100 here, whereas getLastPayments, on the same endpoint, checks the
        // status flag; both post the same pair of StatusEnum values.
        try {
            val apiService = ApiClient.getRetrofitClient()!!
            val response = apiService.getLastPayments(tenantId,3)
            if (response.isSuccessful && response.body() != null && response.body()!!.response!!.code == 100) {
                //api call success
                val response = Gson().toJson(response.body())
                apiStatusObject = ApiStatus(StatusEnum.GET_LAST_PAYMENTS_SUCCESS, response)
                apiStatus.postValue(apiStatusObject)
            } else {
                //api call error
                val error = Gson().toJson(response.body())
                apiStatusObject = ApiStatus(StatusEnum.GET_LAST_PAYMENTS_ERROR, error)
                apiStatus.postValue(apiStatusObject)
            }
        } catch (e: Exception) {
            apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
            apiStatus.postValue(apiStatusObject)
        }
    }

    /**
     * Same shape as residentDashboard: code 100 gives GET_TENANT_PROFILE_SUCCESS and anything else
     * gives GET_TENANT_PROFILE_ERROR with the body JSON.
     */
    private suspend fun tenantProfile(tenantId: Long) {
        try {
            val retrofit: RemoteApiService = ApiClient.getRetrofitClient()!!
            val response = retrofit.getTenantProfile(tenantId)
            apiStatusObject = if (response.isSuccessful && response.body() != null && response.body()!!.response!!.code == 100) {
                ApiStatus(StatusEnum.GET_TENANT_PROFILE_SUCCESS, Gson().toJson(response.body()))
            } else {
                ApiStatus(StatusEnum.GET_TENANT_PROFILE_ERROR, Gson().toJson(response.body()))
            }
            apiStatus.postValue(apiStatusObject)
        } catch (e: Exception) {
            apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
            apiStatus.postValue(apiStatusObject)
        }
    }

    private suspend fun uploadFileAction(requestBody: RequestBody) {
        // Declared before the try so that it is assigned exactly once inside it; it is not read
        // after the try.
        val apiResponse: Response<ApiResponse>
        try {
            val retrofitObj = ApiClient.getRetrofitClient()
            apiResponse = retrofitObj!!.uploadDocument(requestBody)
            // The success payload is the whole body serialized to JSON, not just an id, so
            // observers must parse it to get the uploaded document's data.
            apiStatusObject = if (apiResponse.isSuccessful && apiResponse.body() != null && apiResponse.body()!!.response!!.code == 100) {
                val dataID = Gson().toJson(apiResponse.body())
                ApiStatus(StatusEnum.UPLOAD_DOCUMENT_SUCCESS, dataID)
            }
            else {
                val msgTV = Gson().toJson(apiResponse.body())
                ApiStatus(StatusEnum.UPLOAD_DOCUMENT_ERROR, msgTV)
            }
            apiStatus.postValue(apiStatusObject)
        } catch (e: Exception) {
            apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
            apiStatus.postValue(apiStatusObject)
        }
    }

    /**
     * Fetches monthly meter readings for a date range; the date strings are sent as given, with no
     * format checks here.
     */
    private suspend fun meterReadingMonthly(tenantId:Long,
                                            meterId:Long?,fromDate: String,toDate: String) {
        try {
            val apiService = ApiClient.getRetrofitClient()!!
            val response = apiService.getMeterReadingMonthly(tenantId,meterId,fromDate,toDate)
            if (response.isSuccessful && response.body() != null && response.body()!!.response!!.code == 100) {
                //api call success
                val response = Gson().toJson(response.body())
                apiStatusObject = ApiStatus(StatusEnum.GET_METER_READING_SUCCESS, response)
                apiStatus.postValue(apiStatusObject)
            } else {
                //api call error
                val error = Gson().toJson(response.body())
                apiStatusObject = ApiStatus(StatusEnum.GET_METER_READING_ERROR, error)
                apiStatus.postValue(apiStatusObject)
            }
        } catch (e: Exception) {
            apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
            apiStatus.postValue(apiStatusObject)
        }
    }

    /**
     * Code 100 posts UPDATE_FCM_TOKEN_SUCCESS; every other reply, including a null body, posts
     * UPDATE_FCM_TOKEN_ERROR.
     */
    private suspend fun updateFCMTokenAction(fcmRegToken: FCMRegToken) {
        val apiResponse: Response<ApiResponse>
        try {
            val retrofitObj = ApiClient.getRetrofitClient()
            apiResponse = retrofitObj!!.updateFCMToken(fcmRegToken)
            apiStatusObject = if (apiResponse.isSuccessful && apiResponse.body() != null && apiResponse.body()!!.response!!.code == 100) {
                val dataID = Gson().toJson(apiResponse.body())
                ApiStatus(StatusEnum.UPDATE_FCM_TOKEN_SUCCESS, dataID)
            }
            else {
                val msgTV = Gson().toJson(apiResponse.body())
                ApiStatus(StatusEnum.UPDATE_FCM_TOKEN_ERROR, msgTV)
            }
            apiStatus.postValue(apiStatusObject)
        } catch (e: Exception) {
            apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
            apiStatus.postValue(apiStatusObject)
        }
    }

    /**
     * Unlike most helpers, success here needs only a 2xx reply with a body; the response code is
     * not checked.
     */
    private suspend fun subAccountDetail(id: Long) {
        try {
            val retrofit: RemoteApiService = ApiClient.getRetrofitClient()!!
            val response = retrofit.getSubAccountDetail(id)
            apiStatusObject = if (response.isSuccessful && response.body() != null) {
                ApiStatus(StatusEnum.GET_SUB_ACC_DETAILS_SUCCESS, Gson().toJson(response.body()))
            } else {
                // On a non-2xx reply the error body is parsed as ApiResponse and only its message
                // is posted; a missing error body, response or message throws and is reported
                // through the catch as ERROR.
                val error = Gson().fromJson(response.errorBody()!!.string(), ApiResponse::class.java)
                ApiStatus(StatusEnum.GET_SUB_ACC_DETAILS_ERROR, error.response!!.message!!)
            }
            apiStatus.postValue(apiStatusObject)
        } catch (e: Exception) {
            apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
            apiStatus.postValue(apiStatusObject)
        }
    }

    /**
     * Builds its result from three outcomes: success on code 100, token expiry on code 106, and
     * profile error otherwise.
     */
    private suspend fun userProfile(userID: Long) {
        val apiResponse: Response<ApiResponse>?
        try {
            val retrofitObj = ApiClient.getRetrofitClient()
            // The safe call means a null Retrofit client gives a null response instead of an
            // exception, which the else branch then handles.
            apiResponse = retrofitObj?.getUserProfile(userID)
            // For example, a null client leaves apiResponse null, so this check fails, msgTV
            // becomes the text null and USER_PROFILE_ERROR is posted.
            apiStatusObject = if (apiResponse != null && apiResponse.isSuccessful && apiResponse.body() != null && apiResponse.body()!!.response!!.code == 100) {
                val dataID = Gson().toJson(apiResponse.body())
                ApiStatus(StatusEnum.USER_PROFILE_SUCCESS, dataID)
            }
            else {
                val msgTV = Gson().toJson(apiResponse?.body())
                // Code 106 means the session token has expired
                if (apiResponse?.body()?.response?.code == 106) {
                    ApiStatus(StatusEnum.USER_TOKEN_EXPIRE, msgTV)
                } else {
                    ApiStatus(StatusEnum.USER_PROFILE_ERROR, msgTV)
                }
            }
            apiStatus.postValue(apiStatusObject)
        } catch (e: Exception) {
            apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
            apiStatus.postValue(apiStatusObject)
        }
    }

    /**
     * Loads form data by form id for the static page; getStaticPage only calls it with a non-null
     * id.
     */
    private suspend fun staticPage(formId: Int) {
        try {
            val retrofit: RemoteApiService = ApiClient.getRetrofitClient()!!
            val response = retrofit.getFormData(formId)
            apiStatusObject = if (response.isSuccessful && response.body() != null && response.body()!!.response!!.code == 100) {
                ApiStatus(StatusEnum.GET_FORM_SUCCESS, Gson().toJson(response.body()))
            } else {
                // The failure case posts the generic StatusEnum.ERROR with the body JSON, the same
                // enum the catch block uses; a null body fails the assertion and is reported
                // through the catch instead.
                ApiStatus(StatusEnum.ERROR, Gson().toJson(response.body()!!))
            }
            apiStatus.postValue(apiStatusObject)
        } catch (e: Exception) {
            apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
            apiStatus.postValue(apiStatusObject)
        }
    }

    /**
     * Same shape as updateFCMTokenAction, with the tenant id as the only request argument.
     */
    private suspend fun maintenanceRequestAction(tenantID: Long) {
        val apiResponse: Response<ApiResponse>
        try {
            val retrofitObj = ApiClient.getRetrofitClient()
            apiResponse = retrofitObj!!.maintenanceRequest(tenantID)
            apiStatusObject = if (apiResponse.isSuccessful && apiResponse.body() != null && apiResponse.body()!!.response!!.code == 100) {
                val dataID = Gson().toJson(apiResponse.body())
                ApiStatus(StatusEnum.MAINTENANCE_REQ_SUCCESS, dataID)
            }
            else {
                val msgTV = Gson().toJson(apiResponse.body())
                ApiStatus(StatusEnum.MAINTENANCE_REQ_ERROR, msgTV)
            }
            apiStatus.postValue(apiStatusObject)
        } catch (e: Exception) {
            apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
            apiStatus.postValue(apiStatusObject)
        }
    }

    /**
     * Like subAccountDetail, success needs only a 2xx reply with a body, and failure posts just
     * the message parsed from the error body.
     */
    private suspend fun orderOrRequests(tenantID:Long,userID:Long,isRecent:Boolean) {
        try {
            val apiService = ApiClient.getRetrofitClient()!!
            val response = apiService.getOrderOrRequests(tenantID,userID,isRecent)
            if (response.isSuccessful && response.body() != null) {
                //api call success
                val response = Gson().toJson(response.body())
                apiStatusObject = ApiStatus(StatusEnum.ORDER_OR_REQ_SUCCESS, response)
            } else {
                //api call error
                val error = Gson().fromJson(response.errorBody()!!.string(),ApiResponse::class.java)
                // If the parsed error has no response or message, the assertions throw and the
                // catch posts ERROR with the exception message instead.
                apiStatusObject = ApiStatus(StatusEnum.ORDER_OR_REQ_ERROR, error.response!!.message!!)
            }
                // Runs for both branches, so exactly one status is posted per call unless an
                // exception moves control to the catch.
                apiStatus.postValue(apiStatusObject)
        } catch (e: Exception) {
            apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
            apiStatus.postValue(apiStatusObject)
        }
    }
}
