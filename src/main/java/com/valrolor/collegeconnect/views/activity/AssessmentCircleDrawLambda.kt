/*
 * Draws a ring: a filled circle in gradientColors, then a smaller circle in color on top of it.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class AssessmentCircleDrawLambda(private val gradientColors: Color, private val color: Color) :
    (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        canvas.drawCircle(color = gradientColors, radius = canvas.size.minDimension / 2)
        // Drawn second and 6 dp smaller, so a band of the first color stays visible; for example,
        // a 100 px canvas at density 2 gives 50 − 12 = 38 px.
        canvas.drawCircle(
            color = color, radius = canvas.size.minDimension / 2 - with(canvas) {
                6.dp.toPx()
            }
        )
    }
}
