package com.sylatix.gateway.android.sdk

import android.app.Activity
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.emvco.threeds.core.ChallengeParameters
import org.emvco.threeds.core.ChallengeStatusReceiver
import org.emvco.threeds.core.CompletionEvent
import org.emvco.threeds.core.ProtocolErrorEvent
import org.emvco.threeds.core.RuntimeErrorEvent
import org.emvco.threeds.core.Transaction
import kotlin.coroutines.resume

/**
 * 3-D Secure 2 payer authentication of a session's order, with the gateway and the 3-D Secure SDK:
 *
 * 1. INITIATE_AUTHENTICATION (GatewayAPI.initiateAuthentication). The reply names the directory
 *    server ("authentication.3ds2.directoryServerId") and the protocol version
 *    ("authentication.3ds2.protocolVersion", 2.2.0 if absent) and gives
 *    "response.gatewayRecommendation". Without a directory server the recommendation is final.
 * 2. The SDK makes a transaction; its authentication request parameters go with AUTHENTICATE_PAYER
 *    (GatewayAPI.authenticatePayer) as "device.sdk.{transactionId, appId, encryptedData,
 *    ephemeralPublicKey, referenceNumber}", with "authentication.channel" = "PAYER_APP",
 *    "authentication.3ds2.protocolVersion" and "order.{amount, currency}" of the session.
 * 3. A reply with "authentication.3ds2.transactionStatus" = "C" asks for a challenge: it carries
 *    "authentication.3ds2.{threeDSServerTransactionId, acsTransactionId, acsReferenceNumber,
 *    acsSignedContent, challengeCompleteUrl}". The SDK runs the challenge with the card issuer's
 *    ACS; when it completes, a GET of challengeCompleteUrl answers the final gateway map. Any
 *    other status makes the reply's "response.gatewayRecommendation" final.
 *
 * The recommendation is PROCEED only where the final map says "PROCEED". A challenge that is
 * cancelled, times out or fails, and any failed call, ends in DO_NOT_PROCEED with the error.
 */
object AuthenticationHandler {

    private const val CHALLENGE_TIMEOUT_MINUTES = 5
    private const val DEFAULT_PROTOCOL_VERSION = "2.2.0"

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Calls the callback once, on the main thread. */
    @JvmStatic
    fun authenticate(
        activity: Activity,
        session: Session,
        transactionId: String,
        payload: GatewayMap,
        callback: AuthenticationCallback
    ) {
        scope.launch {
            val response = try {
                authenticate(activity, session, transactionId, payload)
            } catch (e: TimeoutCancellationException) {
                AuthenticationResponse(AuthenticationRecommendation.DO_NOT_PROCEED, e)
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                AuthenticationResponse(AuthenticationRecommendation.DO_NOT_PROCEED, t)
            }
            callback.onComplete(response)
        }
    }

    private suspend fun authenticate(
        activity: Activity,
        session: Session,
        transactionId: String,
        payload: GatewayMap
    ): AuthenticationResponse {
        payload.set("authentication.channel", "PAYER_APP")
        val initiated = GatewayAPI.initiateAuthentication(session, transactionId, payload)
        val directoryServerId = initiated["authentication.3ds2.directoryServerId"] as? String
        if (recommendationOf(initiated) != AuthenticationRecommendation.PROCEED || directoryServerId.isNullOrEmpty()) {
            return AuthenticationResponse(recommendationOf(initiated))
        }
        val protocolVersion = initiated["authentication.3ds2.protocolVersion"] as? String ?: DEFAULT_PROTOCOL_VERSION

        val service = GatewaySDK.threeDSService()
        val transaction = withContext(Dispatchers.IO) { service.createTransaction(directoryServerId, protocolVersion) }
        try {
            val request = withContext(Dispatchers.IO) { transaction.authenticationRequestParameters }
            val payer = GatewayMap()
                .set("authentication.channel", "PAYER_APP")
                .set("authentication.3ds2.protocolVersion", request.getMessageVersion())
                .set("order.amount", session.amount)
                .set("order.currency", session.currency)
                .set("device.sdk.transactionId", request.getSDKTransactionID())
                .set("device.sdk.appId", request.getSDKAppID())
                .set("device.sdk.encryptedData", request.getDeviceData())
                .set("device.sdk.ephemeralPublicKey", request.getSDKEphemeralPublicKey())
                .set("device.sdk.referenceNumber", request.getSDKReferenceNumber())
            val authenticated = GatewayAPI.authenticatePayer(session, transactionId, payer)
            if (authenticated["authentication.3ds2.transactionStatus"] != "C") {
                return AuthenticationResponse(recommendationOf(authenticated))
            }

            val completeUrl = authenticated["authentication.3ds2.challengeCompleteUrl"] as? String
                ?: throw IllegalStateException("The gateway asked for a challenge without a completion URL")
            val parameters = ChallengeParameters()
            parameters.set3DSServerTransactionID(authenticated["authentication.3ds2.threeDSServerTransactionId"] as? String)
            parameters.setAcsTransactionID(authenticated["authentication.3ds2.acsTransactionId"] as? String)
            parameters.setAcsRefNumber(authenticated["authentication.3ds2.acsReferenceNumber"] as? String)
            parameters.setAcsSignedContent(authenticated["authentication.3ds2.acsSignedContent"] as? String)
            challenge(activity, transaction, parameters)?.let {
                return AuthenticationResponse(AuthenticationRecommendation.DO_NOT_PROCEED, it)
            }
            val completed = Gson().fromJson(GatewayAPI.challengeComplete(completeUrl), GatewayMap::class.java)
                ?: throw IllegalStateException("The gateway answered the challenge completion with nothing")
            return AuthenticationResponse(recommendationOf(completed))
        } finally {
            transaction.close()
        }
    }

    /** Runs the SDK's challenge; null when it completed, else the error that ended it. */
    private suspend fun challenge(activity: Activity, transaction: Transaction, parameters: ChallengeParameters): Throwable? =
        suspendCancellableCoroutine { continuation ->
            val receiver = object : ChallengeStatusReceiver {
                override fun completed(event: CompletionEvent) = end(null)

                override fun cancelled() = end(IllegalStateException("The 3-D Secure challenge was cancelled"))

                override fun timedout() = end(IllegalStateException("The 3-D Secure challenge timed out"))

                override fun protocolError(event: ProtocolErrorEvent) = end(
                    IllegalStateException(
                        "3-D Secure protocol error " + event.errorMessage?.errorCode + ": " +
                            event.errorMessage?.errorDescription
                    )
                )

                override fun runtimeError(event: RuntimeErrorEvent) = end(
                    IllegalStateException("3-D Secure error " + event.errorCode + ": " + event.errorMessage)
                )

                private fun end(error: Throwable?) {
                    if (continuation.isActive) {
                        continuation.resume(error)
                    }
                }
            }
            try {
                transaction.doChallenge(activity, parameters, receiver, CHALLENGE_TIMEOUT_MINUTES)
            } catch (e: Exception) {
                if (continuation.isActive) {
                    continuation.resume(e)
                }
            }
        }

    private fun recommendationOf(map: GatewayMap): AuthenticationRecommendation =
        if (map["response.gatewayRecommendation"] == "PROCEED") AuthenticationRecommendation.PROCEED
        else AuthenticationRecommendation.DO_NOT_PROCEED
}
