package com.sylatix.gateway.android.sdk

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url

/** The gateway's REST calls, relative to its API base URL. */
internal interface GatewayService {

    @PUT("version/{apiVersion}/merchant/{merchantId}/session/{sessionId}")
    suspend fun updateSession(
        @Path("apiVersion") apiVersion: String,
        @Path("merchantId") merchantId: String,
        @Path("sessionId") sessionId: String,
        @Header("Authorization") authHeader: String,
        @Body payload: GatewayMap
    ): GatewayMap

    @PUT("version/{apiVersion}/merchant/{merchantId}/order/{orderId}/transaction/{transactionId}")
    suspend fun authentication(
        @Path("apiVersion") apiVersion: String,
        @Path("merchantId") merchantId: String,
        @Path("orderId") orderId: String,
        @Path("transactionId") transactionId: String,
        @Header("Authorization") authHeader: String,
        @Body payload: GatewayMap
    ): GatewayMap
}

/** Tells the gateway that a 3-D Secure challenge ended; the URL comes from the gateway's reply. */
internal interface ChallengeCompleteService {

    @GET
    suspend fun challengeComplete(@Url url: String): String
}
