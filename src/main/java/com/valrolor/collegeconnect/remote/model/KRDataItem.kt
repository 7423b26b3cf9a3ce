/*
 * Describes one document or media entry as Gson maps it from JSON, with its file, link, thumbnail,
 * topic, domain and creator details. Every field is a nullable String that defaults to null, so a
 * key missing from the payload leaves its field null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "_id" maps to the property id, and the other snake_case keys map to camelCase
 * names, keeping spellings such as formate as they stand.
 */
data class KRDataItem(
    @SerializedName("thumbnail")         val thumbnail: String? = null,
    @SerializedName("createdby_name")    val createdbyName: String? = null,
    @SerializedName("createdby_id")      val createdbyId: String? = null,
    @SerializedName("url")               val url: String? = null,
    @SerializedName("formate")           val formate: String? = null,
    @SerializedName("file")              val file: String? = null,
    @SerializedName("filename")          val filename: String? = null,
    @SerializedName("createdby_role")    val createdbyRole: String? = null,
    @SerializedName("created_on")        val createdOn: String? = null,
    @SerializedName("domain")            val domain: String? = null,
    @SerializedName("topic")             val topic: String? = null,
    @SerializedName("documentname")      val documentname: String? = null,
    @SerializedName("_id")               val id: String? = null,
    @SerializedName("area_of_interest")  val areaOfInterest: String? = null,
    @SerializedName("docType")           val docType: String? = null,
    @SerializedName("internal")          val internal: String? = null
)
