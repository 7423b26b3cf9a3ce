// Stand-in for MPAndroidChart's XAxisRenderer: draws the x axis' labels below the content area through the axis' formatter.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {
    protected final ViewPortHandler viewPortHandler;
    protected final XAxis xAxis;
    protected final Transformer transformer;
    protected final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer transformer) {
        this.viewPortHandler = viewPortHandler;
        this.xAxis = xAxis;
        this.transformer = transformer;
        labelPaint.setTextAlign(Paint.Align.CENTER);
        // This stub uses fixed black text, unlike the library, which uses the axis text colour.
        labelPaint.setColor(0xFF000000);
    }

    /** One label per step between the axis ends, at the step or (centred labels) half a step after it. */
    public void renderAxisLabels(Canvas c) {
        if (xAxis == null || !xAxis.isEnabled() || !xAxis.isDrawLabelsEnabled()) return;
        labelPaint.setTextSize(Utils.convertDpToPixel(xAxis.getTextSize()));
        float min = xAxis.getAxisMinimum();
        float max = xAxis.getAxisMaximum();
        float step = xAxis.getLabelStep();
        RectF content = viewPortHandler.getContentRect();
        float y = content.bottom + Utils.convertDpToPixel(xAxis.getYOffset()) + labelPaint.getTextSize();
        MPPointF anchor = new MPPointF(0.5f, 0f);
        int n = 0;
        for (float v = (float) Math.ceil(min / step) * step; v <= max + step * 1e-3f && n < 200; v += step, n++) {
            if (Math.abs(v) < step * 1e-3f) v = 0f;
            float pos = xAxis.isCenterAxisLabelsEnabled() ? v + step / 2f : v;
            if (pos > max + step * 1e-3f) break;
            String label = xAxis.getValueFormatter().getFormattedValue(v, xAxis);
            drawLabel(c, label != null ? label : "", transformer.getPixelForValues(pos, 0f).x, y, anchor, 0f);
        }
    }

    /**
     * Anchor and angle are ignored here, so labels never rotate; the library passes both to
     * Utils.drawXAxisValue.
     */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        c.drawText(formattedLabel, x, y, labelPaint);
    }
}
