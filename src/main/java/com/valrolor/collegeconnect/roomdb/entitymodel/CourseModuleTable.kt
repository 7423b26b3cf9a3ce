/*
 * Room entity that ties a module id and title to a courseId.
 */
package com.valrolor.collegeconnect.roomdb.entitymodel

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "course_module_table")
data class CourseModuleTable(
    var courseId: String?,
    var moduleId: String?,
    var moduleTitle: String?
)
{
    /**
     * Declared outside the constructor, so data-class equals ignores it.
     */
    @PrimaryKey(autoGenerate = true)
    var uniqueId = 0
}
