/*
 * Lists the refund methods, each tagged with a numeric mode id.
 */
package com.minolix.emaratphase2.utilities

enum class RefundMode(val modeId: Int)
{
    BANK_TRANSFER(4),
    CHEQUE(2)
}
