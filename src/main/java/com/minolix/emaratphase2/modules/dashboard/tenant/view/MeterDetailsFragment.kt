package com.minolix.emaratphase2.modules.dashboard.tenant.view

/**
 * File-private, so only code in this file can use this key.
 */
private const val ITEM_ID = "id"
