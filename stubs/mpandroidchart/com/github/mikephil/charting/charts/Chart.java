// Stand-in for MPAndroidChart's Chart: a plain View keeping the app's data, description, legend, marker, highlight and
// listener; subclasses draw one solid shape per entry, and this class draws the legend, description and marker.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the data, description, legend, marker and highlight. It lays out a legend that takes space
 * from the chart area, has the subclass draw into what is left, then draws the legend, the
 * description and the first highlight's marker. A tap toggles the highlight through getHighlightAt
 * and reports it to the listener.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T data;
    protected Description description = new Description();
    protected final Legend legend = new Legend();
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Highlight[] highlights;
    private MarkerView marker;
    private boolean drawMarkers = true;
    private boolean touchEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private float extraLeft, extraTop, extraRight, extraBottom;
    private OnChartValueSelectedListener listener;
    private final List<LegendItem> legendItems = new ArrayList<>();

    public Chart(Context context) { super(context); }

    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    public Chart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public T getData() { return data; }

    public void setData(T data) {
        this.data = data;
        highlights = null;
        legend.setEntries(data != null ? legendEntriesFromData() : null);
        invalidate();
    }

    public Description getDescription() { return description; }

    public void setDescription(Description description) {
        this.description = description;
        invalidate();
    }

    public Legend getLegend() { return legend; }

    public MarkerView getMarker() { return marker; }

    public void setMarker(MarkerView marker) { this.marker = marker; }

    public void setDrawMarkers(boolean enabled) { drawMarkers = enabled; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public boolean isHighlightPerTapEnabled() { return highlightPerTapEnabled; }

    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTapEnabled = enabled; }

    /** Extra space around the chart in dp; negative values let the drawing run past that edge. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { listener = l; }

    // No animation: the chart is simply redrawn.
    public void animateX(int durationMillis) { invalidate(); }

    public void animateY(int durationMillis) { invalidate(); }

    public void animateY(int durationMillis, Easing.EasingOption easing) { invalidate(); }

    /** Sets the highlight (null clears it), tells the listener and redraws; the marker shows the first highlight. */
    public void highlightValues(Highlight[] highs) {
        highlights = highs != null && highs.length > 0 ? highs : null;
        if (listener != null) {
            Entry e = highlights != null ? getEntryForHighlight(highlights[0]) : null;
            if (e != null) listener.onValueSelected(e, highlights[0]);
            else listener.onNothingSelected();
        }
        invalidate();
    }

    /** The entry a highlight points at: the entry of its data set with the highlight's x. */
    public Entry getEntryForHighlight(Highlight h) {
        if (data == null || h == null) return null;
        IDataSet<? extends Entry> set = data.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) return null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getX() == h.getX()) return set.getEntryForIndex(i);
        }
        return null;
    }

    /** Draws the data (and axes) inside the given area. */
    protected abstract void drawChart(Canvas c, RectF area);

    /** The highlight for a tap at (x, y), or null. */
    protected abstract Highlight getHighlightAt(float x, float y);

    /** The point the marker is drawn at for a highlighted entry. */
    protected abstract MPPointF getMarkerPosition(Highlight h, Entry e);

    protected abstract List<LegendEntry> legendEntriesFromData();

    protected static float dp(float value) { return Utils.convertDpToPixel(value); }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        // With no data or no entries the view stays blank, whereas MPAndroidChart draws its
        // no-data text.
        if (data == null || data.getEntryCount() == 0) return;
        RectF area = new RectF(dp(extraLeft), dp(extraTop), getWidth() - dp(extraRight), getHeight() - dp(extraBottom));
        layoutLegend(area);
        drawChart(c, area);
        drawLegend(c);
        drawDescription(c);
        if (marker != null && drawMarkers && highlights != null) {
            Entry e = getEntryForHighlight(highlights[0]);
            if (e != null) {
                MPPointF p = getMarkerPosition(highlights[0], e);
                marker.refreshContent(e, highlights[0]);
                marker.draw(c, p.x, p.y);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (highlightPerTapEnabled) {
                Highlight h = getHighlightAt(event.getX(), event.getY());
                boolean same = h != null && highlights != null && h.equalTo(highlights[0]);
                highlightValues(h == null || same ? null : new Highlight[] {h});
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() { return super.performClick(); }

    // Legend: a row (wrapping when word wrap is on) below the chart, or a column at its right when vertical.

    private static final class LegendItem {
        final LegendEntry entry;
        final float x, y;

        LegendItem(LegendEntry entry, float x, float y) {
            this.entry = entry;
            this.x = x;
            this.y = y;
        }
    }

    private float formWidth(LegendEntry e) {
        Legend.LegendForm form = e.form != null ? e.form : legend.getForm();
        if (form == Legend.LegendForm.EMPTY) return 0f;
        return dp(Float.isNaN(e.formSize) || e.formSize <= 0 ? legend.getFormSize() : e.formSize);
    }

    private float entryWidth(LegendEntry e) {
        float form = formWidth(e);
        float text = e.label != null ? textPaint.measureText(e.label) : 0f;
        return form + (form > 0 && text > 0 ? dp(4) : 0f) + text;
    }

    private void layoutLegend(RectF area) {
        legendItems.clear();
        if (!legend.isEnabled()) return;
        List<LegendEntry> entries = new ArrayList<>();
        for (LegendEntry e : legend.getEntries()) if (e != null && entryWidth(e) > 0) entries.add(e);
        if (entries.isEmpty()) return;
        textPaint.setTextSize(dp(legend.getTextSize()));
        float lineHeight = Math.max(textPaint.getTextSize(), dp(legend.getFormSize())) * 1.2f + dp(legend.getYEntrySpace());
        if (legend.getOrientation() == Legend.LegendOrientation.VERTICAL) {
            float width = 0f;
            for (LegendEntry e : entries) width = Math.max(width, entryWidth(e));
            // A vertical legend always sits at the right edge here, whatever its horizontal
            // alignment, while MPAndroidChart places it by that alignment.
            float x = area.right - width - dp(legend.getXOffset());
            float total = entries.size() * lineHeight;
            float y = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM
                    ? area.bottom - total - dp(legend.getYOffset()) : area.centerY() - total / 2f;
            for (LegendEntry e : entries) {
                legendItems.add(new LegendItem(e, x, y));
                y += lineHeight;
            }
            area.right = x - dp(legend.getXOffset());
        } else {
            List<List<LegendEntry>> rows = new ArrayList<>();
            List<LegendEntry> row = new ArrayList<>();
            float rowWidth = 0f;
            for (LegendEntry e : entries) {
                float w = entryWidth(e) + dp(legend.getXEntrySpace());
                if (legend.isWordWrapEnabled() && !row.isEmpty() && rowWidth + w > area.width()) {
                    rows.add(row);
                    row = new ArrayList<>();
                    rowWidth = 0f;
                }
                row.add(e);
                rowWidth += w;
            }
            rows.add(row);
            float y = area.bottom - rows.size() * lineHeight - dp(legend.getYOffset());
            area.bottom = y;
            for (List<LegendEntry> r : rows) {
                float x = area.left + dp(legend.getXOffset());
                for (LegendEntry e : r) {
                    legendItems.add(new LegendItem(e, x, y));
                    x += entryWidth(e) + dp(legend.getXEntrySpace());
                }
                y += lineHeight;
            }
        }
    }

    private void drawLegend(Canvas c) {
        textPaint.setTextSize(dp(legend.getTextSize()));
        textPaint.setTextAlign(Paint.Align.LEFT);
        // Legend text is always black here, while MPAndroidChart uses the legend's text colour;
        // the description below is fixed to black in the same way.
        textPaint.setColor(0xFF000000);
        textPaint.setTypeface(null);
        for (LegendItem item : legendItems) {
            LegendEntry e = item.entry;
            float form = formWidth(e);
            float centerY = item.y + textPaint.getTextSize() / 2f;
            paint.setColor(e.formColor);
            Legend.LegendForm shape = e.form != null ? e.form : legend.getForm();
            if (shape == Legend.LegendForm.CIRCLE) c.drawCircle(item.x + form / 2f, centerY, form / 2f, paint);
            else if (shape == Legend.LegendForm.LINE) c.drawRect(item.x, centerY - dp(1), item.x + form, centerY + dp(1), paint);
            else if (shape == Legend.LegendForm.SQUARE) c.drawRect(item.x, centerY - form / 2f, item.x + form, centerY + form / 2f, paint);
            if (e.label != null) {
                c.drawText(e.label, item.x + form + (form > 0 ? dp(4) : 0f), item.y + textPaint.getTextSize() * 0.85f, textPaint);
            }
        }
    }

    private void drawDescription(Canvas c) {
        if (description == null || !description.isEnabled() || description.getText() == null || description.getText().isEmpty()) return;
        textPaint.setTextSize(dp(description.getTextSize()));
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setColor(0xFF000000);
        textPaint.setTypeface(null);
        c.drawText(description.getText(), getWidth() - dp(extraRight) - dp(description.getXOffset()),
                getHeight() - dp(extraBottom) - dp(description.getYOffset()), textPaint);
    }
}
