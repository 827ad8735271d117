/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: only the members the app calls. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/** The slices of one pie with their colours; keeps the sum and extremes of its values. */
public class PieDataSet {
    private final List<PieEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;
    private ValueFormatter valueFormatter;
    private float yMin;
    private float yMax;
    private float ySum;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
        calcMinMax();
    }

    public void calcMinMax() {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        ySum = 0f;
        for (PieEntry e : entries) {
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
            ySum += e.getY();
        }
    }

    public List<PieEntry> getEntries() { return entries; }
    public int getEntryCount() { return entries.size(); }
    public PieEntry getEntryForIndex(int index) { return entries.get(index); }
    public String getLabel() { return label; }
    public float getYMin() { return yMin; }
    public float getYMax() { return yMax; }
    public float getYValueSum() { return ySum; }

    public List<Integer> getColors() { return colors; }
    /**
     * The list is copied in this stub, unlike MPAndroidChart, which keeps the caller's list, so
     * later changes to that list don't reach the slices.
     */
    public void setColors(List<Integer> colors) { this.colors = new ArrayList<>(colors); }
    public int getColor(int index) { return colors.isEmpty() ? Color.GRAY : colors.get(index % colors.size()); }

    public boolean isDrawValuesEnabled() { return drawValues; }
    public void setDrawValues(boolean enabled) { this.drawValues = enabled; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(ValueFormatter formatter) { this.valueFormatter = formatter; }
}
