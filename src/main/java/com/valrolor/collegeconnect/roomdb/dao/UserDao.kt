/*
 * Room DAO for user_table with a suspending insert and clear, plus an observable read.
 */
package com.valrolor.collegeconnect.roomdb.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valrolor.collegeconnect.roomdb.entitymodel.UserTable

@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertUser(user : UserTable)

    /**
     * Through LiveData, Room runs the query in the background and emits the result again after
     * each change to user_table.
     */
    @Query("Select * from user_table")
    fun getUser() : LiveData<List<UserTable>>

    @Query("Delete from user_table")
    suspend fun deleteUserEntry()

}
