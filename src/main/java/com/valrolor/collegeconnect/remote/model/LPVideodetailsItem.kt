/*
 * Gson model for one video entry: its URL, name, size, upload date, document type, id and an
 * active flag, all nullable.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable so whole instances can be written with Java serialization.
 */
data class LPVideodetailsItem(
    @SerializedName("is_active")
    val isActive: Boolean? = null,
    @SerializedName("size")
    val size: String? = null,
    @SerializedName("videourl")
    val videourl: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("uploaded_date")
    val uploadedDate: String? = null,
    @SerializedName("doc_type")
    val docType: String? = null,
    @SerializedName("id")
    val id: String? = null
): Serializable
