// Stand-in for MPAndroidChart's BarDataSet: bar entries with border settings.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private float barBorderWidth;
    private int barBorderColor = 0xFF000000;

    public BarDataSet(List<? extends BarEntry> entries, String label) {
        super(entries, label);
    }

    public float getBarBorderWidth() { return barBorderWidth; }

    public void setBarBorderWidth(float width) { barBorderWidth = width; }

    /**
     * Stored only: this stub has no getter, unlike the library's getBarBorderColor.
     */
    public void setBarBorderColor(int color) { barBorderColor = color; }
}
