/*
 * Loads a form page and a banner by numeric id through the shared Retrofit client on IO
 * coroutines, publishing each outcome to one apiStatus LiveData and also keeping it in a private
 * field. A null id launches nothing and posts nothing. A response counts as success only when the
 * HTTP call succeeded and the body's response code equals 100. Success is tagged GET_FORM_SUCCESS
 * or GET_BANNER and every failure is tagged ERROR, so observers cannot tell from the enum which
 * request failed.
 */
package com.minolix.emaratphase2.modules.static_pages.viewmodel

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

class StaticPagesViewModel(application: Application) : AndroidViewModel(application) {
    val apiStatus = MutableLiveData<ApiStatus>()
    /**
     * Holds the most recent status posted by either request; it is written from IO threads.
     */
    private var apiStatusObject: ApiStatus? = null

    fun getStaticPage(id: Int?) {
        var id = id
        if (id != null) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val response =
                        ApiClient.getRetrofitClient()!!.getFormData(
                            id
                        )
                    // Success needs code 100, not the boolean status flag checked in
                    // ContactUsViewModel; a null response object throws, and the catch reports it
                    // as ERROR.
                    val status = if (response.isSuccessful && response.body() != null && response.body()!!.response!!.code == 100) {
                        ApiStatus(
                            StatusEnum.GET_FORM_SUCCESS, Gson().toJson(response.body())
                        )

                    } else {
                        ApiStatus(
                            StatusEnum.ERROR,
                            response.body()?.let { Gson().toJson(it) } ?: response.errorBody()?.string().toString()
                        )
                    }

                    apiStatusObject = status
                    apiStatus.postValue(status)
                } catch (t: Exception) {

                    // An exception with no message likewise yields the text "null".
                    val error = ApiStatus(t.message.toString(), StatusEnum.ERROR)
                    apiStatusObject = error
                    apiStatus.postValue(error)
                }
            }
        }
    }

    fun getBanner(id: Int?) {
        var id = id
        if (id != null) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val response = ApiClient.getRetrofitClient()!!.getBanner(id)
                    val status = if (response.isSuccessful && response.body() != null && response.body()!!.response!!.code == 100) {
                        ApiStatus(
                            StatusEnum.GET_BANNER, Gson().toJson(response.body())
                        )
                    } else {
                        ApiStatus(
                            StatusEnum.ERROR,
                            response.body()?.let { Gson().toJson(it) } ?: response.errorBody()?.string().toString()
                        )
                    }
                    apiStatusObject = status
                    apiStatus.postValue(status)
                } catch (t: Exception) {
                    val error = ApiStatus(t.message.toString(), StatusEnum.ERROR)
                    apiStatusObject = error
                    apiStatus.postValue(error)
                }
            }
        }
    }
}
