/*
 * Draw-behind lambda that outlines a gray circle with a one-pixel stroke, sized to the smaller
 * side of the drawn area; for example, a 40x30 area gets radius 15.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

object ILTFeedbackRatingCircle : (DrawScope) -> Unit {
    override fun invoke(drawBehind: DrawScope) {
        drawBehind.drawCircle(
            color = Color.Gray,
            radius = drawBehind.size.minDimension / 2,
            style = Stroke(width = 1f)
        )
    }
}
