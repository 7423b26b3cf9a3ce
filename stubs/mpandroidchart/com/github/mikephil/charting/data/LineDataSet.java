// Stand-in for MPAndroidChart's LineDataSet: line entries with the line, circle and fill settings the app makes.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    public enum Mode { CUBIC_BEZIER, HORIZONTAL_BEZIER }

    /**
     * Null until set here, unlike MPAndroidChart, whose LineDataSet starts in Mode.LINEAR.
     */
    private Mode mode;
    private boolean drawFilled;
    private int fillColor = 0xFF5A9BD5;
    private int fillAlpha = 85;
    private float lineWidth = 1f;
    private int circleColor = 0xFF5A9BD5;
    private int circleHoleColor = 0xFFFFFFFF;
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;

    public LineDataSet(List<? extends Entry> entries, String label) {
        super(entries, label);
    }

    public Mode getMode() { return mode; }

    public void setMode(Mode mode) { this.mode = mode; }

    public void setDrawFilled(boolean filled) { drawFilled = filled; }

    public int getFillColor() { return fillColor; }

    public void setFillColor(int color) { fillColor = color; }

    public int getFillAlpha() { return fillAlpha; }

    public void setFillAlpha(int alpha) { fillAlpha = alpha; }

    public float getLineWidth() { return lineWidth; }

    public void setLineWidth(float width) { lineWidth = width; }

    public void setCircleColor(int color) { circleColor = color; }

    public void setCircleColorHole(int color) { circleHoleColor = color; }

    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }

    public void setDrawCircleHole(boolean enabled) { drawCircleHole = enabled; }
}
