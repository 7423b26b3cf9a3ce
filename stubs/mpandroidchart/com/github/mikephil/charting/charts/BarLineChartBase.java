// Stand-in for MPAndroidChart's BarLineChartBase: x axis below, y axes left and right, and a plain drawing of the
// data: a solid bar per bar entry, a solid point per line entry, value labels and axis labels through the app's formatters.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import java.util.ArrayList;
import java.util.List;

/**
 * Fits the content area inside the axis labels, sets the x and y ranges from the data, then draws
 * each entry as a solid bar or dot with its value label, followed by the axis labels. Unlike
 * MPAndroidChart, it draws no grid lines, axis lines or highlight, and it handles no zoom or drag
 * gesture, so those settings are only stored.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis();
    protected final YAxis axisRight = new YAxis();
    protected final Transformer transformer = new Transformer(viewPortHandler);
    protected final XAxisRenderer xAxisRenderer = new XAxisRenderer(viewPortHandler, xAxis, transformer);
    private boolean drawGridBackground;
    private boolean drawBorders;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean dragEnabled = true;
    private float minVisibleYRange;

    public BarLineChartBase(Context context) { super(context); }

    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    /**
     * Stored only: no grid background is drawn here, while MPAndroidChart fills it when enabled.
     * The same holds for the borders set below.
     */
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    public void setDrawBorders(boolean enabled) { drawBorders = enabled; }

    public boolean isScaleEnabled() { return scaleEnabled; }

    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public boolean isDragEnabled() { return dragEnabled; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    /** The y axis computed from the data spans at least this much (axis ends the app fixed are kept). */
    public void setVisibleYRangeMinimum(float minYRange, YAxis.AxisDependency axis) { minVisibleYRange = minYRange; }

    /** The bar layer, whose bar width sizes the bars; null when the chart has no bars. */
    protected BarData getBarLayer() { return null; }

    /** The data sets in the order they are drawn. */
    protected List<IDataSet<? extends Entry>> setsInDrawOrder() {
        return new ArrayList<IDataSet<? extends Entry>>(data.getDataSets());
    }

    @Override
    protected void drawChart(Canvas c, RectF area) {
        float labelText = dp(axisLeft.getTextSize());
        boolean leftLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        boolean rightLabels = axisRight.isEnabled() && axisRight.isDrawLabelsEnabled();
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        viewPortHandler.setContent(area.left + (leftLabels ? labelText * 3f : dp(4)), area.top + dp(8),
                area.right - (rightLabels ? dp(axisRight.getTextSize()) * 3f : dp(4)),
                area.bottom - (xLabels ? dp(xAxis.getTextSize()) * 1.5f + dp(xAxis.getYOffset()) : dp(4)));

        // Ranges from the data: bars keep half a bar width at each end, points half a unit; 10 % headroom on top.
        BarData bars = getBarLayer();
        float half = bars != null ? bars.getBarWidth() / 2f : 0.5f;
        xAxis.calculate(data.getXMin() - half, data.getXMax() + half);
        float yMin = Math.min(0f, data.getYMin());
        float yMax = Math.max(data.getYMax() + (data.getYMax() - yMin) * 0.1f, yMin + minVisibleYRange);
        axisLeft.calculate(yMin, yMax);
        axisRight.calculate(yMin, yMax);
        transformer.setRanges(xAxis.getAxisMinimum(), xAxis.getAxisMaximum(), axisLeft.getAxisMinimum(), axisLeft.getAxisMaximum());

        for (IDataSet<? extends Entry> set : setsInDrawOrder()) {
            int setIndex = data.getDataSets().indexOf(set);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                // Entries of a line data set become single dots with no line between them, where
                // MPAndroidChart's line chart joins them with a line.
                if (set instanceof IBarDataSet) drawBar(c, (BarEntry) e, set, i, bars != null ? bars.getBarWidth() : 0.85f);
                else drawPoint(c, e, set.getColor(i));
                drawValue(c, e, set, setIndex);
            }
        }

        xAxisRenderer.renderAxisLabels(c);
        if (leftLabels) drawYLabels(c, axisLeft, true);
        if (rightLabels) drawYLabels(c, axisRight, false);
    }

    private void drawBar(Canvas c, BarEntry e, IDataSet<? extends Entry> set, int index, float barWidth) {
        float left = transformer.getPixelForValues(e.getX() - barWidth / 2f, 0f).x;
        float right = transformer.getPixelForValues(e.getX() + barWidth / 2f, 0f).x;
        float[] parts = e.getYVals();
        if (parts == null) {
            paint.setColor(set.getColor(index));
            drawBarPart(c, left, right, 0f, e.getY());
            return;
        }
        float base = 0f;
        for (int k = 0; k < parts.length; k++) {
            paint.setColor(set.getColor(k));
            drawBarPart(c, left, right, base, base + parts[k]);
            base += parts[k];
        }
    }

    private void drawBarPart(Canvas c, float left, float right, float from, float to) {
        float y1 = transformer.getPixelForValues(0f, from).y;
        float y2 = transformer.getPixelForValues(0f, to).y;
        c.drawRect(left, Math.min(y1, y2), right, Math.max(y1, y2), paint);
    }

    private void drawPoint(Canvas c, Entry e, int color) {
        MPPointF p = transformer.getPixelForValues(e.getX(), e.getY());
        paint.setColor(color);
        c.drawCircle(p.x, p.y, dp(4), paint);
    }

    private void drawValue(Canvas c, Entry e, IDataSet<? extends Entry> set, int setIndex) {
        if (!set.isDrawValuesEnabled() || set.getValueTextSize() <= 0f) return;
        String text = set.getValueFormatter().getFormattedValue(e.getY(), e, setIndex, viewPortHandler);
        if (text == null || text.isEmpty()) return;
        MPPointF p = transformer.getPixelForValues(e.getX(), e.getY());
        textPaint.setTextSize(dp(set.getValueTextSize()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTypeface(null);
        c.drawText(text, p.x, p.y - dp(5), textPaint);
    }

    private void drawYLabels(Canvas c, YAxis axis, boolean left) {
        RectF content = viewPortHandler.getContentRect();
        float min = axis.getAxisMinimum();
        float max = axis.getAxisMaximum();
        float step = axis.getLabelStep();
        textPaint.setTextSize(dp(axis.getTextSize()));
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        // Always black here, whereas MPAndroidChart takes the label colour from the axis's text
        // colour.
        textPaint.setColor(0xFF000000);
        textPaint.setTypeface(null);
        float x = left ? content.left - dp(4) : content.right + dp(4);
        int n = 0;
        for (float v = (float) Math.ceil(min / step) * step; v <= max + step * 1e-3f && n < 200; v += step, n++) {
            if (Math.abs(v) < step * 1e-3f) v = 0f;
            String label = axis.getValueFormatter().getFormattedValue(v, axis);
            float y = content.bottom - (v - min) / (max - min) * content.height();
            c.drawText(label != null ? label : "", x, y + textPaint.getTextSize() / 3f, textPaint);
        }
    }

    /** The entry nearest to the tap along x, among data sets that allow highlighting. */
    @Override
    protected Highlight getHighlightAt(float x, float y) {
        float xValue = transformer.getXValueForPixel(x);
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = data.getDataSetByIndex(s);
            if (!set.isHighlightEnabled()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float d = Math.abs(e.getX() - xValue);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    @Override
    protected MPPointF getMarkerPosition(Highlight h, Entry e) {
        return transformer.getPixelForValues(e.getX(), e.getY());
    }

    /** One legend entry per data set: its label and first colour. */
    @Override
    protected List<LegendEntry> legendEntriesFromData() {
        List<LegendEntry> out = new ArrayList<>();
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            out.add(new LegendEntry(set.getLabel(), null, Float.NaN, Float.NaN, null, set.getColor()));
        }
        return out;
    }
}
