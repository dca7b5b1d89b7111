// Stand-in for com.github.mikephil.charting (MPAndroidChart), which no registry serves: the points of one line and how it is drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores line styling as public fields that LineChart reads when drawing; drawIcons is never read,
 * so setting it changes nothing.
 */
public class LineDataSet implements ILineDataSet {
    private List<Entry> values;
    private final String label;
    public int color = Color.rgb(140, 234, 255), circleColor = color, valueTextColor = Color.BLACK;
    public float lineWidth = 1f, circleRadius = 4f, valueTextSize = 9f;
    public boolean drawCircleHole = true, drawIcons = true;
    public IValueFormatter valueFormatter;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
    }

    @Override
    public List<Entry> getValues() {
        return values;
    }

    public void setValues(List<Entry> values) {
        this.values = values == null ? new ArrayList<>() : values;
    }

    /**
     * Empty here; in MPAndroidChart this recalculates the set's minimum and maximum.
     */
    public void notifyDataSetChanged() {
    }

    public void setDrawIcons(boolean drawIcons) {
        this.drawIcons = drawIcons;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
    }

    public void setDrawCircleHole(boolean enabled) {
        this.drawCircleHole = enabled;
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        this.valueFormatter = formatter;
    }
}
