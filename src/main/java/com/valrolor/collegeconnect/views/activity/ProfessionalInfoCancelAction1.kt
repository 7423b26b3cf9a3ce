/*
 * A cancel handler that sets locationCardBoolean to false, clears stateId and then reloads the
 * profile through initProfile.
 */
package com.valrolor.collegeconnect.views.activity

internal class ProfessionalInfoCancelAction1(
    private val activity: ProfileActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.locationCardBoolean = false
        activity.stateId = ""
        activity.initProfile()
    }
}
