package com.valrolor.collegeconnect.views.navItems

import android.content.Context
import android.os.Build
import android.util.Log
import android.widget.Toast

import androidx.compose.runtime.MutableState

class CourseFilterApplyLambda(
    private val activity: BottomNavActivity,
    private val context: Context,
    private val selectedSemesterCourses: MutableState<MutableSet<Int>?>,
    private val expanded: MutableState<Boolean>,
    private val prevSelectedSemesterCourses: MutableState<MutableSet<Int>?>
) : () -> Unit {
    override fun invoke() {
        println("Array: ${selectedSemesterCourses.value}")

        // Applying is blocked only when the semester option is chosen with no semesters picked;
        // the dropdown then stays open.
        if (activity.issemRadioBtnSel && selectedSemesterCourses.value.isNullOrEmpty() && !activity.isotherRadioBtnSel
        ) {
            // Show a toast message
            Toast.makeText(
                context,
                "Please select at least one semester to proceed.",
                Toast.LENGTH_LONG
            ).show()
        } else {
            expanded.value = false

            // First letter of each selected semester, each followed by a comma, then the trailing comma dropped
            val arrayString = selectedSemesterCourses.value
                ?.map { (activity.semesterList?.get(it)?.substring(0, 1) ?: "") + "," }
                ?.joinToString(separator = "")?.let {
                    // Example: labels "1st" and "3rd" give "1,3," and then "1,3"; an empty
                    // selection stays "".
                    if (it.isNotEmpty()) {
                        it.removeSuffix(",")
                    } else {
                        it
                    }
                } ?: ""

            // Only the "Semester Courses" status keeps the joined list; any other status clears
            // it.
            activity.selectedCourses =
                if (activity.selectedStatus == "Semester Courses") arrayString else ""

            // Additional logic for filter selection
            if (activity.issemRadioBtnSel) {
                activity.lastSelectedFilter = 0
            } else if (activity.isotherRadioBtnSel){
                activity.lastSelectedFilter = 1
                prevSelectedSemesterCourses.value?.clear()
            }

            // Update the list of previously selected semester courses
            prevSelectedSemesterCourses.value?.clear()
            // This copies the elements rather than sharing the set. A null current selection
            // leaves the applied set empty.
            prevSelectedSemesterCourses.value
                ?.addAll(selectedSemesterCourses.value.orEmpty())

            // Update the last selected filters
            activity.lastSelectedStatusFilter = activity.selectedCourseStatus

            // filterReload runs only on API 33 (Android 13) and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.filterReload()
            }

            // The upskill choice is saved for corporate organisations, or when semester filtering
            // is off.
            if (activity.sessionManager.orgType == "Corporate" || !activity.semCourseFilterEnable) {

                activity.lastSelectedUpskillFilter = activity.selectedCourseItem
            }
        }
        Log.i("getDashboardData", "semester----->${selectedSemesterCourses.value}" + " + selectedCourses: ${activity.selectedCourses}" + " + selectedStatus: ${activity.selectedStatus}")
    }
}
