/*
 * Callback that closes the course filter dropdown and puts the pending choices back to the filter
 * last applied. If the semester filter is disabled, only the status and upskill item are restored.
 * Otherwise lastSelectedFilter, which the apply callback sets to 0 or 1, picks semester or other
 * courses. Any other value leaves the radio state as it is and restores only the status.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.runtime.MutableState

class CourseFilterSelectLambda(
    private val activity : BottomNavActivity,
    private val expanded: MutableState<Boolean>,
    private val showSemesterCourses: MutableState<Boolean>,
    private val radioBtnSelected: MutableState<String>,
    private val selectedSemesterCourses: MutableState<MutableSet<Int>?>,
    private val prevSelectedSemesterCourses: MutableState<MutableSet<Int>?>
    ) : () -> Unit {
    override fun invoke() {
        expanded.value = false

        if (!activity.semCourseFilterEnable) {
            activity.selectedCourseStatus = activity.lastSelectedStatusFilter
            activity.selectedCourseItem = activity.lastSelectedUpskillFilter
        } else {
            // Restore the last applied filter selection
            if (activity.lastSelectedFilter == 0) {
                // The semester list is shown again unless the status is still "Courses for".
                if (activity.selectedStatus != "Courses for") showSemesterCourses.value = true
                activity.issemRadioBtnSel = true
                activity.isotherRadioBtnSel = false
                radioBtnSelected.value = "Semester Courses"
                activity.selectedStatus = "Semester Courses"

                // Reset the selected semester courses to the previously applied ones
                selectedSemesterCourses.value?.clear()
                // Copies the applied elements back instead of sharing the set. The applied set
                // must be non-null whenever the current set is non-null.
                selectedSemesterCourses.value
                    ?.addAll(prevSelectedSemesterCourses.value!!)


            } else if (activity.lastSelectedFilter == 1) {
                showSemesterCourses.value = false
                activity.isotherRadioBtnSel = true
                activity.issemRadioBtnSel = false
                radioBtnSelected.value = "Other Courses"
                activity.selectedStatus = "Other Courses"
                // Other courses carry no semester selection, so both the course string and the set
                // are emptied.
                activity.selectedCourses = "[]"
                selectedSemesterCourses.value?.clear()
            }

            // Update the last selected filters
            activity.selectedCourseStatus = activity.lastSelectedStatusFilter
        }

    }
}
