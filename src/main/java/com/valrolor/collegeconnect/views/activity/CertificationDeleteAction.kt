/*
 * Removes one certification from the activity's list and sends the whole updated profile to the
 * view model.
 */
package com.valrolor.collegeconnect.views.activity

class CertificationDeleteAction(
    private val index: Int,
    private val activity: ProfileActivity
) : () -> Unit {
    override fun invoke() {
        // An index outside the list is ignored, so a stale index removes nothing and triggers no
        // update.
        if (index in 0..<activity.certificationsItem!!.size) {
            activity.certificationsItem!!.removeAt(index)
            activity.viewModel.updateProfile(activity.prepareJsonforProfileEdit())
        }
    }
}
