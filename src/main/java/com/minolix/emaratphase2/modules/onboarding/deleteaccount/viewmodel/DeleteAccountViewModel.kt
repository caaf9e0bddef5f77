/*
 * Holds the delete-account form state and performs the request. deleteAccount runs the API call on
 * the IO dispatcher and turns its outcome into an ApiStatus posted to apiStatus, which the screen
 * observes. Success carries the body as JSON, an unsuccessful response carries the server message,
 * and any exception carries ERROR.
 */
package com.minolix.emaratphase2.modules.onboarding.deleteaccount.viewmodel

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

class DeleteAccountViewModel(application: Application) : AndroidViewModel(application) {
    val _reason = MutableLiveData<String>()
    /**
     * Returns the same LiveData object as _reason.
     */
    val reason: MutableLiveData<String> get() = _reason
    /**
     * Last status produced, kept alongside the LiveData value.
     */
    var apiStatusObject: ApiStatus? = null
    val apiStatus = MutableLiveData<ApiStatus>()


    fun deleteAccount(reason:String?, userId: Long?,tenantId:Int?) {
        // Because this runs off the main thread, results are delivered with postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =
                    ApiClient.getRetrofitClient()!!.deleteAccount(userId!!,tenantId!!,reason!!)
                apiStatusObject = if (response.isSuccessful && response.body() != null) {
                    val bodyStr = Gson().toJson(response.body())
                    ApiStatus(StatusEnum.DELETE_ACCOUNT_SUCCESS, bodyStr)
                } else {
                    // A missing error body, or a missing response or message in it, throws and
                    // also ends in the catch branch.
                    val errorResponse = Gson().fromJson(
                        response.errorBody()!!
                            .string(), ApiResponse::class.java
                    )
                    ApiStatus(
                        StatusEnum.DELETE_ACCOUNT_FAILED,
                        errorResponse.response!!.message!!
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
