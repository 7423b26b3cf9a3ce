/*
 * Paints a road map step marker onto a DrawScope: a connector line, a white triangle arrow, and a
 * circle with a white check mark. Only the line and circle colours depend on allCoursesCompleted.
 * Positions come from the scope's size plus dp offsets converted with the scope's density.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class RoadMapCompletedDraw(
    private val allCoursesCompleted: Boolean
) : (DrawScope) -> Unit
{
    // Converts a Dp value to pixels using the density of the given scope
    private fun DrawScope.toPx(dp: Dp): Float = dp.toPx()

    override fun invoke(canvas: DrawScope) {
        val lineSpacing = 100.dp

        // Both line ends are at or beyond the canvas height and are used as x coordinates, with
        // width/2 as y. At density 1 on a 300x200 canvas, the line runs from (300,150) to
        // (200,150).
        val lineEnd = canvas.size.height - canvas.toPx(0.dp)
        val lineStart = canvas.size.height + canvas.toPx(lineSpacing)

        val customBlueColor = Color(0xFF27BBEE)
        val customGreenColor = Color(0xFF4EB749)
        canvas.drawLine(
            start = Offset(lineStart, canvas.size.width / 2f),
            end = Offset(lineEnd, canvas.size.width / 2f),
            color =  if(allCoursesCompleted)customBlueColor else Color.White,
            strokeWidth = canvas.toPx(2.dp)
        )
        // The arrow size is in raw pixels, not dp, so its size on screen changes with density.
        val arrowSize = Size(60f, 60f)

        val arrowColor = Color.White
        val arrowWidth = arrowSize.width
        val arrowHeight = arrowSize.height
        // On the same 300x200 canvas, arrowX is 330 and arrowY is 300. The tip lands at (270,150),
        // and the back corners are at x 225, y 120 and y 180.
        val arrowX = canvas.size.width + canvas.toPx(30.dp)
        val arrowY = canvas.size.height + canvas.toPx(lineSpacing)
        val arrowPath = Path().apply {
            // Start at the right corner (tip) of the triangle
            moveTo(arrowX - arrowWidth, arrowY / 2f)

            // Draw the upper side to the top-left corner
            lineTo(arrowX - arrowWidth - arrowWidth * 0.75f, arrowY / 2f - arrowHeight / 2f)

            // Draw the left side down to the bottom-left corner
            lineTo(arrowX - arrowWidth - arrowWidth * 0.75f, arrowY / 2f + arrowHeight / 2f)

            // Close the path to complete the triangle
            close()
        }

        canvas.drawPath(
            path = arrowPath,
            color = arrowColor,
            style = Fill // Use Fill for solid color
        )

        val circleRadius = canvas.toPx(14.dp)
        // The circle and the check mark share this centre, one ninth of the width across and 50dp
        // down, so the mark sits inside the circle.
        val circleCenter = Offset(canvas.size.width / 9f, canvas.toPx(50.dp))

        canvas.drawCircle(
            color = if(allCoursesCompleted)customGreenColor  else Color.White,
            radius = circleRadius,
            center = circleCenter
        )

        val checkmarkSize = 24.dp
        val checkmarkX = canvas.size.width / 9f
        val checkmarkY = canvas.toPx(50.dp)
        // The points are fractions of the 24dp mark size measured from the centre, making a short
        // down stroke and then a longer up stroke. The stroke width is a tenth of that size.
        val checkmarkPath = Path().apply {
            moveTo(checkmarkX - canvas.toPx(checkmarkSize) * 0.3f, checkmarkY)
            lineTo(checkmarkX - canvas.toPx(checkmarkSize) * 0.1f, checkmarkY + canvas.toPx(checkmarkSize) * 0.2f)
            lineTo(checkmarkX + canvas.toPx(checkmarkSize) * 0.4f, checkmarkY - canvas.toPx(checkmarkSize) * 0.3f)
        }

        canvas.drawPath(
            path = checkmarkPath,
            color = Color.White,
            style = Stroke(width = canvas.toPx(checkmarkSize) / 10, cap = StrokeCap.Butt)
        )
    }
}
