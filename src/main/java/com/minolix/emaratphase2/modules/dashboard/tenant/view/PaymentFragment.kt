package com.minolix.emaratphase2.modules.dashboard.tenant.view

/**
 * Argument key under which the bills are passed in.
 */
private const val ARG_BILLS = "bills"
