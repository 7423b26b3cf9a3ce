/*
 * Handles a pick in the second skill dropdown by storing it as skillName2 and rebuilding the first
 * and third lists from skillListItemMain.
 */
package com.valrolor.collegeconnect.views.activity

internal class SkillItem2Selected(private val activity: ProfileActivity) : (Int, String) -> Unit {
    override fun invoke(index: Int, name: String) {
        activity.skillName2 = activity.skillListItem2[index]
        // For example, with main [A,B,C,D], name2=B and name3=D, this gives [A,C].
        activity.skillListItem = activity.skillListItemMain
            .filter { !(it == activity.skillName2 || it == activity.skillName3) }
            .toMutableList()
        activity.skillListItem3 = activity.skillListItemMain
            .filter { !(it == activity.skillName1 || it == activity.skillName2) }
            .toMutableList()
    }
}
