/*
 * Stores a measured row size by converting the integer pixel IntSize into a float Size in shared
 * state, so other code can read it.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

class OnCreateRowSize(
    private val rowSize: MutableState<Size>
) : (IntSize) -> Unit
{
    override fun invoke(value: IntSize) {
        rowSize.value = value.toSize()
    }
}
