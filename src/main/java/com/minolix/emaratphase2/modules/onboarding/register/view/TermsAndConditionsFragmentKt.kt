/*
 * Declares a file-private argument key constant, visible only inside this file.
 */
package com.minolix.emaratphase2.modules.onboarding.register.view

private const val ARG_TYPE = "param1"
