package com.valrolor.collegeconnect.views.navItems

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

/**
 * Builds the dropdown list in a fixed order: semester courses, "Courses for" items, the filter
 * row, one fixed item, then the status options, which always come last.
 */
internal class MyCoursesDropDownLazyColumnContent(
    private val activity: BottomNavActivity,
    private val statusOptions: List<String>,
    private val showSemesterCourses: MutableState<Boolean>,
    private val selectedSemesterCourses: MutableState<Set<Int>>,
    private val customColor: Long,
    private val radioBtnSelected: MutableState<String>
) : Function1<LazyListScope, Unit> {
    override fun invoke(LazyColumn: LazyListScope) {
        // Read once so the count, content type and items all use the same list.
        var localSemesterList = activity.semesterList
        if (BottomNavActivity.`_access$MyCoursesDropDown$lambda_73`(showSemesterCourses)) {
            // A null list adds no semester rows, even when the flag is on.
            if (localSemesterList != null) {
                LazyColumn.items(
                    count = localSemesterList.size,
                    key = null,
                    contentType = SemesterCourseContentType(localSemesterList),
                    itemContent =
                        SemesterCourseItem(
                            localSemesterList,
                            activity,
                            selectedSemesterCourses,
                            customColor)
                )
            }
        }
        if (activity.selectedStatus == "Courses for") {
            LazyColumn.items(
                count = activity.coursesItems.size,
                itemContent = CoursesForItem(activity, customColor)
            )
        }
        // Never shown together with the "Courses for" items, because both check the same status.
        if(activity.OtherCourseFilterEnable && activity.selectedStatus != "Courses for"){
            LazyColumn.item(content = CourseFilterItem(activity,customColor,radioBtnSelected,showSemesterCourses,selectedSemesterCourses)) }
        LazyColumn.item(content = `ComposableSingletons$BottomNavActivityKt`.`getLambda_10$app_cc_liveRelease`())
        LazyColumn.items(count = statusOptions.size, itemContent = StatusOptionItem(statusOptions,activity,customColor, showSemesterCourses))
    }
}
