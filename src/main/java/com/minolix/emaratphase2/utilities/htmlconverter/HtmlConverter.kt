/*
 * Parses HTML in HtmlCompat's legacy mode, then walks the size spans it produced. Where a bold
 * span covers exactly the same range, that range is treated as a heading and gets a colour span
 * and, if one is set, a TypefaceSpan.
 */
package com.minolix.emaratphase2.utilities.htmlconverter

import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.core.text.HtmlCompat
import com.minolix.emaratphase2.utilities.htmlconverter.model.CustomizeData

/**
 * Turns HTML into styled text; headings (h1-h6) get the colour and typeface of CustomizeData.
 */
class HtmlConverter {

    fun fromHtml(html: String, data: CustomizeData): Spannable {
        val text = SpannableStringBuilder(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY))
        // HtmlCompat marks each heading with a RelativeSizeSpan and a bold StyleSpan over its text.
        for (heading in text.getSpans(0, text.length, RelativeSizeSpan::class.java)) {
            val start = text.getSpanStart(heading)
            val end = text.getSpanEnd(heading)
            val bold = text.getSpans(start, end, StyleSpan::class.java).any {
                it.style == Typeface.BOLD && text.getSpanStart(it) == start && text.getSpanEnd(it) == end
            }
            if (!bold) continue
            text.setSpan(ForegroundColorSpan(data.hColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // A null hFont adds no typeface span, so the heading keeps the font the text already
            // had.
            data.hFont?.let { text.setSpan(TypefaceSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
        return text
    }

    private class TypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
        override fun updateDrawState(paint: TextPaint) = apply(paint)

        /**
         * Applying the font when measuring as well as when drawing lets layout size the heading
         * text in the new typeface.
         */
        override fun updateMeasureState(paint: TextPaint) = apply(paint)

        private fun apply(paint: Paint) {
            // Passing the paint's current style keeps a heading bold in the new typeface. When the
            // paint has no typeface, NORMAL is used.
            paint.typeface = Typeface.create(typeface, paint.typeface?.style ?: Typeface.NORMAL)
        }
    }
}
