/*
 * Turns JSON reply strings from the server into model objects, single values or lists of messages,
 * all through one Gson held by the class. Most methods parse the text with JsonParser and step
 * down a fixed path of member names. That path is usually "result", sometimes "result" and then a
 * named child, or "response" or "data". The subtree found there goes to Gson with either a class
 * or a TypeToken, while one group of methods binds the whole top-level object instead. Nothing is
 * stored between calls, so the methods can be called in any order. Error text comes from
 * getErrorMessage, which tries a nested errorMsg list through parseErrorList and then falls back
 * to the message of the "response" object.
 */
package com.minolix.emaratphase2.utilities

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.minolix.emaratphase2.data.APIToken
import com.minolix.emaratphase2.data.Estimate
import com.minolix.emaratphase2.data.FitOutType
import com.minolix.emaratphase2.data.FormModel
import com.minolix.emaratphase2.data.LoginResponse
import com.minolix.emaratphase2.data.MaintenanceHistory
import com.minolix.emaratphase2.data.MoveOutReason
import com.minolix.emaratphase2.data.MoveOutResponse
import com.minolix.emaratphase2.data.OrderDetailsResponse
import com.minolix.emaratphase2.data.OrderOrRequestDetailsResponse
import com.minolix.emaratphase2.data.OrdersOrRequestResponse
import com.minolix.emaratphase2.data.PaymentMethodResponse
import com.minolix.emaratphase2.data.RegisterUaePassValidation
import com.minolix.emaratphase2.data.Response
import com.minolix.emaratphase2.data.ServiceRequestResponse
import com.minolix.emaratphase2.data.TenantProfile
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill
import com.minolix.emaratphase2.modules.dashboard.tenant.data.BillGraphData
import com.minolix.emaratphase2.modules.dashboard.tenant.data.BulkDashboard
import com.minolix.emaratphase2.modules.dashboard.tenant.data.ContactUsDesc
import com.minolix.emaratphase2.modules.dashboard.tenant.data.CorporateDashboard
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Meter
import com.minolix.emaratphase2.modules.dashboard.tenant.data.MeterDetails
import com.minolix.emaratphase2.modules.dashboard.tenant.data.MeterReading
import com.minolix.emaratphase2.modules.dashboard.tenant.data.MoveOutRefundDetailsResponse
import com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentHistory
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Rebate
import com.minolix.emaratphase2.modules.dashboard.tenant.data.ResidentDashboard
import com.minolix.emaratphase2.modules.dashboard.tenant.data.SubAccount
import com.minolix.emaratphase2.modules.dashboard.tenant.data.SubAccountDetails
import com.minolix.emaratphase2.modules.dashboard.tenant.data.SubAccountRole
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Tenant
import com.minolix.emaratphase2.modules.dashboard.tenant.data.TotalAmountDue
import com.minolix.emaratphase2.modules.onboarding.forgotpassword.data.OTPExpTime
import com.minolix.emaratphase2.modules.onboarding.general.data.Emirate
import com.minolix.emaratphase2.modules.onboarding.general.data.GRStep1Response
import com.minolix.emaratphase2.modules.onboarding.register.data.AddressDetails
import com.minolix.emaratphase2.modules.onboarding.register.data.Area
import com.minolix.emaratphase2.modules.onboarding.register.data.BusinessDetailsSummary
import com.minolix.emaratphase2.modules.onboarding.register.data.Connection
import com.minolix.emaratphase2.modules.onboarding.register.data.RegisterFinal
import com.minolix.emaratphase2.modules.onboarding.register.data.ResidentDetailsSummary
import com.minolix.emaratphase2.modules.order.model.ProductCategoryResponse
import com.minolix.emaratphase2.modules.order.model.ProductResponse
import com.minolix.emaratphase2.modules.order.model.SavedCardMainResponse
import com.minolix.emaratphase2.modules.servicerequest.data.GeneralInfoResponse

/**
 * The class keeps no state apart from the Gson it builds, so one object can serve every caller.
 * The constructor is public, so more objects can be made, and each builds its own Gson.
 */
class JsonManager {
    /**
     * This is a default Gson with no registered adapters. JSON member names bind to model property
     * names exactly as written, and members with no matching property are ignored.
     */
    private val gson: Gson

    /**
     * Assigned once here and never replaced, because the field is a val.
     */
    init {
        gson = Gson()
    }

    /**
     * Reads result.token as a string. Any missing link in the path throws: get returns null for an
     * absent member, and the next asJsonObject or asString call on it fails. The other
     * single-value readers below that go through result and call asString or asInt share this
     * failure mode.
     */
    fun getTokenModel(responseModel: String): String {
        val parser = JsonParser()
        val tokenObject = parser.parse(responseModel).asJsonObject.get("result").asJsonObject.get("token")
        return tokenObject.asString
    }

    /**
     * Binds the whole result object to APIToken, whereas getTokenModel pulls out only its token
     * string. Malformed text or a top level that is not an object makes parse or asJsonObject
     * throw.
     */
    fun getTokenData(response: String): APIToken {
        val parser = JsonParser()
        return gson.fromJson(parser.parse(response).asJsonObject.get("result"), APIToken::class.java)
    }

    /**
     * Reads the top-level "response" member rather than "result". getResponse follows the same
     * path, using a TypeToken.
     */
    fun getErrorResponse(response: String): Response {
        val parser = JsonParser()
        return gson.fromJson(parser.parse(response).asJsonObject.get("response"), Response::class.java)
    }

    /**
     * Areas sit one level deeper, under result.list, unlike the bill, tenant or meter lists below,
     * where result is itself the array.
     */
    fun getAreasList(response: String): List<Area> {
        // The anonymous TypeToken subclass keeps the generic argument at runtime. With a plain
        // List class, Gson would fill the list with generic maps instead of Area objects.
        val listType = object : TypeToken<List<Area>>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject.get("result").asJsonObject.get("list")
        return gson.fromJson<List<Area>>(listObject, listType)
    }

    /**
     * Binds result directly as one object, as getBillDetails and getMeterDetails also do. For a
     * non-generic type the TypeToken gives the same result as passing the class.
     */
    fun getTotalAmountDue(response: String): TotalAmountDue {
        val objType = object : TypeToken<TotalAmountDue>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject.get("result")
        return gson.fromJson(listObject, objType)
    }

    fun getBillDetails(response: String): Bill {
        val objType = object : TypeToken<Bill>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject.get("result")
        return gson.fromJson(listObject, objType)
    }

    fun getMeterDetails(response: String): MeterDetails {
        val objType = object : TypeToken<MeterDetails>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject.get("result")
        return gson.fromJson(listObject, objType)
    }

    /**
     * Uses the same result.list path as getAreasList, and an empty JSON array gives an empty list.
     */
    fun getConnectionsList(response: String): List<Connection> {
        val listType = object : TypeToken<List<Connection>>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject.get("result").asJsonObject.get("list")
        return gson.fromJson<List<Connection>>(listObject, listType)
    }

    fun getAddress(response: String): AddressDetails {
        val parser = JsonParser()
        return gson.fromJson(parser.parse(response).asJsonObject.get("result"), AddressDetails::class.java)
    }

    /**
     * result must be a JSON array here. getLatestBills follows the same path and returns the same
     * type.
     */
    fun getBillList(response: String): List<Bill> {
        val listType = object : TypeToken<List<Bill>>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject.get("result")
        return gson.fromJson<List<Bill>>(listObject, listType)
    }

    fun getSubAccRolesList(response: String): List<SubAccountRole> {
        val listType = object : TypeToken<List<SubAccountRole>>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject.get("result")
        return gson.fromJson<List<SubAccountRole>>(listObject, listType)
    }

    /**
     * This reader and the next two each read a differently named array inside result: emirates,
     * fitOutTypes and accountDisableReasons. The names must match the reply's keys exactly, letter
     * case included.
     */
    fun getEmirateList(response: String): List<Emirate> {
        val listType = object : TypeToken<List<Emirate>>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject.get("result").asJsonObject.get("emirates")
        return gson.fromJson<List<Emirate>>(listObject, listType)
    }

    fun getFitOutTypeList(response: String): List<FitOutType> {
        val listType = object : TypeToken<List<FitOutType>>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject.get("result").asJsonObject.get("fitOutTypes")
        return gson.fromJson<List<FitOutType>>(listObject, listType)
    }

    fun getMoveOutReason(response: String): List<MoveOutReason> {
        val listType = object : TypeToken<List<MoveOutReason>>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject.get("result").asJsonObject.get("accountDisableReasons")
        return gson.fromJson<List<MoveOutReason>>(listObject, listType)
    }

    fun getTenantList(response: String): List<Tenant> {
        val listType = object : TypeToken<List<Tenant>>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject.get("result")
        return gson.fromJson<List<Tenant>>(listObject, listType)
    }

    fun getMHistory(response: String): List<MaintenanceHistory> {
        val listType = object : TypeToken<List<MaintenanceHistory>>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject.get("result")
        return gson.fromJson<List<MaintenanceHistory>>(listObject, listType)
    }

    fun getRebate(response: String): List<Rebate> {
        val listType = object : TypeToken<List<Rebate>>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject.get("result")
        return gson.fromJson<List<Rebate>>(listObject, listType)
    }


    fun getMeterList(response: String): List<Meter> {
        val listType = object : TypeToken<List<Meter>>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject.get("result")
        return gson.fromJson<List<Meter>>(listObject, listType)
    }

    fun getSubAccountList(response: String): List<SubAccount> {
        val listType = object : TypeToken<List<SubAccount>>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject.get("result")
        return gson.fromJson<List<SubAccount>>(listObject, listType)
    }

    fun getPaymentHistory(response: String): List<PaymentHistory> {
        val listType = object : TypeToken<List<PaymentHistory>>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject.get("result")
        return gson.fromJson<List<PaymentHistory>>(listObject, listType)
    }

    /**
     * Uses the same path as getPaymentHistory, but binds result as a single object, so an array at
     * result would make Gson fail here.
     */
    fun getPaymentHistoryDetails(response: String): PaymentHistory {
        val objType = object : TypeToken<PaymentHistory>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject.get("result")
        return gson.fromJson<PaymentHistory>(listObject, objType)
    }

    fun getSubAccountDetails(response: String): SubAccountDetails {
        val listType = object : TypeToken<SubAccountDetails>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject.get("result")
        return gson.fromJson<SubAccountDetails>(listObject, listType)
    }

    /**
     * Reads result.transactionRefNo. asString also accepts a JSON number and returns its text, so
     * 1024 becomes "1024".
     */
    fun getTransactionRefNo(responseModel: String): String {
        val parser = JsonParser()
        val tokenObject = parser.parse(responseModel).asJsonObject.get("result").asJsonObject.get("transactionRefNo")
        return tokenObject.asString
    }

    /**
     * Unlike the other single-value readers, this one returns null when result or documenturl is
     * absent, because every step is a safe call. A JSON null value is a JsonNull rather than a
     * Kotlin null, so its asString still throws, and malformed text still throws in parse.
     */
    fun getDocumentUrl(responseModel: String): String? {
        val parser = JsonParser()
        val tokenObject = parser.parse(responseModel)?.asJsonObject?.get("result")?.asJsonObject?.get("documenturl")
        return tokenObject?.asString
    }

    fun getForgotPass(responseModel: String): String {
        val parser = JsonParser()
        val tokenObject = parser.parse(responseModel).asJsonObject.get("result").asJsonObject.get("message")
        return tokenObject.asString
    }

    /**
     * Parses the whole text into a JsonObject tree with no member selection and leaves navigation
     * to the caller. A top-level array does not convert to a JsonObject.
     */
    fun getJsonObject(response: String): JsonObject {
        return gson.fromJson(response, JsonObject::class.java)
    }

    /**
     * The only reader that uses a top-level "data" member instead of "result", and it expects an
     * array of strings there.
     */
    fun getStringList(response: String): List<String> {
        val listType = object : TypeToken<List<String>>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject.get("data")
        return gson.fromJson<List<String>>(listObject, listType)
    }

    /**
     * Expects result.errorMsg to be a plain string. parseErrorList below reads a different shape,
     * where errorMsg is an object holding its own errorMsg string.
     */
    fun getErrors(response: String): List<String> {
        val parser = JsonParser()
        val errorsString = parser.parse(response).asJsonObject.get("result").asJsonObject.get("errorMsg").asString
        // Splits on commas and trims each part, so "a, b" becomes ["a", "b"]. An empty string
        // gives a list with one empty entry.
        return errorsString.split(",").map { it.trim() }
    }

    /**
     * Accepts any value and parses its toString output, so a String or any object whose text is
     * the JSON reply both work.
     */
    private fun parseErrorList(data: Any?): List<String>? = try {
        val jsonObject = JsonParser().parse(data?.toString()).asJsonObject
        // getAsJsonObject returns null for an absent member, so a reply without result or without
        // the outer errorMsg object ends as null with no exception. A member of another kind, such
        // as errorMsg as a plain string, fails the cast, and the catch turns that into null.
        val result = jsonObject?.getAsJsonObject("result")
        val errorMsg = result?.getAsJsonObject("errorMsg")
        errorMsg?.get("errorMsg")?.asString?.split(",")?.map { it.trim() }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }



    /**
     * Returns the best error text available, or null. For example,
     * {"result":{"errorMsg":{"errorMsg":"A, B"}}} gives "A\n\nB", with a blank line between the
     * messages. Replies without that nested shape fall through to the top-level "response" object.
     */
    fun getErrorMessage(data: Any?):String?{
       val errorMsgList = parseErrorList(data)
        if (errorMsgList != null) {
            return errorMsgList.joinToString("\n\n")
        }
        return try {
            // A null data becomes the text "null" here, which parses to a JSON null whose
            // asJsonObject throws, so the catch returns null. A reply with no "response" member
            // hands Gson a null element, and the result is null as well.
            val jsonObject = gson.fromJson(JsonParser().parse(data.toString())?.asJsonObject?.get("response"), Response::class.java)
            jsonObject?.message
        }
        catch (e:Exception){
            null
        }
    }

    /**
     * Declared nullable because Gson returns null when result is absent or JSON null. Malformed
     * text or a top level that is not an object still throws. getResidentSummaryObject behaves the
     * same way.
     */
    fun getBusinessSummaryObject(response: String): BusinessDetailsSummary? {
        return gson.fromJson(JsonParser().parse(response).asJsonObject.get("result"), BusinessDetailsSummary::class.java)
    }

    fun getResidentSummaryObject(response: String): ResidentDetailsSummary? {
        return gson.fromJson(JsonParser().parse(response).asJsonObject.get("result"), ResidentDetailsSummary::class.java)
    }

    /**
     * asInt accepts a JSON number or a numeric string, so 12 and "12" both give 12, and a numeric
     * 12.7 is cut to 12. A missing tenantId throws.
     */
    fun getTenantId(responseModel: String): Int {
        val parser = JsonParser()
        val tokenObject = parser.parse(responseModel).asJsonObject.get("result").asJsonObject.get("tenantId")
        return tokenObject.asInt
    }


    fun getCorporateCustomerID(responseModel: String): Int {
        val parser = JsonParser()
        val tokenObject = parser.parse(responseModel).asJsonObject.get("result").asJsonObject.get("corporateCustomerID")
        return tokenObject.asInt
    }

    fun getUserType(responseModel: String): String {
        val parser = JsonParser()
        val tokenObject = parser.parse(responseModel).asJsonObject.get("result").asJsonObject.get("userType")
        return tokenObject.asString
    }

    fun getConnectionType(responseModel: String): String {
        val parser = JsonParser()
        val tokenObject = parser.parse(responseModel).asJsonObject.get("result").asJsonObject.get("connectionType")
        return tokenObject.asString
    }

    fun getLoginId(responseModel: String): Int {
        val parser = JsonParser()
        val tokenObject = parser.parse(responseModel).asJsonObject.get("result").asJsonObject.get("loginId")
        return tokenObject.asInt
    }
    /**
     * The only int reader that returns null when its member, tenantApprovalStatusId, is absent.
     * result must still be present and an object, and a JSON null value still throws in asInt.
     */
    fun getApprovalStatusId(responseModel: String): Int? {
        val parser = JsonParser()
        val tokenObject = parser.parse(responseModel).asJsonObject.get("result").asJsonObject.get("tenantApprovalStatusId")
        return tokenObject?.asInt
    }




    fun getTenantTypeId(responseModel: String): Int {
        val parser = JsonParser()
        val tokenObject = parser.parse(responseModel).asJsonObject.get("result").asJsonObject.get("tenantTypeID")
        return tokenObject.asInt
    }



    fun getTenantType(responseModel: String): String {
        val parser = JsonParser()
        val tokenObject = parser.parse(responseModel).asJsonObject.get("result").asJsonObject.get("tenantType")
        return tokenObject.asString
    }

    fun getTermsAndConditions(responseModel: String): String {
        val parser = JsonParser()
        val tokenObject = parser.parse(responseModel).asJsonObject.get("result").asJsonObject.get("contentTerms")
        return tokenObject.asString
    }


    /**
     * Gives the same nullable binding as getBusinessSummaryObject, with an absent result giving
     * null. The safe calls only guard Kotlin nulls, so malformed text still throws in parse.
     */
    fun getFormData(responseModel: String): FormModel?
    {
        return gson.fromJson(JsonParser().parse(responseModel)?.asJsonObject?.get("result"), FormModel::class.java)
    }

    fun getContactDesc(responseModel: String): ContactUsDesc?
    {
        return gson.fromJson(JsonParser().parse(responseModel)?.asJsonObject?.get("result"), ContactUsDesc::class.java)
    }

    fun getAgreeText(responseModel: String): String {
        val parser = JsonParser()
        val tokenObject = parser.parse(responseModel).asJsonObject.get("result").asJsonObject.get("agreeTerms")
        return tokenObject.asString
    }

    /**
     * The parameter accepts null, but the method has no null branch, so the value goes straight
     * into parse.
     */
    fun getResponse(response: String?): Response {
        val listType = object : TypeToken<Response>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject.get("response")
        return gson.fromJson<Response>(listObject, listType)
    }

    /**
     * Binds the whole top-level object rather than result, so the model receives the reply's own
     * top-level members. The same holds for each method from here through getMoveOutResponse, and
     * for getOrderDetailsResponse and getValidateRegisterUAEPASS.
     */
    fun getLoginResponse(response: String): LoginResponse {
        val listType = object : TypeToken<LoginResponse>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject
        return gson.fromJson<LoginResponse>(listObject, listType)
    }


    fun getGeneralResponse(response: String): GeneralInfoResponse {
        val listType = object : TypeToken<GeneralInfoResponse>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject
        return gson.fromJson<GeneralInfoResponse>(listObject, listType)
    }


    fun getProductCategoryResponse(response: String): ProductCategoryResponse {
        val listType = object : TypeToken<ProductCategoryResponse>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject
        return gson.fromJson<ProductCategoryResponse>(listObject, listType)
    }


    fun getProductResponse(response: String): ProductResponse {
        val listType = object : TypeToken<ProductResponse>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject
        return gson.fromJson<ProductResponse>(listObject, listType)
    }

    fun getSavedCardResponse(response: String): SavedCardMainResponse {
        val listType = object : TypeToken<SavedCardMainResponse>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject
        return gson.fromJson<SavedCardMainResponse>(listObject, listType)
    }



    fun getPaymentMethodResponse(response: String): PaymentMethodResponse {
        val listType = object : TypeToken<PaymentMethodResponse>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject
        return gson.fromJson<PaymentMethodResponse>(listObject, listType)
    }




    fun getMyServiceRequestResponse(response: String): ServiceRequestResponse {
        val listType = object : TypeToken<ServiceRequestResponse>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject
        return gson.fromJson<ServiceRequestResponse>(listObject, listType)
    }


    fun getOrdersOrRequestResponse(response: String): OrdersOrRequestResponse {
        val listType = object : TypeToken<OrdersOrRequestResponse>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject
        return gson.fromJson<OrdersOrRequestResponse>(listObject, listType)
    }


    fun getOrdersOrRequestDetailResponse(response: String): OrderOrRequestDetailsResponse {
        val listType = object : TypeToken<OrderOrRequestDetailsResponse>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject
        return gson.fromJson<OrderOrRequestDetailsResponse>(listObject, listType)
    }



    fun getMoveOutRefundDetailResponse(response: String): MoveOutRefundDetailsResponse {
        val listType = object : TypeToken<MoveOutRefundDetailsResponse>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject
        return gson.fromJson<MoveOutRefundDetailsResponse>(listObject, listType)
    }

    fun getMoveOutResponse(response: String): MoveOutResponse {
        val listType = object : TypeToken<MoveOutResponse>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject
        return gson.fromJson<MoveOutResponse>(listObject, listType)
    }

    /**
     * Returns to the result-only pattern, binding result as one OTPExpTime object.
     */
    fun getTtpExpTime(response: String): OTPExpTime {
        val listType = object : TypeToken<OTPExpTime>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject.get("result")
        return gson.fromJson<OTPExpTime>(listObject, listType)
    }


    fun getGRResponse(response: String): GRStep1Response {
        val listType = object : TypeToken<GRStep1Response>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject.get("result")
        return gson.fromJson<GRStep1Response>(listObject, listType)
    }



    /**
     * The three dashboard readers bind result to a different model each, and choosing among them
     * is up to the caller.
     */
    fun getBulkDashboard(responseModel: String): BulkDashboard {
        val parser = JsonParser()
        val tokenObject = parser.parse(responseModel).asJsonObject.get("result")
        return gson.fromJson(tokenObject, BulkDashboard::class.java)
    }



    fun getResidentDashboard(responseModel: String): ResidentDashboard {
        val parser = JsonParser()
        val tokenObject = parser.parse(responseModel).asJsonObject.get("result")
        return gson.fromJson(tokenObject, ResidentDashboard::class.java)
    }


    fun getCorporateDashboard(responseModel: String): CorporateDashboard {
        val parser = JsonParser()
        val tokenObject = parser.parse(responseModel).asJsonObject.get("result")
        return gson.fromJson(tokenObject, CorporateDashboard::class.java)
    }

    fun getLatestBills(response: String): List<Bill> {
        val objType = object : TypeToken<List<Bill>>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject.get("result")
        return gson.fromJson<List<Bill>>(listObject,objType)
    }

    /**
     * result must be an array of meter readings, and an empty array gives an empty list.
     */
    fun getMeterReadingsBills(response: String): List<MeterReading> {
        val objType = object : TypeToken<List<MeterReading>>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject.get("result")
        return gson.fromJson<List<MeterReading>>(listObject,objType)
    }


    fun getEstimates(response: String): List<Estimate> {
        val objType = object : TypeToken<List<Estimate>>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject.get("result")
        return gson.fromJson<List<Estimate>>(listObject,objType)
    }

    fun getEstimateDetails(response: String): Estimate {
        val objType = object : TypeToken<Estimate>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject.get("result")
        return gson.fromJson<Estimate>(listObject,objType)
    }



    fun getOrderDetailsResponse(response: String): OrderDetailsResponse {
        val listType = object : TypeToken<OrderDetailsResponse>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject
        return gson.fromJson<OrderDetailsResponse>(listObject, listType)
    }


    /**
     * Graph points and last payments both read result as an array, and only the element type
     * differs.
     */
    fun getPaymentGraphData(response: String): List<BillGraphData> {
        val listType = object : TypeToken<List<BillGraphData>>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject.get("result")
        return gson.fromJson<List<BillGraphData>>(listObject, listType)
    }

    fun getLastPayments(response: String): List<PaymentHistory> {
        val listType = object : TypeToken<List<PaymentHistory>>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(response).asJsonObject.get("result")
        return gson.fromJson<List<PaymentHistory>>(listObject, listType)
    }

    /**
     * Here result itself is the value, with no named child, so it must be a primitive. A number
     * comes back as its text.
     */
    fun getCylinderRate(responseModel: String): String {
        val parser = JsonParser()
        val tokenObject = parser.parse(responseModel).asJsonObject.get("result").asString
        return tokenObject
    }
    /**
     * Reads result.refereneNumber as text, using the key exactly as spelled here. An absent member
     * makes get return null, and asString then throws.
     */
    fun getReferenceNumber(response: String): String {
        val parser = JsonParser()
        val tokenObject = parser.parse(response).asJsonObject.get("result").asJsonObject.get("refereneNumber")
        return tokenObject.asString
    }

    fun getTenantProfile(response: String): TenantProfile {
        val parser = JsonParser()
        return gson.fromJson(parser.parse(response).asJsonObject.get("result"), TenantProfile::class.java)
    }


    /**
     * Nullable for the same reason as getFormData: an absent result gives null rather than an
     * exception.
     */
    fun getUser(response: String): User?
    {
        return gson.fromJson(JsonParser().parse(response)?.asJsonObject?.get("result"), User::class.java)
    }

    fun getRegisterFinal(responseModel: String): RegisterFinal {
        val listType = object : TypeToken<RegisterFinal>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(responseModel).asJsonObject.get("result")
        return gson.fromJson<RegisterFinal>(listObject, listType)
    }


    /**
     * Unlike getRegisterFinal just above, which binds only result, this binds the whole reply
     * object.
     */
    fun getValidateRegisterUAEPASS(responseModel: String): RegisterUaePassValidation {
        val listType = object : TypeToken<RegisterUaePassValidation>() {}.type
        val parser = JsonParser()
        val listObject = parser.parse(responseModel).asJsonObject
        return gson.fromJson<RegisterUaePassValidation>(listObject, listType)
    }

    /**
     * The instance is created eagerly together with the class, so the first access already finds a
     * ready Gson.
     */
    companion object {
        /**
         * The one shared object, read as JsonManager.instance or JsonManager.getInstance().
         */
        @JvmField
        val instance: JsonManager = JsonManager()

        @JvmStatic
        fun getInstance(): JsonManager = instance
    }
}
