/*
 * Text-change callback that stores each new email string on the activity unchanged.
 */
package com.valrolor.collegeconnect.views.activity

class EmailChanged(
    private val activity: ProfileActivity
) : (String) -> Unit {

    override fun invoke(email: String) {
        activity.mEmailId = email
    }
}
