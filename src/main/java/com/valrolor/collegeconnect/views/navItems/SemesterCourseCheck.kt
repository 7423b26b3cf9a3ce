package com.valrolor.collegeconnect.views.navItems

import androidx.compose.runtime.MutableState

class SemesterCourseCheck(
    private val index: Int,
    private val selectedSemesterCourses: MutableState<MutableSet<Int>?>
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // Adding a present index or removing an absent one changes nothing. Does nothing while the
        // set is null.
        if (checked) {
            selectedSemesterCourses.value?.add(index)
        } else {
            selectedSemesterCourses.value?.remove(index)
        }
        // The set changes in place, so a copy is stored for the checkboxes reading the state to
        // be redrawn.
        selectedSemesterCourses.value = selectedSemesterCourses.value?.toMutableSet()
    }
}
