/*
 * Holds the process-wide gateway clients and sends session updates, authentication initiation and
 * payer authentication requests. initialize must run first: it builds both services for one
 * region, and every request reads the lateinit service fields, which throw if they are still
 * unset. Each suspend call writes operation fields into the supplied payload. It then sends the
 * payload with the merchant id from GatewaySDK and a Basic header derived from the session. The
 * lambda and GatewayCallback overloads only forward to those suspend calls through
 * CoroutineWrapper.io, so results and failures come back to the caller as callbacks.
 */
package com.sylatix.gateway.android.sdk

import android.util.Base64

object GatewayAPI {

    /**
     * Set only by initialize and never reset, so once true it stays true for the life of the
     * process.
     */
    internal var initialized: Boolean = false
        private set

    internal lateinit var gatewayService: GatewayService
    internal lateinit var challengeCompleteService: ChallengeCompleteService

    /**
     * Repeat calls return early, so the region passed first wins and any later region is ignored.
     */
    internal fun initialize(region: GatewayRegion) {
        if (initialized) {
            return
        }

        this.gatewayService = ServiceProvider.buildGatewayService(region)
        this.challengeCompleteService = ServiceProvider.buildChallengeCompleteApi(region)

        initialized = true
    }

    /**
     * Passes the URL unchanged to the challenge service; like the other calls it needs initialize
     * to have run first.
     */
    internal suspend fun challengeComplete(url: String): String {
        return challengeCompleteService.challengeComplete(url)
    }

    suspend fun updateSession(
        session: Session,
        payload: GatewayMap
    ): GatewayMap {
        // Added to the caller's payload on every call, replacing any value already stored under
        // this key.
        payload.set("device.browser", "Gateway-Android-SDK/2.0.14")

        return gatewayService.updateSession(
            session.apiVersion,
            GatewaySDK.merchantId,
            session.id,
            session.authHeader(),
            payload
        )
    }

    @JvmStatic
    @JvmOverloads
    @Suppress("NewApi")
    fun updateSession(
        session: Session,
        payload: GatewayMap,
        success: (result: GatewayMap) -> Unit,
        error: (throwable: Throwable) -> Unit
    ) = CoroutineWrapper.io(success, error) { updateSession(session, payload) }

    /**
     * Java-facing overload that splits the callback into its two methods as function references
     * and reuses the lambda version.
     */
    @JvmStatic
    @JvmOverloads
    fun updateSession(
        session: Session,
        payload: GatewayMap,
        callback: GatewayCallback
    ) = updateSession(session, payload, callback::onSuccess, callback::onError)

    suspend fun initiateAuthentication(
        session: Session,
        transactionId: String,
        payload: GatewayMap = GatewayMap()
    ): GatewayMap {
        // The operation name and session id are written into the given payload before sending, so
        // with the default empty map the request carries just these two fields.
        payload.set("apiOperation", "INITIATE_AUTHENTICATION")
        payload.set("session.id", session.id)

        return gatewayService.authentication(
            session.apiVersion,
            GatewaySDK.merchantId,
            session.orderId,
            transactionId,
            session.authHeader(),
            payload
        )
    }

    @Suppress("NewApi")
    fun initiateAuthentication(
        session: Session,
        transactionId: String,
        payload: GatewayMap = GatewayMap(),
        success: (result: GatewayMap) -> Unit,
        error: (throwable: Throwable) -> Unit
    ) = CoroutineWrapper.io(success, error) { initiateAuthentication(session, transactionId, payload) }

    @JvmStatic
    @JvmOverloads
    fun initiateAuthentication(
        session: Session,
        transactionId: String,
        payload: GatewayMap = GatewayMap(),
        callback: GatewayCallback
    ) = initiateAuthentication(session, transactionId, payload, callback::onSuccess, callback::onError)

    suspend fun authenticatePayer(
        session: Session,
        transactionId: String,
        payload: GatewayMap
    ): GatewayMap {
        // Same service method and arguments as initiateAuthentication; only the operation name
        // differs.
        payload.set("apiOperation", "AUTHENTICATE_PAYER")
        payload.set("session.id", session.id)

        return gatewayService.authentication(
            session.apiVersion,
            GatewaySDK.merchantId,
            session.orderId,
            transactionId,
            session.authHeader(),
            payload
        )
    }

    @Suppress("NewApi")
    fun authenticatePayer(
        session: Session,
        transactionId: String,
        payload: GatewayMap,
        success: (result: GatewayMap) -> Unit,
        error: (throwable: Throwable) -> Unit
    ) = CoroutineWrapper.io(success, error) { authenticatePayer(session, transactionId, payload) }

    @JvmStatic
    fun authenticatePayer(
        session: Session,
        transactionId: String,
        payload: GatewayMap,
        callback: GatewayCallback
    ) = authenticatePayer(session, transactionId, payload, callback::onSuccess, callback::onError)

    /**
     * Builds HTTP Basic credentials with user "merchant.<merchantId>" and the session id as
     * password. For merchant "M1" and session "S9" the encoded text is "merchant.M1:S9". NO_WRAP
     * keeps the Base64 output on one line, since an inserted line break would corrupt the header
     * value.
     */
    internal fun Session.authHeader(): String {
        val username = "merchant.${GatewaySDK.merchantId}";
        val password = id;
        val credentials = "$username:$password".toByteArray(Charsets.UTF_8)
        return "Basic " + Base64.encodeToString(credentials, Base64.NO_WRAP)
    }
}
