/*
 * Handles a click on "Semester Courses": toggles the semester list's visibility, sets the
 * activity's radio flags and checks every semester.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.runtime.MutableState

class SemesterCoursesClick(
    private val activity: BottomNavActivity,
    private val showSemesterCourses: MutableState<Boolean>,
    private val radioBtnSelected: MutableState<String>,
    private val selectedSemesterCourses: MutableState<MutableSet<Int>?>,
    private val prevSelectedSemesterCourses: MutableState<MutableSet<Int>?>
) : () -> Unit {
    override fun invoke() {
        // The click is ignored entirely while selectedStatus is "Courses for".
        if (activity.selectedStatus != "Courses for") {
            showSemesterCourses.value = !showSemesterCourses.value
            activity.issemRadioBtnSel = true
            activity.isotherRadioBtnSel = false
            radioBtnSelected.value = "Semester Courses"
            // Each call builds its own set, e.g. three semesters give {0, 1, 2}; a null list
            // stores null.
            selectedSemesterCourses.value = activity.semesterList?.indices?.toMutableSet()
            prevSelectedSemesterCourses.value = activity.semesterList?.indices?.toMutableSet()
        }
    }
}
