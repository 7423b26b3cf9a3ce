/*
 * Records the chosen score type in the activity; any index other than 0 is named "Percentage", and
 * the name argument is ignored.
 */
package com.valrolor.collegeconnect.views.activity

class ScoreTypeSelectedAction(
    private val activity: ProfileActivity
) : Function2<Int, String, Unit> {
    override fun invoke(index: Int, name: String) {
        activity.selectedScoreTypeIndex = index
        activity.selectedScoreTypeName = if (index == 0) "CGPA" else "Percentage"

    }
}
