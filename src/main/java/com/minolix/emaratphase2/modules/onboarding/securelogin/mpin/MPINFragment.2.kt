package com.minolix.emaratphase2.modules.onboarding.securelogin.mpin

/**
 * Argument key; readers and writers must share this exact string.
 */
private const val ARG_IS_FROM_SETTINGS = "is_from_settings"
