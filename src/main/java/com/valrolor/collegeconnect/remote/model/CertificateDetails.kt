/*
 * Maps a smaller certificate JSON object through Gson, with every field nullable and defaulting to
 * null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike Certificate, it is not Serializable, and it reads the key certificateBlobURL rather than
 * certificateUrl.
 */
data class CertificateDetails(
	@SerializedName("batchId") val batchId: String? = null,
	@SerializedName("certificateBlobURL") val certificateBlobURL: String? = null,
	@SerializedName("courseId") val courseId: String? = null,
	@SerializedName("completedOn") val completedOn: String? = null,
	@SerializedName("course_name") val course_name: String? = null
)
