// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): the legend (one colour box and
// label per data set, drawn under the chart).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
