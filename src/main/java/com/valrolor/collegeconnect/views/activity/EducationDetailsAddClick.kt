/*
 * Handles a tap on the education Add control by opening the entry dialog in add mode, or by
 * showing a toast when another profile section card is still open for editing.
 */
package com.valrolor.collegeconnect.views.activity

import com.valrolor.collegeconnect.utils.toast

internal class EducationDetailsAddClick(
  private val activity: ProfileActivity,
  private val showDialog: androidx.compose.runtime.MutableState<Boolean>,
  private val eduEditEnabled: androidx.compose.runtime.MutableState<Boolean>,
) : () -> Unit {

  override fun invoke() {
    // Open the dialog only when no other section is being edited
    if (!activity.professionalInfoCardBoolean && !activity.personalInfoCardBoolean
      && !activity.locationCardBoolean && !activity.skillCardBoolean
      && !activity.mEmergencyContactCardBoolean && !activity.internshipDetailsCardBoolean &&
      !activity.certificationsCardBoolean && !activity.workExperienceCardBoolean) {
        showDialog.value = true
        // Clearing the edit flag makes the save action append a new entry rather than change the
        // one at eduEditIndex.
        eduEditEnabled.value = false
    } else {
        activity.toast("Save the existing changes and try again")
    }
  }
}
