/*
 * Stores the text only if it is all ASCII letters or whitespace.
 */
package com.valrolor.collegeconnect.views.activity

fun workExperienceOrganisationChange(activity: ProfileActivity) = { value: String ->
    val regex = "[a-zA-Z\\s]*"
    if (Regex(regex).matches(value)) {
        activity.mOrganization = value
    }
}
