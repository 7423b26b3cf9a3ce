/*
 * Shows the splash layout with a version label, then after a two-second delay opens the home
 * screen when the session holds a non-empty token, or the login screen otherwise, each in a
 * cleared task. Each resume checks for a rooted device and shows an alert whose OK button sends
 * the user to the device home screen and closes this activity. The delayed navigation also stops
 * early on rooted devices. A pager setup can build three slider pages from page-numbered
 * fragments.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.utils.Commons
import com.valrolor.collegeconnect.viewmodel.SplashViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.adapters.ProfilePagerAdapter
import com.valrolor.collegeconnect.views.fragments.SplashSlidersFragment

import javax.inject.Inject

class SplashScreen: BaseActivity() {

    private val TAG = "ForceUpdate"
    /**
     * Created in onCreate from the injected factory and read later by the delayed navigation
     * check.
     */
    lateinit var viewModel: SplashViewModel
    @Inject
    lateinit var session: SessionManager
    lateinit var adapter: ProfilePagerAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.float_transparent)

        // Injection has to run before the factory is read two lines below, because a lateinit
        // property throws if read before it is set.
        AppController.getAppComponent().inject(this)
        setContentView(R.layout.splash_screen)
        viewModel = viewModelFactory.create(SplashViewModel::class.java)

        // The label is the localized version string followed by a fixed version text.
        findViewById<AppCompatTextView>(R.id.tv_versioncode).text=resources.getString(R.string.version) +"1.0.26_26"

        //This handler is used to navigate to the login or home screen after 2000 milliseconds
        Handler(Looper.myLooper()!!).postDelayed({
                // Runs on the main looper after 2000 ms, once the view model has been created.
                showLoginOrHomeScreen()
        }, 2000)

    }

    //This method is used to check the splash screen navigate to login or home Activity
    private fun showLoginOrHomeScreen() {
        // On a rooted device this returns without navigating, so the alert shown in onResume is
        // the only way out.
        if (CommonUtils.isRooted(applicationContext)) return
        if (viewModel.isTokenPresent()) {
            val intent = Intent(this@SplashScreen, HomeActivity::class.java)
            // NEW_TASK together with CLEAR_TASK removes this splash screen from the task, so Back
            // does not return to it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        } else {
            val intent = Intent(this@SplashScreen, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        /**
         * Check whether the device is rooted or not
         * */
        if (CommonUtils.isRooted(applicationContext)) {
            val alertDialog = AlertDialog.Builder(this).create()
            alertDialog.setTitle("Alert")
            alertDialog.setMessage("This device is rooted. You can't use this app.")
            // OK dismisses the dialog, opens the launcher through an ACTION_MAIN/CATEGORY_HOME
            // intent, then finishes this activity.
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
                val homeIntent = Intent(Intent.ACTION_MAIN)
                homeIntent.addCategory(Intent.CATEGORY_HOME)
                homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(homeIntent)
                finish()
            })
            alertDialog.show()
        }
    }
    private fun initSliders() {
        try {
            findViewById<ViewPager>(R.id.viewPager).visibility = View.VISIBLE
            val manager: FragmentManager = supportFragmentManager
            adapter = ProfilePagerAdapter(manager)
            // Pages are added before the adapter is attached to the pager.
            addFragment(adapter)
            findViewById<ViewPager>(R.id.viewPager).adapter = adapter
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            // Any failure is logged through Commons and swallowed, so the pager may stay visible
            // without an adapter.
            Commons.printException(e)
        }
    }

    private fun addFragment(adapter: ProfilePagerAdapter) {
        // Builds pages 1, 2 and 3, each with its number under the "page" argument and the same
        // "Splash" title.
        for (i in 1..3) {
            val bundle = Bundle()
            bundle.putInt("page", i)
            val fragment1 = SplashSlidersFragment()
            fragment1.arguments = bundle
            adapter.addFragment(fragment1, "Splash")
        }
    }


}
