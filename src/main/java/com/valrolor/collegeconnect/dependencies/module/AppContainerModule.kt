/*
 * Supplies app-wide singletons derived from the Application: a preferences store, a session
 * manager built on that store, the application context, a fallback error message and a CryptoJs
 * instance. The Application itself comes from the included ApplicationModule.
 */
package com.valrolor.collegeconnect.dependencies.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.SessionManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * AppContainer Module. This provides App Containers required by Application Like  [Context],
 * [SharedPreferences].
 * This is Used by [FirebaseModule]. It includes [ApplicationModule].
 */

@Module(includes = [ApplicationModule::class])
class AppContainerModule {
    @Provides
    @Singleton
    internal fun providesSharedPreferences(application: Application): SharedPreferences {
        // Uses a fixed preferences file name in private mode, so every injection point reads and
        // writes the same store.
        return application.getSharedPreferences("L&T EduTech", Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    internal fun providesSessionManager(sharedPreferences: SharedPreferences) = SessionManager(sharedPreferences)

    @Provides
    @Singleton
    internal fun providesContext(application: Application): Context {
        return application.applicationContext
    }

    @Provides
    @Singleton
    internal fun providesSomethingWentWrong(application: Application): String =
        application.resources.getString(R.string.something_went_wrong)

    @Provides
    @Singleton
    internal fun providesCryptoJs(): CryptoJs {
        return CryptoJs()
    }

}
