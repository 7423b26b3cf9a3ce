/*
 * Room entity for one resource, attached to a topic by the topicName text rather than an id.
 */
package com.valrolor.collegeconnect.roomdb.entitymodel

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "resource_table")
data class ResourceTable(
    var topicName: String?,
    var typeName: String?,
    var size: String?,
    var docType: String?
)
{
    @PrimaryKey(autoGenerate = true)
    var uniqueId = 0
}
