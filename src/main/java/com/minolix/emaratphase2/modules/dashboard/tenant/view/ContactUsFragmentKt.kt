/*
 * Declares two file-private argument key constants.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

private const val ARG_PARAM1 = "param1"

private const val ARG_PARAM2 = "param2"
