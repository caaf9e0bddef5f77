/*
 * A functional interface, so a lambda can implement it; it receives the chosen TechSupport value.
 */
package com.minolix.emaratphase2.interfaces

import com.minolix.emaratphase2.utilities.TechSupport

fun interface TechSupportHandler {
    fun onTechSupportSelected(support: TechSupport)
}
