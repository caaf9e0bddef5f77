/*
 * Picks a card brand from a card number's leading digits.
 */
package com.minolix.emaratphase2.utilities

object CardUtils {

    enum class Cards {
        VISA,
        MASTERCARD,
        AMEX,
        UNKNOWN
    }

    /**
     * Card brand from the leading digits (spaces and dashes ignored; a masked start gives UNKNOWN).
     */
    fun getType(number: String?): Cards {
        val digits = number.orEmpty().filter { it != ' ' && it != '-' }.takeWhile { it.isDigit() }
        if (digits.isEmpty()) return Cards.UNKNOWN
        // Short inputs keep what digits they have: "5" gives two 5 and four 5, so UNKNOWN; "2221…"
        // has two 22 but four 2221, so MASTERCARD.
        val two = digits.take(2).toIntOrNull() ?: 0
        val four = digits.take(4).toIntOrNull() ?: 0
        return when {
            digits.startsWith("4") -> Cards.VISA
            two in 51..55 || (digits.length >= 4 && four in 2221..2720) -> Cards.MASTERCARD
            two == 34 || two == 37 -> Cards.AMEX
            else -> Cards.UNKNOWN
        }
    }
}
