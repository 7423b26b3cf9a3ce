/*
 * Handles a pick in the third skill dropdown by storing it as skillName3 and rebuilding the first
 * and second lists without the other two picks.
 */
package com.valrolor.collegeconnect.views.activity

internal class SkillItem3Selected(private val activity: ProfileActivity) : (Int, String) -> Unit {
    override fun invoke(index: Int, name: String) {
        // The index points into skillListItem3, and the name argument is not used.
        activity.skillName3 = activity.skillListItem3[index]
        activity.skillListItem = activity.skillListItemMain
            .filter { !(it == activity.skillName2 || it == activity.skillName3) }
            .toMutableList()
        activity.skillListItem2 = activity.skillListItemMain
            .filter { !(it == activity.skillName1 || it == activity.skillName3) }
            .toMutableList()
    }
}
