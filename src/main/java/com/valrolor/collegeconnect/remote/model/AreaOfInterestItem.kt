/*
 * Holds one area-of-interest name read from the JSON key name.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class AreaOfInterestItem(

	@SerializedName("name")
	val name: String? = null
)
