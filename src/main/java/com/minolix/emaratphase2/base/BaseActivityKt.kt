/*
 * Builds, shows and returns a dialog from the link_dialog layout, filled with a title, a message,
 * two info texts and a note. Each button runs its listener first and then dismisses the dialog.
 * The returned Dialog lets the caller close it from code.
 */
@file:JvmName("BaseActivityKt")

package com.minolix.emaratphase2.base

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.android.material.textview.MaterialTextView
import com.minolix.emarat.R

fun Context.showCustomDialogLink(
    title: String,
    message: String,
    posBtnText: String,
    negBtnText: String?,
    infoText: String,
    infoText2: String,
    noteText: String,
    posBtnClickListener: View.OnClickListener,
    negBtnClickListener: View.OnClickListener? = null
): Dialog {
    val dialog = Dialog(this)
    val view = LayoutInflater.from(this).inflate(R.layout.link_dialog, null)

    val dialogTitle = view.findViewById<MaterialTextView>(R.id.dialog_title)
    val dialogMessage = view.findViewById<MaterialTextView>(R.id.dialog_message)
    val posBtn = view.findViewById<Button>(R.id.positive_button)
    val negBtn = view.findViewById<Button>(R.id.negative_button)
    // These lookups assume the layout holds views with these ids and types; a missing one throws
    // when its text is set.
    val infoTextView: MaterialTextView = view.findViewById(R.id.info_text)
    val noteTextView : MaterialTextView = view.findViewById(R.id.note_text)
    val infoText2View : MaterialTextView = view.findViewById(R.id.info_text2)

     dialogTitle.text = title
     dialogMessage.text = message
     posBtn.text = posBtnText
     // The listener runs before the dismiss, so it sees the dialog still open.
     posBtn.setOnClickListener {
         posBtnClickListener.onClick(it)
         dialog.dismiss()
     }

     // A null negBtnText hides the second button. If text is given but no listener, the button
     // only dismisses.
     if (negBtnText != null) {
         negBtn.text = negBtnText
         negBtn.setOnClickListener {
             negBtnClickListener?.onClick(it)
             dialog.dismiss()
         }
     } else {
         negBtn.visibility = View.GONE
     }

     infoTextView.text = infoText
     noteTextView.text = noteText
     infoText2View.text = infoText2

     dialog.setContentView(view)
     // Must come after setContentView: it makes the window as wide as the screen and only as tall
     // as its content.
     dialog.window?.setLayout(
         ViewGroup.LayoutParams.MATCH_PARENT,
         ViewGroup.LayoutParams.WRAP_CONTENT
     )
     // Back and touches outside the dialog do not close it, so it closes only through its buttons
     // or the returned Dialog.
     dialog.setCancelable(false)
     dialog.show()

     return dialog
}
