/*
 * Hands back the one Fragment it was built with, unchanged, on every call.
 */
package com.minolix.emaratphase2.modules.order.view

import androidx.fragment.app.Fragment

class CreditCardFragmentProvider(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
