package com.valrolor.collegeconnect.views.navItems

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class GradientProgressDrawLambda(
    private val progress: Float
):  (ContentDrawScope) -> Unit{
    /**
     * The content is drawn first so the bar paints over it. The gradient spans the full width, so
     * at progress 0.25 on 200 px the bar is 50 px wide and shows only the orange end.
     */
    override fun invoke(drawWithContent: ContentDrawScope) {
        // draw the contents of the composable
        drawWithContent.drawContent()
        // Create a brush with linear gradient
        val brush = Brush.horizontalGradient(
            colors = listOf(GradientColors.Orange1, GradientColors.Green2),
            startX = 0f,
            endX = drawWithContent.size.width
        )
        // draw the progress over the given fraction of the width and the full height
        drawWithContent.drawRect(
            brush = brush,
            topLeft = Offset.Zero,
            size = Size(drawWithContent.size.width * progress, drawWithContent.size.height),
            alpha = 1f
        )
    }

}
