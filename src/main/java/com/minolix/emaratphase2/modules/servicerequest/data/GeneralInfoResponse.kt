/*
 * Wraps a general-info API reply: a response header plus result.
 */
package com.minolix.emaratphase2.modules.servicerequest.data

import com.minolix.emaratphase2.data.Response

data class GeneralInfoResponse(
	val response: Response?,
	val result: GeneralInfoResult?
)
