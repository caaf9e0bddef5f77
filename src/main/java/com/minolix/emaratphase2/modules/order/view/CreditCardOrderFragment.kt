package com.minolix.emaratphase2.modules.order.view

private const val PAYMENT_TYPE = 1

/**
 * Bundle argument keys; writers and readers of these arguments must use identical strings.
 */
private const val ARG_AMOUNT = "amount"
private const val ARG_PAYMENT_METHOD = "paymentMethod"
private const val ARG_TOKEN = "token"
private const val ARG_LAST_4_DIGITS = "last4Digits"
private const val ARG_PAYMENT_ID = "payment_id"
private const val ARG_CVV = "cvv"
private const val ARG_PRODUCTS = "products"
