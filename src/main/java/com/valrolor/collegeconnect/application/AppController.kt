/*
 * Sets up process-wide state when the app starts: it builds the Dagger component, injects this
 * Application, registers a notification channel, turns off Crashlytics collection and routes
 * uncaught crashes to ErrorActivity. The companion object keeps the component and the running
 * instance as static state for the rest of the app. Both are set only in onCreate, so reading
 * appComponent earlier throws, and mInstance stays null until onCreate's last step.
 */
package com.valrolor.collegeconnect.application

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import cat.ereza.customactivityoncrash.config.CaocConfig

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valrolor.collegeconnect.dependencies.component.AppComponent
import com.valrolor.collegeconnect.dependencies.component.DaggerAppComponent
import com.valrolor.collegeconnect.dependencies.module.ApplicationModule
import com.valrolor.collegeconnect.utils.MyReceiver
import com.valrolor.collegeconnect.views.activity.ErrorActivity

import javax.inject.Inject

class AppController : Application() {

    companion object Factory {
        @get:JvmName("mInstanceValue")
        var mInstance: AppController? = null
        @get:JvmName("appComponentValue")
        lateinit var appComponent: AppComponent

        // Accessor forms that callers use beside the properties above.
        val instance: AppController? @JvmName("instanceValue") get() = mInstance
        fun getMInstance(): AppController? = mInstance
        fun getAppComponent(): AppComponent = appComponent

        /**
         * The cast throws ClassCastException if the manifest's Application class is not
         * AppController.
         */
        fun get(context: Context): AppController {
            return context.applicationContext as AppController
        }

        /**
         * Returns the same value as mInstance, which is null until onCreate has finished.
         */
        @Synchronized
        fun getInstance(): AppController? {
            return mInstance
        }
    }

    @Inject
    lateinit var firebaseCrashlytics: FirebaseCrashlytics

    override fun onCreate() {
        super.onCreate()

        appComponent = DaggerAppComponent.builder()
            .applicationModule(ApplicationModule(this))
            .build()

        // Injection must come after the component is built and before firebaseCrashlytics is used
        // below; otherwise the lateinit read throws UninitializedPropertyAccessException.
        appComponent.inject(this)

        createNotificationChannels()

        firebaseCrashlytics.setCrashlyticsCollectionEnabled(false)

        CaocConfig.Builder.create()
            .trackActivities(true)
            .errorActivity(ErrorActivity::class.java) // the error activity that will be launched automatically when the app crashes
            .apply()

        // Assigned last, so code that runs during the earlier setup steps still sees a null
        // instance.
        mInstance = this

    }

    /**
     * Creating a channel whose id already exists only updates its name and description, so running
     * this on every start does not add duplicate channels.
     */
    private fun createNotificationChannels() {
        val channel = NotificationChannel(
            "iggnite_channel",
            "Channel 1",
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.description = "This is channel 1"

        val notificationManager = getSystemService(
            NotificationManager::class.java
        )
        notificationManager.createNotificationChannel(channel)
    }
    /**
     * Writes a static field on MyReceiver, so each call replaces the previously registered
     * listener.
     */
    fun setConnectivityListener(listener: MyReceiver.ConnectivityReceiverListener) {
        MyReceiver.connectivityReceiverListener = listener
    }

}
