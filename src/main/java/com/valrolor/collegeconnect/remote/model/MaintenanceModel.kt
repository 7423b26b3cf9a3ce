package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Reply to maintenancePage: MaintenanceModel(data, success, message). Nothing reads data, so it
 * is kept untyped (Gson gives maps, lists, strings or doubles).
 */
data class MaintenanceModel(
    @SerializedName("data")
    val data: Any? = null,
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null
)
