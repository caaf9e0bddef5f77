/*
 * Declares the Retrofit contract for the app's backend, where each annotated method becomes one
 * HTTP request whose relative path is resolved against the base URL of the Retrofit instance that
 * creates this interface. Almost every method is a suspend function returning
 * Response<ApiResponse>, so callers await it inside a coroutine and must check isSuccessful and
 * the status code themselves, because HTTP error codes come back as a Response rather than an
 * exception. Each argument travels as a query string, a url-encoded form field or a request body
 * depending on its annotation. The single non-suspend method returns a Call that does nothing
 * until the caller runs it.
 */
package com.minolix.emaratphase2.repository.remote

import com.google.gson.JsonObject
import com.minolix.emaratphase2.data.ApiResponse
import com.minolix.emaratphase2.data.BreakdownParam
import com.minolix.emaratphase2.data.EstimateApproveParam
import com.minolix.emaratphase2.data.FCMRegToken
import com.minolix.emaratphase2.data.FitOutParam
import com.minolix.emaratphase2.data.MoveOutParam
import com.minolix.emaratphase2.data.NewMeterParam
import com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentParam
import com.minolix.emaratphase2.modules.dashboard.tenant.data.param.AMCParam
import com.minolix.emaratphase2.modules.dashboard.tenant.data.param.CancelReasonParam
import com.minolix.emaratphase2.modules.dashboard.tenant.data.param.CreateSubAccParam
import com.minolix.emaratphase2.modules.onboarding.forgotpassword.data.ChangePasswordParam
import com.minolix.emaratphase2.modules.onboarding.forgotpassword.data.PasswordParam
import com.minolix.emaratphase2.modules.onboarding.general.data.GRVerifyOtp
import com.minolix.emaratphase2.modules.onboarding.general.data.GeneralUserParam
import com.minolix.emaratphase2.modules.order.model.param.PlaceOrderParam
import com.minolix.emaratphase2.modules.profile.data.UpdatePersonalDetailsParam
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
This interface holds HTTP request calls, whole app throughout in this way
 */
interface RemoteApiService {

    /**
     * The RequestBody is sent exactly as the caller built it, so its content type and encoding are
     * set by the caller, not by a converter; the same "Token" path is also used by
     * getAuthenticationToken.
     */
    @POST("Token")
    suspend fun getUpdatedToken(@Body params: RequestBody): Response<ApiResponse>

    /**
     * Returning Call instead of suspending means no request is sent until execute() or enqueue()
     * is called. execute() blocks the calling thread, and a Call can run only once, so a retry
     * needs clone(). The body is parsed into a Gson JsonObject tree rather than ApiResponse.
     */
    @POST("Token")
    fun getAuthenticationToken(@Body params: RequestBody): Call<JsonObject>//getToken

    /**
     * FormUrlEncoded sends password and email as an application/x-www-form-urlencoded body, with
     * Retrofit encoding each value. The path and fields match login, so both produce the same
     * request.
     */
    @FormUrlEncoded
    @POST("v1/User/Login")
    suspend fun loginRefresh(@Field("password") password: String, @Field("email") email: String): Response<ApiResponse>

    //************************************ Password ***********************************/
    @POST
    suspend fun forgetPassword(@Url url: String): Response<ApiResponse>

    /**
     * PasswordParam is serialized by the converter factory registered on the Retrofit instance; a
     * missing converter for it fails at call time.
     */
    @POST("v1/User/SetPassword")
    suspend fun setPassword(@Body passwordParam: PasswordParam): Response<ApiResponse>

    /**
     * Takes the same ChangePasswordParam as changeSubAccountPassword; only the path selects
     * main-user versus sub-account handling.
     */
    @POST("v1/User/ChangePassword")
    suspend fun changePassword(@Body passwordParam: ChangePasswordParam): Response<ApiResponse>

    /**
     * This POST carries no body, so both values go in the URL under the exact names email and oTP.
     * For example, email "x" and otp "1234" produce VerifyOTP?email=x&oTP=1234.
     */
    @POST("v1/User/VerifyOTP")
    suspend fun verifyOTPFP(@Query("email") email: String, @Query("oTP") otp: String): Response<ApiResponse> //?email=&oTP

    /**
     * Takes the same parameter type as changePassword but targets the SubAccount path.
     */
    @POST("v1/SubAccount/ChangePassword")
    suspend fun changeSubAccountPassword(@Body passwordParam: ChangePasswordParam): Response<ApiResponse> //change pass

    //********************************** Contact Us ***************************************/
    @POST("v1/Form/ContactUsInfo")
    suspend fun postContactUs(@Body body: RequestBody): Response<ApiResponse>

    /**
     * A parameterless GET, so every call yields an identical request.
     */
    @GET("v1/Form/GetContactusDescription")
    suspend fun getContactUsDesc(): Response<ApiResponse>

    //***************************** Tenant Public Endpoints *********************************************/
    @GET("v1/Tenant/CorporateCustomerList")
    suspend fun getAreas(): Response<ApiResponse>

    /**
     * Both ids are non-null Ints and are always appended, so a caller cannot omit either filter.
     */
    @GET("v1/Tenant/CorporateCustomerConnectionTypeList")
    suspend fun getConnections(
        @Query("corporateCustomerId") corporateCustomerId: Int,
        @Query("tenantTypeId") tenantTypeId: Int
    ): Response<ApiResponse>

    /**
     * formId selects which form definition the server returns; the result is parsed into the
     * shared ApiResponse wrapper.
     */
    @GET("v1/Form/GetFormData")
    suspend fun getFormData(@Query("formId") formId: Int): Response<ApiResponse>

    /**
     * Like every RequestBody method here, the body bypasses the converter, so the caller decides
     * whether it is JSON, multipart or something else.
     */
    @POST("v1/Tenant/RegisterTenantStep1")
    suspend fun registerStep1(@Body params: RequestBody): Response<ApiResponse>

    /**
     * tenantId is an Int here, while most tenant endpoints take a Long, so callers holding a Long
     * must convert it.
     */
    @POST("v1/Tenant/ResendTenantRegistrationOTP")
    suspend fun resendRegisterOTP(@Query("tenantId") tenantID: Int): Response<ApiResponse>

    /**
     * The business and resident step-2 calls take the same argument type and differ only by path.
     */
    @POST("v1/Tenant/RegisterBusinessStep2")
    suspend fun registerBusinessDetails(@Body params: RequestBody): Response<ApiResponse>

    /**
     * The caller picks this path or the business path according to the tenant type.
     */
    @POST("v1/Tenant/RegisterResidentStep2")
    suspend fun registerResidentDetails(@Body params: RequestBody): Response<ApiResponse>

    /**
     * Resident step-4 counterpart of registerStep4, sent with a caller-built body.
     */
    @POST("v1/Tenant/RegisterResidentStep4")
    suspend fun registerResidentStep4(@Body params: RequestBody): Response<ApiResponse>

    /**
     * Posts the caller-built body to the business step-4 path.
     */
    @POST("v1/Tenant/RegisterBusinessStep4")
    suspend fun registerStep4(@Body params: RequestBody): Response<ApiResponse>

    /**
     * Despite the method name, this posts a caller-built body to the step-3 registration path.
     */
    @POST("v1/Tenant/RegisterTenantStep3")
    suspend fun getTermsAndConditions(@Body params: RequestBody): Response<ApiResponse>

    /**
     * Sends the step-5 registration body as given.
     */
    @POST("v1/Tenant/RegisterTenantStep5")
    suspend fun registerLastStep(@Body params: RequestBody): Response<ApiResponse>

    /**
     * A bodyless POST whose only input is the tenantId query value.
     */
    @POST("v1/Tenant/RequestAMC")
    suspend fun maintenanceRequest(@Query("tenantId") tenantID: Long): Response<ApiResponse>

    /**
     * AMCParam is serialized as the whole request body.
     */
    @POST("v1/Tenant/UpdateAMCDetails")
    suspend fun updateAMCDetails(@Body params: AMCParam): Response<ApiResponse>


    //*****************************User Online Payment********************************/
    @POST("v1/Payment/GenerateTransactionDetails")
    suspend fun generateTransactionDetails(
            @Query("tenantId") tenantId: Int, @Query("paymentMethodId") paymentMethodId: Int,
            @Body params: RequestBody
    ): Response<ApiResponse>

    /**
     * Mixes a query value with a converted body: tenantId goes in the URL and PaymentParam goes in
     * the body.
     */
    @POST("v1/Payment/UpdatePaymentDetails")
    suspend fun updatePaymentDetails(
            @Query("tenantId") tenantId: Int,
            @Body params: PaymentParam
    ): Response<ApiResponse>

    //************************** Users *********************************************/

    @POST("v1/User/TenantProfile")
    suspend fun getTenantProfile(@Query("tenantId") tenantId: Long): Response<ApiResponse>

    /**
     * Resident variant; the business variant takes the same kind of body at a different path.
     */
    @POST("v1/User/ResidentTenantProfileUpdate")
    suspend fun tenantProfileUpdate(@Body body: RequestBody): Response<ApiResponse>

    /**
     * Business counterpart of tenantProfileUpdate.
     */
    @POST("v1/User/BusinessTenantProfileUpdate")
    suspend fun tenantBusinessProfileUpdate(@Body body: RequestBody): Response<ApiResponse>

    /**
     * Only the tenantId is sent, with no contract content in the request.
     */
    @POST("v1/User/UpdateSignedContract")
    suspend fun updateSignedContract(@Query("tenantId") tenantId: Int): Response<ApiResponse>

    /**
     * All three values, including the free-text reason, go in the query string, and Retrofit
     * percent-encodes characters such as spaces.
     */
    @POST("v1/User/DeleteAccount")
    suspend fun deleteAccount(
            @Query("userId") userId: Long,
            @Query("tenantId") tenantId: Int,
            @Query("reason") reason: String
    ): Response<ApiResponse>

    /**
     * The logout payload is a raw caller-built body.
     */
    @POST("v1/User/Logout")
    suspend fun logOut(@Body params: RequestBody): Response<ApiResponse>

    /**
     * FCMRegToken is converted into the request body.
     */
    @POST("v1/General/ManageFCMToken")
    suspend fun updateFCMToken(@Body fcmToken: FCMRegToken): Response<ApiResponse>

    /**
     * A bodyless POST with no parameters.
     */
    @POST("v1/User/TodayCyliderRate")
    suspend fun getTodayCyliderRate(): Response<ApiResponse>

    //************************* General ************************/
    @POST("v1/User/RegisterCustomerStep1")
    suspend fun generalRegister1(@Body params: GeneralUserParam): Response<ApiResponse>

    /**
     * The second step sends a GRVerifyOtp object, while the first step sends a GeneralUserParam.
     */
    @POST("v1/User/RegisterCustomerStep2")
    suspend fun generalRegister2(@Body params: GRVerifyOtp): Response<ApiResponse>

    /**
     * userId is sent as an Int query value.
     */
    @POST("v1/User/ResendOTP")
    suspend fun resendOTPGeneralRegister(@Query("userId") userID: Int): Response<ApiResponse>

    /**
     * Identical request shape to loginRefresh; the two differ only in how callers use the result.
     */
    @FormUrlEncoded
    @POST("v1/User/Login")
    suspend fun login(@Field("password") password: String, @Field("email") email: String): Response<ApiResponse>

    /**
     * Reuses GeneralUserParam, the same body type as generalRegister1.
     */
    @POST("v1/User/RegisterUaePassCustomer")
    suspend fun registerUaePassCustomer(@Body param: GeneralUserParam): Response<ApiResponse>

    /**
     * The accessCode argument is sent under the query name access_token.
     */
    @POST("v1/User/LoginUaePassCustomer")
    suspend fun validateUaePassCustomerLogin(@Query("access_token") accessCode: String): Response<ApiResponse>

    /**
     * Sends the same access_token query as the login variant but to the registration-validation
     * path.
     */
    @POST("v1/User/ValidateUaePassCustomerRegistration")
    suspend fun validateUaePassCustomerRegistration(@Query("access_token") accessCode: String): Response<ApiResponse>


    /**
     * All four values are sent as url-encoded form fields in a single POST.
     */
    @FormUrlEncoded
    @POST("v1/User/LinkUaePassInfoWithUserAccount")
    suspend fun linkUaePassInfoWithUserAccount(
            @Field("password") password: String,
            @Field("email") email: String,
            @Field("emiratesId") emiratesId: String,
            @Field("uuid") uuid: String
    ): Response<ApiResponse>

    //*********************** ALL Customer Features *****************************/

    @POST("v1/User/UpdateUserProfile")
    suspend fun updateUserProfile(@Body param: UpdatePersonalDetailsParam): Response<ApiResponse>

    /**
     * A GET keyed only by userId.
     */
    @GET("v1/User/UserProfile")
    suspend fun getUserProfile(@Query("userId") userId: Long): Response<ApiResponse>

    /**
     * Lists meters for a single tenant.
     */
    @GET("v1/Tenant/GetMeterList")
    suspend fun getMeterList(@Query("tenantId") tenantId: Long): Response<ApiResponse>

    /**
     * meterId is an Int here but a nullable Long in getMeterReadingMonthly.
     */
    @GET("v1/Tenant/GetMeterDetails")
    suspend fun getMeterDetails(
            @Query("tenantId") tenantId: Long,
            @Query("meterId") meterId: Int
    ): Response<ApiResponse>

    /**
     * When meterId is null, Retrofit leaves the meterId parameter out of the URL entirely. The
     * dates are sent exactly as the caller formats them.
     */
    @GET("v1/Tenant/GetMeterReadingMonthly")
    suspend fun getMeterReadingMonthly(
            @Query("tenantId") tenantId: Long,
            @Query("meterId") meterId: Long?,
            @Query("fromDate") fromDate: String,
            @Query("toDate") toDate: String
    ): Response<ApiResponse> //?tenantId&meterid&from&to

    /**
     * PlaceOrderParam becomes the request body.
     */
    @POST("v1/Job/SaveOrder")
    suspend fun placeOrder(@Body param: PlaceOrderParam): Response<ApiResponse>

    /**
     * The Boolean is rendered as "true" or "false" under the name IsRecent.
     */
    @GET("v1/Job/Jobs")
    suspend fun getOrderOrRequests(
            @Query("tenantId") tenantID: Long,
            @Query("userMasterId") userID: Long,
            @Query("IsRecent") isRecent: Boolean
    ): Response<ApiResponse>

    /**
     * The query name is TenantId with a capital T, unlike most other endpoints.
     */
    @GET("v1/Job/Estimation")
    suspend fun getEstimations(@Query("TenantId") tenantID: Long): Response<ApiResponse>

    /**
     * Looks up one estimation by its id.
     */
    @GET("v1/Job/EstimationDetails")
    suspend fun getEstimationDetail(@Query("id") id: Long): Response<ApiResponse>


    /**
     * The cancellation reason travels in the CancelReasonParam body.
     */
    @POST("v1/Job/CancelOrder")
    suspend fun cancelServiceRequest(@Body param: CancelReasonParam): Response<ApiResponse>


    /**
     * Looks up one order or request by id.
     */
    @GET("v1/Job/JobDetails")
    suspend fun getOrderOrRequestDetails(@Query("id") id: Long): Response<ApiResponse>

    //*******************************  Subacc ****************************/
    @GET("v1/SubAccount/GetSubAccountRoles")
    suspend fun getSubAccountRoles(): Response<ApiResponse>

    /**
     * Sub-accounts are listed by userId, not by tenantId.
     */
    @GET("v1/SubAccount/GetSubAccountList")
    suspend fun getSubAccountList(@Query("userId") userID: Long): Response<ApiResponse>

    /**
     * The query name is Id with a capital I.
     */
    @GET("v1/SubAccount/GetSubAccountDetail")
    suspend fun getSubAccountDetail(@Query("Id") id: Long): Response<ApiResponse>

    /**
     * A single endpoint handles both creation and update; the param's contents decide which one
     * happens.
     */
    @POST("v1/SubAccount/CreateOrUpdateSubAccount")
    suspend fun createOrUpdateSubAccount(@Body param: CreateSubAccParam): Response<ApiResponse>

    //************************* Payment *****************************/
    @GET("v1/Payment/GetPaymentGraphDetails")
    suspend fun getPaymentGraphData(
            @Query("tenantId") tenantId: Long,
            @Query("userMasterId") userID: Long
    ): Response<ApiResponse>


    /**
     * rowCount limits how many recent payments the server returns.
     */
    @GET("v1/Payment/GetLatestPayment")
    suspend fun getLastPayments(
            @Query("tenantId") tenantId: Long,
            @Query("rowCount") rowCount: Int
    ): Response<ApiResponse>


    /**
     * The value passed as days is sent under the query name month.
     */
    @GET("v1/Payment/GetPaymentHistory")
    suspend fun getPaymentHistory(
            @Query("tenantId") tenantId: Long,
            @Query("month") days: Int,
            @Query("userMasterId") userID: Long
    ): Response<ApiResponse>


    /**
     * paymentId is an Int here, while tenant ids are Longs.
     */
    @GET("v1/Payment/GetPaymentDetails")
    suspend fun getPaymentHistoryDetails(@Query("paymentId") paymentID: Int): Response<ApiResponse>


    /************************** Maintenance ***************************/

    @GET("v1/Job/MaintenanceHistory")
    suspend fun getMaintenanceHistory(@Query("tenantId") tenantID: Long): Response<ApiResponse>


    //***************************** Bills *************************/

    @GET("v1/Invoice/GetTotalDueAmount")
    suspend fun getTotalDueAmount(@Query("tenantId") tenantID: Long): Response<ApiResponse>

    /**
     * Lists invoices, which the app calls bills, for one tenant.
     */
    @GET("v1/Invoice/GetInvoiceList")
    suspend fun getBillList(@Query("tenantId") tenantID: Long): Response<ApiResponse>

    /**
     * billID is sent under the name invoiceId.
     */
    @GET("v1/Invoice/GetInvoiceDetails")
    suspend fun getBillDetails(@Query("invoiceId") billID: Int): Response<ApiResponse>

    /**
     * Same tenantId and rowCount shape as getLastPayments.
     */
    @GET("v1/Invoice/GetLatestInvoices")
    suspend fun getLatestBills(
            @Query("tenantId") tenantId: Long,
            @Query("rowCount") rowCount: Int
    ): Response<ApiResponse>

    //****************************** Payment Methods ******************************/
    @GET("v1/Job/AllowedPaymentMethods")
    suspend fun getPaymentMethods(@Query("tenantId") tenantID: Long): Response<ApiResponse>

    //************************************* Services *************************
    @GET("v1/Job/ProductCategories")
    suspend fun getProductCategory(): Response<ApiResponse>

    /**
     * A null tenantID is left out of the query, so only userMasterId is sent.
     */
    @GET("v1/MigsPaymentGateway/GetAllCardsList")
    suspend fun getSavedCards(@Query("userMasterId") userMasterId: Int, @Query("tenantId") tenantID: Long?): Response<ApiResponse>

    /**
     * Both the category and the tenant are required query values.
     */
    @GET("v1/Job/Products")
    suspend fun getProducts(@Query("categoryId") catID: Int, @Query("tenantId") tenantID: Long): Response<ApiResponse>

    /**
     * Takes only a tenant, with no category.
     */
    @GET("v1/Job/LPGProducts")
    suspend fun getLPGProducts(@Query("tenantId") tenantID: Long): Response<ApiResponse>

    /**
     * A POST with no body that puts the card token in the URL; a null tenantID is omitted.
     */
    @POST("v1/MigsPaymentGateway/DeleteCard")
    suspend fun deleteCard(
            @Query("token_no") token: String,
            @Query("userMasterId") userMasterId: Int,
            @Query("tenantId") tenantID: Long?
    ): Response<ApiResponse>

    //********************************* Banners ***********************************/
    @POST("v1/Banner/GetBanner")
    suspend fun getBanner(@Query("bannerTypeId") bannerTypeId: Int): Response<ApiResponse>

    //******************************* Estimation (Job orders) ************************/
    @POST("v1/Job/Estimation")
    suspend fun approveEstimation(@Body params: EstimateApproveParam): Response<ApiResponse>

    /**
     * Like fitOut, moveOut and newMeter, this posts one typed param as the body to its own Job
     * path.
     */
    @POST("v1/Job/BreakDown")
    suspend fun breakdown(@Body params: BreakdownParam): Response<ApiResponse>

    /**
     * FitOutParam is converted into the body.
     */
    @POST("v1/Job/FitOut")
    suspend fun fitOut(@Body params: FitOutParam): Response<ApiResponse>

    /**
     * MoveOutParam is converted into the body.
     */
    @POST("v1/Job/MoveOut")
    suspend fun moveOut(@Body params: MoveOutParam): Response<ApiResponse>

    /**
     * NewMeterParam is converted into the body.
     */
    @POST("v1/Job/NewMeter")
    suspend fun newMeter(@Body params: NewMeterParam): Response<ApiResponse>


    //******************************* Dashboards *******************************************/
    @POST("v1/Dashboard/CorporateDashboard")
    suspend fun corporateDashboard(@Query("corporateCustomerID") corporateCustomerID: Int): Response<ApiResponse>

    /**
     * A POST with only a tenantId query and no body.
     */
    @POST("v1/Dashboard/TenantBulkLPGDashboard")
    suspend fun bulkLPGDashboard(@Query("tenantId") tenantId: Long): Response<ApiResponse>

    /**
     * Same shape as bulkLPGDashboard but on the cylinder dashboard path.
     */
    @POST("v1/Dashboard/TenantCylinderDashboard")
    suspend fun residentDashboard(@Query("tenantId") tenantId: Long): Response<ApiResponse>

    //************************* Rebate ****************
    @GET("v1/User/GetCorporateRebateDetails")
    suspend fun getRebate(@Query("CorporateCustomerId") corporateID: Long): Response<ApiResponse>

    //.......................move out................
    @GET("v1/Tenant/MoveOutRefundDetails")
    suspend fun getMoveOutRefundDetails(@Query("tenantId") id: Long): Response<ApiResponse>

    //******************* Tenant Status / CorporateCustomerList ****
    @GET("v1/Tenant/GetTenantsList")
    suspend fun getTenantList(@Query("CorporateCustomerId") corporateID: Int): Response<ApiResponse>

    /******************************* General info **********************************/
    @GET("v1/General/GetGeneralInfo")
    suspend fun getGeneralInfo(): Response<ApiResponse>


    //************************** Order ********************************/
    @GET("v1/Job/OrderDetails")
    suspend fun getOrderDetails(@Query("OrderId") id: Long): Response<ApiResponse>

    //*******************tenant documetn **************************/
    @POST("v1/Tenant/UploadTenantDocument")
    suspend fun uploadDocument(@Body data: RequestBody): Response<ApiResponse>

    /**
     * Deletion details are passed in a caller-built body, the same way uploadDocument passes its
     * data.
     */
    @POST("v1/Tenant/DeleteTenantDocument")
    suspend fun deleteDocument(@Body data: RequestBody): Response<ApiResponse>

}
