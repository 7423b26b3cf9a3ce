/*
 * Builds the body of a dropdown menu with two items. Each item gets a click handler object built
 * from the same activity, courseDetail and course, and a row content object with its own icon
 * painter. The first item uses PerformActivityClick with activitiesIcon, and the second uses
 * ForumMenuItemClick.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm

internal class DropdownMenuContent(
    private val activity: BottomNavActivity,
    private val courseDetail: CourseDetailsItemm,
    private val course: CourseDetailsItemm,
    private val activitiesIcon: Painter,
    private val forumIcon: Painter,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(dropdownMenuScope: ColumnScope) {
        // The content lambda passes its RowScope receiver (this) into the content object, so the
        // class-based content is drawn inside DropdownMenuItem's row. New handler and content
        // objects are created on each recomposition.
        DropdownMenuItem(
            onClick = PerformActivityClick(
                activity = activity,
                courseDetail = courseDetail,
                course = course
            ),
            content = { ActivitiesItemContent(iconDrawable = activitiesIcon)(this) }
        )
        // Uses forumIcon, so the Forum icon is set apart from the first item's icon.
        DropdownMenuItem(
            onClick = ForumMenuItemClick(
                activity = activity,
                courseDetail = courseDetail,
                course = course
            ),
            content = { ForumMenuItemContent(iconDrawable = forumIcon)(this) }
        )
    }
}
