/*
 * Room entity for one course_table row. Every field is a nullable string, so status filters must
 * handle null.
 */
package com.valrolor.collegeconnect.roomdb.entitymodel

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "course_table")
class CourseTable(
    var courseId: String?,
    var courseName: String?,
    var courseDescription: String?,
    var totalDuration: String?,
    var courseStatus: String?,
    var courseImgUrl: String?,
    var batchStartDate: String?,
    var batchEndDate: String?
    ) {
    @PrimaryKey(autoGenerate = true)
    var uniqueId = 0
}
