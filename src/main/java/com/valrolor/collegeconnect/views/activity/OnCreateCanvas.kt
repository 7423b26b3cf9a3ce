/*
 * Draws the connector decoration for the journey map screen onto a DrawScope. The green/gray
 * choice comes from one boolean captured at construction and is used for both the line and the
 * arrowhead, so a new instance is needed when completion changes. Every position is derived from
 * the current canvas size, so the drawing follows whatever size the layout gives it.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.dp

internal class OnCreateCanvas(private val allCoursesCompleted: Boolean) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        with(canvas) {
            val startLineY = size.height + 100.dp.toPx()
            val endLineY = size.height - 0.dp.toPx()
            val customGreenColor = Color(0xFF4EB749)
            val customGrayColor = Color(0xFF888888)
            val lineColor = if (allCoursesCompleted) customGreenColor else customGrayColor

            drawLine(
                color = lineColor,
                start = Offset(startLineY, size.width / 2f),
                end = Offset(endLineY, size.width / 2f),
                strokeWidth = 2.dp.toPx()
            )
            val endArrowMargin = 30.dp
            val pointY = size.height + 100.dp.toPx()
            val pointX = size.width + endArrowMargin.toPx()
            val arrowColor = if (allCoursesCompleted) customGreenColor else customGrayColor
            // The arrow size is in raw pixels, not dp, so it looks smaller on denser screens.
            val arrowSize = Size(60f, 60f)
            // The tip sits at (pointX - 60, pointY / 2), and the two base corners sit at pointX -
            // 105, 30px above and below. This gives a filled triangle 45px deep and 60px tall that
            // points toward +x. For example, with a 300px width and 30dp = 90px, the tip lands at
            // x = 330 and the base at x = 285.
            val arrowPath = Path().apply {
                moveTo(pointX - arrowSize.width, pointY / 2)
                lineTo(pointX - arrowSize.width - arrowSize.width * 0.75f, pointY / 2 - arrowSize.height / 2f)
                lineTo(pointX - arrowSize.width - arrowSize.width * 0.75f, pointY / 2 + arrowSize.height / 2f)
                close()
            }
            drawPath(
                path = arrowPath,
                color = arrowColor,
                style = Fill
            )
            val checkCenterX = size.width / 9
            // Position of the check mark
            val circleCenter = Offset(x = checkCenterX, y = 50.dp.toPx())
            // Size of the check mark
            val checkSize = 24.dp.toPx()

            val checkPath = Path().apply {
                moveTo(circleCenter.x - checkSize * 0.3f, circleCenter.y)
                lineTo(circleCenter.x - checkSize * 0.1f, circleCenter.y + checkSize * 0.2f)
                lineTo(circleCenter.x + checkSize * 0.4f, circleCenter.y - checkSize * 0.3f)
            }
        }
    }
}
