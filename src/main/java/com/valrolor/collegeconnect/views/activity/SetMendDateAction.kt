/*
 * Stores the given text as mendDate without any checking.
 */
package com.valrolor.collegeconnect.views.activity

class SetMendDateAction(
    private val activity: ProfileActivity
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        activity.mendDate = it
    }
}
