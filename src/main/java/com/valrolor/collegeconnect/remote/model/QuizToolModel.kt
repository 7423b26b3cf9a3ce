/*
 * Wraps a JSON response as a success flag plus a list of Quizdata entries, each null when missing.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class QuizToolModel (
    @SerializedName("data"    ) val data    : ArrayList<Quizdata>? = null,
    @SerializedName("success" ) val success : Boolean? = null,

    )
