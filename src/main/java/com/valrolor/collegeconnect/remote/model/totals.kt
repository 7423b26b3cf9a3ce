/*
 * Holds one key and value pair from JSON, both as nullable Strings.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * An absent key leaves its field null.
 */
data class totals
(


    @SerializedName("key"                   ) val key                   : String? = null,
    @SerializedName("value"                 ) val value                 : String?= null

)
