/*
 * Keeps cart and ordering state for the order screens. Cart edits go through CartRepository on
 * viewModelScope, and cart contents come back as LiveData. The catalogue, saved-card, LPG, order
 * and payment-method calls run on Dispatchers.IO and turn each Retrofit response into an ApiStatus
 * that is posted to the single apiStatus LiveData. Each network method builds a response-specific
 * StatusEnum so that one observer can tell the results apart. The payment SDK is set up separately
 * through initiatePaymentGateway.
 */
package com.minolix.emaratphase2.modules.order.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.sylatix.gateway.android.sdk.GatewayRegion
import com.sylatix.gateway.android.sdk.GatewaySDK
import com.minolix.emaratphase2.localstorage.repo.CartRepository
import com.minolix.emaratphase2.modules.dashboard.tenant.view.CCTCDialogFragment
import com.minolix.emaratphase2.modules.order.model.Product
import com.minolix.emaratphase2.modules.order.model.param.PlaceOrderParam
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * CartRepository is the only constructor dependency, so the network methods reach the API through
 * ApiClient directly.
 */
class OrderViewModel(private val repository: CartRepository) : ViewModel() {

    /**
     * Starts at 0.0 so an observer gets a number at once. The underscored MutableLiveData is
     * public, so other classes can write to it, and the read-only totalAmount shows the same
     * object.
     */
    val _totalAmount: MutableLiveData<Double> = MutableLiveData<Double>().apply { value = 0.0 }
    val totalAmount: LiveData<Double> = _totalAmount

    val _subTotal: MutableLiveData<Double> = MutableLiveData<Double>().apply { value = 0.0 }
    val subTotal: LiveData<Double> = _subTotal

    val _VAT: MutableLiveData<Double> = MutableLiveData<Double>().apply { value = 0.0 }
    val VAT: LiveData<Double> = _VAT

    /**
     * Unlike the amounts, refNo and title start with no value, so observers receive nothing until
     * something sets them.
     */
    val _refNo: MutableLiveData<String> = MutableLiveData<String>()
    val refNo: LiveData<String> = _refNo

    val _title: MutableLiveData<String> = MutableLiveData<String>()
    val title: LiveData<String> = _title

    /**
     * Turns the repository's products flow into LiveData. asLiveData collects the flow only while
     * the LiveData has active observers.
     */
    val products: LiveData<List<Product>> = repository.products.asLiveData()

    /**
     * All network methods post to this one LiveData. postValue from a background thread keeps only
     * the latest value if several arrive before the main thread dispatches, so one result can
     * replace another before it is seen.
     */
    val apiStatus: MutableLiveData<ApiStatus> = MutableLiveData()

    /**
     * Holds the last ApiStatus built by any network method and is then posted. Being lateinit,
     * reading it before any call has assigned it throws UninitializedPropertyAccessException.
     */
    internal lateinit var apiStatusObject: ApiStatus

    /**
     * Launching a new coroutine to insert the data in a non-blocking way
     */
    fun insert(product: Product) = viewModelScope.launch {
        repository.insert(product)
    }


    /**
     * Each cart method returns the launched Job, so a caller can wait on or cancel the repository
     * write.
     */
    fun insertAll(products: List<Product>) = viewModelScope.launch {
        repository.insertAll(products)
    }


    fun delete(cartId: Int) = viewModelScope.launch {
        repository.delete(cartId)
    }

    fun deleteAll() = viewModelScope.launch {
        repository.deleteAll()
    }

    /**
     * Removes a group of cart rows by their ids in one repository call, unlike delete, which takes
     * a single id.
     */
    fun deleteAccessories(cartIds: List<Int>) = viewModelScope.launch {
        repository.deleteAccessories(cartIds)
    }

    /**
     * SDK initialisation runs inside a launched coroutine, while the log line below runs on the
     * calling thread and does not wait for that block.
     */
    fun initiatePaymentGateway(application: Application, merchantId: String?) {
        viewModelScope.launch {
            GatewaySDK.initialize(
                application,
                merchantId ?: "",
                "Sample Merchant",
                "https://api.fuel-app.example/v2/api/",
                region = GatewayRegion.ASIA_PACIFIC
            )
        }

        Log.d(CCTCDialogFragment.TAG, "initiatePaymentGateway: $merchantId ${"https://api.fuel-app.example/v2/api/"}")

    }



    fun getProductCategory() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val service = ApiClient.getRetrofitClient()
                val response = service!!.getProductCategory()
                when {
                    // Success needs an HTTP success, a non-null body and an inner response code of
                    // 100. A body whose code is 200 goes to GET_PRODUCT_CATEGORY_ERROR with the
                    // body serialised as JSON.
                    response.isSuccessful && response.body() != null && (response.body()!!.response!!.code == 100) -> {
                        apiStatusObject = ApiStatus(StatusEnum.GET_PRODUCT_CATEGORY_SUCCESS,  Gson().toJson(response.body()))
                    }
                    else -> {
                        // If the body is null, the !! here throws. A null inner response also
                        // throws in the check above. Either way control goes to the catch block
                        // instead.
                        apiStatusObject = ApiStatus(StatusEnum.GET_PRODUCT_CATEGORY_ERROR,  Gson().toJson(response.body()!!))
                    }
                }
                apiStatus.postValue(apiStatusObject)
            } catch (e: Exception) {
                // Exceptions become a generic ERROR status built with the message-first
                // constructor. A null message becomes the text "null" through toString.
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }

    /**
     * Follows the same success, error and catch pattern as getProductCategory, using the category
     * and tenant ids as request parameters.
     */
    fun getProduct(catID: Int, tenantID: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val service = ApiClient.getRetrofitClient()
                val response = service!!.getProducts(catID, tenantID)
                when {
                    response.isSuccessful && response.body() != null && (response.body()!!.response!!.code == 100) -> {
                        apiStatusObject = ApiStatus(StatusEnum.GET_PRODUCT_SUCCESS,  Gson().toJson(response.body()))
                    }
                    else -> {
                        apiStatusObject = ApiStatus(StatusEnum.GET_PRODUCT_ERROR,  Gson().toJson(response.body()!!))
                    }
                }
                apiStatus.postValue(apiStatusObject)
            } catch (e: Exception) {
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }


    /**
     * Uses the same code-100 check. As in getProductCategory, a null body or a null inner response
     * ends in the catch block.
     */
    fun getSavedCards(userMasterId: Int, tenantID: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val service = ApiClient.getRetrofitClient()
                val response = service!!.getSavedCards(userMasterId, null)
                when {
                    response.isSuccessful && response.body() != null && (response.body()!!.response!!.code == 100) -> {
                        apiStatusObject = ApiStatus(StatusEnum.GET_SAVED_CARD_SUCCESS,  Gson().toJson(response.body()))
                    }
                    else -> {
                        apiStatusObject = ApiStatus(StatusEnum.GET_SAVED_CARD_ERROR,  Gson().toJson(response.body()!!))
                    }
                }
                apiStatus.postValue(apiStatusObject)
            } catch (e: Exception) {
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }

    /**
     * Uses a safe call on the service, so a null Retrofit client leads to the error branch instead
     * of an exception.
     */
    fun deleteSaveCard(token: String, userMasterId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val service = ApiClient.getRetrofitClient()
                val response = service?.deleteCard(token, userMasterId, null)
                when {
                    // Success here needs only an HTTP success and a non-null body. The inner
                    // response code is not checked, so a body with any code counts as
                    // DELETE_SAVED_CARD_SUCCESS.
                    response != null && response.isSuccessful && response.body() != null -> {
                        apiStatusObject = ApiStatus(StatusEnum.DELETE_SAVED_CARD_SUCCESS,  Gson().toJson(response.body()))
                    }
                    else -> {
                        // With a null response or body, Gson serialises null, and the error status
                        // still gets posted.
                        apiStatusObject = ApiStatus(StatusEnum.DELETE_SAVED_CARD_ERROR,  Gson().toJson(response?.body()))
                    }
                }
                apiStatus.postValue(apiStatusObject)
            } catch (e: Exception) {
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }

    /**
     * The outer check uses safe calls throughout, so a null inner response just fails the code-100
     * test.
     */
    fun getLPGProducts(tenantID: Long) {
        Log.d("Insideee", "getLPGProducts")
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val service = ApiClient.getRetrofitClient()
                val response = service?.getLPGProducts(tenantID)
                when {
                    response != null && response.isSuccessful && response.body() != null && (response.body()?.response?.code == 100) -> {
                        apiStatusObject = ApiStatus(StatusEnum.GET_LPG_PRODUCT_SUCCESS,  Gson().toJson(response.body()))
                    }
                    else -> {
                        // When response or body is null, the !! throws and the catch posts ERROR
                        // instead of GET_LPG_PRODUCT_ERROR.
                        apiStatusObject = ApiStatus(StatusEnum.GET_LPG_PRODUCT_ERROR,  Gson().toJson(response?.body()!!))
                    }
                }
                apiStatus.postValue(apiStatusObject)
            } catch (e: Exception) {
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }


    /**
     * Sends the PlaceOrderParam as the request. Success requires inner code 100, the same as the
     * catalogue calls.
     */
    fun placeOrder(param: PlaceOrderParam) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val service = ApiClient.getRetrofitClient()
                val response = service?.placeOrder(param)
                when {
                    response != null && response.isSuccessful && response.body() != null && (response.body()?.response?.code == 100) -> {
                        apiStatusObject = ApiStatus(StatusEnum.PLACE_ORDER_SUCCESS,  Gson().toJson(response.body()))
                    }
                    else -> {
                        // There is no !! here, so a missing body still yields PLACE_ORDER_ERROR,
                        // carrying Gson's serialisation of null.
                        apiStatusObject = ApiStatus(StatusEnum.PLACE_ORDER_ERROR,  Gson().toJson(response?.body()))
                    }
                }
                apiStatus.postValue(apiStatusObject)
            } catch (e: Exception) {
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }

    /**
     * Follows the same null-tolerant pattern as placeOrder. Success posts
     * GET_PAYMENT_METHOD_SUCCESS, and any other outcome without an exception posts
     * GET_PAYMENT_METHOD_ERROR.
     */
    fun getPaymentMethods(tenantID: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val service = ApiClient.getRetrofitClient()
                val response = service?.getPaymentMethods(tenantID)
                when {
                    response != null && response.isSuccessful && response.body() != null && (response.body()?.response?.code == 100) -> {
                        apiStatusObject = ApiStatus(StatusEnum.GET_PAYMENT_METHOD_SUCCESS,  Gson().toJson(response.body()))
                    }
                    else -> {
                        apiStatusObject = ApiStatus(StatusEnum.GET_PAYMENT_METHOD_ERROR,  Gson().toJson(response?.body()))
                    }
                }
                apiStatus.postValue(apiStatusObject)
            } catch (e: Exception) {
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }
}
