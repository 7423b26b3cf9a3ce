// Stand-in for MPAndroidChart's DataSet/BaseDataSet: entries, label, colours, value formatter and text settings.
package com.github.mikephil.charting.data;

import android.content.Context;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    private static final int DEFAULT_COLOR = 0xFF5A9BD5;
    private static final DecimalFormat ONE_DECIMAL = new DecimalFormat("###,###,##0.0");
    private static final IValueFormatter DEFAULT_FORMATTER =
            (value, entry, dataSetIndex, viewPortHandler) -> ONE_DECIMAL.format(value);

    protected final List<? extends T> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private IValueFormatter valueFormatter;
    private boolean drawValues = true;
    private boolean drawIcons = true;
    private boolean highlightEnabled = true;
    private float valueTextSize = 9f;
    private int valueTextColor = 0xFF000000;
    private float formSize = 8f;
    private MPPointF iconsOffset = new MPPointF(0f, 0f);

    /** Keeps the caller's list itself, as the data set's entries. */
    public DataSet(List<? extends T> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<T>();
        this.label = label;
        colors.add(DEFAULT_COLOR);
    }

    @Override public String getLabel() { return label; }

    @Override public int getEntryCount() { return entries.size(); }

    @Override public T getEntryForIndex(int index) { return entries.get(index); }

    /**
     * Extremes are recomputed over the entries on each call, so edits to the list show at once;
     * MPAndroidChart caches them and needs notifyDataSetChanged.
     */
    @Override public float getYMin() {
        float m = Float.MAX_VALUE;
        for (T e : entries) m = Math.min(m, e.getY());
        return entries.isEmpty() ? 0f : m;
    }

    @Override public float getYMax() {
        float m = -Float.MAX_VALUE;
        for (T e : entries) m = Math.max(m, e.getY());
        return entries.isEmpty() ? 0f : m;
    }

    @Override public float getXMin() {
        float m = Float.MAX_VALUE;
        for (T e : entries) m = Math.min(m, e.getX());
        return entries.isEmpty() ? 0f : m;
    }

    @Override public float getXMax() {
        float m = -Float.MAX_VALUE;
        for (T e : entries) m = Math.max(m, e.getX());
        return entries.isEmpty() ? 0f : m;
    }

    // Colours: entry i takes colour i, cycling when there are fewer colours than entries.
    @Override public int getColor() { return getColor(0); }

    @Override public int getColor(int index) {
        return colors.isEmpty() ? DEFAULT_COLOR : colors.get(Math.abs(index) % colors.size());
    }

    public List<Integer> getColors() { return colors; }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    /**
     * The list is copied and null colours become the default here, whereas MPAndroidChart's
     * setColors(List) keeps the caller's list itself.
     */
    public void setColors(List<Integer> colors) {
        this.colors = new ArrayList<>();
        if (colors != null) for (Integer c : colors) this.colors.add(c != null ? c : DEFAULT_COLOR);
    }

    public void setColors(int... colors) {
        this.colors = new ArrayList<>();
        for (int c : colors) this.colors.add(c);
    }

    /** The ints are colour resource ids, resolved through the context. */
    public void setColors(int[] colorResIds, Context context) {
        colors = new ArrayList<>();
        for (int id : colorResIds) colors.add(context.getColor(id));
    }

    /** The app's formatter, or one decimal place when none was set. */
    @Override public IValueFormatter getValueFormatter() {
        return valueFormatter != null ? valueFormatter : DEFAULT_FORMATTER;
    }

    @Override public void setValueFormatter(IValueFormatter formatter) { valueFormatter = formatter; }

    @Override public boolean isDrawValuesEnabled() { return drawValues; }

    @Override public void setDrawValues(boolean enabled) { drawValues = enabled; }

    @Override public float getValueTextSize() { return valueTextSize; }

    @Override public void setValueTextSize(float size) { valueTextSize = size; }

    @Override public int getValueTextColor() { return valueTextColor; }

    @Override public void setValueTextColor(int color) { valueTextColor = color; }

    @Override public boolean isHighlightEnabled() { return highlightEnabled; }

    @Override public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }

    public void setDrawIcons(boolean enabled) { drawIcons = enabled; }

    public MPPointF getIconsOffset() { return iconsOffset; }

    public void setIconsOffset(MPPointF offset) { iconsOffset = offset; }

    public float getFormSize() { return formSize; }

    public void setFormSize(float size) { formSize = size; }
}
