/*
 * Describes one activity row in a detail response, with each property bound to its JSON key by
 * Gson's SerializedName; a key missing from the JSON leaves that property null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Score, marks, iteration count and both dates are typed as strings, so callers must parse them
 * before any arithmetic or date comparison.
 */
data class ActivityCenterDetailItem (
    @SerializedName("course_id"       ) val courseId       : String? = null,
    @SerializedName("activity_name"   ) val activityName   : String? = null,
    @SerializedName("activityenddate" ) val activityenddate : String? = null,
    @SerializedName("activity"        ) val activity       : String? = null,
    @SerializedName("course_name"     ) val courseName     : String? = null,
    @SerializedName("score"           ) val score          : String? = null,
    @SerializedName("iterationcount"  ) val iterationcount : String? = null,
    @SerializedName("topic_name"      ) val topicName      : String? = null,
    @SerializedName("total_mark"      ) val totalMark      : String? = null,
    @SerializedName("module_name"     ) val moduleName     : String? = null,
    @SerializedName("score_mark"      ) val scoreMark      : String? = null,
    @SerializedName("activitystartdate") val activitystartdate: String? = null,
    @SerializedName("status"          ) val status         : String? = null
)
