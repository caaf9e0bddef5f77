/*
 * Pairs ciphertext with its IV; data-class equality compares array references.
 */
package com.minolix.emaratphase2.utilities

data class CiphertextWrapper(val ciphertext: ByteArray, val initializationVector: ByteArray)
