/*
 * Opens personal info editing only when no other profile section is being edited; otherwise it
 * shows a toast asking the user to save first.
 */
package com.valrolor.collegeconnect.views.activity

import com.valrolor.collegeconnect.utils.toast

internal class PersonalInfoEditClick(private val activity: ProfileActivity) : () -> Unit {
    override fun invoke() {
        // All eight flags must be false, so one open section blocks this.
        if (!activity.professionalInfoCardBoolean
            && !activity.locationCardBoolean
            && !activity.mEmergencyContactCardBoolean
            && !activity.skillCardBoolean
            && !activity.educationDetailsCardBoolean
            && !activity.workExperienceCardBoolean
            && !activity.internshipDetailsCardBoolean
            && !activity.certificationsCardBoolean
        ) {
            activity.personalInfoCardBoolean = true
        } else activity.toast("Save the existing changes and try again.")
    }
}
