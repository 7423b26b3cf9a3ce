/*
 * Text-change callback that stores each new value as the activity's present city, with no
 * validation.
 */
package com.valrolor.collegeconnect.views.activity

internal class PresentCityChange(
    private val profileActivity: ProfileActivity
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        profileActivity.mPresentcity = it
    }
}
