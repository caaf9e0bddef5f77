/*
 * Groups the four required strings used to configure a UAE Pass client.
 */
package com.minolix.emaratphase2.data

data class UaePassConfig(
    val identifier : String,
    val clientId : String,
    val clientSecret : String ,
    val returnUrl : String
)
