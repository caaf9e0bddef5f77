package com.sylatix.gateway.android.sdk

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brirara.android.UsdkThreeDS2ServiceImpl
import com.minolix.emaratphase2.repository.remote.ApiClient
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeout
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.emvco.threeds.core.ConfigParameters
import org.emvco.threeds.core.ThreeDS2Service

/**
 * Entry point of the gateway SDK: keeps the merchant's data, sets up the gateway clients and starts
 * the 3-D Secure SDK that AuthenticationHandler uses.
 */
object GatewaySDK {

    private const val THREE_DS_INIT_TIMEOUT_MS = 60_000L

    var merchantId: String = ""
        private set
    var merchantName: String = ""
        private set
    var merchantUrl: String = ""
        private set
    var region: GatewayRegion? = null
        private set

    /**
     * The gateway's API base URL (ending in "/"). Null, the default, means this machine's server: the
     * scheme, host and port of the app's API base URL (ApiClient.baseUrl) with the path /api/rest/.
     * Set it to a region's apiBaseUrl to reach that region's host. Read at every request.
     */
    @JvmStatic
    @Volatile
    var gatewayUrl: String? = null

    /**
     * What the 3-D Secure SDK is started with (e.g. a directory server of a test setup); null starts
     * it with empty parameters. Read when initialize starts the SDK.
     */
    @JvmStatic
    @Volatile
    var threeDSConfigParameters: ConfigParameters? = null

    private var threeDS: CompletableDeferred<ThreeDS2Service>? = null

    fun initialize(
        application: Application,
        merchantId: String,
        merchantName: String,
        merchantUrl: String,
        region: GatewayRegion
    ) {
        this.merchantId = merchantId
        this.merchantName = merchantName
        this.merchantUrl = merchantUrl
        this.region = region
        GatewayAPI.initialize(region)
        startThreeDS(application)
    }

    internal fun gatewayApiBaseUrl(): String =
        gatewayUrl ?: ApiClient.baseUrl.toHttpUrl().resolve("/api/rest/").toString()

    /**
     * Starts the 3-D Secure SDK once; a start that failed is tried again on the next initialize. The
     * SDK reports the end of its start-up by a local broadcast.
     */
    @Synchronized
    private fun startThreeDS(context: Context) {
        val current = threeDS
        if (current != null && !(current.isCompleted && current.getCompletionExceptionOrNull() != null)) {
            return
        }
        val ready = CompletableDeferred<ThreeDS2Service>()
        threeDS = ready
        val service = UsdkThreeDS2ServiceImpl()
        val broadcasts = LocalBroadcastManager.getInstance(context)
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                broadcasts.unregisterReceiver(this)
                if (intent.getBooleanExtra(UsdkThreeDS2ServiceImpl.INITIALIZATION_ACTION_EXTRA_SUCCESS, false)) {
                    ready.complete(service)
                } else {
                    ready.completeExceptionally(
                        IllegalStateException(
                            "3-D Secure SDK start-up failed: " +
                                intent.getStringExtra(UsdkThreeDS2ServiceImpl.INITIALIZATION_ACTION_EXTRA_ERROR_TYPE)
                        )
                    )
                }
            }
        }
        broadcasts.registerReceiver(receiver, IntentFilter(UsdkThreeDS2ServiceImpl.INTENT_INITIALIZATION_ACTION))
        try {
            service.initialize(context, threeDSConfigParameters ?: ConfigParameters(), null, null)
        } catch (e: Exception) {
            broadcasts.unregisterReceiver(receiver)
            ready.completeExceptionally(e)
        }
    }

    /** The started 3-D Secure SDK; waits for its start-up to end. */
    internal suspend fun threeDSService(): ThreeDS2Service {
        val pending = synchronized(this) { threeDS }
            ?: throw IllegalStateException("GatewaySDK.initialize has not been called")
        return withTimeout(THREE_DS_INIT_TIMEOUT_MS) { pending.await() }
    }
}
