/*
 * Filters issuing-organisation edits before storing them in the activity's missuingOrg.
 */
package com.valrolor.collegeconnect.views.activity

class IssuingOrgChangeHandler(private val activity: ProfileActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        // Accept only letters and whitespace
        if ("[a-zA-Z\\s]*".toRegex().matches(it)) {
            activity.missuingOrg = it
        }
    }
}
