/*
 * Payment transaction kinds as plain constants with no attached values.
 */
package com.minolix.emaratphase2.utilities

enum class TransactionType {
    GPAY, SAVECARD, NEWCARD
}
