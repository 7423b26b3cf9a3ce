/*
 * Holds one note with its integer weightage; the JSON key is capitalised "Weightage".
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class FinalScoreDetailsList(

	@field:SerializedName("note")
	val note: String? = null,

	@field:SerializedName("Weightage")
	val weightage: Int? = null
)
