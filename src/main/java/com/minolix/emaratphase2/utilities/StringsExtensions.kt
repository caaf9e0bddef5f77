package com.minolix.emaratphase2.utilities

import android.util.Base64
import android.util.Patterns

/**
 * Uses the platform default charset. Base64.DEFAULT wraps output at 76 characters and ends it with
 * a newline.
 */
fun String.toBase64(): String =
    Base64.encodeToString(this.toByteArray(), Base64.DEFAULT)

/**
 * Throws IllegalArgumentException on malformed Base64 input.
 */
fun String.fromBase64(): ByteArray = Base64.decode(this, Base64.DEFAULT)


fun String.toBase64UTF8(): String =
    Base64.encodeToString(this.toByteArray(Charsets.UTF_8), Base64.DEFAULT)

fun String.fromBase64UTF8(): String =
    String(Base64.decode(this, Base64.DEFAULT), Charsets.UTF_8)

/**
 *  Returns true if this [String] has a valid email structure.
 *  Use [Patterns.EMAIL_ADDRESS] to validate email.
 * */
fun String.isValidEmail(): Boolean =
    Patterns.EMAIL_ADDRESS.matcher(this).matches()
