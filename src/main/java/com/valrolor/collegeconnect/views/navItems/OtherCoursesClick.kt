/*
 * Switches the filter to the "Other Courses" option: hides the semester course list, flips the
 * activity's radio flags, resets selectedCourses to the text "[]" and empties the checked semester
 * set in place.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.runtime.MutableState

class OtherCoursesClick(
    private val activity: BottomNavActivity,
    private val showSemesterCourses: MutableState<Boolean>,
    private val radioBtnSelected: MutableState<String>,
    private val selectedSemesterCourses: MutableState<MutableSet<Int>?>
) : () -> Unit {
    override fun invoke() {
        showSemesterCourses.value = false
        activity.isotherRadioBtnSel = true
        activity.issemRadioBtnSel = false
        radioBtnSelected.value = "Other Courses"
        activity.selectedCourses="[]"
        selectedSemesterCourses.value?.clear()
    }
}
