/*
 * Text-change callback that copies each new state name into ProfileActivity's stateName.
 */
package com.valrolor.collegeconnect.views.activity

class StateNameChangeListener(private val activity: ProfileActivity) :
    (String) -> Unit {
    override fun invoke(stateName: String) {
        activity.stateName = stateName
    }
}
