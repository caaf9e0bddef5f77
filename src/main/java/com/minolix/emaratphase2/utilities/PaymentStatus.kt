/*
 * Numeric status codes for a payment, from paid through approval pending.
 */
package com.minolix.emaratphase2.utilities

enum class PaymentStatus (val status: Int)
{
    Paid(1),
    Partial(2),
    Pending(3),
    ApprovalPending(4),
}
