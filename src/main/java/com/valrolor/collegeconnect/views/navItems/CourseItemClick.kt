/*
 * Records the clicked course row on the activity; row 0 is stored as "all" instead of its course
 * name.
 */
package com.valrolor.collegeconnect.views.navItems

class CourseItemClick(
    private val activity: BottomNavActivity,
    private val index: Int,
    private val course: String?
) : () -> Unit {
    override fun invoke() {
        activity.courseFilItemSel = index
        activity.selectedCourseItem = if (index == 0) "all" else course.toString()
    }
}
