/*
 * Wraps the assessment response, with the record under "data" and a "success" flag, both nullable.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class newAssessmentModel (

  @SerializedName("data"    ) val data    : newAssessData? = null,
  @SerializedName("success" ) val success : Boolean?       = null
)
