// Stand-in for MPAndroidChart's AxisBase: an axis' range, label formatter and label spacing.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import java.text.DecimalFormat;

public abstract class AxisBase extends ComponentBase {
    private static final DecimalFormat PLAIN = new DecimalFormat("###,###,##0.##");

    private IAxisValueFormatter valueFormatter;
    private float granularity;
    private int labelCount = 6;
    private boolean drawLabels = true;
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private boolean centerAxisLabels;
    private Float customMin;
    private Float customMax;
    private float axisMinimum;
    private float axisMaximum = 1f;

    /** The app's formatter, or a plain number format when none was set. */
    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter != null ? valueFormatter : (value, axis) -> PLAIN.format(value);
    }

    public void setValueFormatter(IAxisValueFormatter formatter) { valueFormatter = formatter; }

    public float getGranularity() { return granularity; }

    public void setGranularity(float granularity) { this.granularity = granularity; }

    public int getLabelCount() { return labelCount; }

    public void setLabelCount(int count) { labelCount = Math.max(1, count); }

    public boolean isDrawLabelsEnabled() { return drawLabels; }

    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public boolean isCenterAxisLabelsEnabled() { return centerAxisLabels; }

    public void setCenterAxisLabels(boolean enabled) { centerAxisLabels = enabled; }

    /** The axis' lower end: the one the app set, else the one computed from the data. */
    public float getAxisMinimum() { return axisMinimum; }

    public void setAxisMinimum(float min) {
        customMin = min;
        axisMinimum = min;
    }

    public float getAxisMaximum() { return axisMaximum; }

    public void setAxisMaximum(float max) {
        customMax = max;
        axisMaximum = max;
    }

    public void setAxisMaxValue(float max) { setAxisMaximum(max); }

    public void setStartAtZero(boolean startAtZero) {
        if (startAtZero) setAxisMinimum(0f);
        else customMin = null;
    }

    /** Sets the range from the data, keeping the ends the app fixed. */
    public void calculate(float dataMin, float dataMax) {
        axisMinimum = customMin != null ? customMin : dataMin;
        axisMaximum = customMax != null ? customMax : dataMax;
        if (axisMaximum <= axisMinimum) axisMaximum = axisMinimum + 1f;
    }

    /** Distance between labels: the range over the label count, rounded to 1, 2 or 5 times a power of ten, at least the granularity. */
    public float getLabelStep() {
        float raw = (axisMaximum - axisMinimum) / labelCount;
        if (raw <= 0f) return 1f;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double n = raw / magnitude;
        double step = (n <= 1 ? 1 : n <= 2 ? 2 : n <= 5 ? 5 : 10) * magnitude;
        return (float) Math.max(step, granularity);
    }
}
