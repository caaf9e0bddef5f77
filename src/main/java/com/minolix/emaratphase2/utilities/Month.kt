/*
 * Use month, not ordinal, for the number: MAR.ordinal is 2 but MAR.month is 3.
 */
package com.minolix.emaratphase2.utilities

/**
 * Calendar months with their numbers 1-12.
 */
enum class Month(val month: Int) {
    JAN(1),
    FEB(2),
    MAR(3),
    APR(4),
    MAY(5),
    JUN(6),
    JUL(7),
    AUG(8),
    SEP(9),
    OCT(10),
    NOV(11),
    DEC(12)
}
