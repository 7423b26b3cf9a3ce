/*
 * Measures two children with the parent's constraints and stacks both at the top-left corner of a
 * layout sized to the maximum width and height.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal object BottomBackgroundImageMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Indexing requires at least two children: first the image, then the content box.
        val imagePlaceable = measurables[0].measure(constraints)
        val contentPlaceable = measurables[1].measure(constraints)
        return layout(constraints.maxWidth, constraints.maxHeight) {
            imagePlaceable.place(0, 0)
            contentPlaceable.place(0, 0)
        }
    }
}
