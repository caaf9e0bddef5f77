// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a labelled list of bars with
// their colours.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet implements IBarDataSet {

    private final String label;
    private List<BarEntry> values;
    private int[] colors = {Color.rgb(140, 234, 255)};
    private boolean drawValues = true;
    private float formLineWidth = 1f;
    private float valueTextSize = 17f;
    private Typeface valueTypeface;
    private int valueTextColor = Color.BLACK;
    private float xMin, xMax, yMin, yMax;

    public BarDataSet(List<BarEntry> values, String label) {
        this.label = label;
        this.values = values != null ? values : new ArrayList<>();
        calcMinMax();
    }

    public List<BarEntry> getValues() {
        return values;
    }

    public void setValues(List<BarEntry> values) {
        this.values = values != null ? values : new ArrayList<>();
        calcMinMax();
    }

    public void setColors(int... colors) {
        this.colors = colors != null && colors.length > 0 ? colors.clone() : new int[] {Color.rgb(140, 234, 255)};
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public float getFormLineWidth() {
        return formLineWidth;
    }

    public void setFormLineWidth(float width) {
        this.formLineWidth = width;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }

    @Override
    public BarEntry getEntryForIndex(int index) {
        return values.get(index);
    }

    @Override
    public int getColor(int index) {
        // The stub takes the absolute value of a negative index before wrapping it through the
        // colours. MPAndroidChart applies the modulo without it, so a negative index fails there.
        return colors[Math.abs(index) % colors.length];
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    @Override
    public final void calcMinMax() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (BarEntry e : values) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
    }

    @Override
    public float getXMin() {
        return xMin;
    }

    @Override
    public float getXMax() {
        return xMax;
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }

    @Override
    public void setValueTextSize(float sizeSp) {
        // The size is stored as given, so getValueTextSize returns the same number. MPAndroidChart
        // converts it from dp to pixels when it is set.
        this.valueTextSize = sizeSp;
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    @Override
    public void setValueTypeface(Typeface typeface) {
        this.valueTypeface = typeface;
    }

    @Override
    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    @Override
    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    @Override
    public int getValueTextColor() {
        return valueTextColor;
    }
}
