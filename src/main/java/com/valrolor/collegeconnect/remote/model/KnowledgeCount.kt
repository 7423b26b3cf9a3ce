/*
 * Gson-mapped total and completed counts, both nullable; Serializable so it can travel through
 * Java object serialization.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class KnowledgeCount(

	@field:SerializedName("total")
	val total: Int? = null,

	@field:SerializedName("completed")
	val completed: Int? = null
):Serializable
