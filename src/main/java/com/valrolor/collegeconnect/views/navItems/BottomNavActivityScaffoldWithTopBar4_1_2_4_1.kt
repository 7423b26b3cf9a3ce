/*
 * Draws the recently completed topics block inside one outer list item: a heading and a horizontal
 * row of completed-topic cards. The block appears only while the shared visibility state is true.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class BottomNavActivityScaffoldWithTopBar4_1_2_4_1(
    private val showRecentlyCompleted: MutableState<Boolean>,
    private val activity: BottomNavActivity,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Reading the state here makes the item recompose when the value changes, so the heading
        // and row appear or vanish together.
        if (showRecentlyCompleted.value) {
            Text(
                text = "Recently Completed Topics",
                fontSize = activity.scaledSp(16),
                modifier = Modifier.padding(vertical = 8.dp),
                fontWeight = FontWeight.Medium
            )
            // The 100 dp bottom padding leaves space below the last block the feed adds.
            LazyRow(
                modifier = Modifier.padding(start = 10.dp, end = 10.dp, top = 10.dp, bottom = 100.dp)
            ) {
                BottomNavActivityScaffoldWithTopBar4_1_2_4_1_1(activity).invoke(this)
            }
        }
    }
}
