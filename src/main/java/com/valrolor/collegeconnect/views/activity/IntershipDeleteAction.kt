/*
 * Removes the internship at a fixed index and sends the updated profile; an out-of-range index
 * does nothing.
 */
package com.valrolor.collegeconnect.views.activity

internal class IntershipDeleteAction(private val activity: ProfileActivity, private val index: Int) :
    () -> Unit {
    override fun invoke() {
        if (index >= 0 && index < activity.internshipItem.size) {
            activity.internshipItem.removeAt(index)
            activity.viewModel.updateProfile(activity.prepareJsonforProfileEdit())
        }
    }
}
