package com.minolix.emaratphase2.modules.dashboard.tenant.view

/**
 * Argument key under which the item id is passed in.
 */
private const val ITEM_ID = "id"
