/*
 * Builds the My Courses dropdown rows as a function applied to a LazyListScope, reading the filter
 * state from the activity. Rows are added in a fixed order. First come the semester course rows,
 * when showSemesterCourses is on and a semester list exists. Next come either the course rows or
 * the other-courses block, depending on the selected status. The divider and the status options
 * always come last.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

internal class MyCoursesDropDownLazyColumnContent(
    private val activity: BottomNavActivity,
    private val statusOptions: List<String>,
    private val showSemesterCourses: MutableState<Boolean>,
    private val selectedSemesterCourses: MutableState<MutableSet<Int>?>,
    private val customColor: Color,
    private val radioBtnSelected: MutableState<String>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // Read once so the null check and the rows use the same list.
        var localSemesterList = activity.semesterList
        if (showSemesterCourses.value) {
            if (localSemesterList != null) {
                SemesterCourseItem(
                    localSemesterList,
                    activity,
                    selectedSemesterCourses,
                    customColor)(lazyListScope)
            }
        }
        // The "Courses for" status and the other-courses block exclude each other, so at most one
        // of these two sections is added. Each course row builds its own CoursesItemContent.
        if (activity.selectedStatus == "Courses for") {
            lazyListScope.items(
                count = activity.coursesItems.size,
                itemContent = { with(CoursesItemContent(activity, customColor)) { invoke(it) } }
            )
        }
        if(activity.OtherCourseFilterEnable && activity.selectedStatus != "Courses for"){
            lazyListScope.item { with(OtherCoursesItemContent(activity,customColor,radioBtnSelected,showSemesterCourses,selectedSemesterCourses)) { invoke() } } }
        lazyListScope.item(content = `ComposableSingletons$BottomNavActivityKt`.dropdownDivider)
        StatusOptionItem(statusOptions, activity, showSemesterCourses, customColor)(lazyListScope)
    }
}
