/*
 * Renders one in-progress card. The activity's list must be non-null and hold an entry at the
 * index, because both the list and the item are force-unwrapped.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.valrolor.collegeconnect.remote.model.RecentInProgressModulesItem

internal class BottomNavActivityScaffoldWithTopBar4_1_2_3_1_2_1(private val activity: BottomNavActivity) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val item: RecentInProgressModulesItem? = activity.list?.get(index)!!
        activity.CardInProgress(item = item!!, index = index)
    }
}
