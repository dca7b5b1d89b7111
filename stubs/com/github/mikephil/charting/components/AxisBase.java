// Stand-in for com.github.mikephil.charting (MPAndroidChart), which no registry serves: an axis: labels, grid lines and range.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Holds axis settings as plain public fields that LineChart reads directly when drawing.
 */
public abstract class AxisBase extends ComponentBase {
    public int labelCount = 6;
    public boolean forceLabels, drawGridLines = true, drawAxisLine = true, drawLabels = true;
    public Float axisMinimum, axisMaximum;
    public IAxisValueFormatter valueFormatter;

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
