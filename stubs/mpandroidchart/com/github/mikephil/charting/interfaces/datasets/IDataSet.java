// Stand-in for MPAndroidChart's IDataSet: what charts and chart data read from, and set on, a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

public interface IDataSet<T extends Entry> {
    String getLabel();
    int getEntryCount();
    T getEntryForIndex(int index);
    int getColor();
    int getColor(int index);
    float getYMin();
    float getYMax();
    float getXMin();
    float getXMax();
    IValueFormatter getValueFormatter();
    void setValueFormatter(IValueFormatter formatter);
    boolean isDrawValuesEnabled();
    void setDrawValues(boolean enabled);
    float getValueTextSize();
    void setValueTextSize(float size);
    int getValueTextColor();
    void setValueTextColor(int color);
    boolean isHighlightEnabled();
    void setHighlightEnabled(boolean enabled);
}
