/*
 * Shows the activity's error layout as a lazy list item; it is the only item when the course count
 * is zero.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class BottomNavActivityScaffoldWithTopBar4_1_2_1(private val activity: BottomNavActivity) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, it: Int) {
        activity.ErrorLayout()
    }
}
