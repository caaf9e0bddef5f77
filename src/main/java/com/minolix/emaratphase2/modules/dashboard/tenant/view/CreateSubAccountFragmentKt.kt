package com.minolix.emaratphase2.modules.dashboard.tenant.view

// the fragment initialization parameters
private const val ARG_PARAM1 = "param1"
/**
 * File-private, so sibling files can reuse these key names without a clash.
 */
private const val ARG_PARAM2 = "param2"
