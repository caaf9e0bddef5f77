/*
 * Runs the onboarding registration network calls off the main thread and reports each outcome
 * through one shared channel. Every public method launches a coroutine on Dispatchers.IO in
 * viewModelScope, so pending work is cancelled when the view model is cleared. Areas, connections
 * and document deletion are requested inline here. The other calls go through the private Action
 * wrappers at the end to request classes or extension functions in this package. Each outcome is
 * stored in apiStatusObject and then posted to apiStatus, and observers tell the results apart by
 * their StatusEnum value, since every call shares the same LiveData.
 */
package com.minolix.emaratphase2.modules.onboarding.register.viewmodel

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
import okhttp3.RequestBody
import com.minolix.emaratphase2.modules.onboarding.register.viewmodel.registerFinalStep as registerFinalStepRequest
import com.minolix.emaratphase2.modules.onboarding.register.viewmodel.registerResidentDetails as registerResidentDetailsRequest
import com.minolix.emaratphase2.modules.onboarding.register.viewmodel.registerResidentStep4 as registerResidentStep4Request
import com.minolix.emaratphase2.modules.onboarding.register.viewmodel.registerStep1 as registerStep1Request

class RegisterViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Shared by concurrent coroutines; it holds the latest result, and each coroutine posts its own local value.
     */
    internal var apiStatusObject: ApiStatus? = null
    /**
     * Written from background threads with postValue, so observers receive it on the main thread;
     * if two results are posted before the main thread runs, only the later one reaches observers.
     */
    val apiStatus = MutableLiveData<ApiStatus>()


    /**
     * Succeeds only when the HTTP call succeeded, a body came back and its response code equals
     * 100; a 200 reply carrying code 101, for example, posts GET_AREAS_ERROR with the body
     * serialized by Gson.
     */
    fun getAreas() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.getRetrofitClient()!!.getAreas()
                val status = if (response.isSuccessful && response.body() != null && response.body()!!.response!!.code != null && response.body()!!.response!!.code == 100) {
                    val resultItem = Gson().toJson(response.body())
                    ApiStatus(StatusEnum.GET_AREAS_SUCCESS, resultItem)
                } else {
                    // When the body is null, the !! here throws, so that reply reaches the catch
                    // below and posts StatusEnum.ERROR rather than GET_AREAS_ERROR.
                    val resultItem = Gson().toJson(response.body()!!)
                    ApiStatus(
                        StatusEnum.GET_AREAS_ERROR,
                        resultItem
                    )
                }
                // Stored before posting, so code that reads apiStatusObject sees the result at
                // once, before the posted value is dispatched.
                apiStatusObject = status
                apiStatus.postValue(status)
            } catch (e: Exception) {
                // Any exception becomes a StatusEnum.ERROR status holding the message text, which
                // is the word null when the exception has none; the arguments come in the reverse
                // order of the success constructor.
                val status = ApiStatus(
                    e.message.toString(),
                    StatusEnum.ERROR
                )
                apiStatusObject = status
                apiStatus.postValue(status)
            }
        }
    }
    /**
     * Uses the same success test and failure handling as getAreas, passes both ids to the endpoint
     * unchanged and reports with the GET_CONNECTIONS statuses.
     */
    fun getConnections(customer_id:Int,tenant_id:Int) {

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.getRetrofitClient()!!.getConnections(customer_id,tenant_id)
                val status = if (response.isSuccessful && response.body() != null && response.body()!!.response!!.code != null && response.body()!!.response!!.code == 100) {
                    val resultItem = Gson().toJson(response.body())
                    ApiStatus(StatusEnum.GET_CONNECTIONS_SUCCESS, resultItem)
                } else {
                    val resultItem = Gson().toJson(response.body()!!)
                    ApiStatus(
                        StatusEnum.GET_CONNECTIONS_ERROR,
                        resultItem
                    )
                }
                apiStatusObject = status
                apiStatus.postValue(status)
            } catch (e: Exception) {
                val status = ApiStatus(
                    e.message.toString(),
                    StatusEnum.ERROR
                )
                apiStatusObject = status
                apiStatus.postValue(status)
            }
        }
    }

    /**
     * Returns at once; the request runs on IO through registerStep1Action, and its outcome arrives
     * later on apiStatus rather than as a return value.
     */
    fun registerStep1(data: RequestBody) {
        viewModelScope.launch(Dispatchers.IO) {
            registerStep1Action(data, this@RegisterViewModel)
        }
    }

    /**
     * This and the following request methods up to uploadFile follow the same pattern, each
     * differing only in which wrapper it calls.
     */
    fun registerBusinessDetails(data: RequestBody) {
        viewModelScope.launch(Dispatchers.IO) {

            registerBusinessDetailsAction(data, this@RegisterViewModel)
        }
    }

    fun registerResidentDetails(data: RequestBody) {
        viewModelScope.launch(Dispatchers.IO) {

            registerResidentDetailsAction(data, this@RegisterViewModel)
        }
    }

    fun registerBusinessStep4(data: RequestBody) {
        viewModelScope.launch(Dispatchers.IO) {

            registerBusinessStep4Action(data, this@RegisterViewModel)
        }
    }

    fun registerResidentStep4(data: RequestBody) {
        viewModelScope.launch(Dispatchers.IO) {

            registerResidentStep4Action(data, this@RegisterViewModel)
        }
    }

    fun getTermsAndConditions(data: RequestBody) {
        viewModelScope.launch(Dispatchers.IO) {

            getTermsAndConditionsAction(data, this@RegisterViewModel)
        }
    }

    fun registerFinalStep(data: RequestBody) {
        viewModelScope.launch(Dispatchers.IO) {

            registerFinalStepAction(data, this@RegisterViewModel)
        }
    }

    fun uploadFile(data: RequestBody) {
        viewModelScope.launch(Dispatchers.IO) {

            uploadFileAction(data, this@RegisterViewModel)
        }
    }

    fun deleteFile(data:RequestBody){
        viewModelScope.launch(Dispatchers.IO) {

            try {
                val response = ApiClient.getRetrofitClient()!!.deleteDocument(data)
                // Same success test as getAreas, but the error branch passes body() without !!, so
                // a null body does not throw: Gson serializes it as the text null and
                // DELETE_DOCUMENT_ERROR is posted.
                val status = if (response.isSuccessful && response.body() != null && response.body()!!.response!!.code != null && response.body()!!.response!!.code == 100) {
                    ApiStatus(StatusEnum.DELETE_DOCUMENT_SUCCESS, Gson().toJson(response.body()))
                } else {
                    ApiStatus(
                        StatusEnum.DELETE_DOCUMENT_ERROR,
                        Gson().toJson(response.body())
                    )
                }
                apiStatusObject = status
                apiStatus.postValue(status)
            } catch (e: Exception) {
                val status = ApiStatus(
                    e.message.toString(),
                    StatusEnum.ERROR
                )
                apiStatusObject = status
                apiStatus.postValue(status)
            }


        }
    }
     /**
      * The tenant id is handed to ResendOtpRequest unchanged.
      */
     fun resendOTP(tenantID: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            resendOTPAction(tenantID, this@RegisterViewModel)
        }
    }


    /**
     * A null id launches nothing, so no status is posted and observers get no reply; an id such as
     * 5 is unwrapped and passed on to GetStaticPageRequest.
     */
    fun getStaticPage(id:Int?){
        id?.let {
            viewModelScope.launch(Dispatchers.IO) {
                getStaticPageAction(it, this@RegisterViewModel)
            }
        }
    }

    fun getUserProfile(userID: Long){
        viewModelScope.launch(Dispatchers.IO) {
            getUserProfileAction(userID,this@RegisterViewModel)
        }
    }

    // The request bodies live in this package's request files (RegisterStep1.kt, ...Request.kt); each
    // one sets apiStatusObject and posts it on apiStatus. The extension forms are imported under
    // another name because the members above of the same name would shadow them.
    private suspend fun registerStep1Action(data: RequestBody, model: RegisterViewModel) = model.registerStep1Request(data)
    /**
     * Class-based requests receive the body and this view model and run through execute(), while
     * the aliased calls are extension functions on the view model; both forms run inside the IO
     * coroutine launched by the public method.
     */
    private suspend fun registerBusinessDetailsAction(data: RequestBody, model: RegisterViewModel) = RegisterBusinessDetailsRequest(data, model).execute()
    private suspend fun registerResidentDetailsAction(data: RequestBody, model: RegisterViewModel) = model.registerResidentDetailsRequest(data)
    private suspend fun registerBusinessStep4Action(data: RequestBody, model: RegisterViewModel) = RegisterBusinessStep4Request(data, model).execute()
    private suspend fun registerResidentStep4Action(data: RequestBody, model: RegisterViewModel) = model.registerResidentStep4Request(data)
    private suspend fun getTermsAndConditionsAction(data: RequestBody, model: RegisterViewModel) = GetTermsAndConditionsRequest(data, model).execute()
    private suspend fun registerFinalStepAction(data: RequestBody, model: RegisterViewModel) = model.registerFinalStepRequest(data)
    private suspend fun uploadFileAction(data: RequestBody, model: RegisterViewModel) = UploadFileRequest(data, model).execute()
    /**
     * The last three wrappers take an id instead of a RequestBody; the static page id has already
     * been checked for null in getStaticPage.
     */
    private suspend fun resendOTPAction(tenantId: Int, model: RegisterViewModel) = ResendOtpRequest(tenantId, model).execute()
    private suspend fun getStaticPageAction(formId: Int, model: RegisterViewModel) = GetStaticPageRequest(formId, model).execute()
    private suspend fun getUserProfileAction(userId: Long, model: RegisterViewModel) = GetUserProfileRequest(userId, model).execute()
}
