/*
 * Sets locationCardBoolean to true only when none of the other seven section flags on the activity
 * is set. Otherwise it leaves the flags unchanged and shows a toast asking the user to save first.
 */
package com.valrolor.collegeconnect.views.activity

import com.valrolor.collegeconnect.utils.toast

internal class ProfessionalInfoCloseAction5(
    private val activity: ProfileActivity
) : Function0<Unit> {
    override fun invoke() {
        // For example, if skillCardBoolean is true, the OR becomes true and the negated condition
        // false, so the toast branch runs.
        if (!(activity.personalInfoCardBoolean || activity.mEmergencyContactCardBoolean || activity.skillCardBoolean
                    || activity.educationDetailsCardBoolean || activity.workExperienceCardBoolean
                    || activity.internshipDetailsCardBoolean || activity.certificationsCardBoolean)
        )
            activity.locationCardBoolean = true
        else
            activity.toast("Save the existing changes and try again.")
    }
}
