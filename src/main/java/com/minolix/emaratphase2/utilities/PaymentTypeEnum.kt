/*
 * Payment methods with integer codes, where NONE uses 0.
 */
package com.minolix.emaratphase2.utilities

enum class PaymentTypeEnum (val type: Int)
{
    CASH(1),
    CHEQUE(2),
    CARD(3),
    NONE(0)

}
