package com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.minolix.emaratphase2.data.FCMRegToken
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class DashboardViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * One LiveData carries the result of every request here, so observers tell results apart by
     * their StatusEnum. Because values are posted, several posts made before the main thread runs
     * can reach observers only as the latest.
     */
    val apiStatus = MutableLiveData<ApiStatus>()
    private lateinit var apiStatusObject: ApiStatus

    /**
     * Fetches the bulk LPG dashboard and posts GET_BULK_DASHBOARD_SUCCESS with the whole response
     * body as JSON, GET_BULK_DASHBOARD_ERROR, or ERROR if anything throws.
     */
    fun getBulkLPGDashboard(tenantId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val getBulkLpgDashboardResponse = ApiClient.getRetrofitClient()!!.bulkLPGDashboard(tenantId)
                var lpgStatus: ApiStatus? = null
                if (getBulkLpgDashboardResponse.isSuccessful && getBulkLpgDashboardResponse.body() != null) {
                    // This local name shadows the LiveData property, so apiStatus means the
                    // response's status object until the end of this block.
                    val apiStatus = getBulkLpgDashboardResponse.body()!!.response!!
                    // Only code 100 counts as success. A null code or any other code falls through
                    // to the error status below.
                    if (apiStatus.code != null && apiStatus.code == 100)
                        lpgStatus = ApiStatus(StatusEnum.GET_BULK_DASHBOARD_SUCCESS, Gson().toJson(getBulkLpgDashboardResponse.body()))
                }
                apiStatusObject = lpgStatus ?: ApiStatus(
                    StatusEnum.GET_BULK_DASHBOARD_ERROR,
                    Gson().toJson(getBulkLpgDashboardResponse.body()!!)
                )
                // Posted rather than set because this runs on Dispatchers.IO, off the main thread.
                apiStatus.postValue(apiStatusObject)
            } catch (e: Exception) {
                // A null exception message becomes the text "null", because toString() is called
                // on a nullable String.
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }

    fun getResidentDashboard(tenantId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            residentDashboard(tenantId, this@DashboardViewModel)
        }
    }
    /**
     * Same flow as the bulk LPG dashboard, with the corporate success and error statuses.
     */
    fun getCorporateDashboard(corporateCustomerID: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val getCorporateDashboardResponse =
                    ApiClient.getRetrofitClient()!!.corporateDashboard(corporateCustomerID)
                var apiStatusStruct: ApiStatus? = null
                if (getCorporateDashboardResponse.isSuccessful && getCorporateDashboardResponse.body() != null) {
                    val apiStatus = getCorporateDashboardResponse.body()!!.response!!
                    if (apiStatus.code != null && apiStatus.code == 100)
                        apiStatusStruct = ApiStatus(
                            StatusEnum.GET_CORPORATE_DASHBOARD_SUCCESS,
                            Gson().toJson(getCorporateDashboardResponse.body())
                        )
                }
                apiStatusObject = apiStatusStruct ?: ApiStatus(
                    StatusEnum.GET_CORPORATE_DASHBOARD_ERROR,
                    Gson().toJson(getCorporateDashboardResponse.body()!!)
                )
                apiStatus.postValue(apiStatusObject)
            } catch (e: Exception) {
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }

    fun getLatestBills(tenantId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            latestBills(tenantId, this@DashboardViewModel)
        }
    }

    fun getLastPayments(tenantId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val getLastPaymentsResponse = ApiClient.getRetrofitClient()!!.getLastPayments(
                    tenantId, 3
                )
                var apiStatusStruct: ApiStatus? = null
                if (getLastPaymentsResponse.isSuccessful && getLastPaymentsResponse.body() != null) {
                    val apiStatus = getLastPaymentsResponse.body()!!.response!!
                    // Unlike the dashboard calls, this response is judged by its status flag
                    // rather than by code 100.
                    if (apiStatus.status == true)
                        apiStatusStruct = ApiStatus(
                            StatusEnum.GET_LAST_PAYMENTS_SUCCESS,
                            Gson().toJson(getLastPaymentsResponse.body())
                        )
                }
                apiStatusObject = apiStatusStruct ?: ApiStatus(
                    StatusEnum.GET_LAST_PAYMENTS_ERROR,
                    Gson().toJson(getLastPaymentsResponse.body()!!)
                )
                apiStatus.postValue(apiStatusObject)
            } catch (e: Exception) {
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }

    fun getProfile(tenantId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            profile(tenantId, this@DashboardViewModel)
        }
    }

    fun getTenantProfile(tenantId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            tenantProfile(tenantId, this@DashboardViewModel)
        }
    }

    fun uploadFile(data: RequestBody) {
        viewModelScope.launch(Dispatchers.IO) {
            uploadFile(data, this@DashboardViewModel)
        }
    }

    fun getMeterReadingMonthly(tenantId: Long, meterId: Long?, fromDate: String, toDate: String) {
        viewModelScope.launch(Dispatchers.IO) {
            meterReadingMonthly(tenantId, meterId, fromDate, toDate, this@DashboardViewModel)
        }
    }

    fun updateFCMToken(param: FCMRegToken) {
        viewModelScope.launch(Dispatchers.IO) {
            updateFCMToken(param, this@DashboardViewModel)
        }
    }

    fun getSubAccountDetail(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            subAccountDetail(id, this@DashboardViewModel)
        }
    }

    fun getUserProfile(userID: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            userProfile(userID, this@DashboardViewModel)
        }
    }

    fun getStaticPage(id: Int?) {
        // A null id starts no request and posts nothing.
        id?.let {
            viewModelScope.launch(Dispatchers.IO) {
                staticPage(it, this@DashboardViewModel)
            }
        }
    }

    fun maintenanceRequest(tenantID: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            maintenanceRequest(tenantID, this@DashboardViewModel)
        }
    }

    fun getOrderOrRequests(tenantID: Long, userID: Long, isRecent: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            orderOrRequests(tenantID, userID, isRecent, this@DashboardViewModel)
        }
    }
}
