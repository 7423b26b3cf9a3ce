/*
 * Handles a tap on an education entry's Edit control: when no other section card is in edit mode,
 * it records the entry's index and opens the dialog in edit mode; otherwise it shows a toast.
 */
package com.valrolor.collegeconnect.views.activity

import com.valrolor.collegeconnect.utils.toast

internal class EducationEditAction(
  private val activity: ProfileActivity,
  private val index: Int,
  private val eduEditIndex: androidx.compose.runtime.MutableState<Int>,
  private val showDialog: androidx.compose.runtime.MutableState<Boolean>,
  private val eduEditEnabled: androidx.compose.runtime.MutableState<Boolean>,
) : () -> Unit {

  override fun invoke() {
    // Open the dialog only when no other section is being edited
    if (!activity.professionalInfoCardBoolean && !activity.personalInfoCardBoolean
      && !activity.locationCardBoolean && !activity.skillCardBoolean
      && !activity.mEmergencyContactCardBoolean && !activity.internshipDetailsCardBoolean &&
      !activity.certificationsCardBoolean && !activity.workExperienceCardBoolean) {
        // The index is stored before the flags change, so the dialog and the save action read this
        // entry's position.
        eduEditIndex.value = index
        showDialog.value = true
        eduEditEnabled.value = true
    } else {
        activity.toast("Save the existing changes and try again")
    }
  }
}
