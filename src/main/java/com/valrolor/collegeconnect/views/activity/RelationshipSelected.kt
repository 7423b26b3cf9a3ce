/*
 * Stores both the chosen index and the item text on the activity so that the two stay in step.
 */
package com.valrolor.collegeconnect.views.activity

internal class RelationshipSelected(
    private val activity: ProfileActivity
) : Function2<Int, String, Unit> {
    override fun invoke(index: Int, item: String) {
        activity.selecterReleationshipIndex = index
        activity.mreleationship = item
    }
}
