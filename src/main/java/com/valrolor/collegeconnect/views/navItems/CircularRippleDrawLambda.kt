package com.valrolor.collegeconnect.views.navItems

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Rippling effect by which we display circular rippling shape via Canvas
 *
 *
 * custom-circular ripple, is a feature that implements a circular ripple effect.
 * A ripple effect is a visual representation of a user interaction, such as a click or touch,
 * and is commonly used in mobile applications.
 * @rippleSize State<Float>: A state holding a float value representing the size of the ripple.
 *  This value is used to calculate the radius of the circular shape that creates the ripple effect.
 * @rippleColor  Color: A Color object that represents the color of the ripple.
 *  This color will be used to fill the circular shape drawn on the canvas.
 * */

class CircularRippleDrawLambda(
    private val rippleColor: Color,
    private val rippleSize:  State<Float>,
) : (DrawScope) -> Unit {
    /**
     * Draws a filled circle centred in the canvas. Its radius is half the shorter side times
     * rippleSize, so 1.0 just touches the shorter edges. For example, a 100x60 canvas at 0.5 gives
     * radius 15.
     */
    override fun invoke(canvas: DrawScope) {
        canvas.drawCircle(
            color = rippleColor,
            radius = canvas.size.minDimension * rippleSize.value / 2f,
            center = Offset(canvas.size.width / 2f, canvas.size.height / 2f)

        )
    }

}
