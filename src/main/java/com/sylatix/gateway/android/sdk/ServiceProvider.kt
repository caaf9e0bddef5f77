package com.sylatix.gateway.android.sdk

import com.google.gson.Gson
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * Builds the gateway clients for a region. Each request that goes to the region's API base URL is
 * sent to GatewaySDK.gatewayApiBaseUrl() instead, read at the time of the request (by default this
 * machine's server, see GatewaySDK.gatewayUrl).
 */
internal object ServiceProvider {

    fun buildGatewayService(region: GatewayRegion): GatewayService =
        retrofit(region).create(GatewayService::class.java)

    fun buildChallengeCompleteApi(region: GatewayRegion): ChallengeCompleteService =
        retrofit(region).create(ChallengeCompleteService::class.java)

    private fun retrofit(region: GatewayRegion): Retrofit {
        val client = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(hostInterceptor(region.apiBaseUrl))
            .build()
        return Retrofit.Builder()
            .baseUrl(region.apiBaseUrl)
            .client(client)
            .addConverterFactory(StringConverterFactory)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
    }

    private fun hostInterceptor(regionBase: String) = Interceptor { chain ->
        val request = chain.request()
        val url = request.url.toString()
        val target = GatewaySDK.gatewayApiBaseUrl()
        if (!url.startsWith(regionBase) || target == regionBase) {
            chain.proceed(request)
        } else {
            chain.proceed(request.newBuilder().url((target + url.substring(regionBase.length)).toHttpUrl()).build())
        }
    }

    /** Plain-text bodies for the calls that answer a String. */
    private object StringConverterFactory : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *>? =
            if (type == String::class.java) Converter<ResponseBody, String> { it.string() } else null
    }
}
