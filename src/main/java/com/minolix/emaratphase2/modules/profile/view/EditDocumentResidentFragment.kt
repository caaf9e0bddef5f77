package com.minolix.emaratphase2.modules.profile.view

/**
 * File-private key, so the same name in other files does not clash.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
