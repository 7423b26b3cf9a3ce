package com.valrolor.collegeconnect.views.fragments

/**
 * Bundle keys for this fragment's arguments. Writers and readers must use these same strings.
 */
private const val ARG_PARAM1 = "courseid"
private const val ARG_PARAM2 = "user_id"
private const val ARG_PARAM3 = "course"
