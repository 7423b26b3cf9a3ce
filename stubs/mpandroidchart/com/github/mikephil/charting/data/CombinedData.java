// Stand-in for MPAndroidChart's CombinedData: a bar layer and a line layer drawn in one chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;

public class CombinedData extends ChartData<IDataSet<? extends Entry>> {
    private BarData barData;
    private LineData lineData;

    public CombinedData() {
        super(new ArrayList<IDataSet<? extends Entry>>());
    }

    public void setData(BarData data) {
        barData = data;
        rebuild();
    }

    public void setData(LineData data) {
        lineData = data;
        rebuild();
    }

    public BarData getBarData() { return barData; }

    public LineData getLineData() { return lineData; }

    /**
     * Only bar and line layers exist here; the library's CombinedData also holds scatter, candle
     * and bubble data.
     */
    private void rebuild() {
        dataSets.clear();
        if (barData != null) dataSets.addAll(barData.getDataSets());
        if (lineData != null) dataSets.addAll(lineData.getDataSets());
    }
}
