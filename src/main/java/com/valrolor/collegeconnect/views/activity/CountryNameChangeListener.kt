/*
 * Text-change callback that copies each new country name into ProfileActivity's countryName.
 */
package com.valrolor.collegeconnect.views.activity

class CountryNameChangeListener(private val activity: ProfileActivity) :
    (String) -> Unit {
    override fun invoke(countryName: String) {
        activity.countryName = countryName
    }
}
