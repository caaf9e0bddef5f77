package com.minolix.emaratphase2.modules.onboarding.register.view

/**
 * Private to this file, so the same name elsewhere in the package does not clash.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
