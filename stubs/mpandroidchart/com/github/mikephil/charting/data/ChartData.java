// Stand-in for MPAndroidChart's ChartData: the data sets of one chart, with settings applied to all of them.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.List;

public class ChartData<T extends IDataSet<? extends Entry>> {
    protected final List<T> dataSets = new ArrayList<>();

    /**
     * Null data sets are dropped and the list is copied here, whereas MPAndroidChart's ChartData
     * keeps the caller's list itself.
     */
    public ChartData(List<T> sets) {
        if (sets != null) for (T s : sets) if (s != null) dataSets.add(s);
    }

    public List<T> getDataSets() { return dataSets; }

    public int getDataSetCount() { return dataSets.size(); }

    public T getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public int getEntryCount() {
        int n = 0;
        for (T s : dataSets) n += s.getEntryCount();
        return n;
    }

    /**
     * These extremes are recomputed on each call here, while MPAndroidChart caches them until
     * notifyDataChanged.
     */
    public float getYMin() {
        float m = Float.MAX_VALUE;
        for (T s : dataSets) if (s.getEntryCount() > 0) m = Math.min(m, s.getYMin());
        return m == Float.MAX_VALUE ? 0f : m;
    }

    public float getYMax() {
        float m = -Float.MAX_VALUE;
        for (T s : dataSets) if (s.getEntryCount() > 0) m = Math.max(m, s.getYMax());
        return m == -Float.MAX_VALUE ? 0f : m;
    }

    public float getXMin() {
        float m = Float.MAX_VALUE;
        for (T s : dataSets) if (s.getEntryCount() > 0) m = Math.min(m, s.getXMin());
        return m == Float.MAX_VALUE ? 0f : m;
    }

    public float getXMax() {
        float m = -Float.MAX_VALUE;
        for (T s : dataSets) if (s.getEntryCount() > 0) m = Math.max(m, s.getXMax());
        return m == -Float.MAX_VALUE ? 0f : m;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        for (T s : dataSets) s.setValueFormatter(formatter);
    }

    public void setValueTextSize(float size) {
        for (T s : dataSets) s.setValueTextSize(size);
    }

    public void setValueTextColor(int color) {
        for (T s : dataSets) s.setValueTextColor(color);
    }

    public void setDrawValues(boolean enabled) {
        for (T s : dataSets) s.setDrawValues(enabled);
    }

    public void setHighlightEnabled(boolean enabled) {
        for (T s : dataSets) s.setHighlightEnabled(enabled);
    }
}
