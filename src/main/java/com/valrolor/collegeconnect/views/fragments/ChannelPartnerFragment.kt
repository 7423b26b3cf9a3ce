package com.valrolor.collegeconnect.views.fragments

/**
 * Argument Bundle keys; writer and reader must use the same strings.
 */
private const val ARG_PARAM1 = "courseid"
private const val ARG_PARAM2 = "user_id"
private const val ARG_PARAM3 = "course"
