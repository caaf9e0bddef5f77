/*
 * Wraps a list of saved-card entries together with a Response object; either may be null.
 */
package com.minolix.emaratphase2.modules.order.model

import com.minolix.emaratphase2.data.Response

data class SavedCardMainResponse(
    val response: Response?,
    val result: List<SavedCardResponse>?
)
