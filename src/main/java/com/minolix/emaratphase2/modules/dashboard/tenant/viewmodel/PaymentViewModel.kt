/*
 * Runs the tenant payment requests on the IO dispatcher and reports each outcome through the
 * shared apiStatus LiveData. Both request methods call the Retrofit client and turn a usable body
 * into JSON text or an error body into its message. Each then posts one ApiStatus, and a thrown
 * exception is posted as an ERROR status instead. Both write the same apiStatusObject field, so an
 * observer sees whichever result was posted last. The remaining LiveData pairs hold the payment
 * type, bills, total and reference number, and this class sets only the starting type and total.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.minolix.emaratphase2.data.ApiResponse
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill
import com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentParam
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.PaymentTypeEnum
import com.minolix.emaratphase2.utilities.StatusEnum

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.RequestBody

class PaymentViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Starts at NONE so observers get a value before any type is chosen.
     */
    private val _paymentType = MutableLiveData<PaymentTypeEnum>().apply {
        value = PaymentTypeEnum.NONE
    }
    val paymentType: LiveData<PaymentTypeEnum> = _paymentType

    val _bills = MutableLiveData<List<Bill>>()
    val bills: LiveData<List<Bill>> = _bills

    val _totalAmount = MutableLiveData<Double>().apply {
        value = 0.0
    }
    val totalAmount: LiveData<Double> = _totalAmount

    /**
     * Scratch result shared by both request coroutines; each assigns it and posts it right away.
     */
    private var apiStatusObject: ApiStatus? = null
    /**
     * Written with postValue because the coroutines run on an IO thread, not the main thread.
     */
    val apiStatus = MutableLiveData<ApiStatus>()
    fun generateTransactionDetails(tenantID:Int,paymentID:Int,billIDArray: RequestBody) {
        viewModelScope.launch (Dispatchers.IO){
            try {
                // A null client fails the !! and is caught below as an ERROR status.
                val w = ApiClient.getRetrofitClient()!!.generateTransactionDetails(tenantID,paymentID,billIDArray)
                if (w.isSuccessful && w.body() != null) {
                    // Only a response code of 100 counts as a generated transaction
                    apiStatusObject = if (w.body()!!.response!!.code != null && w.body()!!.response!!.code == 100) {
                        val json = Gson().toJson(w.body())
                        ApiStatus(StatusEnum.GENERATE_TRANSACTION_DETAILS_SUCCESS, json)
                    } else {
                        // A successful HTTP reply with another code still counts as an error; its
                        // message is read from the body.
                        val response = w.body()!!
                        ApiStatus(StatusEnum.GENERATE_TRANSACTION_DETAILS_ERROR, response.response!!.message!!)

                    }


                } else {
                    // Retrofit gives an error body only for unsuccessful replies, so a 2xx reply
                    // with no body throws here and ends in the catch.
                    val response = Gson().fromJson(w.errorBody()!!.string(), ApiResponse::class.java)
                    apiStatusObject = ApiStatus(StatusEnum.GENERATE_TRANSACTION_DETAILS_ERROR, response.response!!.message!!)
                }

                apiStatus.postValue(apiStatusObject!!)

            }catch (e:Exception){
                // A null exception message becomes the text "null".
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject!!)

            }
        }
    }


    val _refNo = MutableLiveData<String>()
    val refNo: LiveData<String> = _refNo

    fun updatePayment(tenantID:Int,param: PaymentParam)
    {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val w = ApiClient.getRetrofitClient()!!.updatePaymentDetails(tenantID,param)
                // Unlike generateTransactionDetails, any 2xx reply with a body counts as success,
                // and the response code is not checked.
                if (w.isSuccessful && w.body() != null) {
                    val json = Gson().toJson(w.body())
                    apiStatusObject = ApiStatus(StatusEnum.UPDATE_PAYMENT_SUCCESS, json)

                } else {
                    val response = Gson().fromJson(w.errorBody()!!.string(), ApiResponse::class.java)
                    apiStatusObject = ApiStatus(StatusEnum.UPDATE_PAYMENT_ERROR, response.response!!.message!!)
                }

                apiStatus.postValue(apiStatusObject!!)

            }catch (e:Exception){
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject!!)

            }
        }
    }


}
