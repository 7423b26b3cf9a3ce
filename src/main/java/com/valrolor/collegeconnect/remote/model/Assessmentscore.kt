/*
 * Holds assessment scores that Gson parses from JSON, with each property bound to the key in its
 * @SerializedName. Every field is nullable and defaults to null, so a missing key leaves null
 * rather than failing the parse.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * for Gson. Test marks come both as Int fields and as String obtained/out-of pairs, so readers
 * should check which set is non-null.
 */
data class Assessmentscore(
    @SerializedName("outoftest2")
    val outoftest2: Int? = null,
    @SerializedName("outoftest1")
    val outoftest1: Int? = null,
    @SerializedName("test2")
    val test2: Int? = null,
    @SerializedName("outofproject")
    val outofproject: Int? = null,
    @SerializedName("test3")
    val test3: Int? = null,
    @SerializedName("outoftest3")
    val outoftest3: Int? = null,
    @SerializedName("project")
    val project: String? = null,
    @SerializedName("test1")
    val test1: Int? = null,
    @SerializedName("test1ObtainedScore")
    val test1ObtainedScore: String? = null,
    @SerializedName("test1OutOfScore")
    val test1OutOfScore: String? = null,
    @SerializedName("test2ObtainedScore")
    val test2ObtainedScore: String? = null,
    @SerializedName("test2OutOfScore")
    val test2OutOfScore: String? = null,
    @SerializedName("test3ObtainedScore")
    val test3ObtainedScore: String? = null,
    @SerializedName("test3OutOfScore")
    val test3OutOfScore: String? = null,
    @SerializedName("creditDetail")
    val creditDetail: Int? = null,
    @SerializedName("ia1status")
    val ia1status: String? = null,

    @SerializedName("attendanceStatusTest1")
    val attendanceStatusTest1: String? = null,
    @SerializedName("attendanceStatusTest2")
    val attendanceStatusTest2: String? = null,
    @SerializedName("attendanceStatusTest3")
    val attendanceStatusTest3: String? = null
)
