/*
 * Filters and validates emergency mobile number input as the user types.
 */
package com.valrolor.collegeconnect.views.activity

internal class EmergencyMobileChange(
    private val activity: ProfileActivity
) : Function1<String, Unit> {
    override fun invoke(newValue: String) {
        // Accepts 1 to 10 digits that start with 6 to 9. For example, 98765 is kept but marked
        // invalid, 9876543210 is valid, and 5123 is rejected.
        val regexStartNumber = "^[6-9][0-9]{0,9}\$".toRegex()
        if (newValue.matches(regexStartNumber)) {
            if (activity.mEmergencyMobileNumber.length < 11) {
                activity.mEmergencyMobileNumber = newValue
            }
            activity.emergencyMobileNumberValid = newValue.length == 10
        } else {
            // An empty value fails the regex, so this clears the field when the user deletes the
            // last digit.
            if (activity.mEmergencyMobileNumber.length == 1)
                activity.mEmergencyMobileNumber = ""
            activity.emergencyMobileNumberValid = false
        }
    }
}
