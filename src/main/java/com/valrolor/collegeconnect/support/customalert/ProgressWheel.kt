package com.valrolor.collegeconnect.support.customalert

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View

/**
 * The spinning arc of the alert dialog's progress frame; it turns while it is shown.
 */
class ProgressWheel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#A5DC86")
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.strokeWidth = minOf(width, height) / 12f
        val inset = paint.strokeWidth / 2
        bounds.set(inset, inset, width - inset, height - inset)
        // One turn a second, read from the clock so the speed does not depend on the frame rate.
        val start = (SystemClock.uptimeMillis() % 1000) * 360f / 1000
        canvas.drawArc(bounds, start, 270f, false, paint)
        if (isShown) postInvalidateOnAnimation()
    }
}
