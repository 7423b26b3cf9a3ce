/*
 * Maps a JSON object onto Kotlin properties through Gson, with each @SerializedName string
 * matching one key. Most keys hold a Profile object. Seven of them also have a paired B_-prefixed
 * key holding a list. The Kotlin property names can be changed freely, but the annotation strings
 * must stay equal to the incoming keys.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and Gson keeps these
 * defaults for keys missing from the JSON. An absent Profile key stays null, and an absent B_ key
 * stays an empty list. The B_ lists are typed Any, so Gson fills them with maps, strings, doubles
 * or booleans rather than typed objects.
 */
data class Features(
    @SerializedName("profile")
    val profile: Profile? = null,
    @SerializedName("notification")
    val notification: Profile? = null,
    @SerializedName("jobrole_list")
    val jobrole_list: Profile? = null,
    @SerializedName("player_status")
    val player_status: Profile? = null,
    @SerializedName("progression_line")
    val progression_line: Profile? = null,
    @SerializedName("weekly_progression")
    val weekly_progression: Profile? = null,
    @SerializedName("LP_report")
    val LP_report: Profile? = null,
    @SerializedName("industry_talk")
    val industry_talk: Profile? = null,
    @SerializedName("B_industry_talk")
    var b_industry_talk: ArrayList<Any> = arrayListOf(),
    @SerializedName("activities")
    val activities: Profile? = null,
    @SerializedName("B_activities")
    var b_activities: ArrayList<Any> = arrayListOf(),
    @SerializedName("qna")
    val qna: Profile? = null,
    @SerializedName("B_qna")
    var b_qna: ArrayList<Any> = arrayListOf(),

    @SerializedName("discussion_forum")
    val discussion_forum: Profile? = null,
    @SerializedName("B_discussion_forum")
    var b_discussion_forum: ArrayList<Any> = arrayListOf(),
    @SerializedName("assessment_report")
    val assessment_report: Profile? = null,
    @SerializedName("B_assessment_report")
    var b_assessment_report: ArrayList<Any> = arrayListOf(),
    @SerializedName("progression")
    val progression: Profile? = null,
    @SerializedName("B_progression")
    var b_progression: ArrayList<Any> = arrayListOf(),
    @SerializedName("knowledge_res")
    val knowledge_res: Profile? = null,
    @SerializedName("schedule")
    val schedule: Profile? = null,
    @SerializedName("inprogress_modules")
    val inprogress_modules: Profile? = null,
    @SerializedName("recently_completed")
    val recently_completed: Profile? = null,
    @SerializedName("quiz_report")
    val quiz_report: Profile? = null,
    @SerializedName("B_quiz_report")
    var b_quiz_report: ArrayList<Any> = arrayListOf()
)
