/*
 * Stores a measured row's pixel size as a float Size in shared state, which the drawing code reads
 * for the line start in RoadMapItemCanvas.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

internal class RoadMapItemRowSizeListener(private val rowSize: MutableState<Size>) :(IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        rowSize.value = size.toSize()
    }
}
