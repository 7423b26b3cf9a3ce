// Stand-in for lzyzsd circleprogress' DonutProgress: a View drawing a ring, the finished part of it as an arc, and the percentage text.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class DonutProgress extends View {
    private float progress;
    private int max = 100;
    private int finishedStrokeColor = 0xFF4291F1;
    private final int unfinishedStrokeColor = 0xFFCCCCCC;
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DonutProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokePaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xFF000000);
    }

    public float getProgress() { return progress; }

    /**
     * Negative values become 0, and values above max are kept, with onDraw stopping the arc at a
     * full circle; the library instead wraps a value above max with % max.
     */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, progress);
        invalidate();
    }

    public int getMax() { return max; }

    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public int getFinishedStrokeColor() { return finishedStrokeColor; }

    public void setFinishedStrokeColor(int color) {
        finishedStrokeColor = color;
        invalidate();
    }

    /** The progress as text, e.g. "45". */
    public String getDonut_progress() {
        return progress == (int) progress ? String.valueOf((int) progress) : String.valueOf(progress);
    }

    /** Sets the progress from a number given as text; text that is not a number leaves the progress as it was. */
    public void setDonut_progress(String percent) {
        if (percent == null) return;
        try {
            setProgress(Float.parseFloat(percent.trim()));
        } catch (NumberFormatException ignored) {
            // not a number: keep the current progress
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int fallback = (int) (100 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(fallback, widthMeasureSpec), resolveSize(fallback, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Here the ring's stroke is a tenth and the text size a fifth of the smaller side, whereas
        // the library takes stroke widths and text size from attributes.
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10f;
        ring.set(stroke / 2f, stroke / 2f, size - stroke / 2f, size - stroke / 2f);
        ring.offset((getWidth() - size) / 2f, (getHeight() - size) / 2f);
        strokePaint.setStrokeWidth(stroke);
        strokePaint.setColor(unfinishedStrokeColor);
        canvas.drawArc(ring, 0f, 360f, false, strokePaint);
        strokePaint.setColor(finishedStrokeColor);
        canvas.drawArc(ring, -90f, Math.min(1f, progress / max) * 360f, false, strokePaint);
        textPaint.setTextSize(size / 5f);
        canvas.drawText(getDonut_progress() + "%", getWidth() / 2f, getHeight() / 2f + textPaint.getTextSize() / 3f, textPaint);
    }
}
