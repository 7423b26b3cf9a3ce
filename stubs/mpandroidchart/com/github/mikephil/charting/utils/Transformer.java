// Stand-in for MPAndroidChart's Transformer: maps chart values to pixels inside the ViewPortHandler's content area.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float xMin, xRange = 1f, yMin, yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void setRanges(float xMin, float xMax, float yMin, float yMax) {
        this.xMin = xMin;
        this.xRange = xMax > xMin ? xMax - xMin : 1f;
        this.yMin = yMin;
        this.yRange = yMax > yMin ? yMax - yMin : 1f;
    }

    public MPPointF getPixelForValues(float x, float y) {
        RectF c = viewPortHandler.getContentRect();
        return new MPPointF(c.left + (x - xMin) / xRange * c.width(), c.bottom - (y - yMin) / yRange * c.height());
    }

    /** The value on the x axis under pixel column px. */
    public float getXValueForPixel(float px) {
        RectF c = viewPortHandler.getContentRect();
        return c.width() <= 0 ? xMin : xMin + (px - c.left) / c.width() * xRange;
    }
}
