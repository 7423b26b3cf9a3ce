/*
 * Creates the single Room database and hands out its DAOs, each taken from that one AppDB instance
 * so they all work against the same database. Application comes from the included
 * ApplicationModule.
 */
package com.valrolor.collegeconnect.dependencies.module

import android.app.Application

import androidx.room.Room

import com.valrolor.collegeconnect.roomdb.dao.MyCourseDao
import com.valrolor.collegeconnect.roomdb.dao.MyCourseDescriptionDao
import com.valrolor.collegeconnect.roomdb.dao.NotificationDao
import com.valrolor.collegeconnect.roomdb.dao.UserDao
import com.valrolor.collegeconnect.roomdb.db.AppDB

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Database Module.
 *
 * This provide database related instance such as DAO instance and Database Instance
 */

@Module(includes = [ApplicationModule::class])
class DatabaseModule {

    @Provides
    @Singleton
    fun provideAppDatabase(application: Application): AppDB {
        // Built once per component; Room does not open the file until first access, and with this
        // builder's defaults, queries run on the main thread throw.
        return Room.databaseBuilder(application, AppDB::class.java, "valrolor_db").build()
    }

    @Provides
    @Singleton
    fun providesUserDao(appDB: AppDB): UserDao {
        // Scoped as well, so repeated injections reuse the same DAO object.
        return appDB.getUserDao()
    }

    @Provides
    @Singleton
    fun providesNotificationDao(appDB: AppDB): NotificationDao {
        return appDB.getNotificationDao()
    }

    @Provides
    @Singleton
    fun providesMyCourseDao(appDB: AppDB): MyCourseDao {
        return appDB.getMyCourseDao()
    }

    @Provides
    @Singleton
    fun providesMyCourseDescDao(appDB: AppDB): MyCourseDescriptionDao {
        return appDB.getMyCourseDescriptionDao()
    }
}
