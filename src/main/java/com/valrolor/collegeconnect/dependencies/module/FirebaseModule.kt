/*
 * Exposes the Firebase crash reporting, analytics and messaging singletons to the graph, including
 * AppContainerModule for the Context that analytics needs.
 */
package com.valrolor.collegeconnect.dependencies.module

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Firebase Module.
 * This provide instance for all firebase Components
 */

@Module(includes = [AppContainerModule::class])
class FirebaseModule {

    @Provides
    @Singleton
    fun provideFirebaseCrashlytics(): FirebaseCrashlytics {
        // getInstance() with no argument uses the default FirebaseApp, which must be initialized
        // before the first injection.
        return FirebaseCrashlytics.getInstance()
    }

    @Provides
    @Singleton
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context);
    }

    @Provides
    @Singleton
    fun provideFirebaseMessaging(): FirebaseMessaging {
        return FirebaseMessaging.getInstance()
    }


}
