/*
 * Opens the internship dialog in edit mode for one row. It is guarded by the same eight
 * card-editing flags as IntershipAddClickAction, and shows a toast instead when any of them is
 * set.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState
import com.valrolor.collegeconnect.utils.toast

internal class IntershipEditAction(
    private val activity: ProfileActivity,
    private val index: Int,
    private val interEditIndex: MutableState<Int>,
    private val showDialogInternship: MutableState<Boolean>,
    private val interEditEnabled: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (!activity.professionalInfoCardBoolean && !activity.personalInfoCardBoolean && !activity.locationCardBoolean && !activity.skillCardBoolean && !activity.mEmergencyContactCardBoolean && !activity.educationDetailsCardBoolean && !activity.workExperienceCardBoolean && !activity.certificationsCardBoolean) {
            // The row index is stored before the dialog opens so that IntershipSaveAction
            // overwrites this entry; for index 2, saving changes internshipItem[2].
            interEditIndex.value = index
            showDialogInternship.value = true
            interEditEnabled.value = true
        } else {
            toast(
                activity,
                "Save the existing changes and try again"
            )
        }
    }
}
