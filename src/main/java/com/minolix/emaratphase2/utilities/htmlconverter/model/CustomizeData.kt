package com.minolix.emaratphase2.utilities.htmlconverter.model

import android.graphics.Color
import android.graphics.Typeface

/**
 * Looks of the headings that HtmlConverter writes: colour and typeface (null keeps the text's own).
 */
class CustomizeData {
    @JvmField
    var hColor: Int = Color.BLACK

    @JvmField
    var hFont: Typeface? = null

    fun sethColor(color: Int) {
        hColor = color
    }

    fun sethFont(font: Typeface?) {
        hFont = font
    }
}
