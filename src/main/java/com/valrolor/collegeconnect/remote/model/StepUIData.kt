/*
 * Places an optional course detail next to a redirect URL and its own success flag; this object is
 * the data field of StepUIDataModel.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class StepUIData(

	@SerializedName("stepRedirectUrl")
	val stepRedirectUrl: String? = null,

	@SerializedName("success")
	val success: Boolean? = null,

	@SerializedName("courseDetail")
	val courseDetail: StepUICourseDetail? = null
)
