/*
 * Updates mrole only for text made of ASCII letters and whitespace.
 */
package com.valrolor.collegeconnect.views.activity

fun workExperienceRoleChange(activity: ProfileActivity) = { value: String ->
    if (Regex("[a-zA-Z\\s]*").matches(value)) {
        activity.mrole = value
    }
}
