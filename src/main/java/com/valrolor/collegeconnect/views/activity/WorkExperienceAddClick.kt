/*
 * Builds the click handler for adding work experience. The handler checks ProfileActivity's edit
 * flags for eight other profile sections; when none is set, it turns work editing off and shows
 * the work dialog, otherwise it shows a toast.
 */
package com.valrolor.collegeconnect.views.activity

import com.valrolor.collegeconnect.utils.toast

fun workExperienceAddClick(
    activity: ProfileActivity,
    workEditEnabled: androidx.compose.runtime.MutableState<Boolean>,
    showDialogWork: androidx.compose.runtime.MutableState<Boolean>
): () -> Unit {
    // The returned lambda reads the flags at each tap, not when it is built.
    return {
        // Only open the dialog when no other profile section is being edited
        if (
            !activity.professionalInfoCardBoolean &&
            !activity.personalInfoCardBoolean &&
            !activity.locationCardBoolean &&
            !activity.skillCardBoolean &&
            !activity.mEmergencyContactCardBoolean &&
            !activity.educationDetailsCardBoolean &&
            !activity.internshipDetailsCardBoolean &&
            !activity.certificationsCardBoolean
        ) {
            workEditEnabled.value = false
            showDialogWork.value = true
        } else {
            activity.toast("Save the existing changes and try again")
        }
    }
}
