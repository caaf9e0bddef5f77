/*
 * Declares two argument keys that are visible only within this file.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
