/*
 * Groups the assignment, perform and project item lists with the course start and end dates, all
 * mapped from JSON by Gson.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both a list and its elements may be null, so callers must check each level. The dates stay
 * unparsed strings.
 */
data class ActivitiesDetails(
    @field:SerializedName("assignment")
    val assignment: List<AssignmentItem?>? = null,

    @field:SerializedName("perform")
    val perform: List<PerformItem?>? = null,

    @field:SerializedName("project")
    val project: List<ProjectItem?>? = null,

    @field:SerializedName("courseEndDate")
    val courseEndDate: String? = null,

    @field:SerializedName("courseStartDate")
    val courseStartDate: String? = null
):Serializable
