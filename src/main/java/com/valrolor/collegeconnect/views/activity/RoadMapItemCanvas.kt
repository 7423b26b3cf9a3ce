/*
 * Draws one road map row's timeline marker: a vertical connector line, a status circle, and a
 * white checkmark. Drawing depends on the topic's courseStatus and on rowSize, which a size
 * listener fills in after measurement. Until rowSize is measured, its height and so the line start
 * are stale.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valrolor.collegeconnect.remote.model.TrackWiseCourseDetails

class RoadMapItemCanvas(
    private val hasNextItem: Boolean,
    private val topic: TrackWiseCourseDetails.Data,
    private val customGreenColor: Color,
    private val rowSize: MutableState<Size>,
    private val customBlueColor: Color
) : (DrawScope) -> Unit {
    // Converts a Dp value to pixels using the density of the given scope
    private fun DrawScope.toPx(dp: Dp): Float = dp.toPx()

    override fun invoke(canvas: DrawScope) {
        val lineSpacing = 20.dp

        // The line starts 20dp below the measured row height. A 100px row at density 2 therefore
        // starts at 140px.
        val lineStart = rowSize.value.height + canvas.toPx(lineSpacing)
        // The last item stops 30dp short of the canvas bottom, so the timeline ends instead of
        // running into a row that does not exist.
        val lineEnd = if (hasNextItem) {
            canvas.size.height
        } else {
            canvas.size.height - canvas.toPx(30.dp)
        }
        // The whole line is shifted down by 80 raw pixels, so its end can fall past the canvas
        // bottom when hasNextItem is true.
        canvas.translate(0f, 80f) {
            canvas.drawLine(
                start = Offset(canvas.size.width / 2f, lineStart),
                end = Offset(canvas.size.width / 2f, lineEnd),
                color = if (topic.courseStatus?.lowercase() == "completed") {
                    customBlueColor // Use blue for completed
                } else {
                    Color.White // Use white for other statuses
                },
                strokeWidth = canvas.toPx(2.dp)
            )
        }

        val circleRadius = canvas.toPx(14.dp)
        // The circle has a 14dp radius and is centered horizontally, 40dp from the top, whatever
        // the row height.
        val circleCenter = Offset(canvas.size.width / 2f, canvas.toPx(40.dp))

        canvas.drawCircle(
            color = if (topic.courseStatus?.lowercase() == "completed") {
                customGreenColor
            } else {
                Color.White
            },
            radius = circleRadius,
            center = circleCenter
        )
        val checkmarkSize = 24.dp
        val checkmarkX = canvas.size.width / 2f
        val checkmarkY = circleCenter.y + canvas.toPx(2.dp)
        // With s = 24dp in px (48 at density 2), the points are (x - 0.3s, y), (x - 0.1s, y +
        // 0.2s) and (x + 0.4s, y - 0.3s). That is offsets (-14.4, 0), (-4.8, 9.6) and (19.2,
        // -14.4), starting 2dp below the circle center.
        val checkmarkPath = Path().apply {
            moveTo(checkmarkX - canvas.toPx(checkmarkSize) * 0.3f, checkmarkY)
            lineTo(
                checkmarkX - canvas.toPx(checkmarkSize) * 0.1f,
                checkmarkY + canvas.toPx(checkmarkSize) * 0.2f
            )
            lineTo(
                checkmarkX + canvas.toPx(checkmarkSize) * 0.4f,
                checkmarkY - canvas.toPx(checkmarkSize) * 0.3f
            )
        }

        // The stroke is one tenth of the checkmark size (4.8px at density 2). It is drawn after
        // the circle so the mark sits on top.
        canvas.drawPath(
            path = checkmarkPath,
            color = Color.White,
            style = Stroke(width = canvas.toPx(checkmarkSize) / 10, cap = StrokeCap.Butt)
        )
    }
}
