package com.minolix.emaratphase2.modules.dashboard.tenant.view

/**
 * Bundle key for the id argument passed to OrderOrRequestDetailsFragment.
 */
private const val ARG_ID = "arg_id"
