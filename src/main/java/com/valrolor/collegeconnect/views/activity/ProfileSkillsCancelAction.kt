/*
 * Cancel action that clears skillCardBoolean and then reloads the profile through initProfile.
 */
package com.valrolor.collegeconnect.views.activity

class ProfileSkillsCancelAction(private val activity:ProfileActivity) :() -> Unit {
    override fun invoke() {
        activity.skillCardBoolean = false
       activity.initProfile()
    }

}
