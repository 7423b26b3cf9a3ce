package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.valrolor.collegeconnect.remote.model.Details

internal class JourneyMapItemCanvas(
    private val topic: List<Details>,
    private val customGreenColor: Color ,
    private val customGrayColor: Color,
    private val hasNextItem: Boolean,
    private val rowSize: MutableState<Size>,
) : (DrawScope) -> Unit{
    override fun invoke(canvas: DrawScope) {
        with(canvas) {
            // all is true for an empty list, so a topic with no details is drawn green and gets
            // the check mark.
            val allCoursesCompleted = topic.all { it.courseStatus.equals("completed", ignoreCase = true) }
            val circleColor = if (allCoursesCompleted) customGreenColor else customGrayColor
            val lastpointcolor= if (allCoursesCompleted) customGreenColor else customGrayColor
            // The line starts 20dp below the stored row height, so it begins beneath that row.
            val yPosition= rowSize.value.height + 20.dp.toPx()
            // With no following item the line stops 30dp short of the bottom instead of running on
            // to the next one.
            val secondLineEnd = if (hasNextItem) size.height else size.height - 30.dp.toPx()
            // The 80 here is raw pixels, not dp, so the shift varies with screen density.
            drawContext.transform.translate(0f, 80f)
            drawLine(
                color = lastpointcolor,
                start = Offset(size.width / 2f, yPosition),
                end = Offset(size.width / 2f, secondLineEnd),
                strokeWidth = 2.dp.toPx()
            )
            // Undoing the shift before the circle keeps it only on the line; the circle and check
            // stay at 40dp from the top.
            drawContext.transform.translate(-0f,-80f)
            val xPosition = size.width / 2
            val yPosition1 = 40.dp.toPx() // Y position of the circle near the top of the Box

            val circleCenter = Offset(x = xPosition, y = yPosition1)
            drawCircle(
                color = circleColor,
                radius = 14.dp.toPx(),
                center = circleCenter
            )
            // Check points are fractions of this size; at density 1 the stroke starts 7.2 left of
            // centre and ends 9.6 right and 7.2 up.
            val checkSize = 24.dp.toPx()
            val checkX = size.width / 2
            val checkY = circleCenter.y + 2.dp.toPx() // Keeps the check mark within the circle

            if (allCoursesCompleted) { // Only completed topics get the check mark
                val checkPath = Path().apply {
                    moveTo(checkX - checkSize * 0.3f, checkY) // Start of the check mark
                    lineTo(checkX - checkSize * 0.1f, checkY + checkSize * 0.2f) // Bottom of the check mark
                    lineTo(checkX + checkSize * 0.4f, checkY - checkSize * 0.3f) // Top end of the check mark
                }
                drawPath(
                    path = checkPath,
                    color = Color.White,
                    alpha = 1.0f,
                    style = Stroke(
                        width = checkSize / 10, // Controls the boldness
                        cap = StrokeCap.Butt
                    )
                )
            }

        }
    }
}
