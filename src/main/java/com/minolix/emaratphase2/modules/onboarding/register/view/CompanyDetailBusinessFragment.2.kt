package com.minolix.emaratphase2.modules.onboarding.register.view

/**
 * File-private, so other files in this package can reuse the name.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
