/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: only the members the app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/** A pie (or ring) chart: draws each entry as a slice of its share of the total; a touch selects a slice. */
public class PieChart extends View {
    private PieData data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private OnChartValueSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float holeRadiusPercent = 50f;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private boolean usePercentValues;
    private boolean drawEntryLabels = true;
    private float entryLabelTextSize = 13f;
    private int entryLabelColor = Color.WHITE;
    private float centerTextSize = 12f;
    private boolean rotationEnabled = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null data throws here, unlike MPAndroidChart, which accepts null and leaves the chart
     * empty.
     */
    public void setData(PieData data) {
        this.data = data;
        PieDataSet set = data.getDataSet();
        set.calcMinMax();
        LegendEntry[] entries = new LegendEntry[set.getEntryCount()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new LegendEntry(set.getEntryForIndex(i).getLabel(), set.getColor(i));
        }
        legend.setEntries(entries);
        invalidate();
    }

    public PieData getData() { return data; }
    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { this.listener = l; }
    public void setHoleRadius(float percent) { this.holeRadiusPercent = percent; }
    public void setDrawHoleEnabled(boolean enabled) { this.drawHole = enabled; }
    public void setHoleColor(int color) { this.holeColor = color; }
    public void setUsePercentValues(boolean enabled) { this.usePercentValues = enabled; }
    public void setDrawEntryLabels(boolean enabled) { this.drawEntryLabels = enabled; }
    public void setEntryLabelTextSize(float size) { this.entryLabelTextSize = size; }
    public void setEntryLabelColor(int color) { this.entryLabelColor = color; }
    public void setCenterTextSize(float size) { this.centerTextSize = size; }
    public boolean isRotationEnabled() { return rotationEnabled; }
    public void setRotationEnabled(boolean enabled) { this.rotationEnabled = enabled; }

    /** Start angle and sweep (degrees) of each slice, clockwise from the top. */
    private float[] sweeps(PieDataSet set) {
        float[] sweeps = new float[set.getEntryCount()];
        float sum = set.getYValueSum();
        for (int i = 0; i < sweeps.length; i++) {
            sweeps[i] = sum == 0f ? 0f : set.getEntryForIndex(i).getY() / sum * 360f;
        }
        return sweeps;
    }

    /**
     * Only the slices and the hole are drawn in this stub; the entry labels, values, percentages,
     * centre text, legend and description that MPAndroidChart draws are not, so the label, percent
     * and text-size settings have no effect.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        PieDataSet set = data.getDataSet();
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        float[] sweeps = sweeps(set);
        float angle = -90f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < sweeps.length; i++) {
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweeps[i], true, paint);
            angle += sweeps[i];
        }
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(oval.centerX(), oval.centerY(), size / 2f * holeRadiusPercent / 100f, paint);
        }
    }

    /**
     * A drag never turns the chart here, even with rotation enabled, unlike MPAndroidChart; a tap
     * only tells the listener and draws no highlighted slice.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP || data == null || listener == null) {
            return true;
        }
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        double distance = Math.sqrt(dx * dx + dy * dy);
        if (distance > radius || (drawHole && distance < radius * holeRadiusPercent / 100f)) {
            listener.onNothingSelected();
            return true;
        }
        float touched = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 450d) % 360d);
        PieDataSet set = data.getDataSet();
        float[] sweeps = sweeps(set);
        float start = 0f;
        for (int i = 0; i < sweeps.length; i++) {
            if (touched >= start && touched < start + sweeps[i]) {
                listener.onValueSelected(set.getEntryForIndex(i), new Highlight(i, set.getEntryForIndex(i).getY(), 0));
                return true;
            }
            start += sweeps[i];
        }
        listener.onNothingSelected();
        return true;
    }
}
