/*
 * Fills a lazy list with the home feed: one course card per course, or a single error item when
 * the course count is zero, followed by optional in-progress and recently completed rows. Whether
 * each of those rows is added depends on the app config, and whether its contents then show
 * depends on the visibility state passed in.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.valrolor.collegeconnect.configs.SessionManager

internal class BottomNavActivityScaffoldWithTopBar4_1_2(
    private val activity: BottomNavActivity,
    private val sessionManager: SessionManager,
    private val showInProgressModules: MutableState<Boolean>,
    private val showRecentlyCompleted: MutableState<Boolean>,
) {
    operator fun invoke(lazyListScope: LazyListScope) {
        // With zero courses, one placeholder item holds the error layout, so the list is not left
        // empty.
        if (activity.courseSize == 0) {
            lazyListScope.items(1
            ) {
                BottomNavActivityScaffoldWithTopBar4_1_2_1(activity).invoke(this, it)
            }
        } else {
            lazyListScope.items(activity.courseSize) { index ->
                BottomNavActivityScaffoldWithTopBar4_1_2_2(activity).invoke(this, index)
            }
        }

        if (activity.courseSize != 0) {
            // Reached only when courses exist. A missing config, feature or status skips the row,
            // and only status 1 adds it; any other value adds nothing.
            val status = sessionManager.getAppConfig()?.features?.inprogress_modules?.status
            if (status != null) {
                when (status) {
                    1 -> {
                        //show in progress modules
                        lazyListScope.item {
                            BottomNavActivityScaffoldWithTopBar4_1_2_3_1(showInProgressModules, activity).invoke(this)
                        }
                    }
                }
            }
        }

        if (activity.courseSize != 0) {
            // Follows the same rule as the in-progress row, so this row is the last item the feed
            // adds.
            val status = sessionManager.getAppConfig()?.features?.recently_completed?.status
            if (status != null) {
                when (status) {
                    1 -> {
                        //show recently completed topics
                        lazyListScope.item {
                            BottomNavActivityScaffoldWithTopBar4_1_2_4_1(showRecentlyCompleted, activity).invoke(this)
                        }
                    }
                }
            }
        }
    }
}
