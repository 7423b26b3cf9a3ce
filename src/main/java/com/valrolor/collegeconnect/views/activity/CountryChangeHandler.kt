/*
 * Stores each new country string, unchanged, on the activity's mPresentcountry field.
 */
package com.valrolor.collegeconnect.views.activity

class CountryChangeHandler(private val activity: ProfileActivity) : (String) -> Unit {
    override fun invoke(value: String) {
        activity.mPresentcountry = value
    }
}
