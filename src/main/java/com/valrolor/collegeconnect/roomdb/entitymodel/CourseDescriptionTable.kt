/*
 * Room entity for one course description, linked to its course by courseId.
 */
package com.valrolor.collegeconnect.roomdb.entitymodel

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "course_desc_table")
class CourseDescriptionTable(
    var courseId : String?,
    var courseTitle : String?,
    var shortDescription : String?,
    var longDescription : String?,
    var credits : Int?,
    var courseImageUrl : String?
    )
{
    /**
     * Zero means unset, so Room assigns a fresh id on each insert.
     */
    @PrimaryKey(autoGenerate = true)
    var uniqueId = 0
}
