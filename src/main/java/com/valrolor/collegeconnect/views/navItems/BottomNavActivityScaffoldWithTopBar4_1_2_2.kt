/*
 * Renders one course card by looking up the course at the given index and passing it, along with
 * that index, to the activity's card composable.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm

internal class BottomNavActivityScaffoldWithTopBar4_1_2_2(
    private val activity: BottomNavActivity,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val itemm: CourseDetailsItemm = activity.courseList?.get(index)!!
        activity.CardWithImageAndIcons(itemm = itemm, index = index)
    }
}
