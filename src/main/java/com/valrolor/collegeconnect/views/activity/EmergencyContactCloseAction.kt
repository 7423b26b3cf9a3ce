/*
 * Clears the emergency contact edit flag, then reloads the profile through initProfile.
 */
package com.valrolor.collegeconnect.views.activity

internal class EmergencyContactCloseAction(
  private val activity: ProfileActivity,
) : () -> Unit {

  override fun invoke() {
    activity.mEmergencyContactCardBoolean = false
    activity.initProfile()
  }
}
