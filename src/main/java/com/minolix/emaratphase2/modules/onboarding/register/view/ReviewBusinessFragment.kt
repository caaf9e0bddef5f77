package com.minolix.emaratphase2.modules.onboarding.register.view

/**
 * File-private, so this name does not clash with the same one in sibling files.
 */
private const val ARG_PARAM1 = "param1"
