/*
 * Stores the chosen index and copies the matching eduQualListItem entry into mqualification; the
 * index must lie within that list.
 */
package com.valrolor.collegeconnect.views.activity

class SemesterSelectedAction(
    private val activity: ProfileActivity
) : Function2<Int, String, Unit> {
    override fun invoke(index: Int, name: String) {
        activity.selectedSemesterIndex = index
        activity.mqualification = activity.eduQualListItem[index]
    }
}
