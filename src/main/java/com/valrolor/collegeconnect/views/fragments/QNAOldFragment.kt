package com.valrolor.collegeconnect.views.fragments

/**
 * File-private, so each file in this package can declare its own copy without clashing.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
