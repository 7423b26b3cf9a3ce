/*
 * Gson maps one emergency contact; each field stays null when its key is absent.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class Emergency_Contact(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("relationship")
	val relationship: String? = null,

	@field:SerializedName("number")
	val number: String? = null
)
