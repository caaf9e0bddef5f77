/*
 * Reads the radius once, at construction, and draws each rect handed to drawBar as a rounded rect
 * with it. The code-only constructor leaves the radius at 0, which draws square corners.
 */
package com.minolix.emaratphase2.utilities.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.github.mikephil.charting.charts.BarChart
import com.minolix.emarat.R

/**
 * A bar chart whose bars have rounded corners of app:radius.
 */
class RoundedBarChart : BarChart {

    private var radius = 0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readRadius(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        readRadius(context, attrs)
    }

    private fun readRadius(context: Context, attrs: AttributeSet?) {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.RoundedBarChart, 0, 0)
        try {
            // getDimension turns the XML value into pixels, so 4dp at density 2 gives 8.
            radius = a.getDimension(R.styleable.RoundedBarChart_radius, 0f)
        } finally {
            // Recycling in finally frees the TypedArray even when reading throws.
            a.recycle()
        }
    }

    override fun drawBar(canvas: Canvas, rect: RectF, paint: Paint) {
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
