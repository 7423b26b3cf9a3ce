/*
 * Hosts the home screen: a bottom navigation bar swaps fragments into the frame layout, view model
 * LiveData streams drive user details, logout, failures and app configuration, and Play in-app
 * updates are started on create and re-checked on every resume. onCreate creates the update
 * manager, registers the observers (which also start the config load), wires the navigation
 * listener, then starts the update check. The first user-details emission places
 * MyCoursesFragment, and from then on the `fragment` field records what is shown; tab guards, back
 * handling and spinner handling all read it. Spinner selections are acted on only after a touch or
 * interaction has set isUserSelection, and each handled selection clears it again.
 */
package com.valrolor.collegeconnect.views.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.ActivityResult.RESULT_IN_APP_UPDATE_FAILED
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.AppConfigData
import com.valrolor.collegeconnect.roomdb.entitymodel.UserTable
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog
import com.valrolor.collegeconnect.utils.Commons
import com.valrolor.collegeconnect.utils.InAppUpdate
import com.valrolor.collegeconnect.utils.toast
import com.valrolor.collegeconnect.viewmodel.HomeViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.fragments.ActivityCenterFragment
import com.valrolor.collegeconnect.views.fragments.CalenderFragment
import com.valrolor.collegeconnect.views.fragments.FeedbackFragment
import com.valrolor.collegeconnect.views.fragments.KRHeaderFragment
import com.valrolor.collegeconnect.views.fragments.MyCourseListFragment
import com.valrolor.collegeconnect.views.fragments.MyCoursesFragment
import com.valrolor.collegeconnect.views.fragments.NotificationFragment

import javax.inject.Inject

/**
 * Besides the navigation listener, it receives callbacks from the courses, notification and
 * feedback fragments and acts as both touch listener and selection listener for the courses
 * spinner.
 */
class HomeActivity : BaseActivity(),
    MyCoursesFragment.MyCoursesInterface, NotificationFragment.NotificationInterface,
    FeedbackFragment.FeedbackInterface, View.OnTouchListener,
    AdapterView.OnItemSelectedListener {

    companion object {
        /**
         * Kept in the companion, so it is shared by every instance of this activity; the calendar
         * and knowledge tabs dismiss it if it is showing.
         */
        var skillExDialog: Dialog? = null
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: HomeViewModel
    /**
     * Set by onUserInteraction and onTouch, and cleared by a handled selection or by
     * onNothingSelected; onItemSelected acts only while it is true.
     */
    private var isUserSelection = false
    @Inject
    lateinit var sessionManager: SessionManager
    private var lastTimeClicked: Long = 0
    private var defaultInterval = 2000

    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Always true here, so the immediate update branches run and the flexible ones in onResume,
     * onActivityResult and checkForForceUpdates are not reached.
     */
    private val isForceUpdate = true

    /**
     * Must be assigned before onBackPressed or jobCatSpinner reads it, since neither checks
     * isInitialized; the first assignment happens when user details arrive.
     */
    lateinit var fragment: Fragment

    /**
     * Both getters call findViewById on every access instead of caching the view.
     */
    private val bottomnavigation: BottomNavigationView
        get() = findViewById(R.id.bottomnavigation)
    private val home_progressBar: View
        get() = findViewById(R.id.home_progress_bar)

    init {
        // Runs while the activity is constructed, before onCreate, so the injected factory and
        // session manager are ready when onCreate uses them.
        AppController.getAppComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        // Must be set before onResume reads it; onCreate always runs first. checkForForceUpdates
        // replaces it with a fresh manager.
        appUpdateManager = AppUpdateManagerFactory.create(this)

        // Observers are registered before initView wires the navigation listener, and the update
        // check starts last.
        initViewModel()
        initView()
        checkForForceUpdates()
    }

    override fun onUserInteraction() {
        // Any key, touch or trackball event on the activity sets the flag, not only touches on the
        // spinner.
        isUserSelection = true
        super.onUserInteraction()
    }

    /**
     * The caller must ensure the current fragment is a MyCoursesFragment, or the cast throws.
     * Registering this activity for both touch and selection events lets a touch mark the
     * following selection as the user's.
     */
    fun jobCatSpinner() {
        (fragment as MyCoursesFragment).getCourseForItems().setOnTouchListener(this)
        (fragment as MyCoursesFragment).getCourseForItems().setOnItemSelectedListener(this)
    }

    private fun initView() {
        bottomnavigation.setOnNavigationItemSelectedListener {
            // Returning true marks the tapped item as selected; unknown ids return false, so the
            // tap is not applied.
            when (it.itemId) {
                R.id.i_home -> {
                    lastTimeClicked = SystemClock.elapsedRealtime()

                    // Already on home, so no relaunch happens.
                    if(this::fragment.isInitialized && fragment is MyCoursesFragment){
                        return@setOnNavigationItemSelectedListener true
                    }

                    // Home is shown by starting this activity again with its own intent rather
                    // than by swapping fragments; the flag is set first so the new instance can
                    // read it.
                    Constants.SPN_POSITION_BOOLEAN = true
                    val intent = intent
                    intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    // A zero transition suppresses the switch animation.
                    overridePendingTransition(0, 0)
                    true
                }
                R.id.i_activity -> {
                    // Repeated taps on the current tab keep the existing fragment instead of
                    // rebuilding it.
                    if (this::fragment.isInitialized && fragment is ActivityCenterFragment) {
                        return@setOnNavigationItemSelectedListener true
                    }
                    fragment = ActivityCenterFragment()
                    supportFragmentManager.beginTransaction().replace(
                        R.id.frameLayout,
                        fragment
                    ).commit()
                    true
                }
                R.id.i_calender -> {
                    if (skillExDialog?.isShowing == true) {
                        skillExDialog?.dismiss()
                    }
                    // Status 1 opens the tab and status 2 shows the configured message in an
                    // alert. Any other value, including null when no config is stored, does
                    // nothing, yet still returns true, so the item is marked selected.
                    val status = sessionManager.getAppConfig()?.features?.schedule?.status
                    when(status){
                        1 -> {
                            if (this::fragment.isInitialized && fragment is CalenderFragment) {
                                return@setOnNavigationItemSelectedListener true
                            }
                            fragment = CalenderFragment()
                            supportFragmentManager.beginTransaction().replace(
                                R.id.frameLayout,
                                fragment
                            ).commit()
                            true
                        }
                        2 -> {
                            // If the configured message is null, toString() yields the text
                            // "null", which is then shown.
                            showAlertFailure("Alert",sessionManager.getAppConfig()?.features?.schedule?.message.toString())
                            true
                        }
                        else ->{
                            true
                        }
                    }
                }
                R.id.i_knowledge -> {
                    if (skillExDialog?.isShowing == true) {
                        skillExDialog?.dismiss()
                    }
                    // Same rule as the calendar tab: 1 opens, 2 alerts with the config message,
                    // anything else does nothing.
                    val status = sessionManager.getAppConfig()?.features?.knowledge_res?.status
                    when(status){
                        1 -> {
                            if (this::fragment.isInitialized && fragment is KRHeaderFragment) {
                                return@setOnNavigationItemSelectedListener true
                            }
                            fragment = KRHeaderFragment()
                            supportFragmentManager.beginTransaction().replace(
                                R.id.frameLayout,
                                fragment
                            ).commit()
                            true
                        }
                        2 -> {
                            showAlertFailure("Alert",sessionManager.getAppConfig()?.features?.knowledge_res?.message.toString())
                            true
                        }
                        else ->{
                            true
                        }
                    }

                }
                else -> false
            }
        }
        // Removed at start-up when profile viewing is off, before any config response arrives.
        if (!sessionManager.getViewProfile()) {
            bottomnavigation.menu.removeItem(R.id.i_knowledge)
        }
    }

    /**
     * Handles the result of the update flow. With isForceUpdate set, a cancelled or failed update
     * calls finishAffinity, which closes this activity and those below it in the task.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == InAppUpdate.REQUEST_APP_UPDATE) {
            when (resultCode) {
                RESULT_OK -> {
                    Toast.makeText(applicationContext, "Updated successfully", Toast.LENGTH_LONG)
                        .show()
                    restartApp()
                }
                RESULT_CANCELED -> {
                    Toast.makeText(applicationContext, "Update Cancelled", Toast.LENGTH_LONG).show()
                    if (isForceUpdate) {
                        finishAffinity()
                    } else {
                        restartApp()
                    }
                }
                RESULT_IN_APP_UPDATE_FAILED -> {
                    Toast.makeText(applicationContext, "Update Failed", Toast.LENGTH_LONG).show()
                    if (isForceUpdate) {
                        finishAffinity()
                    } else {
                        recreate()
                    }
                }
            }
        }
        // Any result code other than the three handled above still reports a failure.
        if (requestCode == InAppUpdate.REQUEST_APP_UPDATE) {
            if(resultCode != RESULT_OK && resultCode != RESULT_CANCELED && resultCode != RESULT_IN_APP_UPDATE_FAILED) {
                Toast.makeText(applicationContext, "Update Failed", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Runs on every resume, including the return from the update screen; the update mode follows
     * isForceUpdate.
     */
    override fun onResume() {
        super.onResume()
        if (isForceUpdate) {
            InAppUpdate.setImmediateUpdateOnResume(appUpdateManager, this)
        } else {
            InAppUpdate.setFlexibleUpdateOnResume(appUpdateManager, this)
        }
    }

    private fun initViewModel() {
        viewModel = viewModelFactory.create(HomeViewModel::class.java)
        viewModel.loadAppConfiguration()
        viewModel.initFirebase()

        // The observer removes itself on its first emission, so MyCoursesFragment is placed only
        // once even if the user table changes later.
        viewModel.getuserdetails().observe(this, object : Observer<List<UserTable?>> {
            override fun onChanged(t: List<UserTable?>) {
                viewModel.getuserdetails().removeObserver(this)
                fragment = MyCoursesFragment()
                showFragment()
            }
        })
        viewModel.logoutSuccessLiveData.observe(this, Observer {
            // Expects a non-null response with a non-null success flag. On success, the login
            // screen starts in a cleared new task, so Back does not return here.
            if(it?.success!!){
                val intent = Intent(this, LoginActivity::class.java)
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }else{
                this.toast(it.message!!)
            }
        })

        viewModel.failureLiveData.observe(this, Observer {
            // Assumes the failure response and its message are non-null.
            this.toast(it?.message!!)
        })
        viewModel.appConfigLiveData.observe(this, Observer {
            // The knowledge item is removed on every config response, whether or not it succeeded;
            // removeItem does nothing if the item is already gone.
            bottomnavigation.menu.removeItem(R.id.i_knowledge)
            if (it.success!!) {
                setAppConfiguration(it.data)
                bottomnavigation.menu.removeItem(R.id.i_knowledge)
            }
        })

        viewModel.appConfigModuleLiveData.observe(this, Observer {
            if (it.success!!) {
                // The banner needs every condition to hold, and the visible fragment must be a
                // MyCoursesFragment, which may not be placed yet when the config comes.
                if ((sessionManager.getOrgType() == "collegeconnect") && (sessionManager.getViewProfile()) && (sessionManager.getSkillExchangeBanner()) && !sessionManager.getSkillExchangeForce() && (Constants.showSkillExchangeOnTabSwitch) && this::fragment.isInitialized && (fragment.isVisible) && fragment is MyCoursesFragment) {
                    (fragment as MyCoursesFragment).skillExBannerAlert()
                }
                // Status 0 hides the tab. Together with the navigation branches, 1 opens it, 2
                // alerts and 0 removes it. A missing config, features or section throws here.
                if(sessionManager.getAppConfig()!!.features!!.knowledge_res!!.status == 0){
                    bottomnavigation.menu.removeItem(R.id.i_knowledge)
                }
                if(sessionManager.getAppConfig()!!.features!!.schedule!!.status == 0){
                    bottomnavigation.menu.removeItem(R.id.i_calender)
                }
            }
        })
    }

    private fun setAppConfiguration(config: AppConfigData?) {
        // A failure in any session write is only logged, and the writes after it are skipped.
        try {
            sessionManager.setServerURL(config?.serviceURL)
            sessionManager.setFCMTopic(config?.fcmTopic)
            sessionManager.setAccountName(config?.accountName)
            sessionManager.setAccountKey(config?.accountKey)
        } catch (e: Exception) {
            Commons.printException(e)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    /**
     * Uses whatever the field holds, so callers assign `fragment` first; replace discards the
     * previous fragment in the frame.
     */
    fun showFragment() {
        supportFragmentManager.beginTransaction().replace(R.id.frameLayout, fragment).commit()
    }

    override fun showNotificationFragment() {
        // The notification screen runs full height, without the navigation bar.
        bottomnavigation.visibility = View.GONE

        fragment = NotificationFragment()
        showFragment()
    }

    override fun showLoadingWindow() {
        home_progressBar.visibility = View.VISIBLE
    }

    override fun dismissLoadingWindow() {
        home_progressBar.visibility = View.GONE
    }

    override fun replaceHomeFragment() {
        // Restores the bar hidden by showNotificationFragment and returns to the course list.
        bottomnavigation.visibility = View.VISIBLE

        fragment = MyCoursesFragment()
        showFragment()
    }

    /**
     * From the notification or feedback screens, Back returns to the course list instead of
     * leaving the activity; any other fragment falls through to the default handling.
     */
    override fun onBackPressed() {
        if (fragment is MyCoursesFragment) {
            bottomnavigation.visibility = View.VISIBLE
        } else if (fragment is NotificationFragment) {
            bottomnavigation.visibility = View.GONE
            replaceHomeFragment()
            return
        } else if (fragment is FeedbackFragment) {
            bottomnavigation.visibility = View.GONE
            replaceHomeFragment()
            return
        }
        super.onBackPressed()
    }

    /**
     * Immediate or flexible mode follows isForceUpdate; both branches create a new manager before
     * starting the check.
     */
    private fun checkForForceUpdates() {
        if (isForceUpdate) {
            appUpdateManager = AppUpdateManagerFactory.create(this)
            InAppUpdate.setImmediateUpdate(appUpdateManager, this)
        } else {
            appUpdateManager = AppUpdateManagerFactory.create(this)
            InAppUpdate.setFlexibleUpdate(appUpdateManager, this)
        }
    }

    private fun restartApp() {
    }

    private fun showAlertFailure(title: String, content: String) {

        // A single Ok button, which only dismisses the dialog.
        CustomAlertDialog(this, CustomAlertDialog.NORMAL_TYPE).setTitleText(title)
            .setContentText(content)
            .setConfirmText("Ok")
            .setConfirmClickListener { dialog ->
                dialog.dismiss()
            }
            .show()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        isUserSelection = false
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Returning false leaves the touch unconsumed, so the spinner still opens normally.
        isUserSelection = true
        return false
    }

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Only a position different from the saved SPN_POSITION is handled, and only when
        // isUserSelection is set. The flag is cleared after one use, so selections made by code or by
        // the first layout pass are ignored.
        if (position != Constants.SPN_POSITION) {
            //check focus was true
            if (isUserSelection) {
                isUserSelection = false
                // For example, picking item 3 while page 1 is showing sets JOB_ID and SPN_POSITION
                // to 3 and refreshes page 1's list with "completed".
                Constants.JOB_ID = position

                //save spinner position
                Constants.SPN_POSITION = position

                // The visible page picks the list to refresh: 0 "ongoing", 1 "completed", 2 "all".
                // Any other page refreshes nothing, though the new position has already been
                // saved.
                when (findViewById<ViewPager>(R.id.view_pager).currentItem) {
                    0 -> (((fragment as MyCoursesFragment).getAdapter().getItem(
                        0
                    )) as MyCourseListFragment).refresh("ongoing")
                    1 -> (((fragment as MyCoursesFragment).getAdapter().getItem(
                        1
                    )) as MyCourseListFragment).refresh("completed")
                    2 -> (((fragment as MyCoursesFragment).getAdapter().getItem(
                        2
                    )) as MyCourseListFragment).refresh("all")
                }
            }
        }
    }

}
