/*
 * Keeps only score-field edits that fit the score type in selectedScoreTypeIndex, storing them in
 * mcgpa; rejected edits leave mcgpa as it was, and unparsable text also passes.
 */
package com.valrolor.collegeconnect.views.activity

class CgpaInputFilter(
    private val activity: ProfileActivity
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        val value = it.toDoubleOrNull()

        if (activity.selectedScoreTypeIndex == 0) { // CGPA
            if (value == null || value in 0.0..10.0) {
                activity.mcgpa = it
            }
        } else if (activity.selectedScoreTypeIndex == 1) { // Percentage
            val percentageValue = it.replace("%", "").toDoubleOrNull()
            if (percentageValue == null || percentageValue in 0.0..100.0) {
                // The "%" is stripped before storing, so "85%" is saved as "85".
                activity.mcgpa = it.replace("%", "") // Allow percentage values
            }
        }
    }
}
