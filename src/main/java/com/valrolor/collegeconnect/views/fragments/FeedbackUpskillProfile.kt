package com.valrolor.collegeconnect.views.fragments

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "courseid"
/**
 * Argument bundle keys, which must match the keys callers put in.
 */
private const val ARG_PARAM2 = "user_id"
private const val ARG_PARAM3 = "course"
