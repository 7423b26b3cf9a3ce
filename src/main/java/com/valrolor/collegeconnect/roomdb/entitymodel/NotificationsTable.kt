/*
 * Room entity for notification_table. It holds an id, a message and a time as nullable strings,
 * keyed by a generated uniqueId.
 */
package com.valrolor.collegeconnect.roomdb.entitymodel

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notification_table")
class NotificationsTable (
    var notificationId : String?,
    var notificationMessage: String?,
    var notificationTime: String?
){
    @PrimaryKey(autoGenerate = true)
    var uniqueId = 0
}
