/*
 * Accepts only letters and whitespace; any other edit is ignored and the old name stays.
 */
package com.valrolor.collegeconnect.views.activity

internal class EmergencyNameChange(
    private val activity: ProfileActivity
) : Function1<String, Unit> {
    override fun invoke(newValue: String) {
        val regexStr = "[a-zA-Z\\s]*".toRegex()
        if (newValue.matches(regexStr)) {
            activity.mEmergencyName = newValue
            // An empty name counts as valid. Otherwise it needs at least 3 characters and no
            // double space: Al fails and Ann passes.
            activity.emergencyNameValid = if (newValue.isNotEmpty()) (newValue.length >= 3 && !newValue.contains("  ")) else true
        }
    }
}
