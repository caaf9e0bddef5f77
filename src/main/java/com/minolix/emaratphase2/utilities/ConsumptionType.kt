package com.minolix.emaratphase2.utilities

/**
 * Period the consumption chart groups readings by.
 */
enum class ConsumptionType {
    YEARLY,
    QUARTERLY
}
