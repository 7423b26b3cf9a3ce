/*
 * Stores each changed city text, unvalidated, in the activity's cityName.
 */
package com.valrolor.collegeconnect.views.activity

class CityNameChangeListener(private val activity: ProfileActivity) : (String) -> Unit
{
    override fun invoke(it: String)
    {
        activity.cityName = it
    }
}
