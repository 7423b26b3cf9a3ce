/*
 * Opens the internship dialog in add mode only when none of the activity's eight card-editing
 * flags is set; otherwise a toast asks the user to save first.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState
import com.valrolor.collegeconnect.utils.toast

internal class IntershipAddClickAction(
    private val activity: ProfileActivity,
    private val showDialogInternship: MutableState<Boolean>,
    private val interEditEnabled: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (!activity.professionalInfoCardBoolean && !activity.personalInfoCardBoolean && !activity.locationCardBoolean && !activity.skillCardBoolean && !activity.mEmergencyContactCardBoolean && !activity.educationDetailsCardBoolean && !activity.workExperienceCardBoolean && !activity.certificationsCardBoolean) {
            showDialogInternship.value = true
            // With edit mode off, IntershipSaveAction appends a new entry rather than overwriting
            // one.
            interEditEnabled.value = false
        } else {
            toast(activity, "Save the existing changes and try again")
        }
    }
}
