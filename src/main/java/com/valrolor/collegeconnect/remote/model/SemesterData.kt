/*
 * Holds one parsed response in which each of eight semesters has a list of Details entries and a
 * status string, with each property tied to its JSON key through Gson's SerializedName. Readers
 * must handle any of these properties being null.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor. A key
 * missing from the JSON therefore leaves its property null instead of failing, and an empty list
 * stays distinct from an absent one.
 */
data class SemesterData(
    @SerializedName("firstSemDetails") val firstSemDetails: List<Details>? = null,
    @SerializedName("secondSemDetails") val secondSemDetails: List<Details>? = null,
    @SerializedName("thirdSemDetails") val thirdSemDetails: List<Details>? = null,
    @SerializedName("fourthSemDetails") val fourthSemDetails: List<Details>? = null,
    @SerializedName("fifthSemDetails") val fifthSemDetails: List<Details>? = null,
    @SerializedName("sixthSemDetails") val sixthSemDetails: List<Details>? = null,
    @SerializedName("seventhSemDetails") val seventhSemDetails: List<Details>? = null,
    @SerializedName("eighthSemDetails") val eighthSemDetails: List<Details>? = null,
    @SerializedName("firstSemStatus") val firstSemStatus: String? = null,
    @SerializedName("secondSemStatus") val secondSemStatus: String? = null,
    @SerializedName("thirdSemStatus") val thirdSemStatus: String? = null,
    @SerializedName("fourthSemStatus") val fourthSemStatus: String? = null,
    @SerializedName("fifthSemStatus") val fifthSemStatus: String? = null,
    @SerializedName("sixthSemStatus") val sixthSemStatus: String? = null,
    @SerializedName("seventhSemStatus") val seventhSemStatus: String? = null,
    @SerializedName("eighthSemStatus") val eighthSemStatus: String? = null
)
