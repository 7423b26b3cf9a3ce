/*
 * Gson fills a success flag plus a nested data object; as a plain class, it gets no generated
 * equals or copy.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

class channelPartnerModel(
    @SerializedName("data")
    val data: ChannelPartnerData? = null,
    @SerializedName("success")
    val success: Boolean? = null
)
