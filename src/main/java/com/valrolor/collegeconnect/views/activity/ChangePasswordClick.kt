/*
 * Click handler that builds a new ChangePasswordDialog for the profile activity on every call and
 * shows it.
 */
package com.valrolor.collegeconnect.views.activity

import com.valrolor.collegeconnect.views.adapters.ChangePasswordDialog

class ChangePasswordClick(
    private val activity: ProfileActivity
) : () -> Unit {

    override fun invoke() {
        val passwordClicked = ChangePasswordDialog(activity, activity, false)
        passwordClicked.show()
    }

}
