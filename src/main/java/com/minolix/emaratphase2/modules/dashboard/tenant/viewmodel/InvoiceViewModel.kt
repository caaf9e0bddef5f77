/*
 * Loads a tenant's total amount due and bill list on background coroutines and reports each
 * outcome through the single apiStatus stream, tagged with a StatusEnum so observers can tell the
 * two calls and their success or error apart. Success statuses carry the response body
 * re-serialized to JSON; server errors carry the message from the parsed error body; exceptions,
 * including those from the !! checks, become ERROR statuses. The remaining LiveData pairs expose
 * read-only views over mutable backing fields for payment type, total amount, multi-select flag
 * and invoice list.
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
import com.minolix.emaratphase2.modules.dashboard.tenant.data.TotalAmountDue
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.PaymentTypeEnum
import com.minolix.emaratphase2.utilities.StatusEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InvoiceViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var apiStatusObject: ApiStatus

    /**
     * Starts at PaymentTypeEnum.NONE so observers receive a value before any payment type is
     * chosen.
     */
    private val _paymentType = MutableLiveData(PaymentTypeEnum.NONE)
    val paymentType: LiveData<PaymentTypeEnum> = _paymentType
    val apiStatus = MutableLiveData<ApiStatus>()

    /* totalAmountDue*/
    val _totalAmountDue = MutableLiveData<TotalAmountDue?>()
    val totalAmountDue: LiveData<TotalAmountDue?> = _totalAmountDue

    /* total amount*/
    val _totalAmount = MutableLiveData(0.0)
    val totalAmount: LiveData<Double> = _totalAmount

    // multi select mode
    val _isMultiSelect = MutableLiveData(false)
    val isMultiSelect: LiveData<Boolean> = _isMultiSelect

    /* bills list */
    val _invoices = MutableLiveData<List<Bill>?>()
    val invoices: LiveData<List<Bill>?> = _invoices

    fun getTotalAmount(tenantID: Long) {
        // postValue is used because this block runs off the main thread; the result reaches
        // observers later, on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.getRetrofitClient()!!.getTotalDueAmount(tenantID)
                // Success requires both a 2xx status and a non-null body; any other response is
                // treated as an error and its error body is parsed for a message.
                apiStatusObject = if (response.isSuccessful && response.body() != null) {
                    ApiStatus(
                        StatusEnum.GET_TOTAL_DUE_AMOUNT_SUCCESS,
                        Gson().toJson(response.body())
                    )
                } else {
                    val errorResponse = Gson().fromJson(
                        response.errorBody()!!.string(),
                        ApiResponse::class.java
                    )
                    ApiStatus(
                        StatusEnum.GET_TOTAL_DUE_AMOUNT_ERROR,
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

    fun getBillList(tenantID: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.getRetrofitClient()!!.getBillList(tenantID)
                // Builds the status in a local value instead of the shared apiStatusObject field,
                // so it does not touch the field getTotalAmount writes.
                val billStatus = if (response.isSuccessful && response.body() != null) {
                    ApiStatus(
                        StatusEnum.GET_BILL_LIST_SUCCESS,
                        Gson().toJson(response.body())
                    )
                } else {
                    val errorResponse = Gson().fromJson(
                        response.errorBody()!!.string(),
                        ApiResponse::class.java
                    )
                    ApiStatus(
                        StatusEnum.GET_BILL_LIST_ERROR,
                        errorResponse.response!!.message!!
                    )
                }
                // Shares apiStatus with getTotalAmount, so observers must check the StatusEnum to
                // know which request this result belongs to.
                apiStatus.postValue(billStatus)
            } catch (e: Exception) {
                // Exceptions from the network call, the Gson parse or the !! checks all land here;
                // a null exception message becomes the text "null".
                val errorStatus = ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(errorStatus)
            }
        }
    }

}
