package com.valrolor.collegeconnect.views.fragments

/**
 * Argument bundle keys, which must match the keys callers put in.
 */
private const val ARG_PARAM1 = "courseid"
private const val ARG_PARAM2 = "coursename"
