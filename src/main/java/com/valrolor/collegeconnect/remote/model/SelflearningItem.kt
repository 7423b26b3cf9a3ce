/*
 * Gson maps one JSON object of weekly self-learning progress onto SelflearningItem, matching each
 * property to the key named in its SerializedName annotation.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Properties bind by annotation key, not by name, so weekCount reads weekNum and weekStatus reads
 * WeekStatus. Every property is nullable, so an explicit JSON null sets it to null.
 * selflearningscore alone defaults to 0.0; the rest default to null.
 */
data class SelflearningItem (
    @SerializedName("calculation") val calculation: String? = null,
    @SerializedName("week") val week: String? = null,
    @SerializedName("weekNum") val weekCount: String? = null,
    @SerializedName("Completedfortheweek") val completedfortheweek: Int? = null,
    @SerializedName("actualtopicduration") val actualtopicduration: Int? = null,
    @SerializedName("updatedDocument") val updatedDocument: Boolean? = null,
    @SerializedName("weekwiseTask") val weekwiseTask: String? = null,
    @SerializedName("topicLevelData") val topicLevelData: List<TopicLevelDataItem>? = null,
    @SerializedName("selflearningscore") val selflearningscore: Double? = 0.0,
    @SerializedName("selflearningpercentage") val selflearningpercentage: Int? = null,
    @SerializedName("no_of_topic") val noOfTopic: Int? = null,
    @SerializedName("pendingfortheweek") val pendingfortheweek: Int? = null,
    @SerializedName("completedtopicduration") val completedtopicduration: Int? = null,
    @SerializedName("WeekStatus") val weekStatus: String? = null
)
