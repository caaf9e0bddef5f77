/*
 * Declares file-private bundle keys for the bills and the payment id.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

private const val ARG_BILLS = "bills"

private const val ARG_PAYMENT_ID = "payment_id"
