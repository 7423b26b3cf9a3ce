/*
 * Renders one recently completed topic card. The activity's completed list must be non-null and
 * hold an entry at the index, because both the list and the item are force-unwrapped.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.valrolor.collegeconnect.remote.model.CompletedTopicsItem

internal class BottomNavActivityScaffoldWithTopBar4_1_2_4_1_1_1(private val activity: BottomNavActivity) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val item: CompletedTopicsItem? = activity.listRecentlyCompleted?.get(index)!!
        activity.CardInRecent(item!!, index)
    }
}
