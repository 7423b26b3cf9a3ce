/*
 * Gives every app screen a device-dependent fixed orientation, window styling, a connectivity
 * check that opens or closes NoInternetActivity, and a page-title report to FirebaseRepository on
 * each resume. The firebase field is injected in the initializer, before onCreate, so it is ready
 * when onResume uses it. The MyReceiver instance is created in onCreate, re-registered on every
 * onResume and removed only in onDestroy. Each resume also hands this activity to AppController as
 * connectivity listener, and onNetworkConnectionChanged re-runs checkConnection.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.dependencies.pdf.utils.Utils
import com.valrolor.collegeconnect.repository.FirebaseRepository
import com.valrolor.collegeconnect.utils.MyReceiver
import javax.inject.Inject

open class BaseActivity : AppCompatActivity(), MyReceiver.ConnectivityReceiverListener {
    companion object {
        /**
         * Shared by all screens. This class only reads it, and when it is true, a regained
         * connection closes the open NoInternetActivity.
         */
        var isActive: Boolean = false
    }

    /**
     * Null until onCreate creates it, which onResume and onDestroy rely on.
     */
    private var myReceiver: MyReceiver? = null
    private var isConnected = false
    /**
     * Recomputed from the class name on every onResume, and "" before the first resume.
     */
    private var title: String = ""

    @Inject
    lateinit var firebase: FirebaseRepository


    init {
        // Injection runs at construction, so AppController.appComponent must already exist when
        // any subclass is instantiated.
        AppController.appComponent.inject(this)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // landscape_only is a resource boolean that can differ by device configuration: true locks
        // landscape, false locks portrait.
        requestedOrientation = if (isTablet()) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Only HomeActivity delays its styling, by 500 ms on the current looper. Every other
        // subclass is styled at once.
        if (javaClass.simpleName.toString()=="HomeActivity"){
            Handler(Looper.myLooper()!!).postDelayed({
                StatusTheme()
            }, 500)
        }else{
            StatusTheme()

        }


        myReceiver = MyReceiver()
        // Runs once at creation, so a screen opened while offline immediately starts
        // NoInternetActivity.
        checkConnection()
    }
    private fun StatusTheme(){
        // Clearing the translucent-status flag and drawing system bar backgrounds let the
        // statusBarColor and navigationBarColor set below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        Utils.screenShotBlock(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        window.navigationBarColor = ContextCompat.getColor(this, android.R.color.white)
        window.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.statusbar_bg))

    }
    private fun isTablet(): Boolean {
        return resources.getBoolean(R.bool.landscape_only)
    }

    private fun checkConnection() {
            isConnected = MyReceiver.isConnected()
            if (isConnected) {
                if (isActive) {
                    // The static reference may be null, and then this call does nothing.
                    NoInternetActivity.noInActivity?.finish()
                }
            } else {
                val intent = Intent(applicationContext, NoInternetActivity::class.java)
                // NEW_TASK is needed because the start goes through the application context rather
                // than an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        checkConnection()
    }

    override fun onResume() {
        super.onResume()
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // The receiver stays registered while paused, so a screen under NoInternetActivity still
        // hears the network come back. It is taken off first so that a resume never registers it
        // twice.
        try {
            // Unregistering a receiver that was never registered throws IllegalArgumentException.
            // On the first resume the catch absorbs it.
            unregisterReceiver(myReceiver)
        } catch (e: Exception) {
            AppController.mInstance
        }
        registerReceiver(myReceiver, filter)
        // Network changes then reach onNetworkConnectionChanged on this screen. The !! throws if
        // AppController.instance is null.
        AppController.instance!!.setConnectivityListener(this)

        // screen name is the simple class name
        val className: String = javaClass.name
        // Example: "com.valrolor.collegeconnect.views.activity.HomeActivity" becomes
        // "HomeActivity", since everything up to and including the last dot is dropped.
        val screenName = className.substring(
            className.lastIndexOf(".") + 1,
            javaClass.name.length
        )

        // Every unlisted screen reports "ViewScreen/Android", and CalendarActivity and
        // CalendarDetailActivity both report "ScheduledDetail/Android".
        when (screenName) {
            "DFTopicActivity" -> {
                title = "Discussion Forum-Topic/Android"
            }
            "VideoPlayerView" -> {
                title = "VideoPlayerView/Android"
            }
            "ChatBot" -> {
                title = "ChatBot/Android"
            }
            "LoginActivity" -> {
                title = "College Connect Login/Android"
            }
            "PdfViewer" -> {
                title = "PdfViewer/Android"
            }
            "SplashScreen" -> {
                title = "SplashScreen/Android"
            }
            "PermissionInfoActivity" -> {
                title = "PermissionScreen/Android"
            }
            "CalendarDetailActivity" -> {
                title = "ScheduledDetail/Android"
            }
            "DFCourseActivity" -> {
                title = "Discussion Forum/Android"
            }
            "DFThreadActivity" -> {
                title = "Discussion Forum-Thread/Android"
            }
            "PerformParentActivity" -> {
                title = "Activities/Android"
            }
            "HomeActivity" -> {
                title = "My Courses/Android"
            }
            "QNAParentActivity" -> {
                title = "Question and Answer/Android"
            }
            "ActivityCenterDetailActivity" -> {
                title = "ActivityCenterDetail/Android"
            }
            "ImageEnlargeActivity" -> {
                title = "ImageViewer/Android"
            }
            "TaskToDoActivity" -> {
                title = "TaskTodo/Android"
            }
            "WeeklyStatus" -> {
                title = "WeeklyStatus/Android"
            }
            "CalendarActivity" -> {
                title = "ScheduledDetail/Android"
            }
            "ExoplayerActivity" -> {
                title = "ExoplayerActivity/Android"
            }
            "KRDetailActivity" -> {
                title = "Knowledge Resources/Android"
            }
            "MyAttandanceActivity" -> {
                title = "MyAttendance/Android"
            }
            "LiveInteractionsActivity" -> {
                title = "Live Interactions/Android"
            }
            "CourseProgression" -> {
                title = "CourseProgression/Android"
            }
            "ProfileActivity" -> {
                title = "Learner profile/Android"
            }
            else -> {
                title = "ViewScreen/Android"
            }
        }
        // Sent on every resume, so coming back to a screen reports its title again.
        firebase.setPageTitle(title,applicationContext)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The catch covers a receiver that was never registered, such as an activity destroyed
            // before its first resume.
            if (myReceiver != null) {
                unregisterReceiver(myReceiver)
            }
        } catch (e: Exception) {
            AppController.mInstance
        }

    }
}
