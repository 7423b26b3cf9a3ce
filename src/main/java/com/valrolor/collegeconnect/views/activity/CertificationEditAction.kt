/*
 * Opens the certification dialog in edit mode for one list entry. If another profile card is
 * mid-edit, it shows a toast instead.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState

import com.valrolor.collegeconnect.utils.toast

class CertificationEditAction(
    private val activity: ProfileActivity,
    private val index: Int,
    private val showDialogCertificaion: MutableState<Boolean>,
    private val certiEditEnabled: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (activity.professionalInfoCardBoolean || activity.personalInfoCardBoolean
            || activity.locationCardBoolean
            || activity.skillCardBoolean || activity.mEmergencyContactCardBoolean
            || activity.educationDetailsCardBoolean || activity.workExperienceCardBoolean
            || activity.internshipDetailsCardBoolean
        ) {
            activity.toast("Save the existing changes and try again")
        } else {
            // The index is stored on the activity before the dialog opens, because when the edit
            // flag is true the save step overwrites the entry at this stored index.
            activity.certiEditIndex = index
            showDialogCertificaion.value = true
            certiEditEnabled.value = true
        }
    }
}
