/*
 * Room DAO for course_table that inserts rows, reads them all, splits them by courseStatus and
 * clears the table. The reads are blocking calls.
 */
package com.valrolor.collegeconnect.roomdb.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valrolor.collegeconnect.roomdb.entitymodel.CourseTable

@Dao
interface MyCourseDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertCourse(course : CourseTable)

    @Query("Select * from course_table")
    fun getAllCourse() : List<CourseTable>

    @Query("Select * from course_table where courseStatus =:condition")
    fun getCompletedCourse(condition: String) : List<CourseTable>

    /**
     * Equality and <> on the same value split the rows between these two queries. A row with a
     * null courseStatus matches neither, because SQL comparisons with NULL are never true.
     */
    @Query("Select * from course_table where courseStatus <>:condition")
    fun getOngoingCourse(condition : String) : List<CourseTable>

    @Query("Delete from course_table")
    suspend fun deleteAllCourse()

}
