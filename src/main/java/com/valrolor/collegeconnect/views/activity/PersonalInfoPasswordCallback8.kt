/*
 * A text-change callback that copies each new string unchanged into activity.mPassword.
 */
package com.valrolor.collegeconnect.views.activity

internal class PersonalInfoPasswordCallback8(
    private val activity: ProfileActivity
) : Function1<String, Unit> {
    override fun invoke(
        it: String
    ) {
        activity.mPassword = it
    }
}
