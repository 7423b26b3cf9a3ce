package com.valrolor.collegeconnect.commons

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout

/**
 * A layout that, once started, pulses rings outward from its centre behind its children, e.g.
 * around the course player's play icon. The rings run until stopped or detached.
 */
open class RipplePulseLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#F7931E")
        style = Paint.Style.FILL
    }
    private var animator: ValueAnimator? = null
    private var fraction = 0f

    init {
        setWillNotDraw(false)
    }

    fun startRippleAnimation() {
        if (animator != null) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 3000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                fraction = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    protected fun stopRippleAnimation() {
        animator?.cancel()
        animator = null
        invalidate()
    }

    override fun onDetachedFromWindow() {
        stopRippleAnimation()
        super.onDetachedFromWindow()
    }

    /**
     * Three rings a third of a cycle apart; each grows to the layout's edge while fading out.
     */
    override fun dispatchDraw(canvas: Canvas) {
        if (animator != null) {
            val maxRadius = minOf(width, height) / 2f
            for (ring in 0 until 3) {
                val progress = (fraction + ring / 3f) % 1f
                paint.alpha = ((1f - progress) * 120).toInt()
                canvas.drawCircle(width / 2f, height / 2f, maxRadius * progress, paint)
            }
        }
        super.dispatchDraw(canvas)
    }
}
