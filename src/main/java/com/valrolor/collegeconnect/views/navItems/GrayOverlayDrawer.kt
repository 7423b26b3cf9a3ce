/*
 * Draw callback that renders the content first, then paints half-transparent gray over its full
 * size, dimming it.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal object GrayOverlayDrawer : Function1<ContentDrawScope, Unit> {
    override fun invoke(drawWithContent: ContentDrawScope): Unit {
        drawWithContent.drawContent()
        drawWithContent.drawRect(color = Color.Gray.copy(alpha = 0.5f), size = drawWithContent.size)
    }

}
