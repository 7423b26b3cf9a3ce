package com.valrolor.collegeconnect.views

import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.net.ConnectivityManager.CONNECTIVITY_ACTION
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.dependencies.pdf.utils.Utils
import com.valrolor.collegeconnect.repository.FirebaseRepository
import com.valrolor.collegeconnect.utils.MyReceiver
import com.valrolor.collegeconnect.utils.MyReceiver.ConnectivityReceiverListener
import com.valrolor.collegeconnect.views.activity.BaseActivity
import com.valrolor.collegeconnect.views.activity.NoInternetActivity
import javax.inject.Inject

/**
 * BaseActivity have the functionality of checking the Internet connection
 * in every activity by extending it
 */
open class NoBGBaseComposeActivity : ComponentActivity(),
    ConnectivityReceiverListener {

    @Inject
    lateinit var firebase: FirebaseRepository

    private var isConnected = false
    private var myReceiver: MyReceiver? = null

    companion object {
        /**
         * Shared by every instance. When true, a restored connection finishes the
         * NoInternetActivity held in noInActivity.
         */
        var isActive : Boolean = false
    }
    init {
        // Injection runs while the object is constructed, before onCreate. This makes firebase
        // ready for onResume, and AppController.appComponent must already exist when any subclass
        // is created.
        AppController.appComponent.inject(this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The resource value R.bool.landscape_only decides the locked orientation.
        requestedOrientation = if (isTablet()) {
            SCREEN_ORIENTATION_LANDSCAPE
        } else {
            SCREEN_ORIENTATION_PORTRAIT
        }
        // HomeActivity applies the window theme 500 ms later on this thread's looper; every other
        // screen applies it at once. onCreate runs on the main thread, so myLooper() is not null.
        if(this.javaClass.simpleName == "HomeActivity"){
            Handler(Looper.myLooper()!!).postDelayed({
                StatusTheme()
            },500)
        }else{
            StatusTheme()
        }

        // The receiver is only created here; it is registered in onResume.
        myReceiver = MyReceiver()
        // Runs once before the receiver is registered. Later changes arrive through
        // onNetworkConnectionChanged.
        checkConnection()
    }

    /**
     * Applies the window flags and the status and navigation bar colors
     ***/
    private fun StatusTheme(){
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        Utils.screenShotBlock(this)
        window.addFlags(WindowManager.LayoutParams. FLAG_KEEP_SCREEN_ON);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        window.navigationBarColor = ContextCompat.getColor(this, android.R.color.white)
        window.setBackgroundDrawable(
            ContextCompat.getDrawable(
                this,
                android.R.color.transparent
            )
        )
    }
    /**
     * This method will check the mobile layout is small or large screen
     ***/
    private fun isTablet(): Boolean {
        return resources.getBoolean(R.bool.landscape_only)
    }

    /***
     * Initially the connectivity check will be happen in all the activity
     * when onCreate is called.
     **/
    private fun checkConnection() {
        isConnected = MyReceiver.isConnected()
        if (isConnected) {
            if (BaseActivity.isActive) {
                NoInternetActivity.noInActivity?.finish()
            }

        }else {
                /*.........................Open the no internet .............................*/
                val intent = Intent(applicationContext, NoInternetActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
        }
    }

    /**
     * When the any network changes called this method will executed
     ***/
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        checkConnection()
    }

    override fun onResume() {
        super.onResume()

        val intentfilter = IntentFilter();
        intentfilter.addAction(CONNECTIVITY_ACTION);
        // The receiver stays registered while paused, so a screen under NoInternetActivity still
        // hears the network come back. It is taken off first so that a resume never registers it
        // twice.
        try {
            unregisterReceiver(myReceiver)
        } catch (e: Exception) {
            AppController.mInstance
        }
        registerReceiver(myReceiver, intentfilter);
        // Each resume makes this activity the app's connectivity listener.
        AppController.instance!!.setConnectivityListener(this);

        // Keeps the text after the last dot, e.g.
        // "com.valrolor.collegeconnect.views.HomeActivity" becomes "HomeActivity".
        val str = this.javaClass.name.substring(
            this.javaClass.name.lastIndexOf(".") + 1,
            this.javaClass.name.length
        )
        // Matches on the class's simple name, so renaming a class changes its reported page title.
        // Unlisted screens report "ViewScreen/Android".
        when (str) {
            "LoginActivity" ->title = "College Connect Login/Android"
            "HomeActivity" ->title = "My Courses/Android"
            "ProfileActivity" ->title = "Learner profile/Android"
            "MyAttandanceActivity" ->title = "MyAttendance/Android"
            "CalendarActivity" ->title = "ScheduledDetail/Android"
            "LiveInteractionsActivity" ->title = "Live Interactions/Android"
            "ExoplayerActivity" ->title = "ExoplayerActivity/Android"
            "CalendarDetailActivity" ->title = "ScheduledDetail/Android"
            "CourseProgression" ->title = "CourseProgression/Android"
            "ActivityCenterDetailActivity" ->title = "ActivityCenterDetail/Android"
            "DFCourseActivity" ->title = "Discussion Forum/Android"
            "DFTopicActivity" ->title = "Discussion Forum-Topic/Android"
            "DFThreadActivity" ->title = "Discussion Forum-Thread/Android"
            "ChatBot" ->title = "ChatBot/Android"
            "PerformParentActivity" ->title = "Activities/Android"
            "TaskToDoActivity" ->title = "TaskTodo/Android"
            "WeeklyStatus" ->title = "WeeklyStatus/Android"
            "KRDetailActivity" ->title = "Knowledge Resources/Android"
            "VideoPlayerView" ->title = "VideoPlayerView/Android"
            "QNAParentActivity" ->title = "Question and Answer/Android"
            "PdfViewer" ->title = "PdfViewer/Android"
            "ImageEnlargeActivity" ->title = "ImageViewer/Android"
            "SplashScreen" ->title = "SplashScreen/Android"
            "PermissionInfoActivity" ->title = "PermissionScreen/Android"
            else -> {
                title = "ViewScreen/Android"
            }
        }


        // The mapped title is sent as the page title on every resume.
        firebase.setPageTitle(title, applicationContext)

    }
    private var title: String = ""

    /**
     * When the Activity going to be destroyed but app was in background
     * at that time myreceiver of the class will be unregistered to
     * avoid the memory leak
     */
    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws if the receiver is not registered. The catch below swallows
        // that so destruction completes.
        try {
            if (myReceiver != null) {
                unregisterReceiver(myReceiver)
            }
        } catch (e: Exception) {
            AppController.mInstance
        }

    }

}
