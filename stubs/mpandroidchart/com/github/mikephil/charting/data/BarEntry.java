// Stand-in for MPAndroidChart's BarEntry: a bar's value, or a stacked bar whose value is the sum of its parts.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private final float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
        yVals = null;
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        yVals = vals != null ? vals.clone() : null;
    }

    /** The stacked parts, or null for a plain bar. */
    public float[] getYVals() { return yVals; }

    private static float sum(float[] vals) {
        float s = 0f;
        if (vals != null) for (float v : vals) s += v;
        return s;
    }
}
