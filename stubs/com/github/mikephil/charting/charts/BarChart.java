// Stand-in for MPAndroidChart's bar chart (com.github.mikephil.charting, not served here): a View that draws the
// bar entries it is given on its Canvas, with grid lines, axis lines, labels and values as configured, and
// animateY growing the bars. Subclasses change the bar shape by overriding drawBar.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends View {

    private BarData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    /**
     * This description starts with empty text, so nothing is drawn until text is set, unlike
     * MPAndroidChart, whose default description reads "Description Label".
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private int maxVisibleValueCount = 100;
    private boolean pinchZoom;
    private boolean drawBarShadow;
    private boolean drawGridBackground;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean scaleEnabled = true;
    private boolean fitBars;
    private float phaseY = 1f;
    private ValueAnimator animator;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final RectF bar = new RectF();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BarData getData() {
        return data;
    }

    /** Replaces the chart's data and redraws. */
    public void setData(BarData data) {
        this.data = data;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Values are drawn only while the chart holds no more entries than this. */
    public void setMaxVisibleValueCount(int count) {
        this.maxVisibleValueCount = count;
    }

    /** Kept for the caller; this chart takes no touch gestures. */
    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
        invalidate();
    }

    public void setGridBackgroundColor(int color) {
        this.gridBackgroundColor = color;
        invalidate();
    }

    /** Kept for the caller; this chart takes no touch gestures. */
    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    /** With fitBars the x range is widened by half a bar on each side, so the outer bars are not cut. */
    public void setFitBars(boolean enabled) {
        this.fitBars = enabled;
        invalidate();
    }

    /** Grows the bars from the axis to their values in this many milliseconds. */
    public void animateY(int durationMillis) {
        if (animator != null) {
            animator.cancel();
        }
        // A ValueAnimator made here uses the platform's default accelerate-decelerate
        // interpolator, unlike MPAndroidChart, whose animateY(int) grows the bars at a linear
        // pace.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (Float) a.getAnimatedValue();
            invalidate();
        });
        phaseY = 0f;
        animator.start();
    }

    /** Recomputes the ranges after the data changed; call invalidate() to redraw. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
    }

    /** Draws one bar; override to change its shape. */
    protected void drawBar(Canvas canvas, RectF rect, Paint paint) {
        canvas.drawRect(rect, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textSize = sp(10f);
        float gap = dp(4f);
        boolean hasData = data != null && data.getEntryCount() > 0;

        float yMin = 0f;
        float yMax = 1f;
        if (hasData) {
            yMin = Math.min(0f, data.getYMin());
            yMax = data.getYMax();
        }
        // This stub reads only the left axis's custom minimum, and both y axes share the resulting
        // range, unlike MPAndroidChart, where each y axis keeps its own range and minimum.
        if (axisLeft.isAxisMinCustom()) {
            yMin = axisLeft.getAxisMinimum();
        }
        float yTop = yMax + Math.abs(yMax - yMin) * 0.1f;
        if (yTop <= yMin) {
            yTop = yMin + 1f;
        }

        textPaint.setTextSize(textSize);
        content.set(getPaddingLeft() + gap, getPaddingTop() + gap,
                getWidth() - getPaddingRight() - gap, getHeight() - getPaddingBottom() - gap);
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            content.left += textPaint.measureText(format(yTop)) + gap;
        }
        if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()) {
            content.right -= textPaint.measureText(format(yTop)) + gap;
        }
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        boolean xOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        boolean xOnBottom = xAxis.getPosition() != XAxis.XAxisPosition.TOP && xAxis.getPosition() != XAxis.XAxisPosition.TOP_INSIDE;
        if (xLabels && xOnTop) {
            content.top += textSize + gap;
        }
        if (xLabels && xOnBottom) {
            content.bottom -= textSize + gap;
        }
        if (legend.isEnabled() && hasData) {
            content.bottom -= textSize + gap;
        }
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }

        if (drawGridBackground) {
            barPaint.setStyle(Paint.Style.FILL);
            barPaint.setColor(gridBackgroundColor);
            canvas.drawRect(content, barPaint);
        }

        float xMin = -0.5f;
        float xMax = 0.5f;
        float barWidth = 0.85f;
        if (hasData) {
            barWidth = data.getBarWidth();
            float margin = fitBars ? barWidth / 2f : 0f;
            xMin = data.getXMin() - margin;
            xMax = data.getXMax() + margin;
            if (xMax <= xMin) {
                xMin -= 0.5f;
                xMax += 0.5f;
            }
        }

        drawYAxis(canvas, axisLeft, content.left, yMin, yTop, Paint.Align.RIGHT, content.left - gap);
        drawYAxis(canvas, axisRight, content.right, yMin, yTop, Paint.Align.LEFT, content.right + gap);
        drawXAxis(canvas, xMin, xMax, xLabels, xOnTop, xOnBottom, textSize, gap);

        if (!hasData) {
            return;
        }
        boolean values = data.getEntryCount() <= maxVisibleValueCount;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = xToPx(e.getX() - barWidth / 2f, xMin, xMax);
                float right = xToPx(e.getX() + barWidth / 2f, xMin, xMax);
                if (drawBarShadow) {
                    barPaint.setStyle(Paint.Style.FILL);
                    // The shadow here is always translucent black, unlike MPAndroidChart, which
                    // uses the data set's bar shadow colour, light grey by default.
                    barPaint.setColor(Color.argb(40, 0, 0, 0));
                    bar.set(left, content.top, right, content.bottom);
                    canvas.drawRect(bar, barPaint);
                }
                float base = yToPx(Math.max(yMin, 0f), yMin, yTop);
                float top = yToPx(yMin + (e.getY() - yMin) * phaseY, yMin, yTop);
                bar.set(left, Math.min(base, top), right, Math.max(base, top));
                barPaint.setStyle(Paint.Style.FILL);
                barPaint.setColor(set.getColor(i));
                drawBar(canvas, bar, barPaint);
                if (values && set.isDrawValuesEnabled()) {
                    textPaint.setColor(set.getValueTextColor());
                    textPaint.setTypeface(set.getValueTypeface());
                    textPaint.setTextSize(sp(set.getValueTextSize()));
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(format(e.getY()), bar.centerX(), bar.top - gap, textPaint);
                }
            }
        }
        if (legend.isEnabled()) {
            drawLegend(canvas, textSize, gap);
        }
        if (description.isEnabled() && !description.getText().isEmpty()) {
            textPaint.setColor(description.getTextColor());
            textPaint.setTypeface(description.getTypeface());
            textPaint.setTextSize(textSize);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - gap, getHeight() - getPaddingBottom() - gap, textPaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float x, float yMin, float yTop, Paint.Align align, float labelX) {
        if (!axis.isEnabled()) {
            return;
        }
        int count = axis.getLabelCount();
        for (int i = 0; i < count; i++) {
            // This stub splits the range into equal parts, so labels need not be round numbers;
            // for example, a range of 0 to 5.5 with 6 labels gives 0, 1.1, 2.2 and so on.
            // MPAndroidChart instead picks rounded intervals for its labels.
            float value = yMin + (yTop - yMin) * i / (count - 1);
            float y = yToPx(value, yMin, yTop);
            if (axis.isDrawGridLinesEnabled()) {
                stroke(axis.getGridColor());
                canvas.drawLine(content.left, y, content.right, y, linePaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                label(axis, align);
                canvas.drawText(format(value), labelX, y + textPaint.getTextSize() / 3f, textPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            stroke(axis.getAxisLineColor());
            canvas.drawLine(x, content.top, x, content.bottom, linePaint);
        }
    }

    private void drawXAxis(Canvas canvas, float xMin, float xMax, boolean labels, boolean onTop, boolean onBottom, float textSize, float gap) {
        if (!xAxis.isEnabled()) {
            return;
        }
        float step = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1f;
        int span = (int) Math.ceil((xMax - xMin) / step);
        if (span > xAxis.getLabelCount()) {
            step *= (float) Math.ceil((double) span / xAxis.getLabelCount());
        }
        for (float v = (float) Math.ceil(xMin / step) * step; v <= xMax; v += step) {
            float x = xToPx(v, xMin, xMax);
            if (xAxis.isDrawGridLinesEnabled()) {
                stroke(xAxis.getGridColor());
                canvas.drawLine(x, content.top, x, content.bottom, linePaint);
            }
            if (labels) {
                label(xAxis, Paint.Align.CENTER);
                if (onBottom) {
                    canvas.drawText(format(v), x, content.bottom + gap + textSize, textPaint);
                }
                if (onTop) {
                    canvas.drawText(format(v), x, content.top - gap, textPaint);
                }
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            stroke(xAxis.getAxisLineColor());
            if (onBottom) {
                canvas.drawLine(content.left, content.bottom, content.right, content.bottom, linePaint);
            }
            if (onTop) {
                canvas.drawLine(content.left, content.top, content.right, content.top, linePaint);
            }
        }
    }

    private void drawLegend(Canvas canvas, float textSize, float gap) {
        float x = getPaddingLeft() + gap;
        float baseline = getHeight() - getPaddingBottom() - gap;
        for (IBarDataSet set : data.getDataSets()) {
            barPaint.setStyle(Paint.Style.FILL);
            barPaint.setColor(set.getColor(0));
            canvas.drawRect(x, baseline - textSize * 0.8f, x + textSize * 0.8f, baseline, barPaint);
            x += textSize + gap / 2f;
            label(legend, Paint.Align.LEFT);
            String text = set.getLabel() != null ? set.getLabel() : "";
            canvas.drawText(text, x, baseline, textPaint);
            x += textPaint.measureText(text) + 2 * gap;
        }
    }

    private void stroke(int color) {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(1f));
        linePaint.setColor(color);
    }

    private void label(com.github.mikephil.charting.components.ComponentBase part, Paint.Align align) {
        textPaint.setColor(part.getTextColor());
        textPaint.setTypeface(part.getTypeface());
        textPaint.setTextSize(sp(part.getTextSize()));
        textPaint.setTextAlign(align);
    }

    private float xToPx(float x, float xMin, float xMax) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float yToPx(float y, float yMin, float yTop) {
        return content.bottom - (y - yMin) / (yTop - yMin) * content.height();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    private static String format(float value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(java.util.Locale.US, "%.1f", value);
    }
}
