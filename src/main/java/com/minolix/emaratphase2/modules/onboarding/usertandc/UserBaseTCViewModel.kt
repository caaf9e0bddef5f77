/*
 * Calls the remote API to fetch a form page or mark a tenant's contract signed, and reports each
 * outcome through the single apiStatus LiveData. Both methods launch on the IO dispatcher in
 * viewModelScope, fill the shared apiStatusObject field, then post it, so observers tell the
 * results apart only by their StatusEnum. Any thrown exception, including one from a non-null
 * assertion on a missing body, becomes an ERROR status holding the exception message.
 */
package com.minolix.emaratphase2.modules.onboarding.usertandc

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserBaseTCViewModel(application: Application) :
    AndroidViewModel(application) {
    private var apiStatusObject: ApiStatus? = null
    val apiStatus = MutableLiveData<com.minolix.emaratphase2.utilities.ApiStatus>()

    /**
     * A null id does nothing: no request is made and no status is posted, so observers receive no
     * callback.
     */
    fun getStaticPage(id: Int?) {
        if (id != null) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val remoteApiService = ApiClient.getRetrofitClient()!!
                    val response =
                        remoteApiService.getFormData(id)
                    // Success needs a non-null response field with code 100. For example, HTTP 200
                    // with code 101 falls to the error branch, whose JSON still carries the body.
                    apiStatusObject = if (response.isSuccessful && response.body() != null && response.body()!!.response!!.code == 100) {
                        ApiStatus(
                            StatusEnum.GET_FORM_SUCCESS,
                            Gson().toJson(response.body())
                        )
                    } else {
                        ApiStatus(
                            StatusEnum.ERROR,
                            Gson().toJson(response.body()!!)

                        )
                    }
                } catch (e: Exception) {
                    apiStatusObject =
                        ApiStatus(e.message.toString(), StatusEnum.ERROR)

                }
                // postValue is used because this runs on an IO thread, and the value is delivered
                // to observers on the main thread.
                apiStatus.postValue(apiStatusObject)
            }
        }
    }

    /**
     * Unlike getStaticPage, a non-success response here yields UPDATE_SIGNED_CONTRACT_ERROR, while
     * exceptions still give plain ERROR.
     */
    fun updateSignedContract(tenantID: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val remoteApiService = ApiClient.getRetrofitClient()!!

                val response =
                    remoteApiService.updateSignedContract(tenantID)
                apiStatusObject = if (response.isSuccessful && response.body() != null && response.body()!!.response!!.code == 100) {
                    ApiStatus(
                        StatusEnum.UPDATE_SIGNED_CONTRACT_SUCCESS,
                        Gson().toJson(response.body())
                    )
                } else {
                    ApiStatus(
                        StatusEnum.UPDATE_SIGNED_CONTRACT_ERROR,
                        Gson().toJson(response.body()!!)

                    )
                }

            } catch (e: Exception) {
                apiStatusObject =
                    ApiStatus(e.message.toString(), StatusEnum.ERROR)

            }
            apiStatus.postValue(apiStatusObject)
        }
    }


}
