package com.valrolor.collegeconnect.views.fragments

/**
 * Private to this file, so other fragments can reuse these names.
 */
private const val ARG_PARAM1 = "Project"
private const val ARG_PARAM2 = "param2"
