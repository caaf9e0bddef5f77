package com.minolix.emaratphase2.modules.onboarding.register.view

/**
 * Private to this file, so sibling files may declare the same constant.
 */
private const val ARG_PARAM1 = "param1"
