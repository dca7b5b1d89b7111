// Stand-in for com.github.mikephil.charting (MPAndroidChart), which no registry serves: the chart's drawing area, handed to value formatters.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    final RectF content = new RectF();

    public RectF getContentRect() {
        return content;
    }
}
