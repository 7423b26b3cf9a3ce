/*
 * Gson maps the course_id, module and status keys; each field is null when its key is missing.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class CourseDtl(

	@SerializedName("course_id") val courseId: String? = null,
	@SerializedName("module") val module: Module? = null,
	@SerializedName("status") val status: String? = null


)
