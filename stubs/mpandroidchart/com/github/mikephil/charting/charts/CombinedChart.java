// Stand-in for MPAndroidChart's CombinedChart: bars and line points in one axis chart, in the app's draw order.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.List;

/**
 * Gives the base chart its bar layer and lists bar and line sets in the chosen draw order. Bar
 * shadow and full-bar highlighting are only stored and never drawn, unlike MPAndroidChart.
 */
public class CombinedChart extends BarLineChartBase<CombinedData> {
    public enum DrawOrder { BAR, LINE }

    private DrawOrder[] drawOrder = {DrawOrder.BAR, DrawOrder.LINE};
    private boolean drawBarShadow;
    private boolean highlightFullBar;

    public CombinedChart(Context context) { super(context); }

    public CombinedChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public BarData getBarData() { return data != null ? data.getBarData() : null; }

    public LineData getLineData() { return data != null ? data.getLineData() : null; }

    public void setDrawOrder(DrawOrder[] order) {
        if (order != null && order.length > 0) drawOrder = order;
    }

    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; }

    public void setHighlightFullBarEnabled(boolean enabled) { highlightFullBar = enabled; }

    @Override
    protected BarData getBarLayer() { return getBarData(); }

    @Override
    protected List<IDataSet<? extends Entry>> setsInDrawOrder() {
        List<IDataSet<? extends Entry>> out = new ArrayList<>();
        for (DrawOrder layer : drawOrder) {
            if (layer == DrawOrder.BAR && getBarData() != null) out.addAll(getBarData().getDataSets());
            if (layer == DrawOrder.LINE && getLineData() != null) out.addAll(getLineData().getDataSets());
        }
        return out;
    }
}
