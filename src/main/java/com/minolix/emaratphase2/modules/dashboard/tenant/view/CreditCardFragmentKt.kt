/*
 * Declares private Bundle keys for a card payment's id, bills, amount, method, token, CVV and last
 * four digits, visible only within this file.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.view

private const val ARG_PAYMENT_ID = "payment_id"
private const val ARG_BILLS = "bills"
private const val ARG_AMOUNT = "amount"
private const val ARG_PAYMENT_METHOD = "paymentMethod"
private const val ARG_TOKEN = "token"
private const val ARG_CVV = "cvv"
private const val ARG_LAST_4_DIGITS = "last4Digits"
