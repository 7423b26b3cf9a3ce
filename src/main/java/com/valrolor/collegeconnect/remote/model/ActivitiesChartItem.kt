/*
 * Holds completed and total counts for four activity kinds (project, live classroom, perform and
 * assignment), read from JSON keys in snake_case so that each completed figure pairs with its
 * total.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ActivitiesChartItem(
    @field:SerializedName("project_completed")
    val projectCompleted: Int? = 0,

    @field:SerializedName("liveclassroom_completed")
    val liveclassroomCompleted: Int? = 0,

    @field:SerializedName("perform_completed")
    val performCompleted: Int? =0,

    @field:SerializedName("project_total")
    val projectTotal: Int? = 0,

    @field:SerializedName("perform_total")
    val performTotal: Int? = 0,

    @field:SerializedName("assignment_completed")
    val assignmentCompleted: Int? = 0,

    @field:SerializedName("liveclassroom_total")
    val liveclassroomTotal: Int? =0,

    @field:SerializedName("assignment_total")
    val assignmentTotal: Int? = 0
):Serializable
