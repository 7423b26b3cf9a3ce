/*
 * Accepts department-name edits made only of ASCII letters and whitespace; input like "CS-1" is
 * dropped.
 */
package com.valrolor.collegeconnect.views.activity

class SetDepartmentName(
    private val activity: ProfileActivity
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        if (it.matches(Regex("[a-zA-Z\\s]*")))
            activity.mDepartmentName = it

    }
}
