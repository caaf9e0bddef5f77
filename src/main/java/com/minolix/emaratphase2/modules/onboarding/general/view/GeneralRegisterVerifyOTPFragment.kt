package com.minolix.emaratphase2.modules.onboarding.general.view

/**
 * Argument key for the step-one data. Renaming it stops earlier stored values from being read
 * back.
 */
private const val ARG_GR_DATA = "rg_data"
