/*
 * Declares two file-private argument key constants, both usable only within this file.
 */
package com.minolix.emaratphase2.modules.onboarding.register.view

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
