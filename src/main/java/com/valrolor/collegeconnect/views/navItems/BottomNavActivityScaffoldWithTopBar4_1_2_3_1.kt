/*
 * Draws the in-progress modules block inside one outer list item: a heading and a horizontal row
 * of in-progress cards. The block appears only while the shared visibility state is true.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class BottomNavActivityScaffoldWithTopBar4_1_2_3_1(
    private val showInProgressModules: MutableState<Boolean>,
    private val activity: BottomNavActivity,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Reading the state's value here makes this item recompose when the value changes, so
        // toggling it hides or shows the whole block.
        if (showInProgressModules.value) {
            Text(
                text = "Inprogress Modules",
                fontSize = activity.scaledSp(16),
                modifier = Modifier.padding(vertical = 8.dp),
                fontWeight = FontWeight.Medium
            )
            // The row's cards come from a builder that sizes itself from the activity's
            // in-progress count.
            LazyRow(
                modifier = Modifier
                    .padding(10.dp)
                    .clickable(onClick = BottomNavActivityScaffoldWithTopBar4_1_2_3_1_1)
            ) {
                BottomNavActivityScaffoldWithTopBar4_1_2_3_1_2(activity).invoke(this)
            }

        }
    }
}
