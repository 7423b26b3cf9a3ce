/*
 * Handles a pick in the first skill dropdown and rebuilds the other two dropdowns so that no skill
 * can be chosen twice.
 */
package com.valrolor.collegeconnect.views.activity

internal class SkillItem1Selected(private val activity: ProfileActivity) : (Int, String) -> Unit {
    override fun invoke(index: Int, name: String) {
        // The index points into skillListItem, not skillListItemMain, and the name argument is not
        // used.
        activity.skillName1 = activity.skillListItem[index]
        activity.skillListItem2 = activity.skillListItemMain
            .filter { it != activity.skillName1 && it != activity.skillName3 }
            .toMutableList()
        activity.skillListItem3 = activity.skillListItemMain
            .filter { it != activity.skillName1 && it != activity.skillName2 }
            .toMutableList()
    }
}
