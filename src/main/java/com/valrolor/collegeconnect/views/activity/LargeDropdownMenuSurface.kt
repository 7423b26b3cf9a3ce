package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp

/**
 * Works on a large dropdown menu and displays the list of items in a rounded surface.
 * @param selectedIndex The index of the currently selected item.
 * @param notSetLabel The placeholder label displayed when no selection has been made.
 * @param items The list of options displayed in the dropdown menu.
 * @param drawItem Draws the item text in a menu item.
 * @param onItemSelected Invoked when the user clicks an item in the dropdown menu.
 * @param expanded Controls whether the dropdown menu is expanded or closed.
 * */
internal class LargeDropdownMenuSurface(
    private val selectedIndex: Int,
    private val notSetLabel: String?,
    private val items: List<String>,
    private val activity: ProfileActivity,
    private val drawItem: @Composable (String, Boolean, Boolean, () -> Unit) -> Unit,
    private val onItemSelected: (index: Int, item: String) -> Unit,
    private val expanded: MutableState<Boolean>,
) {
    /**
     * Calling the instance as a composable draws the menu; it holds no state of its own besides
     * the passed-in values.
     */
    @Composable
    operator fun invoke() {
        // Every item is drawn inside this surface with 12dp rounded corners.
        Surface(
            shape = RoundedCornerShape(12.dp),
        ) {
            // All constructor values are passed through unchanged. expanded is the caller's own
            // MutableState object, so any write made inside is seen by the caller too.
            LargeDropdownMenuContent(
                selectedIndex = selectedIndex,
                notSetLabel = notSetLabel,
                options = items,
                activity = activity,
                drawItem = drawItem,
                onItemSelected = onItemSelected,
                expanded = expanded,
            )()
        }
    }
}
