/*
 * Drives the general and UAE Pass registration screens by calling the remote registration
 * endpoints and reporting every outcome through one shared status stream. Each request method
 * launches a coroutine on the IO dispatcher in viewModelScope and calls ApiClient's Retrofit
 * client. It then maps the reply's response code or HTTP result to a StatusEnum, pairs that with
 * the body serialized by Gson, and posts the resulting ApiStatus. Exceptions, including those
 * raised by the non-null assertions, are caught and posted as StatusEnum.ERROR with the exception
 * message. All requests write to the same apiStatus, so an observer tells outcomes apart by their
 * StatusEnum, not by which method was called. Separate holders keep two password-visibility flags,
 * both starting false.
 */
package com.minolix.emaratphase2.modules.onboarding.general.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.minolix.emaratphase2.data.ApiResponse
import com.minolix.emaratphase2.modules.onboarding.general.data.GRStep1Response
import com.minolix.emaratphase2.modules.onboarding.general.data.GRVerifyOtp
import com.minolix.emaratphase2.modules.onboarding.general.data.GeneralUserParam
import com.minolix.emaratphase2.repository.remote.ApiClient
import com.minolix.emaratphase2.utilities.ApiStatus
import com.minolix.emaratphase2.utilities.StatusEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegisterGeneralViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Written only through postValue from IO threads. If several results are posted before the
     * main thread runs, observers see only the last one.
     */
    private val apiStatus = MutableLiveData<ApiStatus>()
    /**
     * Keeps a copy of the most recent status next to the LiveData. Every path in every method
     * assigns it before posting.
     */
    private var apiStatusObject: ApiStatus? = null

    private val _grRespo = MutableLiveData<GRStep1Response>()
    /**
     * Refers to the same object as _grRespo, so getGrRespo and get_grRespo hand out one instance,
     * and a value set through either is seen by both.
     */
    private val grRespo : MutableLiveData<GRStep1Response> = _grRespo

    /**
     * Read through getShowPass as the read-only showPass view of this same object, so values set
     * via get_showPass reach those observers.
     */
    private val _showPass = MutableLiveData<Boolean>().apply { value = false }
    private val showPass : LiveData<Boolean> = _showPass

    private val _showPassConf = MutableLiveData<Boolean>().apply { value = false }
    private val showPassConf : LiveData<Boolean> = _showPassConf

    fun registerStep1(data:  GeneralUserParam){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.getRetrofitClient()?.generalRegister1(data)
                // The body is not checked with isSuccessful. A non-2xx reply has a null body, so
                // responseCode is null and the error branch runs, serializing null as the text
                // "null".
                val apiResponse = response?.body() as? ApiResponse
                val responseCode = apiResponse?.response?.code

                // Only code 100 counts as success. For example, a body whose response code is 116
                // falls to the step-1 error status, carrying the parsed body as JSON.
                val status = if (responseCode == 100) {
                    val jsonVal = Gson().toJson(response?.body())
                    ApiStatus(StatusEnum.GENERAL_REGISTER_STEP1_SUCCESS, jsonVal)
                } else {
                    ApiStatus(StatusEnum.GENERAL_REGISTER_STEP1_ERROR, Gson().toJson(apiResponse))
                }
                apiStatusObject = status
                apiStatus.postValue(status)
            }catch (e:Exception){
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }

    fun validateUAEPassCustomerRegistration(accessCode: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null accessCode makes the assertion throw, and the catch turns that into an
                // ERROR status with the exception message. A null client makes response null and
                // takes the fixed-text error branch below.
                val response = ApiClient.getRetrofitClient()?.validateUaePassCustomerRegistration(accessCode!!)
                apiStatusObject = if (response != null && response.isSuccessful && response.body() != null) {
                    val apiResponse = response.body() as? ApiResponse
                    val responseCode = apiResponse?.response?.code

                    // Codes 116 and 119 each get their own status. Every other code, including a
                    // missing one, becomes ERROR with the body JSON.
                    when (responseCode) {
                        116 -> {
                            // Already registered case
                            ApiStatus(StatusEnum.ALREADY_REGISTERED_UAE_USER, Gson().toJson(apiResponse))
                        }
                        119 -> {
                            ApiStatus(StatusEnum.VALIDATE_UAE_PASS_REGISTRATION, Gson().toJson(apiResponse))
                        }
                        else -> {
                            // Handle other cases
                            ApiStatus(StatusEnum.ERROR, Gson().toJson(apiResponse))
                        }
                    }
                } else {
                    // Handle failure case
                    ApiStatus(StatusEnum.ERROR, "Error in API response")
                }

                apiStatus.postValue(apiStatusObject)
            } catch (e: Exception) {
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }


    fun registerUaePass(data:  GeneralUserParam){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // If the client is null, the coroutine returns here without posting any status, so
                // observers receive nothing for this call.
                val response =ApiClient.getRetrofitClient()?.registerUaePassCustomer(data) ?: return@launch
                // Success needs both a 2xx reply and response code 100. On a non-2xx reply the
                // body is null, so the 116 check fails, and the assertion on body in the last
                // branch throws, ending in the catch's ERROR status.
                if( response.isSuccessful && (response.body() as? ApiResponse)?.response?.code==100){
                    val jsonVal = Gson().toJson(response.body())
                    apiStatusObject = ApiStatus(StatusEnum.VALIDATE_UAE_PASS_USER_REGISTRATION, jsonVal)
                }else{
                    if((response.body() as? ApiResponse)?.response?.code==116){
                        val jsonVal = Gson().toJson(response.body())
                        apiStatusObject = ApiStatus(StatusEnum.ALREADY_REGISTERED_UAE_USER, jsonVal)
                    }else{
                        apiStatusObject = ApiStatus(StatusEnum.ERROR, Gson().toJson(response.body()!!))
                    }
                }
                apiStatus.postValue(apiStatusObject)
            }catch (e:Exception){
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }

    fun registerStep2(data:  GRVerifyOtp){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =ApiClient.getRetrofitClient()?.generalRegister2(data)
                // Success here depends only on a 2xx reply with a body. The body's response code
                // is not inspected, unlike the other requests.
                if(response != null && response.isSuccessful && response.body() != null){
                    val jsonVal = Gson().toJson(response.body())
                    apiStatusObject = ApiStatus(StatusEnum.GENERAL_REGISTER_STEP2_SUCCESS, jsonVal)
                }else{
                    apiStatusObject = ApiStatus(StatusEnum.GENERAL_REGISTER_STEP2_ERROR, Gson().toJson(response?.body()))
                }
                apiStatus.postValue(apiStatusObject)
            }catch (e:Exception){
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }

    fun getGeneralInfo(){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =ApiClient.getRetrofitClient()!!.getGeneralInfo()
                // The assertions on the client and on body().response mean a missing client or
                // missing response object throws. Those cases post ERROR with the exception
                // message instead of GENERAL_INFO_ERROR.
                if(response.isSuccessful && response.body() != null && response.body()!!.response!!.code==100){
                    val jsonVal = Gson().toJson(response.body())
                    apiStatusObject = ApiStatus(StatusEnum.GENERAL_INFO_SUCCESS, jsonVal)
                }else{
                    apiStatusObject = ApiStatus(StatusEnum.GENERAL_INFO_ERROR, Gson().toJson(response.body()))
                }
                apiStatus.postValue(apiStatusObject)
            }catch (e:Exception){
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }

    fun resendOTP(userID:Int){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =ApiClient.getRetrofitClient()!!.resendOTPGeneralRegister(userID)
                // As in getGeneralInfo, only a 2xx reply whose body has code 100 gives
                // GENERAL_REGISTER_OTP_SUCCESS. A missing client or response object ends in the
                // catch.
                if(response.isSuccessful && response.body() != null && response.body()!!.response!!.code==100){
                    val jsonVal = Gson().toJson(response.body())
                    apiStatusObject = ApiStatus(StatusEnum.GENERAL_REGISTER_OTP_SUCCESS, jsonVal)
                }else{
                    apiStatusObject = ApiStatus(StatusEnum.GENERAL_REGISTER_OTP_ERROR, Gson().toJson(response.body()))
                }
                apiStatus.postValue(apiStatusObject)
            }catch (e:Exception){
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }


    fun getStaticPage(id:Int?){
        // A null id starts no request and posts no status.
        if(id!=null){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =ApiClient.getRetrofitClient()!!.getFormData(id)
                if(response.isSuccessful && response.body() != null && response.body()!!.response!!.code==100){
                    val jsonVal = Gson().toJson(response.body())
                    apiStatusObject = ApiStatus(StatusEnum.GET_FORM_SUCCESS, jsonVal)
                }else{
                    // When the reply has no body, this assertion throws, so the catch posts ERROR
                    // with the exception message rather than this branch's JSON.
                    apiStatusObject = ApiStatus(StatusEnum.ERROR, Gson().toJson(response.body()!!))
                }
                apiStatus.postValue(apiStatusObject)
            }catch (e:Exception){
                apiStatusObject = ApiStatus(e.message.toString(), StatusEnum.ERROR)
                apiStatus.postValue(apiStatusObject)
            }
        }
    }
    }

    // Getter for apiStatus LiveData object
    fun getApiStatus(): MutableLiveData<ApiStatus> {
        return apiStatus
    }

    fun getGrRespo(): MutableLiveData<GRStep1Response> {
        return grRespo
    }

    fun get_grRespo(): MutableLiveData<GRStep1Response> {
        return _grRespo
    }

    fun getShowPass(): LiveData<Boolean> {
        return showPass
    }

    /**
     * Returns the writable holder behind getShowPass; setting a value here changes what
     * getShowPass observers receive.
     */
    fun get_showPass(): MutableLiveData<Boolean> {
        return _showPass
    }

    fun getShowPassConf(): LiveData<Boolean> {
        return showPassConf
    }

    /**
     * Returns the writable holder behind getShowPassConf, which starts false like the other
     * visibility flag.
     */
    fun get_showPassConf(): MutableLiveData<Boolean> {
        return _showPassConf
    }


}
