/*
 * Holds a single skill name from the JSON name key, null when absent.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class cSkills(

        @SerializedName("name")
        var name: String? = null
)
