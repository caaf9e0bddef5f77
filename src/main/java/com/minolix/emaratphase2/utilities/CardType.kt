package com.minolix.emaratphase2.utilities

/**
 * Card brands by integer code; non-Visa, non-Master cards are OTHERS.
 */
enum class CardType(val type: Int) {
    VISA(1),
    MASTER(2),
    OTHERS(3),
}
