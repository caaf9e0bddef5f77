/*
 * Fetches the rebate for one id on the IO dispatcher and posts the outcome on apiStatus. A 2xx
 * reply with a body becomes GET_REBATE_SUCCESS, carrying the body as JSON text. Otherwise the
 * error body is parsed as ApiResponse and its message is sent as GET_REBATE_ERROR.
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

class RebateViewModel (application: Application): AndroidViewModel(application){

    private var apiStatusObject: ApiStatus? = null
    val apiStatus = MutableLiveData<ApiStatus>()

    fun getRebate(id: Long)
    {
        // viewModelScope cancels this request when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val w = ApiClient.getRetrofitClient()!!.getRebate(id)
                if (w.isSuccessful && w.body() != null) {
                    val json = Gson().toJson(w.body())
                    apiStatusObject = ApiStatus(StatusEnum.GET_REBATE_SUCCESS, json)

                } else {
                    val response = Gson().fromJson(w.errorBody()!!.string(), ApiResponse::class.java)
                    apiStatusObject = ApiStatus(StatusEnum.GET_REBATE_ERROR, response.response!!.message!!)
                }

                apiStatus.postValue(apiStatusObject!!)

            }catch (e:Exception){
                // Any throw, including a missing error body or message, is posted as ERROR with
                // the exception text.
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject!!)

            }
        }
    }

}
