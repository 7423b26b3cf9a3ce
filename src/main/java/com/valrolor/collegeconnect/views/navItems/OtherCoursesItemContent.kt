/*
 * Draws the "Other Courses" radio row of the filter list. Its selected state comes from the shared
 * radioBtnSelected text, which OtherCoursesClick sets to "Other Courses". The selection turns off
 * once that text reads anything else, such as SemesterCoursesClick's "Semester Courses". A click
 * hands the same shared states on to OtherCoursesClick.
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
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class OtherCoursesItemContent(
    private val activity: BottomNavActivity,
    private val customColor: Color,
    private val radioBtnSelected: MutableState<String>,
    private val showSemesterCourses: MutableState<Boolean>,
    private val selectedSemesterCourses: MutableState<MutableSet<Int>?>

) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 4.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Also shown as selected before any option is chosen (empty text) when the activity's
            // semCourseFilterEnable is false, so Other Courses acts as the default.
            RadioButton(
                selected = (radioBtnSelected.value == "" && activity.semCourseFilterEnable == false) || radioBtnSelected.value == "Other Courses",
                onClick = OtherCoursesClick(activity, showSemesterCourses, radioBtnSelected, selectedSemesterCourses),
                colors = RadioButtonDefaults.colors(selectedColor = customColor)
            )

            Text(text = "Other Courses")
        }
    }
}
