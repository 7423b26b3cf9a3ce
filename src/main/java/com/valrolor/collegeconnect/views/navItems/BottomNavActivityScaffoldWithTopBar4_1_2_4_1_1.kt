/*
 * Adds one completed-topic card to a horizontal lazy row for each unit of the activity's recently
 * completed count, building each card with its index.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.foundation.lazy.LazyListScope

internal class BottomNavActivityScaffoldWithTopBar4_1_2_4_1_1(private val activity: BottomNavActivity) {
    operator fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.items(activity.courseRecentlyCompletedSize) {
            BottomNavActivityScaffoldWithTopBar4_1_2_4_1_1_1(activity).invoke(this, it)
        }
    }
}
