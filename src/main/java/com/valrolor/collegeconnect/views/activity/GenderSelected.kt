/*
 * Selection callback for the gender picker that records the chosen index and a one-letter gender
 * code on the activity.
 */
package com.valrolor.collegeconnect.views.activity

import com.valrolor.collegeconnect.R

class GenderSelected(
    private val activity: ProfileActivity,
    private val genderList: List<String>
): (Int, String) -> Unit {

    override fun invoke(index: Int, name: String) {
        activity.selectedGenderIndex = index
        // Compares the list entry with the localized strings and maps male to M, female to F and
        // rather-not-say to O. Any other entry returns early, so genderValue keeps its old value
        // even though selectedGenderIndex has already changed.
        activity.genderValue =
            when (genderList[index]) {
                activity.resources.getString(R.string.male) -> "M"
                activity.resources.getString(R.string.female) -> "F"
                activity.resources.getString(R.string.rather_not_say) -> "O"
                else -> return
            }
    }
}
