/*
 * Deletes one education entry by its stored index and, only when that index is still in range,
 * sends the rebuilt profile JSON for update.
 */
package com.valrolor.collegeconnect.views.activity

internal class EducationDeleteAction(
  private val index: Int,
  private val activity: ProfileActivity,
) : () -> Unit {

  override fun invoke() {
    if (index >= 0 && index < activity.qualificationEduItem.size) {
      activity.qualificationEduItem.removeAt(index)
      activity.viewModel.updateProfile(activity.prepareJsonforProfileEdit())
    }
  }
}
