/*
 * A response wrapper that pairs a success flag with an optional SoftSkillData payload; each is
 * null when its key is absent.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class SoftSkillModel(

	@field:SerializedName("data")
	val data: SoftSkillData? = null,

	@field:SerializedName("success")
	val success: Boolean? = null
)
