/*
 * Opens the work experience editor for one entry, but only after checking a set of the activity's
 * card flags; if any flag is set, it shows a toast and changes no state.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState
import com.valrolor.collegeconnect.utils.toast

/**
 * Implements () -> Unit so an instance can be passed directly wherever a click callback is
 * expected.
 */
internal class WorkExperienceEditClick(
    private val activity: ProfileActivity,
    private val index: Int,
    private val workEditIndex: MutableState<Int>,
    private val showDialogWork: MutableState<Boolean>,
    private val workEditEnabled: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Editing is only allowed while no other card has unsaved changes.
        if (activity.professionalInfoCardBoolean ||
            activity.personalInfoCardBoolean ||
            activity.locationCardBoolean ||
            activity.skillCardBoolean ||
            activity.mEmergencyContactCardBoolean ||
            activity.educationDetailsCardBoolean ||
            activity.certificationsCardBoolean ||
            activity.internshipDetailsCardBoolean
        ) {
            toast(activity, "Save the existing changes and try again")
        } else {
            // A true workEditEnabled makes workExperienceSaveClick overwrite the entry at
            // workEditIndex rather than append a new one.
            workEditIndex.value = index
            showDialogWork.value = true
            workEditEnabled.value = true
        }
    }
}
