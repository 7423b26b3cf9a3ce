/*
 * Holds one certificate record parsed by Gson from JSON. Each property is bound to its JSON key
 * through @SerializedName, so a Kotlin property can be renamed freely, but changing an annotation
 * string stops that key from being read.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so absent keys stay null and a no-argument
 * instance can be built. The keys "courseName" and "course_name" fill separate properties, and the
 * key "upskilCoursetype" feeds upSkillCourseType.
 */
data class Certificate(
	@SerializedName("badgeId") val badgeId: String? = null,
	@SerializedName("certificateUrl") val certificateUrl: String? = null,
	@SerializedName("courseId") val courseId: String? = null,
	@SerializedName("batchId") val batchId: String? = null,
	@SerializedName("endDate") val endDate: String? = null,
	@SerializedName("startDate") val startDate: String? = null,
	@SerializedName("certificateStatus") val certificateStatus: Boolean? = null,
	@SerializedName("certificateType") val certificateType: String? = null,
	@SerializedName("collegeName") val collegeName: String? = null,
	@SerializedName("courseName") val courseName: String? = null,
	@SerializedName("grade") val grade: String? = null,
	@SerializedName("templateType") val templateType: String? = null,
	@SerializedName("qrCode") val qrCode: String? = null,
	@SerializedName("orgCertificateLogo") val orgCertificateLogo: String? = null,
	@SerializedName("SkillsAcquired") val SkillsAcquired: List<String>? = null,
	@SerializedName("batchName") val batchName: String? = null,
	@SerializedName("course_name") val course_name: String? = null,
	@SerializedName("upskilCoursetype") val upSkillCourseType: String? = null
) : Serializable
