/*
 * Holds the Application passed to its constructor and exposes it and its resources to the graph,
 * so the component must be built with an instance of this module.
 */
package com.valrolor.collegeconnect.dependencies.module

import android.app.Application
import android.content.res.Resources

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Application Module.
 * This provides the application instance and its resources.
 */
@Module
class ApplicationModule(app: Application) {
    private var application: Application = app

    @Provides
    @Singleton
    fun provideResources(): Resources {
        return application.resources
    }

    @Provides
    fun application(): Application {
        return application
    }


}
