/*
 * Room entity that ties a resource topic to its module by the moduleTitle text. No module id is
 * stored.
 */
package com.valrolor.collegeconnect.roomdb.entitymodel

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "resource_topic_table")
class ResourceTopicTable(
    var moduleTitle: String?,
    var topicTitle: String?
){
    @PrimaryKey(autoGenerate = true)
    var uniqueId = 0
}
