/*
 * Opens the certification dialog in add mode, but only when no other profile card is being edited.
 * It shares the dialog's visibility flag and the edit flag, which the save step reads to choose
 * between appending and overwriting.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState

import com.valrolor.collegeconnect.utils.toast

class CertificationAddAction(
    private val activity: ProfileActivity,
    private val showDialogCertificaion: MutableState<Boolean>,
    private val certiEditEnabled: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Any other card still in edit mode blocks the dialog, so its unsaved changes are not sent
        // along with this profile update.
        if (activity.professionalInfoCardBoolean || activity.personalInfoCardBoolean
            || activity.locationCardBoolean
            || activity.skillCardBoolean || activity.mEmergencyContactCardBoolean
            || activity.educationDetailsCardBoolean
            || activity.workExperienceCardBoolean || activity.internshipDetailsCardBoolean
        ) {
            activity.toast("Save the existing changes and try again")
        } else {
            showDialogCertificaion.value = true
            certiEditEnabled.value = false
        }
    }
}
