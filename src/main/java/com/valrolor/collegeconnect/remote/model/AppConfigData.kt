/*
 * Gson fills these read-only properties from the named JSON keys, and AppConfigModel carries one
 * instance under its data key.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * isPasswordChanged reads the is_password_updated key; it and viewProfile default to true when
 * their keys are absent, while every other property defaults to null.
 */
data class AppConfigData(

    @SerializedName("accountName")
    val accountName: String? = null,

    @SerializedName("serviceURL")
    val serviceURL: String? = null,

    @SerializedName("fcmTopic")
    val fcmTopic: String? = null,

    @SerializedName("accountKey")
    val accountKey: String? = null,

    @SerializedName("is_password_updated")
    val isPasswordChanged: Boolean = true,

    @SerializedName("liveAppCode")
    val liveAppCode: String? = null,

    @SerializedName("liveAppMessage")
    val liveAppMessage: String? = null,

    @SerializedName("courseDisabling")
    val courseDisabling: List<CourseDisabling?>? = null,

    @SerializedName("viewProfile")
    val viewProfile: Boolean = true,

    @SerializedName("userDetails")
    val userDetails: UserDetails? = null,

    @SerializedName("features")
    val features: Features? = null,


    )
