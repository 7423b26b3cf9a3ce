package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of ProjectModel.data: the project activity, and the LinkedIn link the share dialog
 * opens.
 */
data class ProjectDataItem(
    @SerializedName("projectActivity")
    val projectActivity: ProjectActivity? = null,
    @SerializedName("publishLinkedInUrl")
    val publishLinkedInUrl: String? = null
)
