/*
 * Text-change callback that stores each new date-of-birth string on the activity unchanged.
 */
package com.valrolor.collegeconnect.views.activity

class DobChanged(
    private val activity: ProfileActivity
) : (String) -> Unit {

    override fun invoke(dob: String) {
        activity.mDOB = dob
    }
}
