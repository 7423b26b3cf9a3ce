/*
 * Stores each new state string, unchanged, on the activity's mPresentstate field.
 */
package com.valrolor.collegeconnect.views.activity

class StateChangeHandler(private val activity: ProfileActivity) : (String) -> Unit {
    override fun invoke(value: String) {
        activity.mPresentstate = value
    }
}
