/*
 * Lists the gateway environments, each tied to one host name, and derives an HTTPS root and a REST
 * API root from that host.
 */
package com.sylatix.gateway.android.sdk

/**
 * prefix is a plain constructor parameter, not a property, so only the two derived URLs are
 * exposed.
 */
enum class GatewayRegion(prefix: String) {

    ASIA_PACIFIC("ap.gateway.sylatix.com"),

    EUROPE("eu.gateway.sylatix.com"),

    NORTH_AMERICA("na.gateway.sylatix.com"),

    INDIA("in.gateway.sylatix.com"),

    CHINA("gateway.sspriceless.cn"),

    MTF("mtf.gateway.sylatix.com"),

    QA01("qa01.gateway.sylatix.com"),

    QA02("qa02.gateway.sylatix.com"),

    QA03("qa03.gateway.sylatix.com"),

    QA04("qa04.gateway.sylatix.com"),

    QA05("qa05.gateway.sylatix.com"),

    QA06("qa06.gateway.sylatix.com"),

    QA07("qa07.gateway.sylatix.com"),

    PEAT("perf.gateway.sylatix.com"),

    SAUDI_ARABIA("ksa.gateway.sylatix.com");

    val baseUrl = "https://$prefix"
    val apiBaseUrl = "$baseUrl/api/rest/"
}
