package com.minolix.emaratphase2.repository.remote

import com.minolix.emarat.R
import com.minolix.emaratphase2.delegate.MyApplication
import com.minolix.emaratphase2.utilities.getValue
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Retrofit clients of the backend. Both are built once and kept; setting baseUrl or calling
 * reset() drops them so the next call builds them against the current base URL.
 */
object ApiClient {

    /**
     * Base URL of the API (ends with "/"). Defaults to the app setting R.string.api_base_url.
     */
    @JvmStatic
    @Volatile
    var baseUrl: String = ""
        get() = field.ifEmpty { MyApplication.applicationContext().getString(R.string.api_base_url) }
        set(value) {
            field = value
            reset()
        }

    @Volatile
    private var retrofitClient: RemoteApiService? = null

    @Volatile
    private var retrofitClientWithoutAuthorization: RemoteApiService? = null

    /**
     * Sends the saved token as a bearer token; a 401 goes to RefreshAuthenticator.
     */
    @JvmStatic
    fun getRetrofitClient(): RemoteApiService? {
        return retrofitClient ?: synchronized(this) {
            retrofitClient ?: build(
                okHttpBuilder()
                    .addInterceptor { chain ->
                        val token = MyApplication.applicationContext().getValue("token")
                        chain.proceed(
                            chain.request().newBuilder()
                                .header("Authorization", "Bearer $token")
                                .build()
                        )
                    }
                    .authenticator(RefreshAuthenticator())
                    .build()
            ).also { retrofitClient = it }
        }
    }

    /**
     * No Authorization header and no authenticator (used for the Token calls, also from
     * RefreshAuthenticator itself).
     */
    @JvmStatic
    fun getRetrofitClientWithoutAuthorization(): RemoteApiService? {
        return retrofitClientWithoutAuthorization ?: synchronized(this) {
            retrofitClientWithoutAuthorization ?: build(okHttpBuilder().build())
                .also { retrofitClientWithoutAuthorization = it }
        }
    }

    /**
     * Drops the cached clients.
     */
    @JvmStatic
    fun reset() {
        synchronized(this) {
            retrofitClient = null
            retrofitClientWithoutAuthorization = null
        }
    }

    // Documents travel base64 in JSON bodies, hence the long timeouts.
    private fun okHttpBuilder() = OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .writeTimeout(120, TimeUnit.SECONDS)

    private fun build(client: OkHttpClient): RemoteApiService {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RemoteApiService::class.java)
    }
}
