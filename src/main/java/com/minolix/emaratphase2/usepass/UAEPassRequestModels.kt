package com.minolix.emaratphase2.usepass

import android.content.Context
import android.webkit.CookieManager
import ae.sdg.libraryuaepass.business.Environment
import ae.sdg.libraryuaepass.business.Language
import ae.sdg.libraryuaepass.business.authentication.model.UAEPassAccessTokenRequestModel
import java.util.UUID

/**
 * Builds the UAE PASS sign-in request. The Int picks the app scheme the browser returns to:
 * 0 = registration screen, 1 = login screen.
 */
object UAEPassRequestModels {

    private const val REDIRECT_SCHEME_REGISTER = "com.minolix.emarat.register"
    private const val REDIRECT_SCHEME_LOGIN = "com.minolix.emarat.login"
    private const val SCOPE = "urn:uae:digitalid:profile:general"
    private const val RESPONSE_TYPE = "code"

    /** The UAE PASS environment this build signs in against. */
    private val ENVIRONMENT = Environment.STAGING

    /**
     * Forgets the session of a previous attempt (cookies of the sign-in web view).
     */
    fun clearData() {
        try {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getAuthenticationRequestModel(
        context: Context,
        from: Int,
        clientId: String?,
        clientSecret: String?,
        redirectUrl: String?
    ): UAEPassAccessTokenRequestModel {
        val appScheme = if (from == 1) REDIRECT_SCHEME_LOGIN else REDIRECT_SCHEME_REGISTER
        val language =
            if (context.resources.configuration.locales[0].language == "ar") Language.AR else Language.EN
        return UAEPassAccessTokenRequestModel(
            ENVIRONMENT, clientId, clientSecret, appScheme, redirectUrl, SCOPE, RESPONSE_TYPE,
            null, UUID.randomUUID().toString(), language
        )
    }
}
