/*
 * Describes one course as Gson reads it from JSON, mixing snake_case keys such as category_name
 * with camelCase keys such as jobRoleId and dynamicImgUrl.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every field, including id and jobRoleId, is a nullable String that defaults to null, so callers
 * must handle absent values.
 */
data class StepUICourseDetail(

	@SerializedName("image")
	val image: String? = null,

	@SerializedName("category_name")
	val categoryName: String? = null,

	@SerializedName("course_type")
	val courseType: String? = null,

	@SerializedName("course_grants")
	val courseGrants: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("sub_category_name")
	val subCategoryName: String? = null,

	@SerializedName("jobRoleId")
	val jobRoleId: String? = null,

	@SerializedName("super_sub_category_name")
	val superSubCategoryName: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("course_division")
	val courseDivision: String? = null,

	@SerializedName("dynamicImgTxt")
	val dynamicImgTxt: String? = null,

	@SerializedName("dynamicImgUrl")
	val dynamicImgUrl: String? = null
)
