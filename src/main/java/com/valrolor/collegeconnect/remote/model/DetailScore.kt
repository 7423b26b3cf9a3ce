/*
 * Gson fills note and weightage, reading weightage from the capitalised "Weightage" key.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class DetailScore(

	@SerializedName("note")
	val note: String? = null,

	@SerializedName("Weightage")
	val weightage: Int? = null,

	)
