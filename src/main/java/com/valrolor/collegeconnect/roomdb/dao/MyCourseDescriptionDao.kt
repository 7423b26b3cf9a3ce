package com.valrolor.collegeconnect.roomdb.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valrolor.collegeconnect.roomdb.entitymodel.CategoryTable
import com.valrolor.collegeconnect.roomdb.entitymodel.CourseDescriptionTable
import com.valrolor.collegeconnect.roomdb.entitymodel.CourseModuleTable
import com.valrolor.collegeconnect.roomdb.entitymodel.CourseTopicTable
import com.valrolor.collegeconnect.roomdb.entitymodel.ResourceModuleTable
import com.valrolor.collegeconnect.roomdb.entitymodel.ResourceTable
import com.valrolor.collegeconnect.roomdb.entitymodel.ResourceTopicTable

@Dao
interface MyCourseDescriptionDao {
    /* COURSE DESCRIPTION */
    @Query("select * from course_desc_table where courseId = :courseId")
    fun getCourseDesc(courseId: String) : List<CourseDescriptionTable>

    /* Inserts */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertCourseDesc(courseDesc: CourseDescriptionTable)

    /**
     * Removes only the description rows. The course's modules and resources sit in other tables
     * and have their own delete calls.
     */
    @Query("Delete from course_desc_table where courseId = :courseId")
    fun deleteCourseDesc(courseId : String)

    /* COURSE MODULES AND TOPICS*/
    @Query("Select * from course_module_table where courseId = :courseId")
    fun getCourseModules(courseId: String) : List<CourseModuleTable>

    /* Inserts */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertCourseModule(courseModule: CourseModuleTable)

    /**
     * Removes module rows only. Their topics are keyed by moduleId, so clearing the topics needs
     * each moduleId, and those ids are lost once these rows are gone.
     */
    @Query("Delete from course_module_table where courseId = :courseId")
    fun deleteCourseModules(courseId : String)

    @Query("Select * from course_topic_table where moduleId = :moduleId")
    fun getCourseTopics(moduleId: String) : List<CourseTopicTable>

    /* Inserts */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertCourseTopic(courseTopic: CourseTopicTable)

    @Query("Delete from course_topic_table where moduleId = :moduleId")
    fun deleteCourseTopics(moduleId : String)

    /* RESOURCE - MODULES AND TOPICS*/
    @Query("Select * from resource_module_table where courseId = :courseId")
    fun getResourceModules(courseId: String) : List<ResourceModuleTable>

    /* Inserts */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertResourceModule(resourceModule: ResourceModuleTable)

    @Query("Delete from resource_module_table where courseId = :courseId")
    fun deleteResourceModules(courseId : String)

    /**
     * Matches on the title text, so modules from different courses that share a title read the
     * same topics.
     */
    @Query("Select * from resource_topic_table where moduleTitle = :moduleName")
    fun getResourceTopics(moduleName: String) : List<ResourceTopicTable>

    /* Inserts */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertResourceTopic(resourceTopic: ResourceTopicTable)

    @Query("Delete from resource_topic_table where moduleTitle = :moduleName")
    fun deleteResourceTopics(moduleName : String)

    /* CATEGORY */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertCategory(category: CategoryTable)

    /**
     * Clears every category row at once. Categories have no per-course delete and no read here.
     */
    @Query("Delete from category_table")
    suspend fun deleteAllCategory()

    /**
     * Matches on topicName alone, so the resources of every topic with that name come back
     * together.
     */
    @Query("Select * from resource_table where topicName = :topicName")
    fun getResources(topicName : String) : List<ResourceTable>

    /* Inserts */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertResource(resource: ResourceTable)

    @Query("Delete from resource_table where topicName = :topicName")
    fun deleteResources(topicName : String)
}
