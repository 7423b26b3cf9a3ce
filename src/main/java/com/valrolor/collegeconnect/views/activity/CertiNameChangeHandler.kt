/*
 * Filters certification-name edits before storing them in the activity's mCertiName.
 */
package com.valrolor.collegeconnect.views.activity

class CertiNameChangeHandler(private val activity: ProfileActivity) : (String) -> Unit {
    override fun invoke(input: String) {
        // Accept only letters and whitespace
        if ("[a-zA-Z\\s]*".toRegex().matches(input)) {
            activity.mCertiName = input
        }
    }
}
