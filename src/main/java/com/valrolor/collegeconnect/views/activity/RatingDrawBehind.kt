/*
 * Draws a thin grey outline circle behind a rating item, sized to its smaller side, so a 40 by 30
 * area gets radius 15.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

internal object  RatingDrawBehind : Function1<DrawScope, Unit> {
    override fun invoke(drawBehind: DrawScope) {
        drawBehind.drawCircle(
            color = Color.Gray,
            radius = drawBehind.size.minDimension / 2,
            style = Stroke(width = 1.0f)
        )
    }
}
