/*
 * Copies a terms-and-conditions result onto the personal details checkbox: accepted checks it,
 * otherwise it is cleared.
 */
package com.minolix.emaratphase2.modules.onboarding.general.view

import com.minolix.emaratphase2.interfaces.TandCHandler

class GRTermsConditionAcceptHandler(private val fragment: GRPersonalDetailsFragment):
    TandCHandler {
    override fun onTermsConditionAccept(isAccepted: Boolean) {
       fragment.binding.cbTc.isChecked = isAccepted
    }
}
