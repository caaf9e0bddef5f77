package com.minolix.emaratphase2.modules.order.view

/**
 * Bundle keys for the product category id and name arguments.
 */
private const val PRO_CAT_ID = "pro_cat_id"
private const val PRO_CAT_NAME = "pro_cat_name"
