/*
 * Adds one in-progress card to a horizontal lazy row for each unit of the activity's in-progress
 * count, building each card with its index.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.foundation.lazy.LazyListScope

internal class BottomNavActivityScaffoldWithTopBar4_1_2_3_1_2(private val activity: BottomNavActivity) {
    operator fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.items(activity.courseInprogressSize) {
            BottomNavActivityScaffoldWithTopBar4_1_2_3_1_2_1(activity).invoke(this, it)
        }
    }
}
