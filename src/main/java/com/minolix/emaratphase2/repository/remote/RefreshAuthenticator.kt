/*
 * OkHttp authenticator: when a response demands authentication, it fetches a fresh token
 * synchronously and resends the original request with it. authenticate first calls
 * getUpdatedToken, which posts the API credentials through a client without authorization and
 * saves the token under "token" in preferences, or clears preferences when the body is empty. It
 * then calls login, which signs in again on an IO coroutine with the stored user name and password
 * and may later overwrite the same "token" value. Both methods share only that preferences store.
 */
package com.minolix.emaratphase2.repository.remote

import android.content.Intent

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.minolix.emaratphase2.delegate.AESCryptography
import com.minolix.emaratphase2.delegate.MyApplication
import com.minolix.emaratphase2.modules.preonboarding.view.PreOnboardingActivity
import com.minolix.emaratphase2.utilities.clearPreferences
import com.minolix.emaratphase2.utilities.getValue
import com.minolix.emaratphase2.utilities.setValue
import com.minolix.emaratphase2.utilities.JsonManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.Authenticator
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.Route

import org.json.JSONException
import org.json.JSONObject

class RefreshAuthenticator : Authenticator {

    val context = MyApplication.applicationContext()

    /**
     * Returning a request makes OkHttp resend it; returning null ends retries and hands the failed
     * response back to the caller.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        var updatedToken = getUpdatedToken()
        // login only launches a coroutine, so the retried request uses the token from
        // getUpdatedToken, not this one.
        login()
        return if (updatedToken != null) {
            response.request.newBuilder()
                .header("Authorization", "Bearer $updatedToken")
                .build()
        } else {
            val intent = Intent(context, PreOnboardingActivity::class.java)
            // The context here is the application context, so NEW_TASK is needed to start an
            // activity, and CLEAR_TASK drops the existing back stack.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            null
        }
    }

    //Get new token (not login token)
    private fun getUpdatedToken(): String? {
        var requestJSONObject = JSONObject()
        try {
            requestJSONObject.put("username", "YOUR_API_USERNAME")
            requestJSONObject.put("password", AESCryptography.encrypt("YOUR_API_PASSWORD").toString().trim())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val requestBody = requestJSONObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        var token: String? = null
        // execute blocks the calling OkHttp thread until the token call returns.
        val call = ApiClient.getRetrofitClientWithoutAuthorization()!!.getAuthenticationToken(requestBody).execute()
        val jsonObject = call.body() as JsonObject?
        if (jsonObject != null) {
            token = JsonManager.getInstance().getTokenModel(Gson().toJson(jsonObject).toString())
            setValue(context, "token", token)
        } else {
            // Clearing preferences also removes the stored login values that login reads next.
            clearPreferences(context)
        }
        return token
    }

    //Re-login in the background and store the new token
    fun login() {
        val userName = getValue(context, "l_user_name")
        val password = getValue(context, "l_password")

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = ApiClient.getRetrofitClient()!!.loginRefresh(password, userName)
                // The token is saved only when the call succeeds, has a body and reports status
                // true.
                if (response.isSuccessful && response.body() != null && response.body()!!.response!!.status == true) {
                    val responseGson = Gson().toJson(response.body())
                    val loginResponse = JsonManager.getInstance().getLoginResponse(responseGson)
                    loginResponse.result?.tokenResult?.token?.let {
                        setValue(
                            context,
                            "token",
                            it
                        ) //update new token
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return
    }
}
