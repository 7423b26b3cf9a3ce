/*
 * An open FragmentActivity base that locks orientation from a boolean resource, styles the window,
 * watches connectivity and reports page titles. Construction injects the FirebaseRepository.
 * onCreate styles the window and runs a first connection check. Each onResume re-registers
 * MyReceiver, makes this activity the app's connectivity listener and reports a page title built
 * from the runtime class name. Whenever the listener fires, checkConnection either opens
 * NoInternetActivity or closes an open one, and onDestroy takes the receiver off again.
 */
package com.valrolor.collegeconnect.views.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.dependencies.pdf.utils.Utils
import com.valrolor.collegeconnect.repository.FirebaseRepository
import com.valrolor.collegeconnect.utils.MyReceiver
import javax.inject.Inject

@Suppress("DEPRECATION")
open class BaseComposeActivity : FragmentActivity(), MyReceiver.ConnectivityReceiverListener {

    @Inject
    lateinit var firebase: FirebaseRepository
    /**
     * Runs during construction, before onCreate, so `firebase` is already set when onResume uses
     * it; the `!!` throws if the app component has not been built yet.
     */
    init {
        AppController.getAppComponent()!!.inject(this)
    }

    private var isConnected = false
    private var myReceiver: MyReceiver? = null
    private var title=""

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The orientation comes from the boolean resource `R.bool.landscape_only`: true gives
        // landscape, false gives portrait.
        if (isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // The runtime class name is compared, so only a subclass named exactly HomeActivity waits
        // 500 ms on the current looper before its window is styled; every other subclass is styled
        // at once.
        if(this::class.java.simpleName == "HomeActivity"){
            Handler(Looper.myLooper()!!).postDelayed({
                StatusTheme()
            }, 500)
        }
        else{
            StatusTheme()
        }

        // The receiver is created here but registered only in onResume; checkConnection reads the
        // current state once, so a screen opened offline goes straight to NoInternetActivity.
        myReceiver = MyReceiver()
        checkConnection()
    }

    /**
     * Turns off the translucent status bar and lets the window draw the system bar backgrounds, so
     * that the transparent status bar colour and white navigation bar colour set below take
     * effect; it also keeps the screen on while this window is visible.
     */
    private fun StatusTheme(){
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        Utils.screenShotBlock(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this,android.R.color.transparent)
        window.navigationBarColor = ContextCompat.getColor(this,android.R.color.white)

    }

    private fun isTablet(): Boolean {
        return resources.getBoolean(R.bool.landscape_only)
    }

    private fun checkConnection() {
        // The state is read from MyReceiver rather than from a passed value; while offline, each
        // call starts NoInternetActivity again with FLAG_ACTIVITY_NEW_TASK.
        isConnected = MyReceiver.isConnected()
        if (!isConnected) {
            val intent = Intent(applicationContext, NoInternetActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else {
            // `BaseActivity.isActive` is set by `NoInternetActivity` while it is started, so an
            // open `NoInternetActivity` is closed only while that flag is true.
            if (BaseActivity.isActive) {
                NoInternetActivity.noInActivity?.finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        // The receiver stays registered while paused, so a screen under `NoInternetActivity` still
        // hears the network come back. It is taken off first so that a resume never registers it
        // twice.
        try {
            myReceiver?.let { unregisterReceiver(it) }
        } catch (e: Exception) {
            AppController.getMInstance()
        }
        registerReceiver(myReceiver, intentFilter)
        // The most recently resumed subclass becomes the listener, so connectivity changes reach
        // the screen that is currently in front.
        AppController.getInstance()!!.setConnectivityListener(this)
        val screen_name = this::class.java.name
        val index = screen_name.lastIndexOf(".")
        // This takes the text after the last dot, for example
        // "com.valrolor.collegeconnect.views.activity.HomeActivity" gives "HomeActivity".
        val activity_name = screen_name.substring(index + 1, this::class.java.name.length)

        // Any screen name not listed falls back to "ViewScreen/Android"; CalendarActivity and
        // CalendarDetailActivity share the same title.
        when(activity_name){
            "SplashScreen"->title="SplashScreen/Android"
            "LoginActivity"->title="College Connect Login/Android"
            "HomeActivity"->title="My Courses/Android"
            "ProfileActivity"->title="Learner profile/Android"
            "TaskToDoActivity"->title="TaskTodo/Android"
            "CalendarActivity"->title="ScheduledDetail/Android"
            "CalendarDetailActivity"->title="ScheduledDetail/Android"
            "ImageEnlargeActivity"->title="ImageViewer/Android"
            "WeeklyStatus"->title="WeeklyStatus/Android"
            "MyAttandanceActivity"->title="MyAttendance/Android"
            "KRDetailActivity"->title="Knowledge Resources/Android"
            "PerformParentActivity"->title="Activities/Android"
            "ActivityCenterDetailActivity"->title="ActivityCenterDetail/Android"
            "QNAParentActivity"->title="Question and Answer/Android"
            "DFCourseActivity"->title="Discussion Forum/Android"
            "DFTopicActivity"->title="Discussion Forum-Topic/Android"
            "DFThreadActivity"->title="Discussion Forum-Thread/Android"
            "VideoPlayerView"->title="VideoPlayerView/Android"
            "PdfViewer"->title="PdfViewer/Android"
            "ExoplayerActivity"->title="ExoplayerActivity/Android"
            "PermissionInfoActivity"->title="PermissionScreen/Android"
            "LiveInteractionsActivity"->title="Live Interactions/Android"
            "CourseProgression"->title="CourseProgression/Android"
            "ChatBot"->title="ChatBot/Android"
            else->title = "ViewScreen/Android"
        }
        // The title is sent on every resume, so returning to a screen reports it again.
        firebase.setPageTitle(title,applicationContext)
    }

    /**
     * The passed flag is not used; checkConnection re-reads the state itself.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        checkConnection()
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws when the receiver is not registered, for example if onResume
        // never ran, so the call is wrapped and the exception is caught.
        try {
            myReceiver?.let {unregisterReceiver(it) }
        } catch (e: Exception) {
            AppController.getMInstance()
        }
    }

    companion object {

        var isActive = false
    }
}
