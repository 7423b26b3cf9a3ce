/*
 * Lets the skill card open only when none of the eight other profile card flags on ProfileActivity
 * is set. Otherwise it shows a toast and leaves skillCardBoolean unchanged.
 */
package com.valrolor.collegeconnect.views.activity

import com.valrolor.collegeconnect.utils.toast

internal class SkillCardOpener(private val activity: ProfileActivity) : () -> Unit {
    override fun invoke() {
        // Any new card flag must be added to this check as well.
        if (!activity.professionalInfoCardBoolean &&
            !activity.personalInfoCardBoolean &&
            !activity.locationCardBoolean &&
            !activity.mEmergencyContactCardBoolean &&
            !activity.educationDetailsCardBoolean &&
            !activity.certificationsCardBoolean &&
            !activity.workExperienceCardBoolean &&
            !activity.internshipDetailsCardBoolean
        ) {
            activity.skillCardBoolean = true
        } else {
            toast(activity,"Save the existing changes and try again.")
        }
    }
}
