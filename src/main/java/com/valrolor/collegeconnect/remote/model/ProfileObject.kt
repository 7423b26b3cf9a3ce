/*
 * Holds one user profile as parsed from JSON by Gson, with each property bound to its JSON key by
 * its SerializedName annotation. Nested objects and lists map to their own model types, so one
 * parse fills the whole tree. Every property is nullable and defaults to null, so a key missing
 * from the JSON leaves that field null. Callers must check for null before use.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, which Gson uses, so the defaults apply when a key is absent. The JSON keys mix
 * snake_case and camelCase, for example "college_stream" beside "currentlyWorking", so renaming a
 * property is safe only if its annotation string stays the same. The student and neft fields are
 * typed Any?, so Gson fills them with generic values such as maps, lists, strings or doubles, and
 * callers must cast them. Both presentAddress and permanentAddress use the presentAddress type.
 */
data class ProfileObject(

    @SerializedName("country")
    val country : Country? = null,
    @SerializedName("gender")
    val gender : String? = null,
    @SerializedName("student")
    val student : Any? = null,
    @SerializedName("about_you")
    val aboutYou: String? = null,
    @SerializedName("certificate")
    val certificate: List<Certificate>? = null,
    @SerializedName("college_stream")
    val collegeStream: String? = null,
    @SerializedName("year_of_birth")
    val yearOfBirth: String? = null,
    @SerializedName("dob")
    val dob: String? = null,
    @SerializedName("currentlyWorking")
    val currentlyWorking: Boolean? = null,
    @SerializedName("isSameAddress")
    val isSameAddress: Boolean? = null,
    @SerializedName("professional")
    val professional: Professional? = null,
    @SerializedName("district_name")
    val districtName: String? = null,
    @SerializedName("job_function")
    val jobFunction: String? = null,
    @SerializedName("state_name")
    val stateName: String? = null,
    @SerializedName("payment")
    val payment: Payment? = null,
    @SerializedName("throughTPO")
    val throughTPO: Boolean? = null,
    @SerializedName("pincode")
    val pincode: Int? = null,
    @SerializedName("languages_known")
    val languagesKnown: List<languagesKnown>? = null,
    @SerializedName("profile_img")
    val profileImg: String? = null,
    @SerializedName("qualification")
    val qualification: List<QualificationItem>? = null,
    @SerializedName("college_name")
    val collegeName: String? = null,
    @SerializedName("college_year")
    val collegeYear: String? = null,
    @SerializedName("year")
    val year: String? = null,
    @SerializedName("semester")
    val semester: String? = null,
    @SerializedName("iAgree")
    val iAgree: Boolean? = null,
    @SerializedName("neft")
    val neft: Any? = null,
    @SerializedName("progress")
    val progress: String? = null,
    @SerializedName("addressline2")
    val addressline2: String? = null,
    @SerializedName("addressline1")
    val addressline1: String? = null,
    @SerializedName("social_media")
    val socialMedia: List<SocialMediaItem>? = null,
    @SerializedName("department")
    val department: String? = null,
    @SerializedName("emergencyContact")
    val emergencyContact: Emergency_Contact? = null,
    @SerializedName("workExperience")
    val workExperience: List<workExperience>? = null,
    @SerializedName("internShip")
    val internShip: List<Intern_Ship>? = null,
    @SerializedName("certification")
    val certification: List<ProfileCertification>? = null,
    @SerializedName("presentAddress")
    val presentAddress: presentAddress? = null,
    @SerializedName("permanentAddress")
    val permanentAddress: presentAddress? = null,
    @SerializedName("aadhaar_Number")
    val aadhaar_Number: String? = null,
    @SerializedName("skillSet")
    val skillSet: skill_Set? = null
)
