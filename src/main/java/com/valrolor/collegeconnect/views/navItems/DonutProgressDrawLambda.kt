package com.valrolor.collegeconnect.views.navItems

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * progress is a 0..1 fraction of a full turn, so 0.25 sweeps 90 degrees clockwise from the top.
 * The grey ring is drawn first so the green arc lies over it.
 */
class DonutProgressDrawLambda(private val progress: Float) : (DrawScope) -> Unit {
    override fun invoke(drawBehind: DrawScope) {
        val diameter = drawBehind.size.minDimension

        // Draw the background (unfilled) arc
        drawBehind.drawArc(
            color = Color.LightGray,
            startAngle = -90f, // start at the top
            sweepAngle = 360f,
            useCenter = false,
            style = Stroke(width = 8.0f)
        )

        // Draw the filled (progress) arc
        drawBehind.drawArc(
            color = Color.Green,
            startAngle = -90f, // start at the top
            sweepAngle = 360f * progress,
            useCenter = false,
            style = Stroke(width = 8.0f)
        )
    }
}
