/*
 * Callback pair for a two-button dialog, each passing the fragment, a string and a float.
 */
package com.minolix.emaratphase2.customdialog

import androidx.fragment.app.Fragment

interface AlertDialogButtonsClickListener {
    fun leftButtonClick(fragment: Fragment, value: String, selectedEmoji: Float)
    fun rightButtonClicked(fragment: Fragment, value: String, selectedEmoji: Float)
}
