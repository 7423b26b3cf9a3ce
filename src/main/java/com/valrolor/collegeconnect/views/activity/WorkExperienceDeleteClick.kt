/*
 * Builds a lambda that, when run, removes the entry at index and resends the profile; an
 * out-of-range index does nothing.
 */
package com.valrolor.collegeconnect.views.activity

fun workExperienceDeleteClick(activity: ProfileActivity, index: Int) = {
    if (index >= 0 && index < activity.workExperienceItems.size) {
        activity.workExperienceItems.removeAt(index)
        activity.viewModel.updateProfile(activity.prepareJsonforProfileEdit())
    }
    Unit
}
