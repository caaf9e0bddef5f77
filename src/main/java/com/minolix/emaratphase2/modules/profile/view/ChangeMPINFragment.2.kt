package com.minolix.emaratphase2.modules.profile.view

/**
 * Bundle key for this argument; whatever reads it back must use this exact string.
 */
private const val ARG_IS_FROM_SETTINGS = "is_from_settings"
