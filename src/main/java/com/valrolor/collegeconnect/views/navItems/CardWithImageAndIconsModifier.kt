/*
 * Draw step for a content-drawing modifier that paints the wrapped content, then covers its full
 * size with 40%-alpha black in a rounded rectangle whose 13dp corners are converted to pixels.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

internal object CardWithImageAndIconsModifier : Function1<ContentDrawScope, Unit> {
  override fun invoke(drawWithContent: ContentDrawScope) {
    // The content is drawn first so the overlay lands on top of it.
    drawWithContent.drawContent()
    // Darkens the drawn content with a translucent rounded overlay
    drawWithContent.drawRoundRect(Color.Black.copy(0.4f), size = drawWithContent.size,
      cornerRadius = CornerRadius(drawWithContent.run { 13.dp.toPx() }, drawWithContent.run { 13.dp.toPx() }))
  }
}
