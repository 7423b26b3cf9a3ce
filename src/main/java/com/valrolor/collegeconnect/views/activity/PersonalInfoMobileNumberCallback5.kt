/*
 * A text-change callback that writes each new string as-is into activity.mMobileNumber.
 */
package com.valrolor.collegeconnect.views.activity

internal class PersonalInfoMobileNumberCallback5(
    private val activity: ProfileActivity
) : Function1<String, Unit> {
    override fun invoke(
        it: String
    ) {
        activity.mMobileNumber = it
    }
}
