/*
 * Top-level login reply pairing a Response with nullable LoginData.
 */
package com.minolix.emaratphase2.data

data class LoginResponse(
    val response: Response?,
    val result: LoginData?
)
