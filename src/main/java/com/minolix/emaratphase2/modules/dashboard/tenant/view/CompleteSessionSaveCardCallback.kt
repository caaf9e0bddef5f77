/*
 * Provides an ApiController.SaveCardCallback constructible only within this module; onError and
 * onSuccess accept nullable values and return without acting.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

import com.minolix.emaratphase2.modules.paymentgateway.ApiController

// Save-card callback whose results are ignored.
class CompleteSessionSaveCardCallback internal constructor() : ApiController.SaveCardCallback {
    override fun onError(throwable: Throwable?) {
    }

    override fun onSuccess(result: String?) {
    }
}
