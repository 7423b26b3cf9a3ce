/*
 * Room entity that ties a topic to its module by moduleId. topicId is an Int, unlike the string
 * module ids.
 */
package com.valrolor.collegeconnect.roomdb.entitymodel

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "course_topic_table")
data class CourseTopicTable(
    var moduleId: String?,
    var topicId: Int?,
    var topicTitle: String?
)
{
    @PrimaryKey(autoGenerate = true)
    var uniqueId = 0
}
