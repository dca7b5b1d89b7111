// Stand-in for com.github.mikephil.charting (MPAndroidChart), which no registry serves: a view that draws the
// lines of its LineData (grid, x labels, line, circles and value labels) scaled to the axes' range.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws each LineDataSet as a plain path with circles and value labels over grey grid lines and
 * integer x labels. Unlike MPAndroidChart, it draws no legend, no description, no y-axis labels
 * and nothing for the right axis.
 */
public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private LineData data;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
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

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    /**
     * Ignored here, as are the drag, scale, pinch and grid-background setters; in MPAndroidChart
     * these switch those features on or off.
     */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    /**
     * Only redraws; unlike MPAndroidChart, no animation runs.
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) return;
        if (axisLeft.axisMinimum != null) minY = axisLeft.axisMinimum;
        if (axisLeft.axisMaximum != null) maxY = axisLeft.axisMaximum;
        if (maxY <= minY) maxY = minY + 1;
        if (maxX <= minX) maxX = minX + 1;

        float pad = 16 * density, labelSpace = xAxis.isEnabled() && xAxis.drawLabels ? 16 * density : 0;
        float left = getPaddingLeft() + pad, right = getWidth() - getPaddingRight() - pad;
        float top = getPaddingTop() + pad, bottom = getHeight() - getPaddingBottom() - pad - labelSpace;
        viewPortHandler.getContentRect().set(left, top, right, bottom);
        float sx = (right - left) / (maxX - minX), sy = (bottom - top) / (maxY - minY);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density / 2);
        paint.setColor(Color.LTGRAY);
        if (axisLeft.isEnabled() && axisLeft.drawGridLines && axisLeft.labelCount > 1) {
            for (int i = 0; i < axisLeft.labelCount; i++) {
                float y = bottom - i * (bottom - top) / (axisLeft.labelCount - 1);
                canvas.drawLine(left, y, right, y, paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(10 * density);
        paint.setColor(Color.GRAY);
        if (xAxis.isEnabled() && xAxis.drawLabels) {
            for (int x = (int) Math.ceil(minX); x <= maxX; x++) {
                String label = xAxis.valueFormatter != null ? xAxis.valueFormatter.getFormattedValue(x, xAxis) : String.valueOf(x);
                canvas.drawText(label, left + (x - minX) * sx, bottom + labelSpace, paint);
            }
        }

        for (int index = 0; index < data.getDataSetCount(); index++) {
            if (!(data.getDataSetByIndex(index) instanceof LineDataSet)) continue;
            LineDataSet set = (LineDataSet) data.getDataSetByIndex(index);
            List<Entry> values = set.getValues();
            Path path = new Path();
            for (int i = 0; i < values.size(); i++) {
                float x = left + (values.get(i).getX() - minX) * sx, y = bottom - (values.get(i).getY() - minY) * sy;
                if (i == 0) path.moveTo(x, y);
                else path.lineTo(x, y);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.lineWidth * density);
            paint.setColor(set.color);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(set.valueTextSize * density);
            for (Entry e : values) {
                float x = left + (e.getX() - minX) * sx, y = bottom - (e.getY() - minY) * sy;
                paint.setColor(set.circleColor);
                // Circles are always solid: drawCircleHole is ignored here, whereas MPAndroidChart
                // cuts a hole in each circle by default.
                canvas.drawCircle(x, y, set.circleRadius * density, paint);
                String label = set.valueFormatter != null
                        ? set.valueFormatter.getFormattedValue(e.getY(), e, index, viewPortHandler) : String.valueOf(e.getY());
                paint.setColor(set.valueTextColor);
                canvas.drawText(label, x, y - set.circleRadius * density - 4 * density, paint);
            }
        }
    }
}
