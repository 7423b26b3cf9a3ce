/*
 * Room database class that gathers ten entity tables and hands out the four DAOs that access them.
 */
package com.valrolor.collegeconnect.roomdb.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.valrolor.collegeconnect.roomdb.dao.MyCourseDao
import com.valrolor.collegeconnect.roomdb.dao.MyCourseDescriptionDao
import com.valrolor.collegeconnect.roomdb.dao.NotificationDao
import com.valrolor.collegeconnect.roomdb.dao.UserDao
import com.valrolor.collegeconnect.roomdb.entitymodel.CategoryTable
import com.valrolor.collegeconnect.roomdb.entitymodel.CourseDescriptionTable
import com.valrolor.collegeconnect.roomdb.entitymodel.CourseModuleTable
import com.valrolor.collegeconnect.roomdb.entitymodel.CourseTable
import com.valrolor.collegeconnect.roomdb.entitymodel.CourseTopicTable
import com.valrolor.collegeconnect.roomdb.entitymodel.NotificationsTable
import com.valrolor.collegeconnect.roomdb.entitymodel.ResourceModuleTable
import com.valrolor.collegeconnect.roomdb.entitymodel.ResourceTable
import com.valrolor.collegeconnect.roomdb.entitymodel.ResourceTopicTable
import com.valrolor.collegeconnect.roomdb.entitymodel.UserTable

/**
 * Room checks this version against the stored database. Changing any listed entity's schema
 * without raising the version, and without a migration or destructive fallback, makes the database
 * fail to open.
 */
@Database(entities = [UserTable::class, CourseTable::class, NotificationsTable::class, CourseDescriptionTable::class,
CourseModuleTable::class, CourseTopicTable::class, ResourceTable::class, ResourceModuleTable::class, ResourceTopicTable::class, CategoryTable::class], version = 2)
/**
 * Abstract so that Room generates the subclass and the DAO implementations behind these getters.
 * Callers get an instance through a Room builder, not a constructor.
 */
abstract class AppDB : RoomDatabase() {
    abstract fun getUserDao() : UserDao
    abstract fun getMyCourseDao() : MyCourseDao
    abstract fun getNotificationDao() : NotificationDao
    abstract fun getMyCourseDescriptionDao() : MyCourseDescriptionDao
}
