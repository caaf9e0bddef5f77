/*
 * Carries prompt text, yes/no button labels and notes, and every field is nullable.
 */
package com.minolix.emaratphase2.data

import java.util.ArrayList

data class Message(
    val serviceProvider: String?, val title: String?, val mainText: String?,
    val yesButtonText: String?, val noButtonText: String?, val notes: ArrayList<String>?, val loginMainText: String?
)
