package com.valrolor.collegeconnect.views.fragments

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
/**
 * Argument bundle keys, which must match the keys callers put in.
 */
private const val ARG_PARAM2 = "param2"
