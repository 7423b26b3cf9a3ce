/*
 * Room DAO with blocking calls that add, read and clear notification_table rows. The read has no
 * ORDER BY, so SQL does not define the row order.
 */
package com.valrolor.collegeconnect.roomdb.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valrolor.collegeconnect.roomdb.entitymodel.NotificationsTable

@Dao
interface NotificationDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertNotification(notification: NotificationsTable)

    @Query("Select * from notification_table")
    fun getAllNotification() : List<NotificationsTable>

    @Query("delete from notification_table")
    fun deleteAllNotification()
}
