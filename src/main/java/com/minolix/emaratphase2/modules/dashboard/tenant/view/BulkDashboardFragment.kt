package com.minolix.emaratphase2.modules.dashboard.tenant.view

/**
 * Bundle argument key names, private to this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
