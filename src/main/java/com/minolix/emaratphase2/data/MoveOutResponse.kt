/*
 * Pairs a Response with an optional MoveOutResult, and either part may be null.
 */
package com.minolix.emaratphase2.data

data class MoveOutResponse(
    val response: Response?,
    val result: MoveOutResult?
)
