/*
 * Declares private Bundle argument keys under a fixed JVM file class name.
 */
@file:JvmName("AssessmentRepFragment1cKt")

package com.valrolor.collegeconnect.views.fragments

private const val ARG_PARAM1 = "courseid"
private const val ARG_PARAM2 = "user_id"
private const val ARG_PARAM3 = "course"
