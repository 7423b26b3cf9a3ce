/*
 * Draws one row of the course filter list: a radio button tinted with the given color, followed by
 * the course name. It reads the current selection from the activity and, when clicked, writes the
 * new selection back through CourseItemClick.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class CoursesItemContent(
    private val activity: BottomNavActivity,
    private val customColor: Color
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val course = activity.coursesItems[index]
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 2.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Selected when this row's course equals the stored selection, with a stored "all"
            // matched against the label "All"; for a Corporate org with program PRI002, row 0 also
            // shows as selected while courseFilItemSel is 0.
            RadioButton(
                selected = course == (if (activity.selectedCourseItem == "all") "All" else activity.selectedCourseItem)
                        || (activity.sessionManager.orgType == "Corporate" && activity.programId == "PRI002" && index == 0 && activity.courseFilItemSel == 0),
                onClick = CourseItemClick(activity, index, course),
                colors = RadioButtonDefaults.colors(selectedColor = customColor)
            )

            // A null course gets a radio button but no label.
            course?.let {
                Text(text = it)
            }
        }
    }
}
