/*
 * Gson maps one project score; maxScore parses as Int while obtainedScore stays a string, so
 * convert before comparing.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class EachProject(

	@field:SerializedName("obtainedScore")
	val obtainedScore: String? = null,

	@field:SerializedName("maxScore")
	val maxScore: Int? = null,

	@field:SerializedName("name")
	val name: String? = null
)
