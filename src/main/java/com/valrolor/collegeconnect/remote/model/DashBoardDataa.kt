/*
 * Matches the dashboard payload's JSON keys but uses CourseDetailsItemm and filterDataa elements
 * and adds semesterWiseArr, a list of strings.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property defaults to null, so a response lacking a key leaves that property null.
 */
data class DashBoardDataa(

	@SerializedName("all_count")
	val allCount: Int? = null,

	@SerializedName("ongoing_count")
	val ongoingCount: Int? = null,

	@SerializedName("completed_count")
	val completedCount: Int? = null,

	@SerializedName("notificationCount")
	val notificationCount: Int? = null,

	@SerializedName("course_details")
	val courseDetails: List<CourseDetailsItemm>? = null,

	@SerializedName("semesterWiseArr")
	val semesterWiseArr: List<String>? = null,

	@SerializedName("filterData")
	val filterData: List<filterDataa>? = null
): Serializable
