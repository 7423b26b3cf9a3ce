/*
 * Hosts four activity tabs (Assignment, Perform, Project, Quiz) in a ViewPager linked to a
 * TabLayout. Each tab fragment gets the course id from the launching Intent, and Quiz also gets
 * the batch id. The opening tab is chosen by the "activitytype" extra. A file picked elsewhere
 * returns through onActivityResult. The activity takes persistent read access to its URI, then
 * passes it to callFileUpload on whichever tab is current.
 */
package com.valrolor.collegeconnect.views.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.utils.Commons
import com.valrolor.collegeconnect.views.adapters.ProfilePagerAdapter
import com.valrolor.collegeconnect.views.fragments.AssignmentFragment
import com.valrolor.collegeconnect.views.fragments.PerformFragment
import com.valrolor.collegeconnect.views.fragments.ProjectFragment

class PerformParentActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned in setupViewPager during onCreate; setIntentResult later looks up the current tab's
     * fragment through it.
     */
    lateinit var adapter: ProfilePagerAdapter

    /**
     * Never reassigned here, so every callFileUpload call receives this initial value.
     */
    private var filePath: String = ""
    private var activityType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_perform_parent)
        AppController.getAppComponent().inject(this)
        initView()
        // initialize the tab layout
        initTabLayout()

    }

    /**
     * initView will initialize / set value to the views present in the layout
     * */
    private fun initView() {
        // The landscape_only resource decides the branch; the phone branch uses safe calls, so a
        // missing header or title view is skipped instead of throwing.
        if (isTablet()) {
            findViewById<View>(R.id.header).findViewById<AppCompatTextView>(R.id.tv_tittle).text = "Activities"
        } else {
            findViewById<View>(R.id.header)?.findViewById<AppCompatTextView>(R.id.tv_tittle)?.text = "Activities"
        }
        findViewById<AppCompatTextView>(R.id.tv_subtittle).text = intent.getStringExtra("coursename")


        // initialize listeners
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
    }

    /**
     * tab layout will initialize tab layout with ViewPager.
     *
     * */
    private fun initTabLayout() {
        (findViewById<TabLayout>(R.id.tabLayout)).setupWithViewPager((findViewById<ViewPager>(R.id.viewPager)))
        // Tabs are linked to the pager before its adapter is set.
        setupViewPager((findViewById<ViewPager>(R.id.viewPager)))
    }

    /**
     * is tablet will check it is tablet or phone
     *
     * */
    private fun isTablet(): Boolean {
        return resources.getBoolean(R.bool.landscape_only)
    }

    /**
     * setupViewPager will contains list of fragment that we want to attach to viewPager
     * */
    private fun setupViewPager(viewPager: ViewPager) {
        adapter = ProfilePagerAdapter(supportFragmentManager)
        // The insertion order fixes the page indices 0 to 3 that the when block below relies on.
        adapter.addFragment(getFragment("Assignment"), "Assignment")
        adapter.addFragment(getFragment("Perform"), "Perform")
        adapter.addFragment(getFragment("Project"), "Project")
        adapter.addFragment(getFragment("Quiz"), "Quiz")
        viewPager.adapter = adapter
        // A limit of 4 covers all four pages, so none is destroyed when the user swipes away.
        viewPager.offscreenPageLimit = 4
        adapter.notifyDataSetChanged()

        // A missing extra becomes the text "null", which matches no branch, so the pager stays on
        // tab 0.
        activityType = intent.getStringExtra("activitytype").toString()
        when (activityType) {
            "Assignment" -> {
                viewPager.currentItem = 0
            }
            "Perform" -> {
                viewPager.currentItem = 1
            }
            "Project" -> {
                viewPager.currentItem = 2
            }
            "Quiz" -> {
                viewPager.currentItem = 3
            }
        }
    }

    /**
     * onClick has been used to handle all the click action
     * */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    /**
     * We can return fragment using this method
     * */
    private fun getFragment(fragmentName: String): Fragment {
        val bundle = Bundle()
        lateinit var fragment: Fragment
        // Only these four names are handled; any other leaves fragment unassigned, and reading it
        // at the return throws.
        when (fragmentName) {
            "Assignment" -> {
                bundle.putString("courseid", intent.getStringExtra("courseid"))
                fragment = AssignmentFragment()
                fragment.arguments = bundle
            }
            "Quiz" -> {
                // Quiz is the only tab that also receives batchid.
                fragment = QuizFragment()
                bundle.putString("courseid", intent.getStringExtra("courseid"))
                bundle.putString("batchid", intent.getStringExtra("batchid"))
                fragment.arguments = bundle
            }
            "Perform" -> {
                bundle.putString("courseid", intent.getStringExtra("courseid"))
                fragment = PerformFragment()
                fragment.arguments = bundle
            }
            "Project" -> {
                bundle.putString("courseid", intent.getStringExtra("courseid"))
                fragment = ProjectFragment()
                fragment.arguments = bundle
            }
        }
        return fragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for REQUEST_FILE_CODE with RESULT_OK are forwarded to a tab.
        if (requestCode == Constants.REQUEST_FILE_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Forwards the returned Intent, which may still be null.
                setIntentResult(data)
            }
        }
    }

    /**
     * setIntentResult will fetch the selected file data from intent and return back where call has been initiated to upload
     * the file
     * */
    private fun setIntentResult(data: Intent?) {
        try {
            // A null Intent throws here and is caught below, so nothing is uploaded.
            val uri = data!!.data
            if (uri != null) {
                // Persist access permissions.
                val takeFlags: Int = Intent.FLAG_GRANT_READ_URI_PERMISSION
                // Keeps read access to the URI after this result; a URI that cannot be persisted
                // throws, and the catch logs it.
                contentResolver.takePersistableUriPermission(uri, takeFlags)
                // The result goes to whichever tab is visible when it arrives, not necessarily the
                // tab that opened the picker.
                val fragment = adapter.getItem(findViewById<ViewPager>(R.id.viewPager).currentItem)
                if (fragment is PerformFragment) {
                    fragment.callFileUpload(filePath, uri)
                } else if (fragment is AssignmentFragment) {
                    fragment.callFileUpload(filePath, uri)
                } else if (fragment is ProjectFragment) {
                    fragment.callFileUpload(filePath, uri)
                } else if (fragment is QuizFragment) {

                }
            }
        } catch (e: Exception) {
            // All failures in this flow are logged through Commons and otherwise ignored.
            Commons.printException(e)
        }
    }


}
