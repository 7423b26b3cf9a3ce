/*
 * Renders the scrollable body of a large dropdown: an optional not-set row, then each option with
 * dividers between them. Tapping an option reports its index and text through onItemSelected, then
 * clears the shared expanded state so the menu closes.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class LargeDropdownMenuContent(
    private val selectedIndex: Int,
    private val notSetLabel: String?,
    private val options: List<String>,
    private val activity: ProfileActivity,
    private val drawItem: @Composable (String, Boolean, Boolean, () -> Unit) -> Unit,
    private val onItemSelected: (Int, String) -> Unit,
    private val expanded: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        val listState = rememberLazyListState()

        // scroll to the selected item
        if (selectedIndex > -1) {
            // The key is constant, so this scroll runs once when the content enters composition,
            // not again if selectedIndex later changes.
            LaunchedEffect("ScrollToSelected") { listState.scrollToItem(index = selectedIndex) }
        }

        LazyColumn(modifier = Modifier.fillMaxWidth(), state = listState) {
            if (notSetLabel != null) {
                // Its click does nothing, and it does not shift option indices, since itemsIndexed
                // counts over options alone.
                item { activity.LargeDropdownMenuItem(notSetLabel, false, false) {} }
            }
            itemsIndexed(options) { index, it ->
                val isItemSelected = index == selectedIndex
                // With options A, B, C and selectedIndex 1, only B is drawn selected.
                drawItem(it, isItemSelected, true) {
                    onItemSelected(index, it)
                    expanded.value = false
                }
                // Dividers go only between rows: three options get two.
                if (index < options.lastIndex) {
                    Divider(Modifier.padding(horizontal = 16.dp))
                }
            }
        }
    }
}
