package com.minolix.emaratphase2.modules.dashboard.tenant.view

/**
 * To determine if the user is sent to MultipleTenantFragment from Login Screen
 */
private const val IS_FROM_LOGIN = "is_from_login"
