// Stand-in for MPAndroidChart's PieChart: one solid slice per entry (over maxAngle, from rotationAngle), an optional
// plain hole with centre text, entry labels and values through the app's formatter.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws each slice as a solid arc sized by its share of the positive total, then the hole, the
 * entry labels and values, and the centre text. A tap is mapped by its angle to a slice index.
 * Unlike MPAndroidChart, a selected slice is not drawn shifted out, and several look and touch
 * settings below are only stored.
 */
public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = 0xFFFFFFFF;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private int transparentCircleColor = 0xFFFFFFFF;
    private int transparentCircleAlpha = 100;
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private int centerTextColor = 0xFF000000;
    private float centerTextSize = 12f;
    private Typeface centerTextTypeface;
    private float centerTextOffsetX, centerTextOffsetY;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = 0xFFFFFFFF;
    private float entryLabelTextSize = 13f;
    private Typeface entryLabelTypeface;
    private float rotationAngle = 270f;
    private float maxAngle = 360f;
    private boolean rotationEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private final RectF circle = new RectF();

    public PieChart(Context context) { super(context); }

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public PieChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    /** Values handed to the value formatter are each slice's share of the total, in percent. */
    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }

    public boolean isDrawHoleEnabled() { return drawHole; }

    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }

    public void setHoleColor(int color) { holeColor = color; }

    /** Hole radius in percent of the pie's radius. */
    public float getHoleRadius() { return holeRadius; }

    public void setHoleRadius(float percent) { holeRadius = percent; }

    public float getTransparentCircleRadius() { return transparentCircleRadius; }

    /**
     * The transparent circle's radius, colour and alpha are stored, but no such ring is drawn
     * here, while MPAndroidChart draws a translucent ring between the hole and this radius.
     */
    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }

    public void setTransparentCircleColor(int color) { transparentCircleColor = color; }

    public void setTransparentCircleAlpha(int alpha) { transparentCircleAlpha = alpha; }

    public CharSequence getCenterText() { return centerText; }

    public void setCenterText(CharSequence text) { centerText = text != null ? text : ""; }

    public boolean isDrawCenterText() { return drawCenterText; }

    public void setDrawCenterText(boolean enabled) { drawCenterText = enabled; }

    public void setCenterTextColor(int color) { centerTextColor = color; }

    public float getCenterTextSize() { return centerTextSize; }

    public void setCenterTextSize(float size) { centerTextSize = size; }

    public void setCenterTextTypeface(Typeface typeface) { centerTextTypeface = typeface; }

    /** Moves the centre text by (x, y) dp. */
    public void setCenterTextOffset(float x, float y) {
        centerTextOffsetX = x;
        centerTextOffsetY = y;
    }

    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }

    public void setEntryLabelColor(int color) { entryLabelColor = color; }

    public void setEntryLabelTextSize(float size) { entryLabelTextSize = size; }

    public void setEntryLabelTypeface(Typeface typeface) { entryLabelTypeface = typeface; }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public float getRotationAngle() { return rotationAngle; }

    public void setRotationAngle(float angle) { rotationAngle = angle; }

    /** The angle all slices share: 360 for a full pie, 180 for a half one. */
    public float getMaxAngle() { return maxAngle; }

    public void setMaxAngle(float angle) { maxAngle = Math.max(90f, Math.min(360f, angle)); }

    public boolean isRotationEnabled() { return rotationEnabled; }

    /**
     * Rotation and friction are only stored: dragging does not turn the pie here, unlike
     * MPAndroidChart, which rotates and flings it.
     */
    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }

    public float getDragDecelerationFrictionCoef() { return dragDecelerationFrictionCoef; }

    public void setDragDecelerationFrictionCoef(float coef) { dragDecelerationFrictionCoef = coef; }

    private float total() {
        PieDataSet set = data.getDataSet();
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) sum += Math.max(0f, set.getEntryForIndex(i).getY());
        return sum;
    }

    private float sweep(Entry e, float total) {
        return total > 0f && e.getY() > 0f ? e.getY() / total * maxAngle : 0f;
    }

    @Override
    protected void drawChart(Canvas c, RectF area) {
        viewPortHandler.setContent(area.left, area.top, area.right, area.bottom);
        PieDataSet set = data.getDataSet();
        if (set == null) return;
        float radius = Math.max(0f, Math.min(area.width(), area.height()) / 2f - dp(4));
        circle.set(area.centerX() - radius, area.centerY() - radius, area.centerX() + radius, area.centerY() + radius);
        float total = total();

        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = sweep(set.getEntryForIndex(i), total);
            paint.setColor(set.getColor(i));
            if (sweep > 0f) c.drawArc(circle, angle, sweep, true, paint);
            angle += sweep;
        }
        if (drawHole && holeRadius > 0f) {
            paint.setColor(holeColor);
            c.drawCircle(circle.centerX(), circle.centerY(), radius * holeRadius / 100f, paint);
        }

        float labelRadius = drawHole ? radius * (1f + holeRadius / 100f) / 2f : radius * 0.6f;
        textPaint.setTextAlign(Paint.Align.CENTER);
        angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = sweep(e, total);
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = circle.centerX() + (float) (labelRadius * Math.cos(mid));
            float y = circle.centerY() + (float) (labelRadius * Math.sin(mid));
            angle += sweep;
            if (drawEntryLabels && e.getLabel() != null) {
                textPaint.setTextSize(dp(entryLabelTextSize));
                textPaint.setColor(entryLabelColor);
                textPaint.setTypeface(entryLabelTypeface);
                c.drawText(e.getLabel(), x, y, textPaint);
                y += textPaint.getTextSize();
            }
            if (set.isDrawValuesEnabled() && set.getValueTextSize() > 0f) {
                float value = usePercentValues && total > 0f ? e.getY() / total * 100f : e.getY();
                String text = set.getValueFormatter().getFormattedValue(value, e, 0, viewPortHandler);
                textPaint.setTextSize(dp(set.getValueTextSize()));
                textPaint.setColor(set.getValueTextColor());
                textPaint.setTypeface(null);
                if (text != null) c.drawText(text, x, y, textPaint);
            }
        }

        if (drawCenterText && centerText.length() > 0) {
            String[] lines = centerText.toString().split("\n");
            textPaint.setTextSize(dp(centerTextSize));
            textPaint.setColor(centerTextColor);
            textPaint.setTypeface(centerTextTypeface);
            float lineHeight = textPaint.getTextSize() * 1.2f;
            float y = circle.centerY() + dp(centerTextOffsetY) - lineHeight * (lines.length - 1) / 2f + textPaint.getTextSize() / 3f;
            for (String line : lines) {
                c.drawText(line, circle.centerX() + dp(centerTextOffsetX), y, textPaint);
                y += lineHeight;
            }
        }
    }

    /** The slice under the tap (x of the highlight is the slice index); none in the hole or outside the pie. */
    @Override
    protected Highlight getHighlightAt(float x, float y) {
        PieDataSet set = data.getDataSet();
        if (set == null || !set.isHighlightEnabled()) return null;
        float dx = x - circle.centerX();
        float dy = y - circle.centerY();
        double distance = Math.hypot(dx, dy);
        float radius = circle.width() / 2f;
        if (distance > radius || (drawHole && distance < radius * holeRadius / 100f)) return null;
        float tapped = (float) Math.toDegrees(Math.atan2(dy, dx));
        float relative = ((tapped - rotationAngle) % 360f + 360f) % 360f;
        float total = total();
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = sweep(set.getEntryForIndex(i), total);
            if (sweep > 0f && relative >= start && relative < start + sweep) {
                return new Highlight(i, set.getEntryForIndex(i).getY(), 0);
            }
            start += sweep;
        }
        return null;
    }

    @Override
    public Entry getEntryForHighlight(Highlight h) {
        if (data == null || h == null || data.getDataSet() == null) return null;
        int index = (int) h.getX();
        PieDataSet set = data.getDataSet();
        return index >= 0 && index < set.getEntryCount() ? set.getEntryForIndex(index) : null;
    }

    @Override
    protected MPPointF getMarkerPosition(Highlight h, Entry e) {
        PieDataSet set = data.getDataSet();
        float total = total();
        float angle = rotationAngle;
        for (int i = 0; i < (int) h.getX(); i++) angle += sweep(set.getEntryForIndex(i), total);
        double mid = Math.toRadians(angle + sweep(e, total) / 2f);
        float r = circle.width() / 2f * 0.75f;
        return new MPPointF(circle.centerX() + (float) (r * Math.cos(mid)), circle.centerY() + (float) (r * Math.sin(mid)));
    }

    /** One legend entry per slice: its label and colour. */
    @Override
    protected List<LegendEntry> legendEntriesFromData() {
        List<LegendEntry> out = new ArrayList<>();
        PieDataSet set = data.getDataSet();
        if (set != null) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                out.add(new LegendEntry(set.getEntryForIndex(i).getLabel(), null, Float.NaN, Float.NaN, null, set.getColor(i)));
            }
        }
        return out;
    }
}
