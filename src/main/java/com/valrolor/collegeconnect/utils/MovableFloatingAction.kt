package com.valrolor.collegeconnect.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.math.abs

/**
 * A floating action button the user can drag anywhere inside its parent, so it never hides the
 * content beneath it. A touch that moves less than CLICK_DRAG_TOLERANCE counts as a click.
 */
class MovableFloatingAction @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.floatingActionButtonStyle
) : FloatingActionButton(context, attrs, defStyleAttr), View.OnTouchListener {

    private var downRawX = 0f
    private var downRawY = 0f
    private var dX = 0f
    private var dY = 0f

    init {
        setOnTouchListener(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = motionEvent.rawX
                downRawY = motionEvent.rawY
                dX = view.x - downRawX
                dY = view.y - downRawY
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val parent = view.parent as View
                // Kept inside the parent's bounds on both axes.
                val newX = (motionEvent.rawX + dX)
                    .coerceIn(0f, (parent.width - view.width).toFloat().coerceAtLeast(0f))
                val newY = (motionEvent.rawY + dY)
                    .coerceIn(0f, (parent.height - view.height).toFloat().coerceAtLeast(0f))
                view.animate().x(newX).y(newY).setDuration(0).start()
                return true
            }
            MotionEvent.ACTION_UP -> {
                if (abs(motionEvent.rawX - downRawX) < CLICK_DRAG_TOLERANCE &&
                    abs(motionEvent.rawY - downRawY) < CLICK_DRAG_TOLERANCE
                ) {
                    return performClick()
                }
                return true
            }
            else -> return super.onTouchEvent(motionEvent)
        }
    }

    companion object {
        private const val CLICK_DRAG_TOLERANCE = 10f
    }
}
